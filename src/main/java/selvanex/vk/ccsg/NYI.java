/*
 * Constant-valued Players subclass; construction needs no caller-supplied data at all.
 */
package selvanex.vk.ccsg;

class NYI extends Players{
    NYI(){
        super("nyi", 71, 54200, 500, "e");
    }
}
