/*
 * Preset Players subclass passing fixed name "disbalance", numbers and code "l".
 */
package selvanex.vk.ccsg;

class DISBALANCE extends Players {
    DISBALANCE() {
        super("disbalance", 95, 435000, 500, "l");
    }
}
