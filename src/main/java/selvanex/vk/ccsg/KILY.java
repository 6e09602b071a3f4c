package selvanex.vk.ccsg;

/**
 * Preset member of NIE (enemy_easy[12]). Values follow the team and its skill band.
 */
class KILY extends Players {
    KILY(){
        super("KILY", 65, 32500, 500, "p");
    }
}
