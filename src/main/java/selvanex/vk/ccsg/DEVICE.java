/*
 * Preset Players subclass passing fixed name "device", numbers and code "s".
 */
package selvanex.vk.ccsg;

class DEVICE extends Players {
    DEVICE() {
        super("device", 100, 500500, 500, "s");
    }
}
