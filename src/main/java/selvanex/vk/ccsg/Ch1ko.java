/*
 * Preset Players subclass passing fixed name "Ch1ko", numbers and code "n".
 */
package selvanex.vk.ccsg;

class Ch1ko extends Players {
    Ch1ko() {
        super("Ch1ko", 79, 125000, 500, "n");
    }
}
