package selvanex.vk.ccsg;

/**
 * Preset member of M1BR (enemy_hard[0]). Values follow the team and its skill band.
 */
class HOLDZERA extends Players {
    HOLDZERA(){
        super("HOLDZERA", 95, 450000, 25000, "s");
    }
}
