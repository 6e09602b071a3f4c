/*
 * Players subclass forwarding constants; its name contains a zero digit.
 */
package selvanex.vk.ccsg;

class POP extends Players{
    POP(){
        super("P0P", 81, 126000, 500, "s");
    }
}
