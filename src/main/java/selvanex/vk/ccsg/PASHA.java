/*
 * Players subclass; its fourth constant is 4000 instead of 500.
 */
package selvanex.vk.ccsg;

class PASHA extends Players{
    PASHA(){
        super("PASHA8", 82, 220000, 4000, "n");
    }
}
