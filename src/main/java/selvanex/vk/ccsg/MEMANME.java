/*
 * Players subtype whose constructor passes "MEMANME", 69, 40000, 700, "e" upward.
 */
package selvanex.vk.ccsg;

class MEMANME extends Players {
    MEMANME() {
        super("MEMANME", 69, 40000, 700, "e");
    }
}
