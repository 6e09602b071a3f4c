/*
 * A Players subclass whose no-argument constructor supplies fixed superclass arguments.
 */
package selvanex.vk.ccsg;

class N789 extends Players {
    N789() {
        super("n789", 81, 124000, 500, "p");
    }
}
