/*
 * Players subclass whose constructor hands five constants to Players.
 */
package selvanex.vk.ccsg;

class SNAXX extends Players {

    SNAXX() {
        super("SNAXX", 83, 180000, 500, "p");
    }

}
