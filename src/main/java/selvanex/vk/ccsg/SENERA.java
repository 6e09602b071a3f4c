/*
 * Players subclass built from one hard-coded set of constructor values.
 */
package selvanex.vk.ccsg;

class SENERA extends Players {

    SENERA() {
        super("Senera", 100, 500000, 30000, "l");
    }
}
