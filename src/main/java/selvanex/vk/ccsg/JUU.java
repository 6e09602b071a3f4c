package selvanex.vk.ccsg;

/**
 * Preset member of FLAM (enemy_mid[19]). Values follow the team and its skill band.
 */
class JUU extends Players {
    JUU(){
        super("JUU", 82, 126000, 500, "l");
    }
}
