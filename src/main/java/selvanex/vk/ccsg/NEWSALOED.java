/*
 * No-argument constructor forwards constant values to the Players constructor.
 */
package selvanex.vk.ccsg;

class NEWSALOED extends Players{
    NEWSALOED(){
        super("NewSaloed", 55, 1500, 500, "l");
    }
}
