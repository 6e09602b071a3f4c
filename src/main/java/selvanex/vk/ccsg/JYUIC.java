package selvanex.vk.ccsg;

/**
 * Preset member of #M1X (enemy_easy[4]). Values follow the team and its skill band.
 */
class JYUIC extends Players {
    JYUIC(){
        super("JYUIC", 58, 2600, 500, "l");
    }
}
