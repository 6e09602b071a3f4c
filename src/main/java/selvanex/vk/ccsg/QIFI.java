package selvanex.vk.ccsg;

/**
 * Preset player "qifi": skill 71, money 52599, zp 500, role "s".
 */
class QIFI extends Players {
    QIFI () {
        super("qifi", 71,52599,500,"s");
        }
}
