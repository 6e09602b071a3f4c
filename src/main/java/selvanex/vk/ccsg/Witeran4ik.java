package selvanex.vk.ccsg;

/**
 * Preset member of WP (enemy_easy[20]). Values follow the team and its skill band.
 */
class Witeran4ik extends Players {
    Witeran4ik(){
        super("Witeran4ik", 65, 32500, 500, "p");
    }
}
