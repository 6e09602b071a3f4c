/*
 * Passes the fixed arguments 88, 280000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class CHRIS extends Players {
    CHRIS(){
        super("CHRIS", 88, 280000, 500, "e");
    }
}
