/*
 * Passes the fixed arguments 79, 93500, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class CHOKO extends Players {
    CHOKO(){
        super("CHOKO", 79, 93500, 500, "p");
    }
}
