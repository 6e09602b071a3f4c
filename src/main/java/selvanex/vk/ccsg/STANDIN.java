/*
 * Players subclass whose no-argument constructor passes constant values to Players.
 */
package selvanex.vk.ccsg;

class STANDIN extends Players {

    STANDIN() {
        super("standin!", 65, 26000, 500, "e");
    }

}
