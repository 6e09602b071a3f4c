package selvanex.vk.ccsg;

/**
 * Preset member of EA.E (enemy_mid[3]). Values follow the team and its skill band.
 */
class KEKLONIE extends Players {
    KEKLONIE(){
        super("KEKLONIE", 74, 55000, 500, "p");
    }
}
