package selvanex.vk.ccsg;

/**
 * Preset member of KR (enemy_easy[21]). Values follow the team and its skill band.
 */
class Klim extends Players {
    Klim(){
        super("Klim", 67, 32500, 500, "p");
    }
}
