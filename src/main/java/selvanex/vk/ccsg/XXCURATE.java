package selvanex.vk.ccsg;

/**
 * Preset member of TYLO (enemy_hard[11]). Values follow the team and its skill band.
 */
class XXCURATE extends Players {
    XXCURATE(){
        super("XXCURATE", 92, 330000, 500, "s");
    }
}
