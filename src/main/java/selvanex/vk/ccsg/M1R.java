/*
 * Players subtype whose constructor passes "M1R", 85, 280000, 10000, "n" upward.
 */
package selvanex.vk.ccsg;

class M1R extends Players {
    M1R() {
        super("M1R", 85, 280000, 10000, "n");
    }
}
