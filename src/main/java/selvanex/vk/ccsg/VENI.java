package selvanex.vk.ccsg;

/**
 * Preset member of NO! (enemy_mid[18]). Values follow the team and its skill band.
 */
class VENI extends Players {
    VENI(){
        super("VENI", 77, 91750, 500, "n");
    }
}
