/*
 * Fixed Players subclass; its third constant is 1, the smallest here.
 */
package selvanex.vk.ccsg;

class Noob extends Players{
    Noob(){
        super("noob", 51, 1, 500, "l");
    }
}
