package selvanex.vk.ccsg;

/**
 * Preset player "Quoc": skill 79, money 125000, zp 500, role "s".
 */
class Quoc extends Players {
    Quoc() {
        super("Quoc", 79,125000,500,"s");
    }
}
