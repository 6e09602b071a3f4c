package selvanex.vk.ccsg;

/**
 * Preset member of PUIO (enemy_easy[17]). Values follow the team and its skill band.
 */
class JHU extends Players {
    JHU(){
        super("JHU", 70, 55000, 500, "e");
    }
}
