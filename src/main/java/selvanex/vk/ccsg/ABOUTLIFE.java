/*
 * Passes the fixed arguments 60, 13000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class ABOUTLIFE extends Players {
    ABOUTLIFE(){
        super("AboutLife", 60, 13000, 500, "s");
    }
}
