/*
 * Players subclass passing one fixed set of constructor values upward.
 */
package selvanex.vk.ccsg;

class SMILE extends Players {

    SMILE() {
        super("Smile :)", 61, 17000, 500, "s");
    }

}
