/*
 * Players subclass forwarding hard-coded values through its no-argument constructor.
 */
package selvanex.vk.ccsg;

class OBAMA extends Players{
    OBAMA(){
        super("obema", 75, 75000, 500, "e");
    }
}
