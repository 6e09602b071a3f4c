package selvanex.vk.ccsg;

/**
 * Preset member of ITS (enemy_easy[9]). Values follow the team and its skill band.
 */
class YEYEYE extends Players {
    YEYEYE(){
        super("YEYEYE", 59, 2600, 500, "e");
    }
}
