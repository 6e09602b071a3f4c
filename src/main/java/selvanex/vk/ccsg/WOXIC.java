package selvanex.vk.ccsg;

/**
 * Preset member of HELL (enemy_hard[16]). Values follow the team and its skill band.
 */
class WOXIC extends Players {
    WOXIC(){
        super("WOXIC", 85, 280000, 500, "s");
    }
}
