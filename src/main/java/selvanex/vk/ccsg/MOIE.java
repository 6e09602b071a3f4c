/*
 * Players subtype whose constructor passes "MOIE", 55, 2500, 500, "e" upward.
 */
package selvanex.vk.ccsg;

class MOIE extends Players {
    MOIE() {
        super("MOIE", 55, 2500, 500, "e");
    }
}
