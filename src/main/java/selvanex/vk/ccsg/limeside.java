/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class limeside extends Players{
    limeside(){
        super("limeside",72,65000,500,"s");
    }
}
