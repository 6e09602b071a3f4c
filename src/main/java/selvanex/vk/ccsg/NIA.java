/*
 * Players subclass whose sole constructor hard-codes its superclass arguments.
 */
package selvanex.vk.ccsg;

class NIA extends Players{
    NIA(){
        super("NIAMINO", 69, 47000, 500, "e");
    }
}
