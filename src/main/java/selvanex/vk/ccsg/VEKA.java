package selvanex.vk.ccsg;

/**
 * Preset member of FLAM (enemy_mid[19]). Values follow the team and its skill band.
 */
class VEKA extends Players {
    VEKA(){
        super("VEKA", 83, 126000, 500, "s");
    }
}
