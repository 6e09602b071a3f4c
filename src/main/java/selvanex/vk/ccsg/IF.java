package selvanex.vk.ccsg;

/**
 * Preset member of AGRE (enemy_mid[12]). Values follow the team and its skill band.
 */
class IF extends Players {
    IF(){
        super("IF", 76, 91750, 500, "e");
    }
}
