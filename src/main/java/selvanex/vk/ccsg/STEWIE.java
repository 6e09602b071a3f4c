/*
 * Players subclass built from fixed values, including a larger fourth number.
 */
package selvanex.vk.ccsg;

class STEWIE extends Players {

    STEWIE() {
        super("STEWIE", 95, 450000, 28000, "n");
    }

}
