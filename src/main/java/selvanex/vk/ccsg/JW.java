package selvanex.vk.ccsg;

/**
 * Preset member of FNTC (enemy_hard[12]). Values follow the team and its skill band.
 */
class JW extends Players {
    JW(){
        super("JW", 94, 330000, 500, "s");
    }
}
