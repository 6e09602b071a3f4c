package selvanex.vk.ccsg;

/**
 * Preset member of BG (enemy_mid[21]). Values follow the team and its skill band.
 */
class ine6y extends Players {
    ine6y(){
        super("ine6y", 77, 91750, 500, "l");
    }
}
