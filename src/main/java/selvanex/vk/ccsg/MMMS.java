/*
 * Players subtype whose constructor passes "Mmms", 63, 13290, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class MMMS extends Players {
    MMMS() {
        super("Mmms", 63, 13290, 500, "n");
    }
}
