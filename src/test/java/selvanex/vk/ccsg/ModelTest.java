/*
 * Checks game-model rules without opening any screen: a league season of fifteen wins and its
 * reset, level-ups that spend each level's xp threshold, and player damage as morale changes.
 * Robolectric supplies the application context that tLeague.SET takes.
 */
package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ModelTest {

    // Built as MainActivity does on registration (request code 0).
    private Profile newProfile() {
        tLeague tleague = new tLeague("C", 1);
        return new Profile("TESTTEAM", "TST", tleague);
    }

    @Test
    public void leagueSeasonEndsAfter15Matches() {
        Profile me = newProfile();
        allEnemy allenemy = new allEnemy();
        me.tleague.reloadEnemy(allenemy.enemy_easy);
        me.LP.m = me.tleague.SearchEnemy();
        assertEquals(15, me.LP.matches);
        for (int i = 0; i < 14; i++) {
            match m = me.LP.m;
            // Start registers a won league match this way.
            me.tleague.SET(m, 1, m.enem, me, RuntimeEnvironment.getApplication());
        }
        // Fourteen wins count matches down from 15 to 1 and add 2 points each: 14 × 2 = 28.
        assertEquals(1, me.LP.matches);
        assertEquals(28, me.LP.points);
        assertEquals(14, me.LP.wins);

        match m = me.LP.m;
        // The fifteenth win ends the season: the counter returns to 15, the team's and every
        // opponent's points and wins are cleared, and a next match is already assigned.
        me.tleague.SET(m, 1, m.enem, me, RuntimeEnvironment.getApplication());
        assertEquals(15, me.LP.matches);
        assertEquals(0, me.LP.points);
        assertEquals(0, me.LP.wins);
        for (int i = 0; i < 15; i++) assertEquals(0, me.tleague.en[i].LP.points);
        assertTrue(me.LP.m != null);
    }

    /** Each level step takes its own threshold (100, 300, 500, 1000) off the xp. */
    @Test
    public void levelUpSpendsThatLevelsThreshold() {
        Profile me = newProfile();
        me.refreshLVL(100);
        assertEquals(2, me.lvl);
        assertEquals(0, me.xp);
        // From level 2 with 0 xp, 350 passes level 2's threshold of 300, leaving 350 − 300 = 50;
        // level 3's threshold, 500, becomes max_xp.
        me.refreshLVL(350);
        assertEquals(3, me.lvl);
        assertEquals(50, me.xp);
        assertEquals(500, me.max_xp);
    }

    /** Damage takes both the morale and the energy step: low morale hits softer. */
    @Test
    public void damageFollowsMoraleAndEnergy() {
        Players player = new Players("nick", 80, 0, 0, "p");
        player.energy = 100;
        player.morale = 100;
        player.reloadSkill();
        assertEquals(52.5, player.damage, 1e-9);
        // Only morale changes between the two checks, so the drop from 52.5 to 49 comes from the
        // morale step alone.
        player.morale = 5;
        player.reloadSkill();
        assertEquals(49, player.damage, 1e-9);
    }
}
