/*
 * Passes the fixed arguments 73, 65000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BELTEN extends Players {
    BELTEN(){
        super("BELTEN", 73, 65000, 500, "l");
    }
}
