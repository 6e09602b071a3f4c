package selvanex.vk.ccsg;

/**
 * Preset member of KNAF (enemy_mid[17]). Values follow the team and its skill band.
 */
class LID extends Players {
    LID(){
        super("LID", 86, 280000, 500, "l");
    }
}
