/*
 * Players subclass whose constructor supplies constant name, numbers, code.
 */
package selvanex.vk.ccsg;

class NickChakson extends Players{
    NickChakson(){
        super("Nick", 68, 32000, 500, "s");
    }
}
