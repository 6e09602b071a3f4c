package selvanex.vk.ccsg;

/**
 * Preset member of MYAU (enemy_easy[14]). Values follow the team and its skill band.
 */
class I extends Players {
    I(){
        super("I", 64, 11500, 500, "p");
    }
}
