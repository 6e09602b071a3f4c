/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class T9E extends Players {
    T9E(){
        super("t9e",81,160000,500,"n");
    }
}
