/*
 * Players subclass built entirely from constant superclass constructor arguments.
 */
package selvanex.vk.ccsg;

class NIKO extends Players{
    NIKO(){
        super("NIKO", 96, 433333, 500, "e");
    }
}
