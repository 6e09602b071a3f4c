/*
 * Constant-valued Players subclass with a two-letter name string passed.
 */
package selvanex.vk.ccsg;

class OU extends Players{
    OU(){
        super("ou", 66, 39000, 500, "l");
    }
}
