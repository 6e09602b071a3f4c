package selvanex.vk.ccsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;
import static selvanex.vk.ccsg.Game.text;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import java.util.concurrent.Callable;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import selvanex.vk.ccsg.standin.GameServer;

/** The Online screen, a team's roster and an online match, against the stand-in game server. */
@RunWith(RobolectricTestRunner.class)
public class OnlineTest {
    private GameServer server;
    private String oldServer;

    @Before
    public void startStandIn() throws Exception {
        server = new GameServer(0);
        server.start(0);
        oldServer = OnlineView.SERVER;
        OnlineView.SERVER = server.url();
    }

    @After
    public void stopStandIn() throws Exception {
        OnlineView.SERVER = oldServer;
        server.shutdown();
    }

    /** From the hub, register on the Online screen, go back, come again and find the team ranked with its points. */
    @Test
    public void registeredTeamIsInTheTableWithItsPoints() throws Exception {
        post("register", "name", "XYZ", "password", "q");
        post("add", "login", "XYZ", "password", "q", "points", "120", "where", "B");
        MainActivity hub = Game.registeredHub();

        final OnlineView reg = Game.open(hub, R.id.online_button);
        assertEquals(View.VISIBLE, reg.findViewById(R.id.relative_reg_online).getVisibility());
        ((TextView) reg.findViewById(R.id.input_login_online)).setText("ABC");
        ((TextView) reg.findViewById(R.id.input_password_online)).setText("secret");
        reg.findViewById(R.id.ok_online).performClick();
        awaitTrue("info panel after registering", () -> reg.findViewById(R.id.relative_info_online).getVisibility() == View.VISIBLE
                && reg.findViewById(R.id.refresh_Online).getVisibility() == View.VISIBLE);
        assertEquals("Аккаунт создан", text(reg, R.id.result_online));

        // Back hands the profile, now with the account, to the hub (request code 4).
        reg.findViewById(R.id.back_Online).performClick();
        assertEquals(1, shadowOf(reg).getResultCode());
        Game.back(hub, reg);
        assertEquals("ABC", MainActivity.me.loginOnline);
        assertEquals("secret", MainActivity.me.passwordOnline);

        final OnlineView again = Game.open(hub, R.id.online_button);
        awaitChain(again);
        assertEquals("ABC", text(again, R.id.text_tag_online));
        assertEquals("Ваши онлайн очки: 0", text(again, R.id.text_score_online));
        assertEquals("Вы находитесь на 2 месте", text(again, R.id.rating_info_online));
        assertEquals("5000$", text(again, R.id.st1_prize_online));
        ListView table = again.findViewById(R.id.rating_online);
        assertEquals(2, table.getCount());
        assertRow(table, 0, "1", "XYZ", "120pts");
        assertRow(table, 1, "2", "ABC", "0pts");

        // The same name again is refused.
        assertEquals("{\"result\":\"Имя занято\",\"save\":0}", post("register", "name", "ABC", "password", "x"));
    }

    /** Saved credentials the server refuses ({"login":0}) leave the registration panel up. */
    @Test
    public void refusedLoginKeepsRegistrationPanel() throws Exception {
        Profile me = registered("ABC", "secret");
        me.passwordOnline = "wrong";
        OnlineView online = Robolectric.buildActivity(OnlineView.class, OnlineView.newIntent(RuntimeEnvironment.getApplication(), me)).setup().get();
        awaitTrue("/register and /login", () -> server.requestCount() >= 2);
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, online.findViewById(R.id.relative_reg_online).getVisibility());
        assertEquals(View.INVISIBLE, online.findViewById(R.id.relative_info_online).getVisibility());
        // After {"login":0} the account info is not asked for.
        assertEquals(2, server.requestCount());
    }

    /** A league win reports 45 points with the league letter; the screen shows them and the history row. */
    @Test
    public void leagueWinRaisesPointsAndShowsInHistory() throws Exception {
        Profile me = registered("ABC", "secret");
        // As Start does after a league win.
        OnlineView.plusPoints(me, RuntimeEnvironment.getApplication(), 45, me.tleague.rare);
        awaitTrue("/add to reach the stand-in", () -> post("getpoints", "TAG", "ABC").startsWith("["));

        OnlineView online = openOnline(me);
        assertEquals("Ваши онлайн очки: 45", text(online, R.id.text_score_online));
        assertRow(online.findViewById(R.id.rating_online), 0, "1", "ABC", "45pts");
        ListView history = online.findViewById(R.id.list_score_online);
        assertEquals(1, history.getCount());
        View row = history.getAdapter().getView(0, null, history);
        assertEquals("+45pts", text(row, R.id.add_points));
        assertEquals("LEAGUE", text(row, R.id.name_points));
        assertEquals("C", text(row, R.id.league_points));
        assertEquals(View.VISIBLE, row.findViewById(R.id.league_points).getVisibility());
    }

    /** Tapping a row opens OnlineViewPlayers with the roster the Online screen sent (or "unknown" without one). */
    @Test
    public void tableRowShowsThatTeamsFivePlayers() throws Exception {
        Profile me = registered("ABC", "secret");
        post("register", "name", "XYZ", "password", "q"); // ranked after ABC at equal points
        OnlineView online = openOnline(me); // sends the roster with /refresh
        ListView table = online.findViewById(R.id.rating_online);

        OnlineViewPlayers players = openRow(online, table, 0);
        assertEquals("СОСТАВ КОМАНДЫ   ABC", text(players, R.id.text_OnlinePlayers));
        int[] ids = {R.id.pl0_OnlinePlayers, R.id.pl1_OnlinePlayers, R.id.pl2_OnlinePlayers, R.id.pl3_OnlinePlayers, R.id.pl4_OnlinePlayers};
        for (int i = 0; i < 5; i++) {
            assertEquals(me.pl[i].nickname, text(players, ids[i]));
            assertEquals(View.VISIBLE, players.findViewById(ids[i]).getVisibility());
        }

        OnlineViewPlayers unknown = openRow(online, table, 1);
        assertEquals("СОСТАВ КОМАНДЫ НЕИЗВЕСТЕН", text(unknown, R.id.text_OnlinePlayers));
    }

    /** StartOnline answers put_data with the team's tag and shows the scoreboard; a win reports 50 "Online" points. */
    @Test
    public void onlineMatchSendsTagAndShowsScoreboard() throws Exception {
        Profile me = registered("ABC", "secret");
        post("refresh", "login", "ABC", "password", "secret",
                "pl0_nickname", "ace", "pl0_skill", "99.0", "pl1_nickname", "bee", "pl1_skill", "98.0",
                "pl2_nickname", "cat", "pl2_skill", "97.0", "pl3_nickname", "dog", "pl3_skill", "96.0",
                "pl4_nickname", "elk", "pl4_skill", "95.0");
        Intent in = new Intent(RuntimeEnvironment.getApplication(), StartOnline.class)
                .putExtra("profile", me).putExtra("server", server.matchUrl());
        final StartOnline match = Robolectric.buildActivity(StartOnline.class, Game.parceled(in)).setup().get();
        assertEquals("ONLINE", text(match, R.id.status_match));

        awaitTrue("the final scoreboard", () -> text(match, R.id.me_score).equals("16") || text(match, R.id.enemy_score).equals("16"));
        // The stand-in puts the team that answered put_data first, with its stored roster.
        assertEquals("ABC", text(match, R.id.me_name_team));
        assertEquals("BOTS", text(match, R.id.enemy_name_team));
        assertEquals("ace", text(match, R.id.player1_me));
        assertEquals("elk", text(match, R.id.player5_me));
        assertEquals("BOTS_1", text(match, R.id.player1_en));
        assertEquals("16", text(match, R.id.me_score));
        awaitTrue("the win's 50 points", () -> post("getpoints", "TAG", "ABC").equals("[{\"WHERE\":\"Online\",\"PLUS\":\"50\"}]"));
        match.findViewById(R.id.button_exit).performClick();
    }

    // --- helpers ---

    private static Profile newProfile() {
        // As the hub builds it after Register (MainActivity, request code 0).
        Profile me = new Profile("Alpha Beta", "ABC", new tLeague("C", 1));
        me.pl[0] = new Players("F1X", 58, 500, 100, "e");
        me.pl[1] = new Players("Буйный", 57, 500, 100, "p");
        me.pl[2] = new Players("FLETCHER", 57, 500, 100, "s");
        me.pl[3] = new Players("MORGAN", 57, 500, 100, "l");
        me.pl[4] = new Players("kastyt1337", 57, 500, 100, "n");
        for (Players p : me.pl) {
            p.reloadSkill();
        }
        me.money = 2450;
        return me;
    }

    /** A profile whose account exists on the stand-in, as after a registration on the Online screen. */
    private Profile registered(String login, String password) throws Exception {
        assertEquals("{\"result\":\"Аккаунт создан\",\"save\":1}", post("register", "name", login, "password", password));
        Profile me = newProfile();
        me.loginOnline = login;
        me.passwordOnline = password;
        return me;
    }

    /** Opens the Online screen with {@code me}, as the hub does, and waits for its chain to end. */
    private static OnlineView openOnline(Profile me) throws Exception {
        return awaitChain(Robolectric.buildActivity(OnlineView.class, OnlineView.newIntent(RuntimeEnvironment.getApplication(), me)).setup().get());
    }

    /** Waits for the chain login, get, table, refresh, getpoints to end. */
    private static OnlineView awaitChain(final OnlineView a) throws Exception {
        awaitTrue("the Online screen's chain", () -> a.findViewById(R.id.relative_info_online).getVisibility() == View.VISIBLE
                && a.findViewById(R.id.progress_online).getVisibility() == View.INVISIBLE);
        return a;
    }

    private static OnlineViewPlayers openRow(Activity from, ListView table, int row) throws Exception {
        table.getAdapter().getView(row, null, table).performClick();
        final OnlineViewPlayers a = Game.follow(from);
        awaitTrue("the roster", () -> a.findViewById(R.id.text_OnlinePlayers).getVisibility() == View.VISIBLE);
        return a;
    }

    private static void assertRow(ListView table, int position, String rank, String tag, String pts) {
        View row = table.getAdapter().getView(position, null, table);
        assertEquals(rank, text(row, R.id.index_table));
        assertEquals(tag, text(row, R.id.tag_table));
        assertEquals(pts, text(row, R.id.pts_table));
    }

    /** Volley and OkHttp answer on their own threads and post to the main looper: idle it until cond holds. */
    private static void awaitTrue(String what, Callable<Boolean> cond) throws Exception {
        long end = System.currentTimeMillis() + 20000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (cond.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(50);
        }
    }

    private static final OkHttpClient HTTP = new OkHttpClient();

    /** A form POST to the stand-in, as the app sends them; returns the body. */
    private String post(String endpoint, String... kv) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < kv.length; i += 2) {
            form.add(kv[i], kv[i + 1]);
        }
        try (okhttp3.Response r = HTTP.newCall(new Request.Builder().url(server.url() + endpoint).post(form.build()).build()).execute()) {
            return r.body().string();
        }
    }
}
