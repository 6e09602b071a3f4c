/*
 * Passes the fixed arguments 89, 290000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class ALIEN extends Players {
    ALIEN(){
        super("ALIEN", 89, 290000, 500, "p");
    }
}
