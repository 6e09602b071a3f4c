/*
 * Players subclass whose super call supplies every value as literals.
 */
package selvanex.vk.ccsg;

class ORACHI extends Players{
    ORACHI(){
        super("ORACHI", 96, 475000, 500, "n");
    }
}
