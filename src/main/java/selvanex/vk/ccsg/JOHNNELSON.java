package selvanex.vk.ccsg;

/**
 * Preset member of UF (enemy_mid[0]). Values follow the team and its skill band.
 */
class JOHNNELSON extends Players {
    JOHNNELSON(){
        super("JOHNNELSON", 77, 91750, 1200, "e");
    }
}
