package selvanex.vk.ccsg;

/**
 * Preset member of WIST (enemy_hard[18]). Values follow the team and its skill band.
 */
class WATERFALLZ extends Players {
    WATERFALLZ(){
        super("WATERFALLZ", 85, 280000, 500, "n");
    }
}
