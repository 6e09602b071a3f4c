/*
 * Preset Players subclass passing fixed name "DENG", numbers and code "s".
 */
package selvanex.vk.ccsg;

class DENG extends Players {
    DENG() {
        super("DENG", 78, 95000, 500, "s");
    }
}
