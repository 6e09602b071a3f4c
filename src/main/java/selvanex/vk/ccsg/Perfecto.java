/*
 * Players subclass whose constructor passes the name "Perfecto" and fixed values.
 */
package selvanex.vk.ccsg;

class Perfecto extends Players {
    Perfecto() {
        super("Perfecto",95,500000,1350,"n");
    }
}
