/*
 * Players subtype whose constructor passes "me", 60, 11000, 500, "e" upward.
 */
package selvanex.vk.ccsg;

class ME extends Players {
    ME() {
        super("me", 60, 11000, 500, "e");
    }
}
