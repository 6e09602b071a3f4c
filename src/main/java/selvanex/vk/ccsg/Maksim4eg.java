/*
 * Players subtype whose constructor passes "Maksim4eg", 55, 5000, 500, "n" upward.
 */
package selvanex.vk.ccsg;

class Maksim4eg extends Players {
    Maksim4eg() {
        super("Maksim4eg", 55, 5000, 500, "n");
    }
}
