/*
 * Preset Players subclass passing fixed name "Fallen", numbers and code "e".
 */
package selvanex.vk.ccsg;

class FALLEN extends Players {
    FALLEN() {
        super("Fallen", 95, 450000, 25000,"e");
    }
}
