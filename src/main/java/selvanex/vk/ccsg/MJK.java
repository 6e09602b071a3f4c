/*
 * Players subtype whose constructor passes "MJK", 61, 15000, 500, "l" upward.
 */
package selvanex.vk.ccsg;

class MJK extends Players {
    MJK() {
        super("MJK", 61, 15000, 500, "l");
    }
}
