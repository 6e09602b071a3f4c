package selvanex.vk.ccsg;

/**
 * Preset player "ropZ": skill 99, money 499000, zp 500, role "l".
 */
class ROPZ extends Players {
    ROPZ() {
        super("ropZ", 99,499000,500,"l");
    }
}
