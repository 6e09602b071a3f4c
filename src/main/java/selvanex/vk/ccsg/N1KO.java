/*
 * Defines a Players subclass whose constructor passes fixed values to the superclass.
 */
package selvanex.vk.ccsg;

class N1KO extends Players {
    N1KO() {
        super("Lil Niko", 83, 185000, 500, "n");
    }
}
