package selvanex.vk.ccsg;

/**
 * Preset member of MEJI (enemy_easy[18]). Values follow the team and its skill band.
 */
class KIO extends Players {
    KIO(){
        super("KIO", 60, 11500, 500, "p");
    }
}
