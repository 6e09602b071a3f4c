package selvanex.vk.ccsg;

/**
 * Preset member of CERF (enemy_mid[16]). Values follow the team and its skill band.
 */
class JAJAE extends Players {
    JAJAE(){
        super("JAJAE", 74, 55000, 500, "e");
    }
}
