/*
 * Passes the fixed arguments 72, 59000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class BIOM extends Players {
    BIOM(){
        super("biom", 72, 59000, 500, "p");
    }
}
