/*
 * Fixed Players subclass; its third constant, 4500000, is the largest here.
 */
package selvanex.vk.ccsg;

class ORRYA extends Players{
    ORRYA(){
        super("ORRRYA", 95, 4500000, 500, "p");
    }
}
