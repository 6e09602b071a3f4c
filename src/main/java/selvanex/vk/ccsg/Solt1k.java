/*
 * Players subclass whose constructor passes five fixed values to Players.
 */
package selvanex.vk.ccsg;

class Solt1k extends Players {

    Solt1k() {
        super("Solt1k", 85, 350000, 500, "s");
    }
}
