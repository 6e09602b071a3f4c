/*
 * Players subclass; its no-argument constructor forwards five constant values upward.
 */
package selvanex.vk.ccsg;

class SERGEJ extends Players {

    SERGEJ() {
        super("SERGej", 65, 11500, 500, "s");
    }

}
