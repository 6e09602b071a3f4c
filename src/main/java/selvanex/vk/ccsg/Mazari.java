/*
 * Players subtype whose constructor passes "Mazari", 75, 85000, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class Mazari extends Players {
    Mazari() {
        super("Mazari", 75, 85000, 500, "n");
    }
}
