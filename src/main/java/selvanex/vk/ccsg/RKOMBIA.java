package selvanex.vk.ccsg;

/**
 * Preset player "RKoMBIA": skill 50, money 500, zp 100, role "n".
 */
class RKOMBIA extends Players {
    RKOMBIA() {super("RKoMBIA", 50,500,100,"n");}
}
