/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TTYE extends Players {
    TTYE(){
        super("Ttye",88,280000,500,"p");
    }
}
