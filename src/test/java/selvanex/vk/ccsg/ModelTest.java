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
    public void trainerLevelsUpAfterFourTrainingMatches() {
        Profile me = newProfile();
        // Registration in TrainerView.
        me.trainer.lvl = 1;
        me.trainer.skills = 1;
        me.trainer.name = "Coach";
        // Start calls plusXP once after each BO1 training match ("TM").
        for (int i = 0; i < 3; i++) me.trainer.plusXP();
        assertEquals(1, me.trainer.lvl);
        assertEquals(30, me.trainer.xp);
        me.trainer.plusXP();
        assertEquals(2, me.trainer.lvl);
        assertEquals(2, me.trainer.skills);
        assertEquals(0, me.trainer.xp);
    }

    @Test
    public void renewedContractGetsDeadline15To34DaysOn() {
        Profile me = newProfile();
        sysMonth month = new sysMonth();
        month.day = 20;
        month.month = 12;
        me.generateOffers(month);
        me.MyPartner = me.partnersOffers[0];
        // Renewal in MyPartnerView.
        me.MyPartner.ok = 0;
        me.MyPartner.MISSION1 = me.MyPartner.CONST_MISSION1;
        me.MyPartner.generateDateNEXT(month);

        assertEquals("20.12.2018", month.generateString());
        sysMonth step = new sysMonth();
        step.day = 20;
        step.month = 12;
        int days = -1;
        for (int i = 1; i <= 40 && days < 0; i++) {
            step.next();
            if (step.day == me.MyPartner.DAY && step.month == me.MyPartner.MONTH
                    && step.year == me.MyPartner.YEAR) days = i;
        }
        assertTrue("deadline " + me.MyPartner.date, days >= 15 && days <= 34);
        assertEquals("Срок " + step.generateString(), me.MyPartner.date);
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
        assertEquals(1, me.LP.matches);
        assertEquals(28, me.LP.points);
        assertEquals(14, me.LP.wins);

        match m = me.LP.m;
        me.tleague.SET(m, 1, m.enem, me, RuntimeEnvironment.getApplication());
        assertEquals(15, me.LP.matches);
        assertEquals(0, me.LP.points);
        assertEquals(0, me.LP.wins);
        for (int i = 0; i < 15; i++) assertEquals(0, me.tleague.en[i].LP.points);
        assertTrue(me.LP.m != null);
    }
}
