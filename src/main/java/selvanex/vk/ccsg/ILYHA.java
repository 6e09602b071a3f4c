package selvanex.vk.ccsg;

/**
 * Preset member of KONO (enemy_hard[22]). Values follow the team and its skill band.
 */
class ILYHA extends Players {
    ILYHA(){
        super("ILYHA", 94, 330000, 500, "s");
    }
}
