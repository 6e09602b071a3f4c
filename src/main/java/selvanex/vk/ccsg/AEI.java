/*
 * Passes the fixed arguments 77, 120000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class AEI extends Players {
    AEI(){
        super("AEI", 77, 120000, 500, "s");
    }
}
