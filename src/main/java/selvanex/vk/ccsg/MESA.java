/*
 * Players subtype whose constructor passes "MESA", 59, 7800, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class MESA extends Players {
    MESA() {
        super("MESA", 59, 7800, 500, "n");
    }
}
