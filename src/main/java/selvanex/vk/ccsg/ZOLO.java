package selvanex.vk.ccsg;

/**
 * Preset member of YBI (enemy_mid[5]). Values follow the team and its skill band.
 */
class ZOLO extends Players {
    ZOLO(){
        super("ZOLO", 76, 91750, 500, "s");
    }
}
