/*
 * Passes the fixed arguments 79, 99100, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class CAJYNB extends Players {
    CAJYNB(){
        super("CAJYNB", 79, 99100, 500, "p");
    }
}
