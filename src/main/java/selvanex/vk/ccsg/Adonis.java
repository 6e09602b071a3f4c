/*
 * Passes the fixed arguments 80, 125000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class Adonis extends Players {
    Adonis(){
        super("Adonis", 80, 125000, 500, "p");
    }
}
