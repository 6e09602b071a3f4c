/*
 * Preset Players subclass passing fixed name "Dreamer", numbers and code "p".
 */
package selvanex.vk.ccsg;

class Dreamer extends Players {
    Dreamer() {
        super("Dreamer", 95, 4500000, 500, "p");
    }
}
