/*
 * Players subclass whose constructor passes five fixed values to its parent.
 */
package selvanex.vk.ccsg;

class SAKURASO13 extends Players {

    SAKURASO13() {
        super("ROOKIE13", 55, 500, 500, "n");
    }
}
