package selvanex.vk.ccsg;

/**
 * Preset member of DO (enemy_mid[14]). Values follow the team and its skill band.
 */
class XABE extends Players {
    XABE(){
        super("XABE", 71, 55000, 500, "e");
    }
}
