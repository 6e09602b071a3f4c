package selvanex.vk.ccsg;

/**
 * Preset member of LLL (enemy_easy[15]). Values follow the team and its skill band.
 */
class YUIO extends Players {
    YUIO(){
        super("YUIO", 63, 11500, 500, "n");
    }
}
