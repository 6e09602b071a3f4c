package selvanex.vk.ccsg;

/**
 * Preset member of POMO (enemy_easy[16]). Values follow the team and its skill band.
 */
class FUU extends Players {
    FUU(){
        super("FUU", 64, 11500, 500, "l");
    }
}
