package selvanex.vk.ccsg;

/**
 * Preset member of HACK (enemy_easy[10]). Values follow the team and its skill band.
 */
class HAA extends Players {
    HAA(){
        super("HAA", 63, 11500, 500, "n");
    }
}
