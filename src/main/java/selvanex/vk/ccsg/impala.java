package selvanex.vk.ccsg;

/**
 * Preset member of NoCh (enemy_hard[20]). Values follow the team and its skill band.
 */
class impala extends Players {
    impala(){
        super("impala", 96, 450000, 500, "p");
    }
}
