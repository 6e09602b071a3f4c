/*
 * Players subclass whose values are fixed in its only constructor.
 */
package selvanex.vk.ccsg;

class SEVENTEEN extends Players {

    SEVENTEEN() {
        super("SEVENTEEN", 50, 500, 500, "p");
    }

}
