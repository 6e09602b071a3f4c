package selvanex.vk.ccsg;

/**
 * Preset member of OPT (enemy_hard[14]). Values follow the team and its skill band.
 */
class JUG extends Players {
    JUG(){
        super("JUG", 80, 126000, 500, "s");
    }
}
