/*
 * Players subclass that forwards one constant argument set to Players.
 */
package selvanex.vk.ccsg;

class SHOX extends Players {

    SHOX() {
        super("shox", 96, 430000, 500, "l");
    }

}
