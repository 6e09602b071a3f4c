package selvanex.vk.ccsg;

/**
 * Preset member of ASTR (enemy_hard[3]). Values follow the team and its skill band.
 */
class GLAVE extends Players {
    GLAVE(){
        super("GLAVE", 97, 450000, 500, "p");
    }
}
