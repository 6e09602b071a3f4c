package selvanex.vk.ccsg;

/**
 * Preset member of DEV (enemy_easy[2]). Values follow the team and its skill band.
 */
class WHITE extends Players {
    WHITE(){
        super("WHITE", 55, 2600, 500, "e");
    }
}
