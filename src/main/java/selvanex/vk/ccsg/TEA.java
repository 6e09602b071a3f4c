/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TEA extends Players{
    TEA(){
        super("TEA",61,13000,500,"n");
    }
}
