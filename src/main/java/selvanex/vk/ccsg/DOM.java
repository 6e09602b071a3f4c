/*
 * Preset Players subclass passing fixed name "Dom", numbers and code "e".
 */
package selvanex.vk.ccsg;

class DOM extends Players {
    DOM() {
        super("Dom", 75, 85000, 500, "e");
    }
}
