/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class suicidio extends Players {
    suicidio(){
        super("suicidio",77,95000,500,"p");
    }
}
