/*
 * Passes the fixed arguments 96, 435000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BROKY extends Players {
    BROKY(){
        super("broky", 96, 435000, 500, "l");
    }
}
