/*
 * Players subclass fixing name "UIO" and values 66, 24000, 500, "p".
 */
package selvanex.vk.ccsg;

class UIO extends Players {
    UIO(){
        super("UIO", (int)66, (int)24000, (int)500, "p");
    }
}
