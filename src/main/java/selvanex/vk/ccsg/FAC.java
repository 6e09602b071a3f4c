/*
 * Preset Players subclass passing fixed name "fac", numbers and code "e".
 */
package selvanex.vk.ccsg;

class FAC extends Players {
    FAC() {
        super("fac",71,53999,500,"e");
    }
}
