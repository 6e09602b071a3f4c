/*
 * Fixed Players subclass; the name string contains a digit zero.
 */
package selvanex.vk.ccsg;

class NOMER extends Players{
    NOMER(){
        super("N0mer", 55, 1500, 500, "l");
    }
}
