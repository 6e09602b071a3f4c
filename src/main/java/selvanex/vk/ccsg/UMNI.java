/*
 * Players subclass fixing name "UMNI" and values 95, 425000, 500, "n".
 */
package selvanex.vk.ccsg;

class UMNI extends Players {
    UMNI(){
        super("UMNI", (int) 95, (int) 425000, (int) 500, "n");
    }
}
