package selvanex.vk.ccsg;

/**
 * Preset member of POMO (enemy_easy[16]). Values follow the team and its skill band.
 */
class ZAPATY extends Players {
    ZAPATY(){
        super("ZAPATY", 63, 11500, 500, "n");
    }
}
