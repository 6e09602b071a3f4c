/*
 * Preset Players subclass passing fixed name "EDWARD", numbers and code "p".
 */
package selvanex.vk.ccsg;

class EDWARD extends Players {
    EDWARD() {
        super("EDWARD", 95, 450000, 15000, "p");
    }
}
