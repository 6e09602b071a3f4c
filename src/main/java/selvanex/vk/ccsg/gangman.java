package selvanex.vk.ccsg;

/**
 * Preset member of PNTG (enemy_hard[24]). Values follow the team and its skill band.
 */
class gangman extends Players {
    gangman(){
        super("gangman", 93, 330000, 500, "e");
    }
}
