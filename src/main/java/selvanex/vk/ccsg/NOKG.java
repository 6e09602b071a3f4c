/*
 * Players subclass whose values are fixed in the super call.
 */
package selvanex.vk.ccsg;

class NOKG extends Players{
    NOKG(){
        super("NOKG", 71, 56000, 500, "p");
    }
}
