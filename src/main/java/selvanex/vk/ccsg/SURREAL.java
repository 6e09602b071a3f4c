/*
 * Players subclass whose constructor passes five constants to its parent.
 */
package selvanex.vk.ccsg;

class SURREAL extends Players {

    SURREAL() {
        super("SURREAL", 95, 450000, 500, "p");
    }

}
