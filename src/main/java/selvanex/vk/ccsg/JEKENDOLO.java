package selvanex.vk.ccsg;

/**
 * Preset member of ST.E (enemy_easy[13]). Values follow the team and its skill band.
 */
class JEKENDOLO extends Players {
    JEKENDOLO(){
        super("JEKENDOLO", 63, 11500, 500, "s");
    }
}
