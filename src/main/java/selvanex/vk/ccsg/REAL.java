package selvanex.vk.ccsg;

/**
 * Preset player "real": skill 68, money 35500, zp 500, role "n".
 */
class REAL extends Players {
    REAL() {
        super("real", 68,35500,500,"n");
    }
}
