/*
 * Passes the fixed arguments 72, 85000, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BIO extends Players {
    BIO(){
        super("b1o", 72, 85000, 500, "l");
    }
}
