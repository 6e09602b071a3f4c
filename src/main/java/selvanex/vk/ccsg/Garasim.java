package selvanex.vk.ccsg;

/**
 * Preset member of DUB (enemy_hard[21]). Values follow the team and its skill band.
 */
class Garasim extends Players {
    Garasim(){
        super("Garasim", 94, 330000, 500, "l");
    }
}
