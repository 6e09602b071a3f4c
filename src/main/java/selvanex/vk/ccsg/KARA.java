package selvanex.vk.ccsg;

/**
 * Preset member of LIL (enemy_easy[19]). Values follow the team and its skill band.
 */
class KARA extends Players {
    KARA(){
        super("KARA", 67, 32500, 500, "l");
    }
}
