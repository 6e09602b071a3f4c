/*
 * Players subtype whose constructor passes "MIX2RA", 79, 135000, 500, "l" upward.
 */
package selvanex.vk.ccsg;

class MIX2RA extends Players {
    MIX2RA() {
        super("MIX2RA", 79, 135000, 500, "l");
    }
}
