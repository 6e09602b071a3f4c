package selvanex.vk.ccsg;

/**
 * Preset member of MEJI (enemy_easy[18]). Values follow the team and its skill band.
 */
class JUIOO extends Players {
    JUIOO(){
        super("JUIOO", 60, 11500, 500, "s");
    }
}
