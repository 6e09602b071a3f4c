/*
 * Passes the fixed arguments 88, 300000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class BROLLAN extends Players {
    BROLLAN(){
        super("BROLLAN", 88, 300000, 500, "p");
    }
}
