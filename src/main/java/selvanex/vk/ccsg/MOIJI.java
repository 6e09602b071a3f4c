/*
 * Players subtype whose constructor passes "moiji", 71, 55000, 500, "l" upward.
 */
package selvanex.vk.ccsg;

class MOIJI extends Players {
    MOIJI() {
        super("moiji", 71, 55000, 500, "l");
    }
}
