/*
 * Players subclass whose constructor passes the name "Syrson" and fixed values.
 */
package selvanex.vk.ccsg;

class Syrson extends Players {
    Syrson() {
        super("Syrson",95,550000,2000,"s");
    }
}
