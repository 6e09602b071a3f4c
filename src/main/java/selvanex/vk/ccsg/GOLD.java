package selvanex.vk.ccsg;

/**
 * Preset member of C9 (enemy_hard[19]). Values follow the team and its skill band.
 */
class GOLD extends Players {
    GOLD(){
        super("GOLD", 87, 280000, 500, "e");
    }
}
