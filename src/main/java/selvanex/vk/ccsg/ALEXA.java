/*
 * Passes the fixed arguments 60, 10000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class ALEXA extends Players {
    ALEXA(){
        super("ALEXA", 60, 10000, 500, "p");
    }
}
