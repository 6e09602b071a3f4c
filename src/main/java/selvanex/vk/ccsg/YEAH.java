package selvanex.vk.ccsg;

/**
 * Preset member of CERF (enemy_mid[16]). Values follow the team and its skill band.
 */
class YEAH extends Players {
    YEAH(){
        super("YEAH", 78, 91750, 500, "n");
    }
}
