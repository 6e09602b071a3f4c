/*
 * Fixed Players subclass forwarding constant values to its superclass constructor.
 */
package selvanex.vk.ccsg;

class NOITME extends Players{
    NOITME(){
        super("NOITME", 68, 12000, 500, "s");
    }
}
