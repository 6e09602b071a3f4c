package selvanex.vk.ccsg;

/**
 * Preset member of 3DZZ (enemy_easy[7]). Values follow the team and its skill band.
 */
class HYDRA extends Players {
    HYDRA(){
        super("HYDRA", 63, 11500, 500, "e");
    }
}
