package selvanex.vk.ccsg;

/**
 * Preset member of NRTH (enemy_hard[15]). Values follow the team and its skill band.
 */
class VOLDE extends Players {
    VOLDE(){
        super("VOLDE", 88, 280000, 500, "l");
    }
}
