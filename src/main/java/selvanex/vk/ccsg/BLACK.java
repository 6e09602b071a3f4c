/*
 * Passes the fixed arguments 55, 1500, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class BLACK extends Players {
    BLACK(){
        super("Black", 55, 1500, 500, "s");
    }
}
