/*
 * Passes the fixed arguments 81, 124000, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class BODY extends Players {
    BODY(){
        super("BODY", 81, 124000, 500, "n");
    }
}
