package selvanex.vk.ccsg;

/**
 * Preset member of OPT (enemy_hard[14]). Values follow the team and its skill band.
 */
class KONFIG extends Players {
    KONFIG(){
        super("KONFIG", 81, 126000, 500, "n");
    }
}
