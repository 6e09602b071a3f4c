/*
 * Preset Players subclass passing fixed name "FL0TT", numbers and code "p".
 */
package selvanex.vk.ccsg;

class FLOT extends Players {
    FLOT() {
        super("FL0TT", 85, 224000, 500,"p");
    }
}
