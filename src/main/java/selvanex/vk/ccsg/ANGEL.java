/*
 * Passes the fixed arguments 88, 280000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class ANGEL extends Players {
    ANGEL(){
        super("ANGEL", 88, 280000, 500, "e");
    }
}
