/*
 * Passes the fixed arguments 85, 230000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class AUTOMATIC extends Players {
    AUTOMATIC(){
        super("automatic", 85, 230000, 500, "l");
    }
}
