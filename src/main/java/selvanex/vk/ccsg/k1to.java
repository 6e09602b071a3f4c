/*
 * Fixed player preset that passes its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class k1to extends Players {
    k1to(){
        super("k1to",97,455000,500,"s");
    }
}
