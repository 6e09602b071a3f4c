package selvanex.vk.ccsg;

/**
 * Preset member of NUP (enemy_hard[9]). Values follow the team and its skill band.
 */
class GETRIGHT extends Players {
    GETRIGHT(){
        super("GETRIGHT", 89, 280000, 500, "e");
    }
}
