/*
 * Preset Players subclass built solely from constants in super call.
 */
package selvanex.vk.ccsg;

class NTEA extends Players{
    NTEA(){
        super("ntea", 71, 56000, 500, "p");
    }
}
