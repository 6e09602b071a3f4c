/*
 * Players subclass whose constructor passes the name "Sonic" and fixed values.
 */
package selvanex.vk.ccsg;

class Sonic extends Players {
    Sonic() {
        super("Sonic",80,133000,500,"l");
    }
}
