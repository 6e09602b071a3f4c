package selvanex.vk.ccsg;

/**
 * Preset member of YBI (enemy_mid[5]). Values follow the team and its skill band.
 */
class XENAT extends Players {
    XENAT(){
        super("XENAT", 75, 91750, 500, "e");
    }
}
