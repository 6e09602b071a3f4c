package selvanex.vk.ccsg;

/**
 * Preset member of LLL (enemy_easy[15]). Values follow the team and its skill band.
 */
class LEONARDO extends Players {
    LEONARDO(){
        super("LEONARDO", 66, 32500, 500, "e");
    }
}
