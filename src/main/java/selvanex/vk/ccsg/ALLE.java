/*
 * Passes the fixed arguments 68, 35500, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class ALLE extends Players {
    ALLE(){
        super("ALLE", 68, 35500, 500, "n");
    }
}
