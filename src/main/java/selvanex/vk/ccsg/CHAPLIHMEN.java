/*
 * Passes the fixed arguments 64, 28100, 550 and "n" to Players.
 */
package selvanex.vk.ccsg;

class CHAPLIHMEN extends Players {
    CHAPLIHMEN(){
        super("chaplihmen", 64, 28100, 550, "n");
    }
}
