/*
 * Players subclass that forwards fixed string and numeric values upward.
 */
package selvanex.vk.ccsg;

class SP1LLAN extends Players {

    SP1LLAN() {
        super("SP1LLAN", 93, 425000, 500, "e");
    }

}
