/*
 * Preset Players subclass; construction takes no input from any caller.
 */
package selvanex.vk.ccsg;

class OTHER extends Players{
    OTHER(){
        super("OTHER", 81, 125000, 500, "s");
    }
}
