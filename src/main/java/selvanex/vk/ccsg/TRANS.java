/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TRANS extends Players {
    TRANS(){
        super("TR$",77,100000,500,"n");
    }
}
