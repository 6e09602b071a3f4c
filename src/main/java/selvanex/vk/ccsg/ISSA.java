package selvanex.vk.ccsg;

/**
 * Preset member of HELL (enemy_hard[16]). Values follow the team and its skill band.
 */
class ISSA extends Players {
    ISSA(){
        super("ISSA", 87, 280000, 500, "n");
    }
}
