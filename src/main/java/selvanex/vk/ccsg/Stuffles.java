/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class Stuffles extends Players {
   Stuffles(){
       super("Stuffles",85,350000,500,"s");
   }
}
