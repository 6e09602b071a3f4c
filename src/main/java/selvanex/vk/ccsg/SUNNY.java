/*
 * Players subclass that hands a fixed set of values to Players.
 */
package selvanex.vk.ccsg;

class SUNNY extends Players {

    SUNNY() {
        super("sunNy", 85, 230000, 500, "n");
    }
}
