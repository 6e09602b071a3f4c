/*
 * Players subtype whose constructor passes "MSl", 91, 330000, 500, "e" upward.
 */
package selvanex.vk.ccsg;

class MSL extends Players {
    MSL() {
        super("MSl", 91, 330000, 500, "e");
    }
}
