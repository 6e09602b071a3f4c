/*
 * Players subclass that supplies a fixed argument set to its parent.
 */
package selvanex.vk.ccsg;

class SNATCH extends Players {

    SNATCH() {
        super("SNATCH", 79, 99000, 500, "s");
    }

}
