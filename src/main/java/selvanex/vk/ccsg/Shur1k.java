/*
 * Players subclass whose no-argument constructor forwards five fixed values upward.
 */
package selvanex.vk.ccsg;

class Shur1k extends Players {

    Shur1k() {
        super("Shur1k", 91, 425000, 500, "e");
    }
}
