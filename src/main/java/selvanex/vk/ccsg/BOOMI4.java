/*
 * Passes the fixed arguments 85, 230000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class BOOMI4 extends Players {
    BOOMI4(){
        super("Boombl4", 85, 230000, 500, "e");
    }
}
