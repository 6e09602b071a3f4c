package selvanex.vk.ccsg;

/**
 * Preset member of DOGS (enemy_easy[1]). Values follow the team and its skill band.
 */
class GOINGON extends Players {
    GOINGON(){
        super("GOINGON", 65, 32500, 500, "e");
    }
}
