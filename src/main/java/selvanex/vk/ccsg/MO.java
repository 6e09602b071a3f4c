/*
 * Players subtype whose constructor passes "MO", 89, 290000, 500, "p" upward.
 */
package selvanex.vk.ccsg;

class MO extends Players {
    MO() {
        super("MO", 89, 290000, 500, "p");
    }
}
