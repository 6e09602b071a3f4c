package selvanex.vk.ccsg;

/**
 * Preset member of OPT (enemy_hard[14]). Values follow the team and its skill band.
 */
class GAD extends Players {
    GAD(){
        super("GAD", 80, 126000, 500, "l");
    }
}
