package selvanex.vk.ccsg;

/**
 * Preset member of POMO (enemy_easy[16]). Values follow the team and its skill band.
 */
class KIE extends Players {
    KIE(){
        super("KIE", 62, 11500, 500, "p");
    }
}
