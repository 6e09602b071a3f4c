/*
 * Passes the fixed arguments 66, 26000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class BOM extends Players {
    BOM(){
        super("bom", 66, 26000, 500, "s");
    }
}
