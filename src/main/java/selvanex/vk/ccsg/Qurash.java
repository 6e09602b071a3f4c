package selvanex.vk.ccsg;

/**
 * Preset player "Qurash": skill 97, money 475000, zp 500, role "n".
 */
class Qurash extends Players {
    Qurash() {
        super("Qurash", 97,475000,500,"n");
    }
}
