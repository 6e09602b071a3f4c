package selvanex.vk.ccsg;

/**
 * Preset member of BIG (enemy_hard[7]). Values follow the team and its skill band.
 */
class GOBB extends Players {
    GOBB(){
        super("GOBB", 85, 280000, 500, "e");
    }
}
