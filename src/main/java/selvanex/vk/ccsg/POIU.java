/*
 * Preset Players subclass; its name string differs from its classname.
 */
package selvanex.vk.ccsg;

class POIU extends Players{
    POIU(){
        super("POUI", 61, 17500, 500, "s");
    }
}
