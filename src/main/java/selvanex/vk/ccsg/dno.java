package selvanex.vk.ccsg;

/**
 * Preset member of ms (enemy_easy[24]). Values follow the team and its skill band.
 */
class dno extends Players {
    dno(){
        super("dno", 55, 2600, 500, "p");
    }
}
