package selvanex.vk.ccsg;

/**
 * Preset member of LIFE (enemy_easy[5]). Values follow the team and its skill band.
 */
class HAHA extends Players {
    HAHA(){
        super("HAHA", 62, 11500, 500, "s");
    }
}
