package selvanex.vk.ccsg;

/**
 * Preset member of AGRE (enemy_mid[12]). Values follow the team and its skill band.
 */
class INS extends Players {
    INS(){
        super("INS", 77, 91750, 500, "n");
    }
}
