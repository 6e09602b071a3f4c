/*
 * Passes the fixed arguments 88, 280000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BONDIK extends Players {
    BONDIK(){
        super("BONDIK", 88, 280000, 500, "l");
    }
}
