/*
 * Passes the fixed arguments 75, 90000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class ARROW extends Players {
    ARROW(){
        super("arrow", 75, 90000, 500, "s");
    }
}
