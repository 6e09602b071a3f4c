/*
 * Preset Players subclass passing fixed name "FAlllON", numbers and code "p".
 */
package selvanex.vk.ccsg;

class FALLLON extends Players {
    FALLLON() {
        super("FAlllON", 79, 102000, 500,"p");
    }
}
