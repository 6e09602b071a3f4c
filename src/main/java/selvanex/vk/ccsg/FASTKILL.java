/*
 * Preset Players subclass passing fixed name "FastKill", numbers and code "l".
 */
package selvanex.vk.ccsg;

class FASTKILL extends Players {
    FASTKILL() {
        super("FastKill", 61, 31000, 500,"l");
    }
}
