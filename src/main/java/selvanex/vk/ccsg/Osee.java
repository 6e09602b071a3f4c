/*
 * Players subclass whose constructor passes the name "oSee" and fixed values.
 */
package selvanex.vk.ccsg;

class Osee extends Players {
    Osee() {
        super("oSee",81,111000,533,"s");
    }
}
