/*
 * Passes the fixed arguments 88, 280000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class AIZY extends Players {
    AIZY(){
        super("AIZ", 88, 280000, 500, "s");
    }
}
