/*
 * Passes the fixed arguments 91, 328000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class CERQ extends Players {
    CERQ(){
        super("cerq", 91, 328000, 500, "s");
    }
}
