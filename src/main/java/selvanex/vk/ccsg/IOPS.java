package selvanex.vk.ccsg;

/**
 * Preset member of CL1C (enemy_mid[13]). Values follow the team and its skill band.
 */
class IOPS extends Players {
    IOPS(){
        super("IOPS", 79, 91750, 500, "n");
    }
}
