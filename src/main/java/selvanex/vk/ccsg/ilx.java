package selvanex.vk.ccsg;

/**
 * Preset member of BG (enemy_mid[21]). Values follow the team and its skill band.
 */
class ilx extends Players {
    ilx(){
        super("ilx", 76, 91750, 500, "s");
    }
}
