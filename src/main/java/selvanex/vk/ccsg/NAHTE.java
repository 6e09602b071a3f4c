/*
 * Players subclass whose constructor passes fixed constants to the superclass.
 */
package selvanex.vk.ccsg;

class NAHTE extends Players{
    NAHTE(){
        super("NAHTE", 91, 330000, 500,"p");
    }
}
