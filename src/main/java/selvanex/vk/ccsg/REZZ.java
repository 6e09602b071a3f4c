package selvanex.vk.ccsg;

/**
 * Preset player "REZZ": skill 91, money 325000, zp 500, role "n".
 */
class REZZ extends Players {
    REZZ() {
        super("REZZ", 91,325000,500,"n");
    }
}
