package selvanex.vk.ccsg;

/**
 * Preset player "RAZOR": skill 90, money 425000, zp 500, role "e".
 */
class RAZOR extends Players {
    RAZOR() {
        super("RAZOR", 90,425000,500,"e");
    }
}
