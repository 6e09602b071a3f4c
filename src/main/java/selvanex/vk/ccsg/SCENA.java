/*
 * Players subclass that fixes all five parent constructor arguments at construction.
 */
package selvanex.vk.ccsg;

class SCENA extends Players {

    SCENA() {
        super("SCENA", 79, 98000, 500, "l");
    }

}
