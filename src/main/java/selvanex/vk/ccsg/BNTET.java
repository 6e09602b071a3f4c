/*
 * Passes the fixed arguments 95, 410000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class BNTET extends Players {
    BNTET(){
        super("BNTET", 95, 410000, 500, "e");
    }
}
