package selvanex.vk.ccsg;

/**
 * Preset member of XXX (enemy_mid[1]). Values follow the team and its skill band.
 */
class GLAZ extends Players {
    GLAZ(){
        super("GLAZ", 70, 55000, 1000, "p");
    }
}
