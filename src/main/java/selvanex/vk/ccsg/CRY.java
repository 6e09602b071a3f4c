/*
 * Passes the fixed arguments 59, 2800, 500 and "p" to Players.
 */
package selvanex.vk.ccsg;

class CRY extends Players {
    CRY(){
        super("CRY", 59, 2800, 500, "p");
    }
}
