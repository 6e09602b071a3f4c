/*
 * Passes the fixed arguments 60, 9500, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class AER extends Players {
    AER(){
        super("AER", 60, 9500, 500, "s");
    }
}
