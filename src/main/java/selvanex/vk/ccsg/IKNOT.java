package selvanex.vk.ccsg;

/**
 * Preset member of QQQ (enemy_mid[6]). Values follow the team and its skill band.
 */
class IKNOT extends Players {
    IKNOT(){
        super("IKNOT", 81, 126000, 500, "p");
    }
}
