/*
 * Preset Players subclass passing fixed name "END", numbers and code "l".
 */
package selvanex.vk.ccsg;

class END extends Players {
    END() {
        super("END", 78, 75500, 500, "l");
    }
}
