/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class mincr extends Players {
    mincr(){
        super("mincr",51,200,500,"e");
    }
}
