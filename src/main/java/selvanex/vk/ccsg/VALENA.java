/*
 * Players subclass passing name "balblna" and values 85, 230000, 500, "p".
 */
package selvanex.vk.ccsg;

class VALENA extends Players {
    VALENA(){
        super("balblna", (int)85, (int)230000, (int)500, "p");
    }
}
