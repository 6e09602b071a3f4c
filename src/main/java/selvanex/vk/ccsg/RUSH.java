package selvanex.vk.ccsg;

/**
 * Preset player "RUSH": skill 83, money 170000, zp 500, role "n".
 */
class RUSH extends Players {
    RUSH() {
        super("RUSH", 83,170000,500,"n");
    }
}
