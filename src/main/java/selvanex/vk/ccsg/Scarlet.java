/*
 * Players subclass built from one hard-coded parent constructor call.
 */
package selvanex.vk.ccsg;

class Scarlet extends Players {

    Scarlet() {
        super("Scarlet", 85, 325000, 500, "e");
    }

}
