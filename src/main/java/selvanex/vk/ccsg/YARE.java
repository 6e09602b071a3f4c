package selvanex.vk.ccsg;

/**
 * Preset member of EA.E (enemy_mid[3]). Values follow the team and its skill band.
 */
class YARE extends Players {
    YARE(){
        super("YARE", 72, 55000, 500, "e");
    }
}
