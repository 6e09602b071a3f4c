/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TOPA extends Players {
    TOPA(){
        super("topa",71,54000,500,"l");
    }
}
