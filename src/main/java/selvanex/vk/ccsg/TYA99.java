/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TYA99 extends Players {
    TYA99()
    {
        super("TYA99",71,52000,500,"p");
    }
}
