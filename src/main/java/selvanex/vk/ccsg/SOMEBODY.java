/*
 * Players subclass built from one hard-coded parent constructor call.
 */
package selvanex.vk.ccsg;

class SOMEBODY extends Players {

    SOMEBODY() {
        super("somebody", 91, 325000, 500, "l");
    }

}
