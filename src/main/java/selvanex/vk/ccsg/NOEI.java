/*
 * Preset Players subclass; its constructor takes no arguments at all.
 */
package selvanex.vk.ccsg;

class NOEI extends Players{
    NOEI(){
        super("Noei", 75, 75500, 500, "p");
    }
}
