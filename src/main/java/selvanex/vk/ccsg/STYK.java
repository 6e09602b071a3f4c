/*
 * Players subclass; its only constructor forwards five hard-coded values.
 */
package selvanex.vk.ccsg;

class STYK extends Players {


    STYK() {
        super("styk", 85, 230000, 500, "p");
    }

}
