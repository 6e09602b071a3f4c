package selvanex.vk.ccsg;

/**
 * Preset member of PNTG (enemy_hard[24]). Values follow the team and its skill band.
 */
class adoszs extends Players {
    adoszs(){
        super("adoszs", 95, 450000, 500, "n");
    }
}
