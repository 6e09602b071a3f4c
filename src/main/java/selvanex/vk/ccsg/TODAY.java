/*
 * Players subclass that passes one fixed name, numbers and code upward.
 */
package selvanex.vk.ccsg;

class TODAY extends Players {
    TODAY(){
        super("to day",78,76000,500,"e");
    }
}
