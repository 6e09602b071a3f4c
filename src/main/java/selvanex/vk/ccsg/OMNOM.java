/*
 * Constant-only Players subclass with a single no-argument constructor defined.
 */
package selvanex.vk.ccsg;

class OMNOM extends Players{
    OMNOM(){
        super("OMNOM", 71, 54000, 500, "e");
    }
}
