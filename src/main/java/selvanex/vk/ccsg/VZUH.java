package selvanex.vk.ccsg;

/**
 * Preset member of STUD (enemy_mid[8]). Values follow the team and its skill band.
 */
class VZUH extends Players {
    VZUH(){
        super("VZUH", 74, 55000, 500, "n");
    }
}
