package selvanex.vk.ccsg;

/**
 * Preset member of GRN (enemy_hard[8]). Values follow the team and its skill band.
 */
class FUGLY extends Players {
    FUGLY(){
        super("FUGLY", 88, 280000, 500, "l");
    }
}
