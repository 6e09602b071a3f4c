/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TABSEN extends Players {
   TABSEN(){
       super("TABSEN",85,230000,500,"p");
   }
}
