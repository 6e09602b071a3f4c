/*
 * Preset Players subclass passing fixed name "DOMEs$", numbers and code "l".
 */
package selvanex.vk.ccsg;

class DOME$ extends Players {
    DOME$() {
        super("DOMEs$", 71, 55000, 500, "l");
    }
}
