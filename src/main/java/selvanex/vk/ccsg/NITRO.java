/*
 * Players subclass whose no-argument constructor supplies fixed superclass values.
 */
package selvanex.vk.ccsg;

class NITRO extends Players{
    NITRO(){
        super("NITRO", 91, 325000, 500, "e");
    }
}
