package selvanex.vk.ccsg;

/**
 * Preset member of ms (enemy_easy[24]). Values follow the team and its skill band.
 */
class hetzer extends Players {
    hetzer(){
        super("hetzer", 59, 2600, 500, "n");
    }
}
