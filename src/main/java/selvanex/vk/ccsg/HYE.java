package selvanex.vk.ccsg;

/**
 * Preset member of NO! (enemy_mid[18]). Values follow the team and its skill band.
 */
class HYE extends Players {
    HYE(){
        super("HYE", 74, 55000, 500, "e");
    }
}
