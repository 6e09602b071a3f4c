/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class Tony extends Players{
    Tony(){
        super("Tony",79,135000,500,"l");
    }
}
