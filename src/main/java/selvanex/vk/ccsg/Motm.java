/*
 * Players subclass whose constructor passes the name "motm" and fixed values.
 */
package selvanex.vk.ccsg;

class Motm extends Players {
    Motm() {
        super("motm",89,250000,1000,"n");
    }
}
