package selvanex.vk.ccsg;

/**
 * Preset member of FBT (enemy_easy[0]). Values follow the team and its skill band.
 */
class GENIUS extends Players {
    GENIUS(){
        super("GENIUS", 64, 11500, 500, "s");
    }
}
