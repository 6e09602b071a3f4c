package selvanex.vk.ccsg;

/**
 * Preset member of PNTG (enemy_hard[24]). Values follow the team and its skill band.
 */
class c4gold extends Players {
    c4gold(){
        super("c4gold", 98, 450000, 500, "p");
    }
}
