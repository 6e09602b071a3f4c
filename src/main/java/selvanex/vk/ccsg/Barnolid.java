/*
 * Passes the fixed arguments 77, 110000, 500 and "e" to Players.
 */
package selvanex.vk.ccsg;

class Barnolid extends Players {
    Barnolid(){
        super("Barnolid", 77, 110000, 500, "e");
    }
}
