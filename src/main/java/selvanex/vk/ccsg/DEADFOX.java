/*
 * Preset Players subclass passing fixed name "deadFox", numbers and code "p".
 */
package selvanex.vk.ccsg;

class DEADFOX extends Players {
    DEADFOX() {
        super("deadFox", 84, 201000, 500, "p");
    }
}
