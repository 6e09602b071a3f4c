/*
 * Preset Players subclass passing fixed name "FOREST", numbers and code "p".
 */
package selvanex.vk.ccsg;

class FOREST extends Players {
    FOREST() {
        super("FOREST", 91, 328000, 500,"p");
    }
}
