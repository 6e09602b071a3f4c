package selvanex.vk.ccsg;

/**
 * Preset player "RICH": skill 60, money 10000, zp 100, role "l".
 */
class RICH extends Players {
    RICH() {super("RICH", 60,10000,100,"l");}
}
