/*
 * Preset Players subclass passing fixed name "FLEX", numbers and code "s".
 */
package selvanex.vk.ccsg;

class FLEX extends Players {
    FLEX() {
        super("FLEX", 65, 20000, 100, "s");
    }
}
