package selvanex.vk.ccsg;

/**
 * Preset member of KR (enemy_easy[21]). Values follow the team and its skill band.
 */
class Fremy extends Players {
    Fremy(){
        super("Fremy", 64, 11500, 500, "e");
    }
}
