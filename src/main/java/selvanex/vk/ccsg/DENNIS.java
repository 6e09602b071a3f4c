/*
 * Preset Players subclass passing fixed name "DENNIS", numbers and code "s".
 */
package selvanex.vk.ccsg;

class DENNIS extends Players {
    DENNIS() {
        super("DENNIS", 88, 280000, 500, "s");
    }
}
