package selvanex.vk.ccsg;

/**
 * Preset member of DO (enemy_mid[14]). Values follow the team and its skill band.
 */
class HLOME extends Players {
    HLOME(){
        super("HLOME", 70, 55000, 500, "s");
    }
}
