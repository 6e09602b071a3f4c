package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;
import static selvanex.vk.ccsg.Game.toast;

import android.app.Activity;
import android.os.AsyncTask;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

/**
 * The match jobs: map veto, the match, tactics, the result screen, interviews and
 * training matches, each reached from the hub as the game reaches it.
 */
@RunWith(RobolectricTestRunner.class)
public class MatchTest {

    private static final List<String> MAPS = Arrays.asList("DUST2", "CACHE", "MIRAGE", "TRAIN", "INFERNO");
    private static final int[] MAP_BUTTONS = {R.id.pickorban_dust2, R.id.pickorban_cache,
            R.id.pickorban_mirage, R.id.pickorban_train, R.id.pickorban_inferno};

    /** A training BO3 goes through the veto; START does nothing until it is complete. */
    @Test
    public void vetoFillsTheMatchMapsAndOnlyThenStartLeadsToTheMatch() {
        MainActivity hub = Game.registeredHub();
        TrainingChoice choice = Game.open(hub, R.id.match_button);
        choice.findViewById(R.id.bo3_trainingChoice).performClick();
        search(hub, choice);
        info_start info = Game.follow(hub);
        assertEquals("BO3", text(info, R.id.format_in_infostart));

        info.findViewById(R.id.button_in_infostart).performClick();
        info.onBackPressed();
        assertFalse(info.isFinishing());

        veto(info);
        info.findViewById(R.id.button_in_infostart).performClick();
        assertTrue(info.isFinishing());
        match m = info_start.returnM(shadowOf(info).getResultIntent());
        assertEquals(3, new HashSet<>(Arrays.asList(m.map, m.map2, m.map3)).size());
        assertTrue(MAPS.containsAll(Arrays.asList(m.map, m.map2, m.map3)));

        // The hub starts the match on the first map of the veto.
        Game.back(hub, info);
        Start start = Game.follow(hub);
        assertEquals(m.map, text(start, R.id.map_in_match));
        assertEquals("BO3", text(start, R.id.format_in_match));
    }

    /**
     * A league match is played to its end; EXIT settles score, record, money and fans,
     * and the result screen that the hub opens next shows them.
     */
    @Test
    public void leagueMatchIsPlayedSettledOnExitAndShownOnTheResultScreen() {
        MainActivity hub = Game.registeredHub();
        info_start info = leagueDay(hub, info_start.class);
        assertEquals("BO1", text(info, R.id.format_in_infostart));
        Profile before = MainActivity.me;
        Start start = startAfterVeto(hub, info);
        assertEquals("LEAGUE", text(start, R.id.status_match));

        start.findViewById(R.id.button_exit).performClick();
        assertFalse(start.isFinishing());
        playToTheEnd(start);
        int me = number(start, R.id.me_score);
        int en = number(start, R.id.enemy_score);
        int viewers = number(start, R.id.viewers_inmatch);
        boolean won = me > en;
        int winner = Math.max(me, en);
        assertTrue(winner >= 16 && (winner - 16) % 3 == 0 && Math.min(me, en) < winner);
        HashSet<String> topKillers = topKillers(start);

        start.findViewById(R.id.button_exit).performClick();
        assertTrue(start.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(start).getResultCode());
        Game.back(hub, start);
        Profile after = MainActivity.me;
        assertEquals(before.wins + (won ? 1 : 0), after.wins);
        assertEquals(before.loss + (won ? 0 : 1), after.loss);
        assertEquals(before.LP.wins + (won ? 1 : 0), after.LP.wins);
        assertEquals(before.LP.losses + (won ? 0 : 1), after.LP.losses);
        assertEquals(before.LP.matches - 1, after.LP.matches);
        int money = won ? 450 : 100;
        // Fans follow the last viewer count: a win with good media gives viewers/55; a loss
        // takes viewers/50 only from a team with more fans than viewers.
        int fans = won ? viewers / 55 : (before.fans > viewers ? viewers / 50 : 0);
        assertEquals(before.money + money, after.money);
        assertEquals(before.fans + (won ? fans : -fans), after.fans);
        assertEquals(String.valueOf(after.money), text(hub, R.id.money));
        assertEquals(String.valueOf(after.fans), text(hub, R.id.fans));

        result_start result = Game.follow(hub);
        assertEquals("TST", text(result, R.id.me_tag_resultmatch));
        assertEquals(text(start, R.id.enemy_name_team), text(result, R.id.en_tag_resultmatch));
        assertEquals(String.valueOf(me), text(result, R.id.me_score_resultmatch));
        assertEquals(String.valueOf(en), text(result, R.id.en_score_resultmatch));
        assertEquals(won ? "WIN" : "LOSE", text(result, R.id.result_resultstart));
        assertTrue(topKillers.contains(text(result, R.id.mvp_player_resultstart)));
        assertEquals("+" + money + "$", text(result, R.id.plus_money));
        assertEquals((won ? "+" : "-") + fans, text(result, R.id.plus_fans));
        assertEquals("+0xp", text(result, R.id.plus_xp));
        // A first win ties the team on 2 points with seven others, and the team is ranked first
        // among equals; after a loss eight teams are ahead.
        assertEquals(won, ShadowToast.showedCustomToast("Вы занимаете первую позицию на лиге!", R.id.text_toastMy));
    }

    /** While paused, TACTIC applies bought skills and refuses one that is not bought. */
    @Test
    public void tacticsWhilePausedApplyABoughtSkillAndRefuseAnotherOne() {
        MainActivity hub = Game.registeredHub();
        // The trainer has bought the first morale skill, as TrainerView records a purchase.
        MainActivity.me.trainer.skillMot[0] = 1;
        // The map tactic is learned on every map. The team's shot chance starts at 0, and the two
        // skills lift it to 10%, so it loses each round.
        Trainer trainer = MainActivity.me.trainer;
        trainer.trainT = trainer.mirageT = trainer.dust2T = trainer.infernoT = trainer.cacheT = 1;
        MainActivity.me.global_chanche = 0;
        Start start = trainingMatch(hub);
        fast(start);
        start.findViewById(R.id.button_tact).performClick();
        assertEquals("Поставьте паузу", toast());
        assertNull(shadowOf(start).getNextStartedActivity());

        start.findViewById(R.id.button_pause).performClick();
        choice_skill tactics = Game.open(start, R.id.button_tact);
        tactics.findViewById(R.id.crosshair_button).performClick();
        assertEquals("Скилл не прокачан", toast());
        tactics.findViewById(R.id.morale_button).performClick();
        assertEquals("Применено", toast());
        assertEquals("КД - 10", text(tactics, R.id.kd_mot));
        assertEquals("КД - 0", text(tactics, R.id.kd_cross));
        tactics.findViewById(R.id.map_button).performClick();
        assertEquals("Применено", toast());
        tactics.findViewById(R.id.exit).performClick();
        Game.back(start, tactics);

        start.findViewById(R.id.button_pause).performClick();
        waitForTheEnd(start);
        start.findViewById(R.id.button_exit).performClick();
        // The match has used one match of the morale cooldown; the crosshair was never set.
        Profile me = Start.returnProfile(shadowOf(start).getResultIntent());
        assertEquals(9, me.trainer.kd_M);
        assertEquals(0, me.trainer.kd_C);
        // The map tactic ended on the fourth lost round, and its countdown stopped there.
        assertEquals(0, me.trainer.act_kd);
    }

    /** A paused match whose screen Android destroys ends its task instead of spinning on. */
    @Test
    public void destroyingAPausedMatchEndsItsTask() {
        Start start = trainingMatch(Game.registeredHub());
        start.findViewById(R.id.button_ready).performClick();
        start.findViewById(R.id.button_pause).performClick();
        start.onDestroy();
        for (int i = 0; i < 100 && start.serverThreads.getStatus() != AsyncTask.Status.FINISHED; i++) {
            Game.pause(20);
        }
        assertEquals(AsyncTask.Status.FINISHED, start.serverThreads.getStatus());
    }

    /** J9a: leaving the interview unanswered is a refusal that turns the media mood sad. */
    @Test
    public void refusedInterviewTurnsTheMediaMoodSad() {
        MainActivity hub = Game.registeredHub();
        interviewView interview = leagueDay(hub, interviewView.class);
        interview.findViewById(R.id.positive_button).performClick();
        interview.findViewById(R.id.back_interview).performClick();
        assertEquals("Вы отказались от интервью", toast());
        Game.back(hub, interview);
        assertEquals(0, MainActivity.me.positive_media);
        assertEquals(1, MainActivity.me.sad_media);
        // The league match goes on to the veto all the same.
        assertEquals(info_start.class.getName(),
                shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * J9a, J9b: three answers before the league match move the media mood after it; the final
     * match of a won season then brings the comment interview, where a comment over 50 letters is
     * refused and a short one becomes news.
     */
    @Test
    public void interviewAnswersMoveTheMoodAfterTheMatchAndALeagueCommentBecomesNews() {
        MainActivity hub = Game.registeredHub();
        // The team leads the league before its last match of the season.
        Profile leader = MainActivity.me;
        leader.LP.matches = 1;
        leader.LP.wins = 14;
        leader.LP.points = 28;
        leader.LP.top = 1;
        interviewView interview = leagueDay(hub, interviewView.class);
        int positive = MainActivity.me.positive_media;
        // Feeling perfect, happy to play them, "we'll see": no combination that a loss punishes.
        interview.findViewById(R.id.positive_button).performClick();
        interview.findViewById(R.id.positive_button).performClick();
        interview.findViewById(R.id.neutral_button).performClick();
        assertEquals("Ну на этом все, спасибо вам!", text(interview, R.id.question_interviewView));
        interview.findViewById(R.id.back_interview).performClick();
        Game.back(hub, interview);
        assertEquals(positive, MainActivity.me.positive_media);

        Start start = startAfterVeto(hub, Game.<info_start>follow(hub));
        playToTheEnd(start);
        start.findViewById(R.id.button_exit).performClick();
        Profile played = Start.returnProfile(shadowOf(start).getResultIntent());
        assertEquals(positive + 1, played.positive_media);
        assertEquals(0, played.sad_media);

        Game.back(hub, start);
        result_start result = Game.follow(hub);
        result.findViewById(R.id.back_result_start).performClick();
        Game.back(hub, result);
        interviewView comment = Game.follow(hub);
        EditText text = (EditText) comment.findViewById(R.id.putText_interviewView);
        text.setText("Мы долго готовились к этому сезону и рады каждой нашей победе!");
        comment.findViewById(R.id.neutral_button).performClick();
        assertEquals("Вы написали комментарий в котором больше 50 символов", toast());
        assertEquals(View.VISIBLE, comment.findViewById(R.id.neutral_button).getVisibility());
        text.setText("Спасибо болельщикам!");
        comment.findViewById(R.id.neutral_button).performClick();
        assertEquals("Спасибо за ваш комментарий!", text(comment, R.id.question_interviewView));
        comment.findViewById(R.id.back_interview).performClick();
        Game.back(hub, comment);
        assertTrue(MainActivity.me.news[0].endsWith(
                "CEO команды TST прокомментировал хороший результат на лиге - Спасибо болельщикам!"));
    }

    /** A BO1 against a searched opponent is played; the third training match of a day is refused. */
    @Test
    public void trainingMatchAgainstASearchedOpponentAndTheDailyLimit() {
        MainActivity hub = Game.registeredHub();
        HashSet<String> friends = new HashSet<>();
        for (int i = 0; i < MainActivity.me.friends.length; i++) {
            if (MainActivity.me.friends[i] != null) {
                friends.add(MainActivity.me.friends[i].tag);
            }
        }
        for (int played = 1; played <= 2; played++) {
            TrainingChoice choice = Game.open(hub, R.id.match_button);
            choice.findViewById(R.id.next_trainingChoice).performClick();
            choice.findViewById(R.id.search_trainingChoice).performClick();
            String opponent = text(choice, R.id.resultText_trainingChoice).replace("Ваш противник ", "");
            assertTrue(friends.contains(opponent));
            choice.findViewById(R.id.search_trainingChoice).performClick();
            Game.back(hub, choice);
            Start start = Game.follow(hub);
            assertEquals("TRAINING MATCH", text(start, R.id.status_match));
            assertEquals("CACHE", text(start, R.id.map_in_match));
            assertEquals(opponent, text(start, R.id.enemy_name_team));
            int money = MainActivity.me.money;
            playToTheEnd(start);
            start.findViewById(R.id.button_exit).performClick();
            Game.back(hub, start);
            result_start result = Game.follow(hub);
            assertEquals("+10xp", text(result, R.id.plus_xp));
            result.findViewById(R.id.back_result_start).performClick();
            Game.back(hub, result);
            assertEquals(money, MainActivity.me.money);
            assertEquals(played * 10, MainActivity.me.trainer.xp);
            assertEquals(played * 3, MainActivity.me.trainer.cacheXP);
        }
        hub.findViewById(R.id.match_button).performClick();
        assertEquals("Лимит тренировочных матчей!", toast());
        assertNull(shadowOf(hub).getNextStartedActivity());
    }

    // --- the ways into a match, as a player takes them ---

    /**
     * Taps NEXT DAY until a league day opens {@code screen}. A league day that opens the other
     * screen (interview or veto, about 34 : 66) is passed by: its Intent is dropped unplayed, which
     * leaves the league table as it was.
     */
    private static <T extends Activity> T leagueDay(MainActivity hub, Class<T> screen) {
        for (int tap = 0; tap < 400; tap++) {
            hub.findViewById(R.id.button_nextday).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            if (shadowOf(hub).peekNextStartedActivity() != null) {
                if (shadowOf(hub).peekNextStartedActivity().getComponent().getClassName().equals(screen.getName())) {
                    return Game.follow(hub);
                }
                shadowOf(hub).getNextStartedActivity();
            }
        }
        throw new AssertionError("no league day opened " + screen.getSimpleName());
    }

    /** Training match from the hub: search an opponent, start, and follow the hub into Start. */
    private static Start trainingMatch(MainActivity hub) {
        TrainingChoice choice = Game.open(hub, R.id.match_button);
        search(hub, choice);
        return Game.follow(hub);
    }

    private static void search(MainActivity hub, TrainingChoice choice) {
        choice.findViewById(R.id.search_trainingChoice).performClick();
        choice.findViewById(R.id.search_trainingChoice).performClick();
        Game.back(hub, choice);
    }

    /** Clicks every map until the veto is done; the screen takes a click only on the player's turn. */
    private static void veto(info_start info) {
        View start = info.findViewById(R.id.button_in_infostart);
        for (int i = 0; i < 400 && start.getVisibility() != View.VISIBLE; i++) {
            for (int id : MAP_BUTTONS) {
                info.findViewById(id).performClick();
            }
            Game.pause(25);
        }
        assertEquals(View.VISIBLE, start.getVisibility());
    }

    private static Start startAfterVeto(MainActivity hub, info_start info) {
        veto(info);
        info.findViewById(R.id.button_in_infostart).performClick();
        Game.back(hub, info);
        return Game.follow(hub);
    }

    /** READY, then FAST, which Game.grantFast has let on. */
    private static void fast(Start start) {
        Game.grantFast(start);
        start.findViewById(R.id.button_ready).performClick();
        start.findViewById(R.id.button_fast).performClick();
        assertEquals("ФАСТ режим активирован", toast());
    }

    private static void playToTheEnd(Start start) {
        fast(start);
        waitForTheEnd(start);
    }

    /** Waits until the match task has finished and its last updates have reached the screen. */
    private static void waitForTheEnd(Start start) {
        Game.awaitMatchEnd(start);
        assertEquals(AsyncTask.Status.FINISHED, start.serverThreads.getStatus());
    }

    /** Nicknames on the scoreboard with the most kills. */
    private static HashSet<String> topKillers(Start start) {
        int[] kills = {R.id.me_kills_1, R.id.me_kills_2, R.id.me_kills_3, R.id.me_kills_4, R.id.me_kills_5,
                R.id.en_kills_1, R.id.en_kills_2, R.id.en_kills_3, R.id.en_kills_4, R.id.en_kills_5};
        int[] names = {R.id.player1_me, R.id.player2_me, R.id.player3_me, R.id.player4_me, R.id.player5_me,
                R.id.player1_en, R.id.player2_en, R.id.player3_en, R.id.player4_en, R.id.player5_en};
        int most = 0;
        for (int id : kills) {
            most = Math.max(most, number(start, id));
        }
        HashSet<String> top = new HashSet<>();
        for (int i = 0; i < kills.length; i++) {
            if (number(start, kills[i]) == most) {
                top.add(text(start, names[i]));
            }
        }
        return top;
    }

    private static int number(Activity activity, int id) {
        return Integer.parseInt(text(activity, id));
    }
}
