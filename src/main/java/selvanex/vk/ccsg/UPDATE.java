/*
 * Players subclass fixing name "UPDATE" and values 76, 76000, 500, "e".
 */
package selvanex.vk.ccsg;

class UPDATE extends Players {
    UPDATE(){
        super("UPDATE", (int) 76, (int) 76000, (int) 500, "e");
    }
}
