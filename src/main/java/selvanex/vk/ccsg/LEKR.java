package selvanex.vk.ccsg;

/**
 * Preset member of NUP (enemy_hard[9]). Values follow the team and its skill band.
 */
class LEKR extends Players {
    LEKR(){
        super("LEKR", 90, 330000, 500, "l");
    }
}
