package selvanex.vk.ccsg;

/**
 * Preset member of N0te (enemy_mid[7]). Values follow the team and its skill band.
 */
class VEKTOR extends Players {
    VEKTOR(){
        super("VEKTOR", 77, 91750, 500, "n");
    }
}
