/*
 * Preset Players subclass passing fixed name "Darco0", numbers and code "e".
 */
package selvanex.vk.ccsg;

class Darco extends Players {
    Darco() {
        super("Darco0", 79, 125000, 500, "e");
    }
}
