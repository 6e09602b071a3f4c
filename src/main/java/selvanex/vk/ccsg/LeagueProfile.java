package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * League record of the player (Profile.LP) or of an Enemy. m is the next league match, set by
 * tLeague.SearchEnemy for the player only.
 */
public class LeagueProfile implements Serializable {
    String name;
    String tag;
    String rare;
    int points;
    int matches;
    int wins;
    int losses;
    int top;
    int special_status_tops;
    match m;

    /**
     * matches counts the league matches left and starts at 15, the season length tLeague.SET
     * resets it to. With 0 the first league match would already end the season.
     */
    LeagueProfile(String name, String tag, int points, String rare) {
        this.name = name;
        this.tag = tag;
        this.points = points;
        this.rare = rare;
        this.matches = 15;
    }
}
