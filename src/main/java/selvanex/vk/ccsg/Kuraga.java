package selvanex.vk.ccsg;

/**
 * Preset member of KR (enemy_easy[21]). Values follow the team and its skill band.
 */
class Kuraga extends Players {
    Kuraga(){
        super("Kuraga", 72, 55000, 500, "n");
    }
}
