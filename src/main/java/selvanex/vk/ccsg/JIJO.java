package selvanex.vk.ccsg;

/**
 * Preset member of LIFE (enemy_easy[5]). Values follow the team and its skill band.
 */
class JIJO extends Players {
    JIJO(){
        super("JIJO", 62, 11500, 500, "e");
    }
}
