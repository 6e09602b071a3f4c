package selvanex.vk.ccsg;

/**
 * Preset member of #M1X (enemy_easy[4]). Values follow the team and its skill band.
 */
class HEADNOT extends Players {
    HEADNOT(){
        super("HEADNOT", 53, 500, 500, "p");
    }
}
