/*
 * Preset Players subclass; all five superclass arguments are literal constants.
 */
package selvanex.vk.ccsg;

class OFCOURCE extends Players{
    OFCOURCE(){
        super("ofcource", 70, 50000, 500, "s");
    }
}
