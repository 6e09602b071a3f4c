/*
 * Players subtype whose constructor passes "MEGAK1", 60, 10000, 500, "s" upward.
 */
package selvanex.vk.ccsg;

class MEGAKI extends Players {
    MEGAKI() {
        super("MEGAK1", 60, 10000, 500, "s");
    }
}
