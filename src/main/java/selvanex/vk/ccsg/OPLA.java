/*
 * Preset Players subclass passing a mixed-case name and constants upward.
 */
package selvanex.vk.ccsg;

class OPLA extends Players{
    OPLA(){
        super("opLa", 62, 22000, 500, "s");
    }
}
