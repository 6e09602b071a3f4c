/*
 * Passes the fixed arguments 87, 262000, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class BLYALI extends Players {
    BLYALI(){
        super("BLYALI", 87, 262000, 500, "p");
    }
}
