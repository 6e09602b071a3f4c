/*
 * Passes the fixed arguments 75, 87000, 1250 and "s" to Players.
 */
package selvanex.vk.ccsg;

class COLINFLETCHER extends Players {
    COLINFLETCHER(){
        super("COLIN", 75, 87000, 1250, "s");
    }
}
