/*
 * Players subclass passing fixed constants; class and name share spelling.
 */
package selvanex.vk.ccsg;

class Oni extends Players{
    Oni(){
        super("Oni", 80, 125000, 500, "p");
    }
}
