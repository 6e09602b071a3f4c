/*
 * Players subtype whose constructor passes "MUDA", 91, 330000, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class MUDA extends Players {
    MUDA() {
        super("MUDA", 91, 330000, 500, "n");
    }
}
