/*
 * Players subclass; its name string begins with a zero digit.
 */
package selvanex.vk.ccsg;

class ONIE extends  Players{
    ONIE(){
        super("0Nie", 67, 36000, 500, "p");
    }
}
