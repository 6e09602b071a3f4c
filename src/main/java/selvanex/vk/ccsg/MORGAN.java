/*
 * Players subtype whose constructor passes "Morgan", 60, 10000, 100, "n" upward.
 */
package selvanex.vk.ccsg;

class MORGAN extends Players {
    MORGAN() {
        super("Morgan", 60, 10000, 100, "n");
    }
}
