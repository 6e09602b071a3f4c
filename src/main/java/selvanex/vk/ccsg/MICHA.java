/*
 * Players subtype whose constructor passes "MICHA", 81, 126000, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class MICHA extends Players {
    MICHA() {
        super("MICHA", 81, 126000, 500, "n");
    }
}
