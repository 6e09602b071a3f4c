/*
 * Passes the fixed arguments 76, 90000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class BOOMC extends Players {
    BOOMC(){
        super("boomC", 76, 90000, 500, "s");
    }
}
