/*
 * Players subtype whose constructor passes "MYname", 63, 15000, 100, "n" upward.
 */
package selvanex.vk.ccsg;

class MYNAME extends Players {
    MYNAME() {
        super("MYname", 63, 15000, 100, "n");
    }
}
