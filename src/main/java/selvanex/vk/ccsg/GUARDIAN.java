package selvanex.vk.ccsg;

/**
 * Preset member of FAZY (enemy_hard[5]). Values follow the team and its skill band.
 */
class GUARDIAN extends Players {
    GUARDIAN(){
        super("GUARDIAN", 94, 330000, 500, "s");
    }
}
