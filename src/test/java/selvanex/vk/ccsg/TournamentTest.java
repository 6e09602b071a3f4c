package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;
import static selvanex.vk.ccsg.Game.toast;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Tournament jobs: registration in TournarmentSelectView, the simple tournament
 * and the hard tournament's qualification, reached through the hub's buttons and its
 * next-day engine.
 */
@RunWith(RobolectricTestRunner.class)
public class TournamentTest {

    /** Both tournaments register the team once; a team with an empty starter slot is refused. */
    @Test
    public void joiningRegistersOnceAndNeedsAFullRoster() {
        MainActivity hub = hubOnUpdateDay();
        Profile me = MainActivity.me;
        TournarmentSelectView select = Game.open(hub, R.id.tour_button);
        assertEquals("Вы зарегистрировались на " + me.tournarmentSimple.name,
                toastAfter(select, R.id.join_simple_tournarmentView));
        assertEquals("Вы уже зарегистрированы", toastAfter(select, R.id.join_simple_tournarmentView));
        assertEquals("Вы зарегистрировались на " + me.tournarmentHard.name,
                toastAfter(select, R.id.join_normal_tournarmentView));
        assertEquals("Вы уже зарегистрированы", toastAfter(select, R.id.join_normal_tournarmentView));
        select.findViewById(R.id.back_select_view).performClick();
        Game.back(hub, select);
        me = MainActivity.me;
        assertEquals(1, me.tournarmentSimple.active);
        assertTrue(me.epics[2].active);
        assertEquals(1, me.tournarmentHard.reg);
        assertTrue(me.epics[0].active);

        // Another install, whose team sells a starter in PlayerView before trying to join.
        RuntimeEnvironment.getApplication().getSharedPreferences("MainActivity", Context.MODE_PRIVATE)
                .edit().clear().commit();
        hub = hubOnUpdateDay();
        PlayerView players = Game.open(hub, R.id.button_playerView);
        players.findViewById(R.id.sell_button_playersView).performClick();
        players.findViewById(R.id.back_player).performClick();
        Game.back(hub, players);
        select = Game.open(hub, R.id.tour_button);
        assertEquals("Ваш состав не полный", toastAfter(select, R.id.join_simple_tournarmentView));
        assertEquals("Ваш состав не полный", toastAfter(select, R.id.join_normal_tournarmentView));
        select.findViewById(R.id.back_select_view).performClick();
        Game.back(hub, select);
        assertEquals(0, MainActivity.me.tournarmentSimple.active);
        assertEquals(0, MainActivity.me.tournarmentHard.reg);
    }

    /** Series are played until the team is out or wins; that place's prize is paid at the hub. */
    @Test
    public void simpleTournamentPaysThePrizeOfThePlaceReached() {
        MainActivity hub = hubOnUpdateDay();
        join(hub, R.id.join_simple_tournarmentView);
        TournarmentSimpleInfo_View screen = tapUntil(hub, TournarmentSimpleInfo_View.class);
        TournarmentSimple t = MainActivity.me.tournarmentSimple;
        int money = MainActivity.me.money;
        assertEquals("TST", text(screen, R.id.match1_member2));

        // Each series pays 450 when won and 100 when lost (Start); the team plays on while
        // start stays 1, at most four series.
        Profile p;
        int series = 0;
        do {
            screen.findViewById(R.id.startMatch_tournarmentSimple).performClick();
            p = profile(playMatch(screen));
            series++;
        } while (p.tournarmentSimple.start == 1 && series < 4);
        assertEquals(0, p.tournarmentSimple.start);
        boolean champion = "TST".equals(p.tournarmentSimple.st1);
        int prize = champion ? t.st1P : new int[] {t.st8P, t.st5P, t.st3P, t.st2P}[series - 1];
        int expected = money + (champion ? 450 * series : 450 * (series - 1) + 100) + prize;
        assertEquals(expected, p.money);

        assertEquals("ВЫЙТИ", text(screen, R.id.startMatch_tournarmentSimple));
        screen.findViewById(R.id.startMatch_tournarmentSimple).performClick();
        assertTrue(screen.isFinishing());
        Game.back(hub, screen);
        assertEquals(expected, MainActivity.me.money);
        assertEquals(String.valueOf(expected), text(hub, R.id.money));
        assertNull(MainActivity.me.tournarmentSimple.name);
    }

    /** Qualification matches until a loss or six wins, each paying what its result shows. */
    @Test
    public void hardQualificationEndsOnALossOrSixWinsBackAtTheHub() {
        MainActivity hub = hubOnUpdateDay();
        join(hub, R.id.join_normal_tournarmentView);
        TournarmentHardInfo_View qual = tapUntil(hub, TournarmentHardInfo_View.class);
        assertEquals("Матчей 0/6", text(qual, R.id.matches_tHard));
        int money = MainActivity.me.money;
        Profile p;
        int wins = 0;
        do {
            qual.findViewById(R.id.next_tHard).performClick();
            result_start result = playMatch(qual);
            p = profile(result);
            assertEquals("+350$", text(result, R.id.plus_money));
            assertEquals(money + 350, p.money);
            money = p.money;
            if (p.tournarmentHard.end != 1) {
                wins++;
            }
            assertEquals("Матчей " + wins + "/6", text(qual, R.id.matches_tHard));
        } while (p.tournarmentHard.end != 1 && wins < 6);
        if (wins == 6) {
            assertEquals(2, p.tournarmentHard.active_qual);
            assertTrue(p.epics[1].active);
        } else {
            assertEquals(0, p.tournarmentHard.start);
            assertNull(p.tournarmentHard.sysDateQual);
            assertFalse(p.epics[0].active);
        }

        assertEquals("ВЫЙТИ", text(qual, R.id.next_tHard));
        qual.findViewById(R.id.next_tHard).performClick();
        assertTrue(qual.isFinishing());
        Game.back(hub, qual);
        assertEquals(0, MainActivity.me.tournarmentHard.start);
        assertEquals(0, MainActivity.me.tournarmentHard.forresult);
        assertEquals(String.valueOf(money), text(hub, R.id.money));

        // The overview's Normal slot now opens the screen to look at; its exit button closes it.
        TournarmentSelectView select = Game.open(hub, R.id.tour_button);
        TournarmentHardInfo_View view = Game.open(select, R.id.normal_tournarment_tournarmentView);
        int exit = wins == 6 ? R.id.startMatch_tHardView : R.id.next_tHard;
        assertEquals("ВЫЙТИ", text(view, exit));
        view.findViewById(exit).performClick();
        assertTrue(view.isFinishing());
    }

    /** The hard tournament's back button, on the screen that the hub opened, returns to the hub. */
    @Test
    public void hardTournamentBackReturnsToTheHub() {
        MainActivity hub = hubOnUpdateDay();
        join(hub, R.id.join_normal_tournarmentView);
        TournarmentHardInfo_View qual = tapUntil(hub, TournarmentHardInfo_View.class);
        qual.findViewById(R.id.back_tHard).performClick();
        assertTrue(qual.isFinishing());
        Game.back(hub, qual);
        assertEquals(0, MainActivity.me.tournarmentHard.start);
        assertEquals(String.valueOf(MainActivity.me.money), text(hub, R.id.money));
    }

    /**
     * A registered hub tapped to its first update day, where the tournaments are drawn. That day
     * also starts the league match, which is left unplayed here.
     */
    private static MainActivity hubOnUpdateDay() {
        MainActivity hub = Game.registeredHub();
        for (int i = 0; i < 10 && MainActivity.me.tournarmentSimple.en[0] == null; i++) {
            hub.findViewById(R.id.button_nextday).performClick();
        }
        assertTrue(MainActivity.me.tournarmentSimple.en[0] != null);
        return hub;
    }

    private static void join(MainActivity hub, int button) {
        TournarmentSelectView select = Game.open(hub, R.id.tour_button);
        select.findViewById(button).performClick();
        select.findViewById(R.id.back_select_view).performClick();
        Game.back(hub, select);
    }

    /** Taps NEXT DAY until the hub starts a screen of {@code type}, and builds it. */
    private static <T extends Activity> T tapUntil(MainActivity hub, Class<T> type) {
        for (int i = 0; i < 10; i++) {
            hub.findViewById(R.id.button_nextday).performClick();
            Intent started = shadowOf(hub).peekNextStartedActivity();
            if (started != null && started.getComponent().getClassName().equals(type.getName())) {
                return Game.follow(hub);
            }
        }
        throw new AssertionError("the hub never opened " + type.getSimpleName());
    }

    /**
     * Plays the match {@code screen} has just opened with info_start: the map veto, Start for each
     * map until the series is decided, then result_start; every result is handed back to
     * {@code screen}. Returns the closed result_start.
     */
    private static result_start playMatch(Activity screen) {
        info_start info = Game.follow(screen);
        int[] maps = {R.id.pickorban_dust2, R.id.pickorban_cache, R.id.pickorban_mirage,
                R.id.pickorban_train, R.id.pickorban_inferno};
        for (int i = 0; i < 3000 && !info.isFinishing(); i++) {
            for (int map : maps) {
                info.findViewById(map).performClick();
            }
            info.findViewById(R.id.button_in_infostart).performClick();
            idleAndWait();
        }
        assertTrue(info.isFinishing());
        Game.back(screen, info);

        Start start;
        do {
            start = Game.follow(screen);
            Game.grantFast(start);
            start.findViewById(R.id.button_fast).performClick();
            start.findViewById(R.id.button_ready).performClick();
            Game.awaitMatchEnd(start);
            start.findViewById(R.id.button_exit).performClick();
            assertTrue(start.isFinishing());
            Game.back(screen, start);
        } while (shadowOf(start).getResultCode() == 40);

        result_start result = Game.follow(screen);
        result.findViewById(R.id.back_result_start).performClick();
        Game.back(screen, result);
        return result;
    }

    /** The profile that result_start handed back. */
    private static Profile profile(result_start result) {
        return result_start.returnProfile(Game.parceled(shadowOf(result).getResultIntent()));
    }

    private static void idleAndWait() {
        shadowOf(Looper.getMainLooper()).idle();
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private static String toastAfter(Activity activity, int button) {
        activity.findViewById(button).performClick();
        return toast();
    }
}
