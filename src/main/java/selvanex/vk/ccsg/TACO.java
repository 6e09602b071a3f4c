/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TACO extends Players {
    TACO(){
        super("TACO",95,400000,500,"l");
    }
}
