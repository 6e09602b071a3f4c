/*
 * Preset Players subclass passing fixed name "f1xzar", numbers and code "e".
 */
package selvanex.vk.ccsg;

class F1XZAR extends Players {
    F1XZAR() {
        super("f1xzar", 98, 460000, 500, "e");
    }
}
