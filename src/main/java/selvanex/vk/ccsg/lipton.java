/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class lipton extends Players{
    lipton(){
        super("lipton",93,425000,500,"e");
    }
}
