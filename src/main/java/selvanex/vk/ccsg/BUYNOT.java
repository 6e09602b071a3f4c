/*
 * Passes the fixed arguments 63, 10000, 100 and "p" to Players.
 */
package selvanex.vk.ccsg;

class BUYNOT extends Players {
    BUYNOT(){
        super("БУЙНЫЙ", 63, 10000, 100, "p");
    }
}
