/*
 * Players subclass forwarding a fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class OSCAR extends Players{
    OSCAR(){
        super("OSCAR", 95, 410000, 500, "s");
    }
}
