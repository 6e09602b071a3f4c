package selvanex.vk.ccsg;

/**
 * Preset member of PRO (enemy_easy[11]). Values follow the team and its skill band.
 */
class KJK extends Players {
    KJK(){
        super("KJK", 64, 11500, 500, "n");
    }
}
