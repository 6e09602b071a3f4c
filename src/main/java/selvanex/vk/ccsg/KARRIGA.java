package selvanex.vk.ccsg;

/**
 * Preset member of FAZY (enemy_hard[5]). Values follow the team and its skill band.
 */
class KARRIGA extends Players {
    KARRIGA(){
        super("KARRIGA", 93, 330000, 500, "p");
    }
}
