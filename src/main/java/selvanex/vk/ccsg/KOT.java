package selvanex.vk.ccsg;

/**
 * Preset member of UF (enemy_mid[0]). Values follow the team and its skill band.
 */
class KOT extends Players {
    KOT(){
        super("KOT", 80, 126000, 1200, "l");
    }
}
