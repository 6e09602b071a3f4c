/*
 * Passes the fixed arguments 65, 12000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class CAPTAN extends Players {
    CAPTAN(){
        super("captan", 65, 12000, 500, "s");
    }
}
