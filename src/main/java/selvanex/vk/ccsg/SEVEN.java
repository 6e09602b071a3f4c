/*
 * Players subclass that supplies fixed string, number and code arguments.
 */
package selvanex.vk.ccsg;

class SEVEN extends Players {

    SEVEN() {
        super("Seven", 60, 10000, 500, "l");
    }

}
