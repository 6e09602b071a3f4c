/*
 * Preset Players subclass passing fixed name "DD", numbers and code "n".
 */
package selvanex.vk.ccsg;

class DD extends Players {
    DD() {
        super("DD", 89, 290000, 500, "n");
    }
}
