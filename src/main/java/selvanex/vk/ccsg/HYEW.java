package selvanex.vk.ccsg;

/**
 * Preset member of LLL (enemy_easy[15]). Values follow the team and its skill band.
 */
class HYEW extends Players {
    HYEW(){
        super("HYEW", 65, 32500, 500, "l");
    }
}
