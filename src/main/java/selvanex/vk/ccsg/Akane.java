/*
 * Passes the fixed arguments 75, 80000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class Akane extends Players {
    Akane(){
        super("Akane", 75, 80000, 500, "s");
    }
}
