/*
 * Preset Players subclass passing fixed name "delete", numbers and code "p".
 */
package selvanex.vk.ccsg;

class DELETE extends Players {
    DELETE() {
        super("delete", 75, 75000, 500, "p");
    }
}
