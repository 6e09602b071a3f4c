package selvanex.vk.ccsg;

/**
 * Preset member of S F (enemy_easy[22]). Values follow the team and its skill band.
 */
class Fikstt extends Players {
    Fikstt(){
        super("Fikstt", 62, 11500, 500, "e");
    }
}
