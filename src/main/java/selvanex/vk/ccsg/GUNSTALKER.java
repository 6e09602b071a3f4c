package selvanex.vk.ccsg;

/**
 * Preset member of YYT (enemy_mid[2]). Values follow the team and its skill band.
 */
class GUNSTALKER extends Players {
    GUNSTALKER(){
        super("GUNSTALKER", 76, 91750, 550, "s");
    }
}
