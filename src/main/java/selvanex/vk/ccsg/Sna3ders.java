/*
 * Players subclass that supplies one constant argument set to Players.
 */
package selvanex.vk.ccsg;

class Sna3ders extends Players {

    Sna3ders() {
        super("Sna3ders", 79, 125000, 500, "n");
    }

}
