package selvanex.vk.ccsg;

/**
 * Preset member of FLAM (enemy_mid[19]). Values follow the team and its skill band.
 */
class HATSUKI extends Players {
    HATSUKI(){
        super("HATSUKI", 79, 91750, 500, "e");
    }
}
