package selvanex.vk.ccsg;

/**
 * Preset member of DELM (enemy_easy[23]). Values follow the team and its skill band.
 */
class Perch1k extends Players {
    Perch1k(){
        super("Perch1k", 59, 2600, 500, "p");
    }
}
