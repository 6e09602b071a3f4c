/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TEN9 extends Players {
    TEN9(){
        super("TEN9",68,35150,550,"p");
    }
}
