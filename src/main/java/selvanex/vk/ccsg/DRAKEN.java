/*
 * Preset Players subclass passing fixed name "draken", numbers and code "s".
 */
package selvanex.vk.ccsg;

class DRAKEN extends Players {
    DRAKEN() {
        super("draken", 88, 280000, 500, "s");
    }
}
