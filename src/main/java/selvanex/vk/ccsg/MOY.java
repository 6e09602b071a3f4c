/*
 * Players subtype whose constructor passes "MOY", 89, 285000, 20000, "s" upward.
 */
package selvanex.vk.ccsg;

class MOY extends Players {
    MOY() {
        super("MOY", 89, 285000, 20000, "s");
    }
}
