/*
 * Preset Players subclass passing fixed name "ET-hereal", numbers and code "n".
 */
package selvanex.vk.ccsg;

class ETHEREAL extends Players {
    ETHEREAL() {
        super("ET-hereal", 55, 1500, 500, "n");
    }
}
