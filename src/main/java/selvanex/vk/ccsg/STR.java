/*
 * Players subclass supplying one constant argument set to the parent constructor.
 */
package selvanex.vk.ccsg;

class STR extends Players {

    STR() {
        super("str", 66, 34000, 500, "e");
    }

}
