/*
 * Players subclass that hard-codes every argument of the parent constructor.
 */
package selvanex.vk.ccsg;

class SMIT extends Players {

    SMIT() {
        super("SMIT", 82, 160000, 500, "p");
    }

}
