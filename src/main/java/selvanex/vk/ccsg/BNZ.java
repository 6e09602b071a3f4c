/*
 * Passes the fixed arguments 75, 75300, 500 and "l" to Players.
 */
package selvanex.vk.ccsg;

class BNZ extends Players {
    BNZ(){
        super("bnz <3", 75, 75300, 500, "l");
    }
}
