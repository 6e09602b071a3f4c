/*
 * Players subclass whose constructor hard-codes all five superclass arguments.
 */
package selvanex.vk.ccsg;

class NOIEL extends Players{
    NOIEL(){
        super("NOIEL", 75, 77000, 500, "p");
    }
}
