/*
 * Fixed player preset passing the name Stefan and fixed values to Players.
 */
package selvanex.vk.ccsg;

class stefan extends Players {
    stefan(){
        super("Stefan",66,25000,500,"l");
    }
}
