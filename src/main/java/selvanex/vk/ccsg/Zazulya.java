package selvanex.vk.ccsg;

/**
 * Preset member of DUB (enemy_hard[21]). Values follow the team and its skill band.
 */
class Zazulya extends Players {
    Zazulya(){
        super("Zazulya", 92, 330000, 500, "n");
    }
}
