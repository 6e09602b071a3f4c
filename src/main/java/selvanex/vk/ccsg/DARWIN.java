/*
 * Preset Players subclass passing fixed name "Darwin", numbers and code "n".
 */
package selvanex.vk.ccsg;

class DARWIN extends Players{
    DARWIN(){
        super("Darwin",57,7800,100,"n");
    }
}
