package selvanex.vk.ccsg;

/**
 * Preset member of LIFE (enemy_easy[5]). Values follow the team and its skill band.
 */
class KOLI extends Players {
    KOLI(){
        super("KOLI", 62, 11500, 500, "l");
    }
}
