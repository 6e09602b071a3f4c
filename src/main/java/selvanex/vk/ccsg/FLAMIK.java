/*
 * Preset Players subclass passing fixed name "Flamik", numbers and code "l".
 */
package selvanex.vk.ccsg;

class FLAMIK extends Players {
    FLAMIK() {
        super("Flamik", 98, 500500, 26000,"l");
    }
}
