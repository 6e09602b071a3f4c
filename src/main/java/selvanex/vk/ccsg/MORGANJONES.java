/*
 * Players subtype whose constructor passes "MRGJONES", 77, 66000, 1200, "p" upward.
 */
package selvanex.vk.ccsg;

class MORGANJONES extends Players {
    MORGANJONES() {
        super("MRGJONES", 77, 66000, 1200, "p");
    }
}
