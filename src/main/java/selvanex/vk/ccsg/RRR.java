package selvanex.vk.ccsg;

/**
 * Preset player "RRR": skill 81, money 121000, zp 500, role "l".
 */
class RRR extends Players {
    RRR() {super("RRR", 81,121000,500,"l");}
}
