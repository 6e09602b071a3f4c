/*
 * Preset Players subclass passing fixed name "FRIEND", numbers and code "e".
 */
package selvanex.vk.ccsg;

class FRIEND extends Players {
    FRIEND() {
        super("FRIEND", 60, 10000, 100, "e");
    }
}
