/*
 * Passes the fixed arguments 95, 455000, 500 and "s" to Players.
 */
package selvanex.vk.ccsg;

class Beamer extends Players {
    Beamer(){
        super("Beamer", 95, 455000, 500, "s");
    }
}
