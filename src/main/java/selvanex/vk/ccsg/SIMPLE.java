/*
 * Players subclass built from fixed values, including a larger fourth number.
 */
package selvanex.vk.ccsg;

class SIMPLE extends Players {

    SIMPLE() {
        super("SIMPLE", 100, 750000, 35000, "s");
    }
}
