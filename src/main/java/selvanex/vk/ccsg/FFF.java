/*
 * Preset Players subclass passing fixed name "FFF", numbers and code "l".
 */
package selvanex.vk.ccsg;

class FFF extends Players {
    FFF() {
        super("FFF", 66, 33000, 500,"l");
    }
}
