/*
 * Preset Players subclass passing fixed name "EGOR", numbers and code "n".
 */
package selvanex.vk.ccsg;

class EGOR extends Players {
    EGOR() {
        super("EGOR", 94, 400000, 500, "n");
    }
}
