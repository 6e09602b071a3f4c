/*
 * Preset Players subclass passing name "Fletcher", lower numbers, code "s".
 */
package selvanex.vk.ccsg;

class FLETCHER extends Players{
    FLETCHER(){
        super("Fletcher",61,10100,100,"s");
    }
}
