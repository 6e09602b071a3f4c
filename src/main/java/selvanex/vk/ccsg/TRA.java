/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TRA extends Players {
   TRA(){
       super("Tra.",60,12000,500,"e");
   }
}
