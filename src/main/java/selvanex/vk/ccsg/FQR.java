/*
 * Preset Players subclass passing fixed name "FQR", numbers and code "l".
 */
package selvanex.vk.ccsg;

class FQR extends Players {
    FQR() {
        super("FQR", 95, 450000, 28000,"l");
    }
}
