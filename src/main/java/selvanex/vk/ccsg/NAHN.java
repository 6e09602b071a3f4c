/*
 * A Players subclass; its constructor hands constant values to the superclass.
 */
package selvanex.vk.ccsg;

class NAHN extends Players {
    NAHN() {
        super("Nahn", 98, 550000, 500, "l");
    }
}
