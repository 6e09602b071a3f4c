package selvanex.vk.ccsg;

/**
 * Preset member of CHL (enemy_hard[17]). Values follow the team and its skill band.
 */
class KILYY extends Players {
    KILYY(){
        super("KILYY", 94, 330000, 500, "l");
    }
}
