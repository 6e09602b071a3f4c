package selvanex.vk.ccsg;

/**
 * Preset member of BLNK (enemy_mid[22]). Values follow the team and its skill band.
 */
class Joaplay extends Players {
    Joaplay(){
        super("Joaplay", 80, 126000, 500, "l");
    }
}
