/*
 * Tests the hub Activity, MainActivity, through Robolectric. Each test registers a team through
 * Register, then presses hub buttons and moves the calendar with the next-day button. Other
 * screens are opened with Game.open and returned with Game.back, so each result crosses a Parcel
 * as it does on a device. The shared Profile is read from the static MainActivity.me after each
 * step. Some tests write profile fields directly, in place of a played match, before they check
 * what the screens show.
 */
package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;

import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** The hub's own jobs: next day, re-create account, calendar, news, profile, league. */
@RunWith(RobolectricTestRunner.class)
public class HubTest {

    /**
     * This is the format of the hub's date label, for example "03.01.2018".
     */
    private static final DateTimeFormatter DATE = DateTimeFormatter.ofPattern("dd.MM.yyyy");

    /** The date moves each tap; the update day brings offers, tournaments and the league match; salaries and merch on the 1st. */
    @Test
    public void nextDayRunsTheCalendar() {
        MainActivity hub = Game.registeredHub();

        // Stock for the monthly sale, bought on the merch screen.
        MerchendiseView merch = Game.open(hub, R.id.merch_button);
        merch.findViewById(R.id.merch1lvl_merchendiseView).performClick();
        ((EditText) merch.findViewById(R.id.putInt_merchendiseView)).setText("30");
        merch.findViewById(R.id.complete_merchendiseView).performClick();
        merch.findViewById(R.id.back_merchView).performClick();
        Game.back(hub, merch);
        Profile me = MainActivity.me;
        assertEquals(30, me.CURRENT_MERCH_1);

        // Registration leaves the date at 02.01.2018. The loop taps until the shown date is the
        // 1st, which takes 30 taps from 03.01 to 01.02.
        LocalDate date = LocalDate.of(2018, 1, 2);
        int updateTap = 0;
        for (int tap = 1; date.getDayOfMonth() != 1; tap++) {
            // The update day is the tap that first turns epics from null into a list.
            boolean before = me.epics == null;
            nextDay(hub);
            date = date.plusDays(1);
            assertEquals(date.format(DATE), text(hub, R.id.days));
            if (before && me.epics != null) {
                updateTap = tap;
                assertNotNull(me.transferOffers);
                assertNotNull(me.tournarmentHard.name);
                assertNotNull(me.tournarmentSimple.name);
                assertEquals("LEAGUE\nTST VS " + me.LP.m.enem.tag, me.epics[3].about);
                // On the update day the hub starts the league match on one of two screens, chosen
                // by the hub.
                String league = shadowOf(hub).getNextStartedActivity().getComponent().getClassName();
                assertTrue(league, league.equals(info_start.class.getName())
                        || league.equals(interviewView.class.getName()));
                assertTrue(toasts().contains("Начался матч лиги"));
            } else if (me.epics == null) {
                assertNull(me.transferOffers);
            }
        }
        // The first update falls on tap 8 or 9, that is on 10.01 or 11.01.
        assertTrue("update day on tap " + updateTap, updateTap == 8 || updateTap == 9);

        // The tap made on 01.02 pays the salaries and sells merch.
        int salaries = 0;
        // Salaries are the sum of each player's zp, all charged on this one tap.
        for (Players p : me.pl) {
            salaries += p.zp;
        }
        int money = me.money;
        nextDay(hub);
        assertEquals("02.02.2018", text(hub, R.id.days));
        // Merch sells at 10$ a unit. For example, if 30 units stood in stock and 25 remain, then 5
        // are sold, revenue is 50, and money drops by salaries and rises by 50.
        int sold = 30 - me.CURRENT_MERCH_1;
        // Sales never exceed the stock and stay below the fan count.
        assertTrue(sold >= 0 && sold < me.fans);
        assertEquals(sold * 10, me.LAST_MONTH_REVENUE);
        assertEquals(money - salaries + sold * 10, me.money);
        assertEquals(String.valueOf(me.money), text(hub, R.id.money));
        List<String> toasts = toasts();
        assertTrue(toasts.contains("Зарплата у ваших игроков! С вашего счета сняли - " + salaries + "$"));
        assertTrue(toasts.contains("С продаж мерча за этот месяц вы получили " + sold * 10 + "$"));
    }

    /** "Да" flags the account; the next start opens Register and a new team replaces the old one. */
    @Test
    public void recreatedAccountRegistersAgainOnTheNextStart() {
        // The controller is kept so that this hub can be paused, stopped and destroyed before the
        // restart.
        ActivityController<MainActivity> first = registered();
        MainActivity hub = first.get();
        nextDay(hub);

        // The confirmation dialog's positive button sets recrate to 1 instead of resetting the
        // profile at once.
        hub.findViewById(R.id.button_newacc).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(toasts().contains("Перезайдите"));
        assertEquals(1, MainActivity.me.recrate);

        // Destroying the hub and clearing the statics stands for a new process. The new hub still
        // opens Register, and the new team replaces the old one with recrate 0, the starting date
        // and 2450 money.
        first.pause().stop().destroy();
        Game.freshProcess();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        Register register = Game.follow(again);
        Game.type(register, "NEW");
        Game.type(register, "NEWTEAM");
        Game.type(register, "");
        Game.back(again, register);

        assertEquals("NEW", MainActivity.me.tag);
        assertEquals(0, MainActivity.me.recrate);
        assertEquals("02.01.2018", text(again, R.id.days));
        assertEquals("2450", text(again, R.id.money));
    }

    /** No events before the first update day; then the tournaments and the league match with their dates. */
    @Test
    public void calendarListsTheEventsOfTheUpdate() {
        MainActivity hub = Game.registeredHub();
        Calendar empty = Game.open(hub, R.id.button_calendar);
        // Before the first update, the calendar shows only this placeholder text.
        assertEquals("ПОКА ДЛЯ ВАС СОБЫТИЙ НЕТ, ЗАЙДИТЕ", text(empty, R.id.today_calendar));
        assertEquals("ПРИМЕРНО ЧЕРЕЗ 10 ДНЕЙ :)", text(empty, R.id.date_in_calendar));

        Profile me = MainActivity.me;
        while (me.epics == null) {
            nextDay(hub);
        }
        // The league Intent is taken off the queue here, or Game.open would follow it instead of
        // the calendar.
        shadowOf(hub).getNextStartedActivity(); // the league match, not followed here
        TournarmentHard hard = me.tournarmentHard;
        // The dates and name are captured now and compared after one more tap, so the calendar
        // must still show the same events a day later.
        String qualification = hard.sysDateQual.generateString();
        String playOff = hard.sysDateMain.generateString();
        String simple = me.tournarmentSimple.sysDate.generateString();
        String simpleName = me.tournarmentSimple.name;
        nextDay(hub);

        Calendar calendar = Game.open(hub, R.id.button_calendar);
        assertEquals(text(hub, R.id.days), text(calendar, R.id.date_in_calendar));
        assertEquals(hard.name + " QUALIFICATION", text(calendar, R.id.epic0_about_calendar));
        assertEquals(qualification, text(calendar, R.id.epic0_date_calendar));
        assertEquals(hard.name + " PLAY-OFF", text(calendar, R.id.epic1_about_calendar));
        assertEquals(playOff, text(calendar, R.id.epic1_date_calendar));
        assertEquals(simpleName, text(calendar, R.id.epic2_about_calendar));
        assertEquals(simple, text(calendar, R.id.epic2_date_calendar));
        assertEquals("LEAGUE\nTST VS " + me.LP.m.enem.tag, text(calendar, R.id.epic3_about_calendar));
        // The league match's date comes from the hub's month object, not from the profile.
        assertEquals(hub.month.generateStringGeneration(), text(calendar, R.id.epic3_date_calendar));
        calendar.findViewById(R.id.back_calendar).performClick();
        // The back button only finishes the calendar, and no result is handed back.
        assertTrue(calendar.isFinishing());
    }

    /** The feed shows what matches wrote, and opening it clears the hub's badge. */
    @Test
    public void newsShowsTheFeedAndClearsTheBadge() {
        ActivityController<MainActivity> controller = registered();
        // With an empty feed, the list shows one placeholder row.
        NewsView none = Game.open(controller.get(), R.id.news_button);
        assertEquals("СМИ еще не писали ничего о вас", newsRow(none, 0));

        nextDay(controller.get());
        Profile me = MainActivity.me;
        // What Start's engine calls after a won and after a lost match.
        me.resultBot(1, me.LP.m.enem);
        me.resultBot(0, me.LP.m.enem);
        // recreate rebuilds the hub, so its badge is redrawn from the profile by onCreate.
        controller.recreate();
        MainActivity hub = controller.get();
        assertEquals("2", text(hub, R.id.notification_news));

        NewsView news = Game.open(hub, R.id.news_button);
        String[] feed = MainActivity.me.news;
        // Each entry carries the game date it was written on, which is 03.01.2018 after one tap.
        assertTrue(feed[0].startsWith("[03.01.2018] "));
        assertEquals(feed[0], newsRow(news, 0));
        assertEquals(feed[1], newsRow(news, 1));
        news.findViewById(R.id.back_news).performClick();
        Game.back(hub, news);
        // Returning from the feed resets the badge and the counter, but the entries stay.
        assertEquals("0", text(hub, R.id.notification_news));
        assertEquals(0, MainActivity.me.notification);
        assertEquals(feed[1], MainActivity.me.news[1]);
    }

    /** The profile shows name, tag, the five players and the placements; statistics shows wins and losses per map. */
    @Test
    public void profileAndStatistics() {
        MainActivity hub = Game.registeredHub();
        Profile me = MainActivity.me;
        // Per-map results as Start's engine counts them at a match's end.
        me.w_cache = 1; me.l_cache = 2; me.w_dust = 3; me.l_dust = 4; me.w_mirage = 5;
        me.l_mirage = 6; me.w_inferno = 7; me.l_inferno = 8; me.w_train = 9; me.l_train = 10;
        me.w_final = 1; me.l_final = 2; me.wins = 25; me.loss = 30;
        me.refreshWinrate();
        // Two season placements, as tLeague writes them at a season's end.
        me.achiv[0] = "1=LEAGUE=C=";
        me.achiv[1] = "2=LEAGUE=B=";

        ProfilesView profile = Game.open(hub, R.id.profile_button);
        assertEquals("TESTTEAM", text(profile, R.id.team_name_profile_view));
        assertEquals("TST", text(profile, R.id.team_tag_profile_view));
        int[] slots = {R.id.index0_profile_view, R.id.index1_profile_view, R.id.index2_profile_view,
                R.id.index3_profile_view, R.id.index4_profile_view};
        for (int i = 0; i < 5; i++) {
            assertEquals(me.pl[i].nickname, text(profile, slots[i]));
        }
        assertEquals("Команда сбалансирована", text(profile, R.id.balance_profile_view));
        ListView achievements = (ListView) profile.findViewById(R.id.achievment_listV_profile_view);
        // The two rows come in reverse order of the array: achiv[1], rank B, is shown first.
        assertEquals(2, achievements.getAdapter().getCount());
        assertEquals("B", text(achievements.getAdapter().getView(0, null, achievements), R.id.text_l_view));
        assertEquals("C", text(achievements.getAdapter().getView(1, null, achievements), R.id.text_l_view));

        ProfileAbout stats = Game.open(profile, R.id.statistic_pAbout);
        int[] ids = {R.id.cache_w_pAbout, R.id.cache_l_pAbout, R.id.dust2_w_pAbout, R.id.dust2_l_pAbout,
                R.id.mirage_w_pAbout, R.id.mirage_l_pAbout, R.id.inferno_w_pAbout, R.id.inferno_l_pAbout,
                R.id.train_w_pAbout, R.id.train_l_pAbout, R.id.final_w_pAbout, R.id.final_l_pAbout,
                R.id.matches_w_pAbout, R.id.matches_l_pAbout};
        String[] shown = {"1", "2", "3", "4", "5", "6", "7", "8", "9", "10", "1", "2", "25", "30"};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(shown[i], text(stats, ids[i]));
        }
        assertEquals("45%", text(stats, R.id.winrate_pAbout));
        stats.findViewById(R.id.back_about).performClick();
        assertTrue(stats.isFinishing());

        // The first visit's tutorial, read to its last OK, is not shown on the next visit.
        for (int i = 0; i < 20 && ShadowDialog.getLatestDialog().isShowing(); i++) {
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            // Each OK press is followed by an idle so that the next tutorial dialog can show. The
            // loop stops after 20 presses or when no dialog is showing.
            shadowOf(Looper.getMainLooper()).idle();
        }
        profile.findViewById(R.id.back_profiles).performClick();
        Game.back(hub, profile);
        // newProfile at 1 marks the tutorial as seen, and the profile screen checks it on each
        // visit.
        assertEquals(1, MainActivity.me.tutorialObject.newProfile);
        Game.open(hub, R.id.profile_button);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The team's record and the 16-team table, after a league win recorded as Start records it. */
    @Test
    public void leagueTableAfterAWin() {
        MainActivity hub = Game.registeredHub();
        Profile me = MainActivity.me;
        // SET records one league result the way Start records it at a match's end: 1 is a win
        // against that match's opponent.
        me.tleague.SET(me.LP.m, 1, me.LP.m.enem, me, hub);

        LeagueView league = Game.open(hub, R.id.button_leagueView);
        assertEquals("ПОБЕДЫ: 1", text(league, R.id.wins_matches_leagueView));
        assertEquals("ПРОИГРЫШИ: 0", text(league, R.id.losses_matches_leagueView));
        // Each of the 16 teams plays the 15 others once, so 15 − 1 = 14 matches remain after one
        // win.
        assertEquals("ОСТАЛОСЬ МАТЧЕЙ: 14", text(league, R.id.remained_matches_leagueView));
        assertEquals("C", text(league, R.id.rare_league_leagueView));
        assertEquals("1ST - 30.000$ + СЛЕД. РАНГ ЛИГИ", text(league, R.id.first_leagueView));

        ListView table = (ListView) league.findViewById(R.id.top_leagueView_listView);
        assertEquals(16, table.getAdapter().getCount());
        Set<String> teams = new HashSet<>();
        int last = Integer.MAX_VALUE;
        for (int i = 0; i < 16; i++) {
            String row = ((TextView) table.getAdapter().getView(i, null, table)).getText().toString();
            // Each row has the form "place. TAG (pointsP)". The tag is the text between the first
            // and the last space, and the points are the number inside the brackets.
            assertTrue(row, row.matches((i + 1) + "\\. .+ \\(\\d+P\\)"));
            teams.add(row.substring(row.indexOf(' ') + 1, row.lastIndexOf(' ')));
            int points = Integer.parseInt(row.substring(row.lastIndexOf('(') + 1, row.lastIndexOf('P')));
            // The table is sorted by points, highest first, with 16 distinct teams.
            assertTrue(row, points <= last);
            last = points;
        }
        assertEquals(16, teams.size());
        // One win earns TST 2 points and the top place in the table.
        assertEquals("1. TST (2P)", ((TextView) table.getAdapter().getView(0, null, table)).getText().toString());

        league.findViewById(R.id.back_league).performClick();
        Game.back(hub, league);
        assertEquals(1, MainActivity.me.LP.wins);
    }

    /** Registers a team as Game.registeredHub does, keeping the hub's controller for its lifecycle. */
    private static ActivityController<MainActivity> registered() {
        Game.freshProcess();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        Register register = Game.follow(controller.get());
        Game.type(register, "TST");
        Game.type(register, "TESTTEAM");
        Game.type(register, "");
        Game.back(controller.get(), register);
        return controller;
    }

    private static void nextDay(MainActivity hub) {
        hub.findViewById(R.id.button_nextday).performClick();
        // Idling lets the hub's posted work and toasts run before the next assertion.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String newsRow(NewsView news, int row) {
        ListView list = (ListView) news.findViewById(R.id.listView_newsVuew);
        View view = list.getAdapter().getView(row, null, list);
        return text(view, R.id.textView1);
    }

    private static List<String> toasts() {
        List<String> texts = new ArrayList<>();
        // Every toast shown so far in the test is collected, not only the latest. The text is read
        // from the game's own toast layout.
        for (Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            texts.add(((TextView) toast.getView().findViewById(R.id.text_toastMy)).getText().toString());
        }
        return texts;
    }
}
