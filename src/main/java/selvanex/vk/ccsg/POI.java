/*
 * Players subclass whose name string mixes letters with a digit.
 */
package selvanex.vk.ccsg;

class POI extends Players{
    POI(){
        super("p0I", 55, 1500, 500, "p");
    }
}
