/*
 * Passes the fixed arguments 77, 110000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class BONNDI extends Players {
    BONNDI(){
        super("BONNDI", 77, 110000, 500, "e");
    }
}
