package selvanex.vk.ccsg;

/**
 * Preset member of NRTH (enemy_hard[15]). Values follow the team and its skill band.
 */
class KJARBEE extends Players {
    KJARBEE(){
        super("KJARBEE", 86, 280000, 500, "p");
    }
}
