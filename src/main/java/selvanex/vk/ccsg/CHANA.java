/*
 * Passes the fixed arguments 71, 60000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class CHANA extends Players {
    CHANA(){
        super("Chana!", 71, 60000, 500, "l");
    }
}
