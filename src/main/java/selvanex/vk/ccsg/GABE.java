package selvanex.vk.ccsg;

/**
 * Preset member of FBT (enemy_easy[0]). Values follow the team and its skill band.
 */
class GABE extends Players {
    GABE(){
        super("GABE", 63, 11500, 500, "e");
    }
}
