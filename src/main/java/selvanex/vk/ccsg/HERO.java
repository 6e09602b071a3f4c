package selvanex.vk.ccsg;

/**
 * Preset member of BIA (enemy_mid[4]). Values follow the team and its skill band.
 */
class HERO extends Players {
    HERO(){
        super("HERO", 73, 55000, 500, "n");
    }
}
