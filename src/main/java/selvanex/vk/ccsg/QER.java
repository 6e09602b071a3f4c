package selvanex.vk.ccsg;

/**
 * Preset player "QER": skill 74, money 57000, zp 500, role "p".
 */
class QER extends Players {
    QER () {
        super("QER", 74,57000,500,"p");
        }
}
