/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TENTONTEN extends Players{
    TENTONTEN(){
        super("tenTONten",79,102000,500,"s");
    }
}
