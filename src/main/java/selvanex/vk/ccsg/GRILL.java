package selvanex.vk.ccsg;

/**
 * Preset member of ITS (enemy_easy[9]). Values follow the team and its skill band.
 */
class GRILL extends Players {
    GRILL(){
        super("GRILL", 64, 11500, 500, "l");
    }
}
