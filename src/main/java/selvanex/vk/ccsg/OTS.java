/*
 * Players subclass whose no-argument constructor hard-codes all superclass values.
 */
package selvanex.vk.ccsg;

class OTS extends Players{
    OTS(){
        super("ots", 68, 44000, 500, "n");
    }
}
