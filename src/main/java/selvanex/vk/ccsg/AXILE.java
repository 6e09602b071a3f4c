/*
 * Passes the fixed arguments 89, 287000, 20000 and "l" to Players.
 */
package selvanex.vk.ccsg;

class AXILE extends Players {
    AXILE(){
        super("AXILE", 89, 287000, 20000, "l");
    }
}
