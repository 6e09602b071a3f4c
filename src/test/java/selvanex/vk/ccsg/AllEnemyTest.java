package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllEnemyTest {

    private final allEnemy all = new allEnemy();

    /**
     * Every tier has 25 teams of five non-null players with one each of e, l, n, p, s.
     * VPRO (enemy_hard[13]) is skipped for the role rule only: in the first commit it already
     * has two "s" (PASHABICEPS, SNATCH) and no "l", and this change does not touch it.
     */
    @Test
    public void eachTierHas25TeamsWithFiveBalancedPlayers() {
        Set<String> balanced = new HashSet<>(Arrays.asList("e", "l", "n", "p", "s"));
        for (Enemy[] tier : new Enemy[][] {all.enemy_easy, all.enemy_mid, all.enemy_hard}) {
            for (int i = 0; i < 25; i++) {
                Enemy en = tier[i];
                assertNotNull("team " + i, en);
                assertEquals(5, en.pl.length);
                Set<String> roles = new HashSet<>();
                for (Players p : en.pl) {
                    assertNotNull(en.tag, p);
                    roles.add(p.role);
                }
                if (!"VPRO".equals(en.tag)) {
                    assertEquals(en.tag, balanced, roles);
                }
            }
            assertNull(tier[25]);
        }
    }

    /** All 375 nicknames in allEnemy differ, even ignoring case (TWIST's second use is "TWISTZZ"). */
    @Test
    public void nicknamesAreUnique() {
        Set<String> seen = new HashSet<>();
        for (Enemy[] tier : new Enemy[][] {all.enemy_easy, all.enemy_mid, all.enemy_hard}) {
            for (int i = 0; i < 25; i++) {
                for (Players p : tier[i].pl) {
                    assertTrue(p.nickname, seen.add(p.nickname.toLowerCase(Locale.ROOT)));
                }
            }
        }
        assertEquals(375, seen.size());
    }
}
