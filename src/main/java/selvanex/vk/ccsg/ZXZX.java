package selvanex.vk.ccsg;

/**
 * Preset member of STUD (enemy_mid[8]). Values follow the team and its skill band.
 */
class ZXZX extends Players {
    ZXZX(){
        super("ZXZX", 76, 91750, 500, "l");
    }
}
