package selvanex.vk.ccsg;

/**
 * Preset member of FNTC (enemy_hard[12]). Values follow the team and its skill band.
 */
class XIZT extends Players {
    XIZT(){
        super("XIZT", 91, 330000, 500, "e");
    }
}
