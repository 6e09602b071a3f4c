/*
 * Preset Players subclass passing fixed name "deano", numbers and code "n".
 */
package selvanex.vk.ccsg;

class DEANO extends Players {
    DEANO() {
        super("deano", 77, 98000, 500, "n");
    }
}
