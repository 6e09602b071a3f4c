package selvanex.vk.ccsg;

/**
 * Preset player "R8": skill 85, money 200000, zp 500, role "p".
 */
class R8 extends Players {
    R8() {
        super("R8", 85,200000,500,"p");
    }
}
