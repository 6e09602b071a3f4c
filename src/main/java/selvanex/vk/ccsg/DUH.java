/*
 * Preset Players subclass passing fixed name "DUH", numbers and code "p".
 */
package selvanex.vk.ccsg;

class DUH extends Players {
    DUH() {
        super("DUH", 61, 14000, 500, "p");
    }
}
