/*
 * Players subtype whose constructor passes "MEG", 62, 20000, 500, "s" upward.
 */
package selvanex.vk.ccsg;

class MEG extends Players {
    MEG() {
        super("MEG", 62, 20000, 500, "s");
    }
}
