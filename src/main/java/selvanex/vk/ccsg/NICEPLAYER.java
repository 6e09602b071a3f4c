/*
 * Fixed Players subclass; its third constant here is 100, not 500.
 */
package selvanex.vk.ccsg;

class NICEPLAYER extends Players{
    NICEPLAYER(){
        super("NicePlayer", 55, 1700, 100, "p");
    }
}
