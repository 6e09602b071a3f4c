/*
 * Passes the fixed arguments 71, 78000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class BIGCM extends Players {
    BIGCM(){
        super("BIGCM", 71, 78000, 500, "s");
    }
}
