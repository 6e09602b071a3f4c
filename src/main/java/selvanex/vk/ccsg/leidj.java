/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class leidj extends Players{
    leidj(){
        super("leidj",61,11000,500,"p");
    }
}
