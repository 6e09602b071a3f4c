/*
 * Constant-only Players subclass; nothing is configurable after construction here.
 */
package selvanex.vk.ccsg;

class NNE extends Players{
    NNE(){
        super("NNE", 62, 9000, 500, "p");
    }
}
