/*
 * Players subtype whose constructor passes "MagicBoy", 91, 325000, 500, "l" upward.
 */
package selvanex.vk.ccsg;

class MAGIC extends Players {
    MAGIC() {
        super("MagicBoy", 91, 325000, 500, "l");
    }
}
