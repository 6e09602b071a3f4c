package selvanex.vk.ccsg;

/**
 * Preset member of DO (enemy_mid[14]). Values follow the team and its skill band.
 */
class HOMIE extends Players {
    HOMIE(){
        super("HOMIE", 71, 55000, 500, "l");
    }
}
