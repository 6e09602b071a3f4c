/*
 * Preset Players subclass passing a name, three integers and code.
 */
package selvanex.vk.ccsg;

class NITH extends Players{
    NITH(){
        super("NITH", 71, 55000, 500, "e");
    }
}
