package selvanex.vk.ccsg;

import java.io.Serializable;

/**
 * A computer team, the counterpart of Profile in a match. It travels in Intent extras and is saved
 * with Gson inside Profile and tLeague, so it holds no reference back to its owner. LP.m stays null.
 */
public class Enemy implements Serializable {
    String name;
    String tag;
    int top_in;
    int fans;
    Players[] pl = new Players[5];
    LeagueProfile LP;
    int active_in_tS;
    int rounds;
    int score;
    int status;

    /**
     * The members keep the argument order and the same references, so a bio or age set on them
     * before this call stays. status starts at 5, as in Profile.
     */
    Enemy(String name, String tag, int top_in, int fans, Players p1, Players p2, Players p3,
          Players p4, Players p5) {
        this.name = name;
        this.tag = tag;
        this.top_in = top_in;
        this.fans = fans;
        this.pl[0] = p1;
        this.pl[1] = p2;
        this.pl[2] = p3;
        this.pl[3] = p4;
        this.pl[4] = p5;
        this.status = 5;
        this.LP = new LeagueProfile(this.name, this.tag, 0, "C");
    }
}
