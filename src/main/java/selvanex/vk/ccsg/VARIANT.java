package selvanex.vk.ccsg;

/**
 * Preset member of CRLF (enemy_mid[15]). Values follow the team and its skill band.
 */
class VARIANT extends Players {
    VARIANT(){
        super("VARIANT", 77, 91750, 500, "s");
    }
}
