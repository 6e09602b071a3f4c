package selvanex.vk.ccsg;

/**
 * Preset member of CL1C (enemy_mid[13]). Values follow the team and its skill band.
 */
class KLADE extends Players {
    KLADE(){
        super("KLADE", 74, 55000, 500, "e");
    }
}
