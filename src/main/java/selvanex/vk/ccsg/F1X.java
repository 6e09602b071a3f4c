/*
 * Preset Players subclass passing fixed name "F1X", numbers and code "e".
 */
package selvanex.vk.ccsg;

class F1X extends Players{
    F1X(){
        super("F1X",61,12000,100,"e");
    }
}
