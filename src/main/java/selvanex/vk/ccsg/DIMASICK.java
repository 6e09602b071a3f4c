/*
 * Preset Players subclass passing fixed name "dimasick", numbers and code "p".
 */
package selvanex.vk.ccsg;

class DIMASICK extends Players {
    DIMASICK() {
        super("dimasick", 90, 286000, 20000, "p");
    }
}
