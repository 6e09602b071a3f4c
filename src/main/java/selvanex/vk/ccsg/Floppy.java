/*
 * Players subclass whose constructor passes the name "floppy" and fixed values.
 */
package selvanex.vk.ccsg;

class Floppy extends Players {
    Floppy() {
        super("floppy",85,145000,555,"p");
    }
}
