/*
 * Players subclass defined entirely by constant arguments given to Players.
 */
package selvanex.vk.ccsg;

class SNAPP extends Players {

    SNAPP() {
        super("SNAPP", 81, 124100, 500, "e");
    }

}
