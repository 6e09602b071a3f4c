/*
 * Fixed player preset passing its name and fixed values to Players.
 */
package selvanex.vk.ccsg;

class makatao extends Players{
    makatao(){
        super("makatao",100,835000,500,"l");
    }
}
