/*
 * Preset Players subclass; every value comes from the super call.
 */
package selvanex.vk.ccsg;

class NEX extends Players{
    NEX(){
        super("NEX", 86, 250000, 500, "n");
    }
}
