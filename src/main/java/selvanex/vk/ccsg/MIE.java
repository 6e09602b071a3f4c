/*
 * Players subtype whose constructor passes "m1e", 60, 10000, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class MIE extends Players {
    MIE() {
        super("m1e", 60, 10000, 500, "n");
    }
}
