/*
 * Players subclass defined only by five constant parent constructor arguments.
 */
package selvanex.vk.ccsg;

class SU extends Players {

    SU() {
        super("SU", 75, 75000, 500, "e");
    }

}
