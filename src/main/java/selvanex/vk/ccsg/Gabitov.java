package selvanex.vk.ccsg;

/**
 * Preset member of Aura (enemy_mid[20]). Values follow the team and its skill band.
 */
class Gabitov extends Players {
    Gabitov(){
        super("Gabitov", 83, 126000, 500, "n");
    }
}
