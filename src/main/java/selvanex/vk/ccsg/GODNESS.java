package selvanex.vk.ccsg;

/**
 * Preset member of DOGS (enemy_easy[1]). Values follow the team and its skill band.
 */
class GODNESS extends Players {
    GODNESS(){
        super("GODNESS", 64, 11500, 500, "l");
    }
}
