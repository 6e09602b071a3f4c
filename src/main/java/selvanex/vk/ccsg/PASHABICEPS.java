/*
 * Preset Players subclass whose constructor forwards fixed values to Players.
 */
package selvanex.vk.ccsg;

class PASHABICEPS extends Players{
    PASHABICEPS(){
        super("pashaBiceps", 95, 350000, 500, "s");
    }
}
