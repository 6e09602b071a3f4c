/*
 * Declares a Players subclass built from fixed constructor arguments passed to super.
 */
package selvanex.vk.ccsg;

class NAF extends Players {
    NAF() {
        super("naf", 100, 659000, 500, "s");
    }
}
