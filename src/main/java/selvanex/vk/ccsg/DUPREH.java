/*
 * Preset Players subclass passing fixed name "dupreh", numbers and code "n".
 */
package selvanex.vk.ccsg;

class DUPREH extends Players {
    DUPREH() {
        super("dupreh", 95, 410000, 500, "n");
    }
}
