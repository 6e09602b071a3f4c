package selvanex.vk.ccsg;

/**
 * Preset member of KNAF (enemy_mid[17]). Values follow the team and its skill band.
 */
class GPRO extends Players {
    GPRO(){
        super("GPRO", 80, 126000, 500, "e");
    }
}
