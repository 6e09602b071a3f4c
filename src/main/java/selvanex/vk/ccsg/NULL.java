/*
 * Players subclass passing fixed constants; its name differs from classname.
 */
package selvanex.vk.ccsg;

class NULL extends Players{
    NULL(){
        super("nullik", 73, 65900, 500, "n");
    }
}
