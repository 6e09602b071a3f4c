/*
 * Passes the fixed arguments 50, 1500, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BIEA extends Players {
    BIEA(){
        super("BIEA", 50, 1500, 500, "l");
    }
}
