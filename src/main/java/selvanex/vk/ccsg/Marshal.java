/*
 * Players subtype whose constructor passes "Marshal", 63, 19000, 500, "l" upward.
 */
package selvanex.vk.ccsg;

class Marshal extends Players {
    Marshal() {
        super("Marshal", 63, 19000, 500, "l");
    }
}
