package selvanex.vk.ccsg;

/**
 * Preset member of ASTR (enemy_hard[3]). Values follow the team and its skill band.
 */
class XYPYAX extends Players {
    XYPYAX(){
        super("XYPYAX", 94, 330000, 500, "e");
    }
}
