package selvanex.vk.ccsg;

/**
 * Preset member of Aura (enemy_mid[20]). Values follow the team and its skill band.
 */
class Henta1 extends Players {
    Henta1(){
        super("Henta1", 80, 126000, 500, "p");
    }
}
