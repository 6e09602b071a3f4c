/*
 * Preset Players subclass passing fixed name "ex6te", numbers and code "e".
 */
package selvanex.vk.ccsg;

class EX6 extends Players {
    EX6() {
        super("ex6te", 81, 123000, 500, "e");
    }
}
