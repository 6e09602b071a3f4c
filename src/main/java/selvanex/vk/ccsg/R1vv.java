package selvanex.vk.ccsg;

/**
 * Preset player "R1vv": skill 71, money 55000, zp 500, role "n".
 */
class R1vv extends Players {
    R1vv() {
        super("R1vv", 71,55000,500,"n");
    }
}
