package selvanex.vk.ccsg;

/**
 * Preset member of FNTC (enemy_hard[12]). Values follow the team and its skill band.
 */
class KRIM extends Players {
    KRIM(){
        super("KRIM", 97, 450000, 500, "l");
    }
}
