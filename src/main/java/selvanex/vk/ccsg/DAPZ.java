/*
 * Preset Players subclass passing fixed name "DAPZ", numbers and code "e".
 */
package selvanex.vk.ccsg;

class DAPZ extends Players {
    DAPZ() {
        super("DAPZ", 85, 230000, 500, "e");
    }
}
