/*
 * Preset Players subclass passing fixed name "ELECTRONIC", numbers and code "n".
 */
package selvanex.vk.ccsg;

class ELECTRONICS extends Players {
    ELECTRONICS() {
        super("ELECTRONIC", 100, 750000, 28000, "n");
    }
}
