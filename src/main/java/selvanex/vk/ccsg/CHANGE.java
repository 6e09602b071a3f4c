/*
 * Passes the fixed arguments 73, 62000, 1000 and "n" to Players.
 */
package selvanex.vk.ccsg;

class CHANGE extends Players {
    CHANGE(){
        super("CHANGE", 73, 62000, 1000, "n");
    }
}
