/*
 * Players subtype whose constructor passes "men", 55, 2600, 500, "p" upward.
 */
package selvanex.vk.ccsg;

class MEN extends Players {
    MEN() {
        super("men", 55, 2600, 500, "p");
    }
}
