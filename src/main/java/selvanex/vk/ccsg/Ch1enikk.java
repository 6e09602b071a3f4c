/*
 * Preset Players subclass passing fixed name "Ch1enikk", numbers and code "n".
 */
package selvanex.vk.ccsg;

class Ch1enikk extends Players {
    Ch1enikk() {
        super("Ch1enikk",79,125000,500,"n");
    }
}
