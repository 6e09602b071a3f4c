package selvanex.vk.ccsg;

/**
 * Preset member of BIA (enemy_mid[4]). Values follow the team and its skill band.
 */
class GERIA extends Players {
    GERIA(){
        super("GERIA", 74, 55000, 500, "l");
    }
}
