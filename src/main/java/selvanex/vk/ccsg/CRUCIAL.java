/*
 * Passes the fixed arguments 92, 475000, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class CRUCIAL extends Players {
    CRUCIAL(){
        super("crucial", 92, 475000, 500, "n");
    }
}
