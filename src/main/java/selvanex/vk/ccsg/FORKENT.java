/*
 * Preset Players subclass passing fixed name "forkent", numbers and code "l".
 */
package selvanex.vk.ccsg;

class FORKENT extends Players {
    FORKENT() {
        super("forkent", 55, 3500, 500,"l");
    }
}
