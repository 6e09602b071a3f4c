package selvanex.vk.ccsg;

/**
 * Preset member of Aura (enemy_mid[20]). Values follow the team and its skill band.
 */
class danchik extends Players {
    danchik(){
        super("danchik", 78, 91750, 500, "s");
    }
}
