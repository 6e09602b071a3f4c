/*
 * Passes the fixed arguments 95, 450000, 23000 and "p" to Players.
 */
package selvanex.vk.ccsg;

class BOLT extends Players {
    BOLT(){
        super("BOLT", 95, 450000, 23000, "p");
    }
}
