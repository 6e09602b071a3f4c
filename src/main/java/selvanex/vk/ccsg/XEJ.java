package selvanex.vk.ccsg;

/**
 * Preset member of YBI (enemy_mid[5]). Values follow the team and its skill band.
 */
class XEJ extends Players {
    XEJ(){
        super("XEJ", 76, 91750, 500, "l");
    }
}
