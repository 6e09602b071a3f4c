/*
 * Fixed Players subclass passing a lowercase name and constants upward.
 */
package selvanex.vk.ccsg;

class PLAYER extends Players{
    PLAYER(){
        super("player", 60, 2700, 500, "l");
    }
}
