package selvanex.vk.ccsg;

/**
 * Preset member of #M1X (enemy_easy[4]). Values follow the team and its skill band.
 */
class HERE extends Players {
    HERE(){
        super("HERE", 56, 2600, 500, "e");
    }
}
