package selvanex.vk.ccsg;

/**
 * Preset member of GTWO (enemy_hard[10]). Values follow the team and its skill band.
 */
class KENNY extends Players {
    KENNY(){
        super("KENNY", 89, 280000, 500, "s");
    }
}
