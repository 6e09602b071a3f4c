/*
 * Preset Players subclass passing fixed name "ELIG", numbers and code "p".
 */
package selvanex.vk.ccsg;

class ELIG extends Players {
    ELIG() {
        super("ELIG", 95, 401000, 500, "p");
    }
}
