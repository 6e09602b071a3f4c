package selvanex.vk.ccsg;

/**
 * Preset member of 3DZZ (enemy_easy[7]). Values follow the team and its skill band.
 */
class LUCY extends Players {
    LUCY(){
        super("LUCY", 62, 11500, 500, "p");
    }
}
