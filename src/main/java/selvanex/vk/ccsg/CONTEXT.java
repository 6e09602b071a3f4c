/*
 * Passes the fixed arguments 70, 50000, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class CONTEXT extends Players {
    CONTEXT(){
        super("context", 70, 50000, 500, "n");
    }
}
