/*
 * Passes the fixed arguments 88, 280000, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class BREHZ extends Players {
    BREHZ(){
        super("BREHZ", 88, 280000, 500, "n");
    }
}
