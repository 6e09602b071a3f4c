/*
 * Players subclass whose constructor passes fixed values to Players.
 */
package selvanex.vk.ccsg;

class OLOF extends Players{
    OLOF(){
        super("olof", 95, 432000, 500, "l");
    }
}
