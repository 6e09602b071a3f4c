/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TIZI extends Players {
    TIZI(){
        super("TIZI",84,205000,500,"l");
    }
}
