package selvanex.vk.ccsg;

/**
 * Preset member of NAVE (enemy_hard[1]). Values follow the team and its skill band.
 */
class ZEUS extends Players {
    ZEUS(){
        super("ZEUS", 98, 450000, 25000, "e");
    }
}
