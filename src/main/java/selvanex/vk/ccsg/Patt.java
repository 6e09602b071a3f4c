package selvanex.vk.ccsg;

/**
 * Preset member of NoCh (enemy_hard[20]). Values follow the team and its skill band.
 */
class Patt extends Players {
    Patt(){
        super("Patt", 94, 330000, 500, "s");
    }
}
