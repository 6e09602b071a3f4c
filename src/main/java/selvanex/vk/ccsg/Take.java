/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class Take extends Players{
    Take(){
        super("Take",70,51000,1000,"s");
    }
}
