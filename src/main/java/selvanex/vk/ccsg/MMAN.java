/*
 * Players subtype whose constructor passes "MmMAN", 66, 30000, 500, "p" upward.
 */
package selvanex.vk.ccsg;

class MMAN extends Players {
    MMAN() {
        super("MmMAN", 66, 30000, 500, "p");
    }
}
