/*
 * Players subclass with one constructor passing constant superclass arguments.
 */
package selvanex.vk.ccsg;

class NOLL extends  Players{
    NOLL(){
        super("Noll", 71, 44500, 500, "e");
    }
}
