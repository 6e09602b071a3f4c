/*
 * Preset Players subclass supplying a name, three integers, one letter.
 */
package selvanex.vk.ccsg;

class NOKYE extends Players{
    NOKYE(){
        super("Nokye", 66, 34000, 500, "e");
    }
}
