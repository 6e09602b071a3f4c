/*
 * Players subtype whose constructor passes "M0nz <3 " (trailing space kept), 59, 9500, 500, "n"
 * upward.
 */
package selvanex.vk.ccsg;

class MONZ extends Players {
    MONZ() {
        super("M0nz <3 ", 59, 9500, 500, "n");
    }
}
