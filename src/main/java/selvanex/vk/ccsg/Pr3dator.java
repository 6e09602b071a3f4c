/*
 * Preset player "pr3dator": skill 59, money 7500, zp 500, role "e".
 */
package selvanex.vk.ccsg;

class Pr3dator extends Players {
    Pr3dator() {
        super("pr3dator",59,7500,500,"e");
    }
}
