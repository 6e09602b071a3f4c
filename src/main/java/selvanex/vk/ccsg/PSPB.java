/*
 * Players subclass whose constructor passes fixed values to its superclass.
 */
package selvanex.vk.ccsg;

class PSPB extends Players{
    PSPB(){
        super("pspb", 77, 88000, 500, "s");
    }
}
