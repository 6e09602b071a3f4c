package selvanex.vk.ccsg;

/**
 * Preset member of PRO (enemy_easy[11]). Values follow the team and its skill band.
 */
class JIRN extends Players {
    JIRN(){
        super("JIRN", 57, 2600, 500, "s");
    }
}
