/*
 * Players subclass with five hard-coded parent constructor arguments and nothing else.
 */
package selvanex.vk.ccsg;

class SHUI extends Players {

    SHUI() {
        super("shui", 75, 73000, 500, "p");
    }

}
