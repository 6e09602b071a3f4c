package selvanex.vk.ccsg;

/**
 * Preset member of EA.E (enemy_mid[3]). Values follow the team and its skill band.
 */
class HHH extends Players {
    HHH(){
        super("HHH", 75, 91750, 500, "l");
    }
}
