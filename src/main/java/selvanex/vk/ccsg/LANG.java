package selvanex.vk.ccsg;

/**
 * Preset member of CRLF (enemy_mid[15]). Values follow the team and its skill band.
 */
class LANG extends Players {
    LANG(){
        super("LANG", 76, 91750, 500, "n");
    }
}
