/*
 * Players subclass; its only constructor forwards five fixed values.
 */
package selvanex.vk.ccsg;

class SMOYA extends Players {


    SMOYA() {
        super("SMOYA", 86, 250000, 500, "s");
    }

}
