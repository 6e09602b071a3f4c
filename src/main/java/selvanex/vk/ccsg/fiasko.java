package selvanex.vk.ccsg;

/**
 * Preset member of DELM (enemy_easy[23]). Values follow the team and its skill band.
 */
class fiasko extends Players {
    fiasko(){
        super("fiasko", 62, 11500, 500, "e");
    }
}
