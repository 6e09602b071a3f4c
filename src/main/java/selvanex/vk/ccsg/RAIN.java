package selvanex.vk.ccsg;

/**
 * Preset player "RAIN": skill 91, money 333000, zp 500, role "n".
 */
class RAIN extends Players {
    RAIN() {
        super("RAIN", 91,333000,500,"n");
    }
}
