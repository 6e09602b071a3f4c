/*
 * Players subtype whose constructor passes "MIEno", 65, 30000, 500, "e" upward.
 */
package selvanex.vk.ccsg;

class MIENO extends Players {
    MIENO() {
        super("MIEno", 65, 30000, 500, "e");
    }
}
