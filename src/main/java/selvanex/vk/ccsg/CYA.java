/*
 * Passes the fixed arguments 60, 13000, 500 and "n" to Players.
 */
package selvanex.vk.ccsg;

class CYA extends Players {
    CYA (){
        super("Cyua", 60, 13000, 500, "n");
    }
}
