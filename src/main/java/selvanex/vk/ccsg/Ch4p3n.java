/*
 * Preset Players subclass passing fixed name "Ch4p3n", numbers and code "p".
 */
package selvanex.vk.ccsg;

class Ch4p3n extends Players {
    Ch4p3n() {
        super("Ch4p3n", 79, 125000, 500, "p");
    }
}
