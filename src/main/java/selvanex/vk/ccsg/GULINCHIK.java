package selvanex.vk.ccsg;

/**
 * Preset member of YYT (enemy_mid[2]). Values follow the team and its skill band.
 */
class GULINCHIK extends Players {
    GULINCHIK(){
        super("GULINCHIK", 88, 280000, 550, "e");
    }
}
