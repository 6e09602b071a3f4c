/*
 * Fixed player preset passing the name Kitt and fixed values to Players.
 */
package selvanex.vk.ccsg;

class kitt extends Players{
    kitt(){
        super("Kitt",66,27700,500,"s");
    }
}
