package selvanex.vk.ccsg;

/**
 * Preset member of ms (enemy_easy[24]). Values follow the team and its skill band.
 */
class cherniy extends Players {
    cherniy(){
        super("cherniy", 62, 11500, 500, "l");
    }
}
