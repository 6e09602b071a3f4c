/*
 * Constant-only Players subclass with a single no-argument constructor defined.
 */
package selvanex.vk.ccsg;

class PRO extends Players{
    PRO(){
        super("PRO", 60, 10000, 500, "s");
    }
}
