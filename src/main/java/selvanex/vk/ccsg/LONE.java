package selvanex.vk.ccsg;

/**
 * Preset member of PUIO (enemy_easy[17]). Values follow the team and its skill band.
 */
class LONE extends Players {
    LONE(){
        super("LONE", 65, 32500, 500, "l");
    }
}
