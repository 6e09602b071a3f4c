/*
 * Players subclass whose no-argument constructor supplies five constants to Players.
 */
package selvanex.vk.ccsg;

class SKADOODLE extends Players {

    SKADOODLE() {
        super("skadodle", 91, 315000, 500, "s");
    }

}
