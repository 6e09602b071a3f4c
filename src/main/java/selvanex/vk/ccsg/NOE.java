/*
 * Players subclass that passes a fixed name, numbers and code.
 */
package selvanex.vk.ccsg;

class NOE extends Players{
    NOE(){
        super("noE", 77, 90000, 500, "n");
    }
}
