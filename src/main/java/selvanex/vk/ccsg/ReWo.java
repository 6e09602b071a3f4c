package selvanex.vk.ccsg;

/**
 * Preset player "reWo": skill 75, money 60000, zp 500, role "l".
 */
class ReWo extends Players {
    ReWo() {super("reWo", 75,60000,500,"l");}
}
