/*
 * Players subclass built from literal superclass constructor arguments only.
 */
package selvanex.vk.ccsg;

class PHARA extends Players{
    PHARA(){
        super("PHARA", 85, 215000, 500, "s");
    }
}
