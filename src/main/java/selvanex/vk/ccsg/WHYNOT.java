package selvanex.vk.ccsg;

/**
 * Preset member of CL1C (enemy_mid[13]). Values follow the team and its skill band.
 */
class WHYNOT extends Players {
    WHYNOT(){
        super("WHYNOT", 76, 91750, 500, "p");
    }
}
