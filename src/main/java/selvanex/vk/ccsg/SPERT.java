/*
 * Players subclass with all five parent arguments fixed in code.
 */
package selvanex.vk.ccsg;

class SPERT extends Players {

    SPERT() {
        super("SPERT", 62, 9000, 500, "n");
    }

}
