package selvanex.vk.ccsg;

/**
 * Preset member of FBT (enemy_easy[0]). Values follow the team and its skill band.
 */
class LOLIO extends Players {
    LOLIO(){
        super("LOLIO", 66, 32500, 500, "p");
    }
}
