package selvanex.vk.ccsg;

/**
 * Preset member of KR (enemy_easy[21]). Values follow the team and its skill band.
 */
class appels extends Players {
    appels(){
        super("appels", 69, 32500, 500, "l");
    }
}
