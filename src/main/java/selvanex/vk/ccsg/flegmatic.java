package selvanex.vk.ccsg;

/**
 * Preset member of PNTG (enemy_hard[24]). Values follow the team and its skill band.
 */
class flegmatic extends Players {
    flegmatic(){
        super("flegmatic", 96, 450000, 500, "s");
    }
}
