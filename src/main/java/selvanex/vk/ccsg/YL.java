package selvanex.vk.ccsg;

/**
 * Preset member of LIL (enemy_easy[19]). Values follow the team and its skill band.
 */
class YL extends Players {
    YL(){
        super("YL", 58, 2600, 500, "s");
    }
}
