/*
 * Preset Players subclass passing fixed name "DO$IA", numbers and code "e".
 */
package selvanex.vk.ccsg;

class DOSIIA extends Players {
    DOSIIA() {
        super("DO$IA", 90, 300000, 23000, "e");
    }
}
