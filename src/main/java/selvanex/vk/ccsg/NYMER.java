/*
 * Players subclass whose constructor fixes every superclass argument as constants.
 */
package selvanex.vk.ccsg;

class NYMER extends Players{
    NYMER(){
        super("nymer", 78, 83999, 500, "s");
    }
}
