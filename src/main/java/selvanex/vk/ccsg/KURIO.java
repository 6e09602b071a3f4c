package selvanex.vk.ccsg;

/**
 * Preset member of FLAM (enemy_mid[19]). Values follow the team and its skill band.
 */
class KURIO extends Players {
    KURIO(){
        super("KURIO", 80, 126000, 500, "n");
    }
}
