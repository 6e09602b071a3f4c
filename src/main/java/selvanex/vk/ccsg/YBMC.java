package selvanex.vk.ccsg;

/**
 * Preset member of CRLF (enemy_mid[15]). Values follow the team and its skill band.
 */
class YBMC extends Players {
    YBMC(){
        super("YBMC", 78, 91750, 500, "l");
    }
}
