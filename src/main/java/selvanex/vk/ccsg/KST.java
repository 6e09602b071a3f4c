package selvanex.vk.ccsg;

/**
 * Preset member of DEV (enemy_easy[2]). Values follow the team and its skill band.
 */
class KST extends Players {
    KST(){
        super("KST", 55, 2600, 500, "p");
    }
}
