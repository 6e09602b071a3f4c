/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TWIST extends Players {
    TWIST(){
        super("TWIST",100,650000,500,"n");
    }
}
