/*
 * STAND-IN: this is not the real game server, which can't be had here. It is a small local server
 * for 127.0.0.1 that answers the eight form POSTs that OnlineView sends (register, login, get,
 * table, refresh, getpoints, add, getplayers) and StartOnline's match WebSocket, in the formats the
 * app parses. Everything it answers comes from what it was sent, kept in memory and lost on exit.
 * Served by okhttp's MockWebServer. Start: see README ("Online stand-in").
 */
package selvanex.vk.ccsg.standin;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

public final class GameServer {
    /** Oldest client version that /login lets in; older ones get {"login":2}. The app sends 107. */
    static final int MIN_VERSION = 107;
    /** Money for places 1, 2 and 3 of the online league: the stand-in's own settings, sent by /get. No season ends here, so no prize is paid. */
    static final int[] PRIZES = {5000, 3000, 1000};
    static final int ROUNDS_TO_WIN = 16;

    private static final Gson GSON = new Gson();

    /** One registered account; its name is the team's tag. */
    private static final class Team {
        final String tag;
        final String password;
        final int order;
        int rate;
        /** Newest first: {WHERE, PLUS}. */
        final LinkedList<Map<String, String>> history = new LinkedList<>();
        /** As last sent by /refresh: {nickname, skill}. */
        List<Map<String, Object>> roster = new ArrayList<>();

        Team(String tag, String password, int order) {
            this.tag = tag;
            this.password = password;
            this.order = order;
        }
    }

    private final Map<String, Team> teams = new LinkedHashMap<>();
    private final MockWebServer server = new MockWebServer();
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "GameServer match");
        t.setDaemon(true);
        return t;
    });
    /** Pause between two scoreboard updates of a match. */
    private final long roundMillis;

    public GameServer(long roundMillis) {
        this.roundMillis = roundMillis;
    }

    public void start(int port) throws IOException {
        server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                // MockWebServer keeps every request for takeRequest(), which this server never
                // uses: drop one per request so a long run doesn't keep them all.
                server.takeRequest(0, TimeUnit.MILLISECONDS);
                return answer(request);
            }
        });
        server.start(InetAddress.getByName("127.0.0.1"), port);
    }

    public void shutdown() throws IOException {
        timer.shutdownNow();
        server.shutdown();
    }

    /** The base for the eight endpoints, e.g. http://127.0.0.1:8080/ (OnlineView's setting). */
    public String url() {
        return "http://127.0.0.1:" + server.getPort() + "/";
    }

    /** HTTP requests and WebSocket upgrades received so far. */
    public int requestCount() {
        return server.getRequestCount();
    }

    /** The match WebSocket, for StartOnline's "server" extra. */
    public String matchUrl() {
        return "ws://127.0.0.1:" + server.getPort() + "/match";
    }

    MockResponse answer(RecordedRequest request) {
        String path = request.getPath();
        if (path.indexOf('?') >= 0) {
            path = path.substring(0, path.indexOf('?'));
        }
        if (path.equals("/match") && "websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return new MockResponse().withWebSocketUpgrade(new Match());
        }
        if (!"POST".equals(request.getMethod())) {
            return new MockResponse().setResponseCode(405);
        }
        Map<String, String> p = form(request.getBody().readUtf8());
        synchronized (teams) {
            switch (path) {
                case "/register": return register(p.get("name"), p.get("password"));
                case "/login": return login(p.get("login"), p.get("password"), p.get("version"));
                case "/get": return get(p.get("tag"), p.get("password"));
                case "/table": return table();
                case "/refresh": return refresh(p);
                case "/getpoints": return getpoints(p.get("TAG"));
                case "/add": return add(p);
                case "/getplayers": return getplayers(p.get("tag"));
                default: return new MockResponse().setResponseCode(404);
            }
        }
    }

    private MockResponse register(String name, String password) {
        Map<String, Object> r = new LinkedHashMap<>();
        if (name == null || name.trim().isEmpty() || password == null || password.isEmpty()) {
            r.put("result", "Введите имя и пароль");
            r.put("save", 0);
        } else if (teams.containsKey(name)) {
            r.put("result", "Имя занято");
            r.put("save", 0);
        } else {
            teams.put(name, new Team(name, password, teams.size()));
            r.put("result", "Аккаунт создан");
            r.put("save", 1);
        }
        return json(GSON.toJson(r));
    }

    private MockResponse login(String login, String password, String version) {
        int v;
        try {
            v = Integer.parseInt(version);
        } catch (NumberFormatException e) {
            v = 0;
        }
        int answer = account(login, password) == null ? 0 : v < MIN_VERSION ? 2 : 1;
        return json("{\"login\":" + answer + "}");
    }

    private MockResponse get(String tag, String password) {
        Team t = account(tag, password);
        if (t == null) {
            return new MockResponse().setResponseCode(403);
        }
        Map<String, Object> r = new LinkedHashMap<>();
        r.put("rate", t.rate);
        r.put("pMesto", PRIZES[0]);
        r.put("vMesto", PRIZES[1]);
        r.put("tMesto", PRIZES[2]);
        // The app adds the prize to its money on every reply, so it may only be sent once; with no
        // season end here there is never one.
        r.put("prize", 0);
        return json(GSON.toJson(r));
    }

    private List<Team> ranked() {
        List<Team> list = new ArrayList<>(teams.values());
        Collections.sort(list, new Comparator<Team>() {
            @Override
            public int compare(Team a, Team b) {
                return a.rate != b.rate ? Integer.compare(b.rate, a.rate) : Integer.compare(a.order, b.order);
            }
        });
        return list;
    }

    private MockResponse table() {
        List<Map<String, String>> rows = new ArrayList<>();
        for (Team t : ranked()) {
            Map<String, String> row = new LinkedHashMap<>();
            row.put("TAG", t.tag);
            row.put("RATE", String.valueOf(t.rate));
            rows.add(row);
        }
        return json(GSON.toJson(rows));
    }

    private MockResponse refresh(Map<String, String> p) {
        Team t = account(p.get("login"), p.get("password"));
        if (t == null) {
            return new MockResponse().setResponseCode(403);
        }
        List<Map<String, Object>> roster = new ArrayList<>();
        for (int n = 0; n < 5; n++) {
            String nick = p.get("pl" + n + "_nickname");
            if (nick == null) {
                continue;
            }
            Map<String, Object> pl = new LinkedHashMap<>();
            pl.put("nickname", nick);
            pl.put("skill", number(p.get("pl" + n + "_skill")));
            roster.add(pl);
        }
        t.roster = roster;
        return json("ok");
    }

    private MockResponse getpoints(String tag) {
        Team t = tag == null ? null : teams.get(tag);
        // Never [] : the app reads the first row without looking at the length.
        return json(t == null || t.history.isEmpty() ? "null" : GSON.toJson(t.history));
    }

    private MockResponse add(Map<String, String> p) {
        Team t = account(p.get("login"), p.get("password"));
        int points;
        try {
            points = Integer.parseInt(p.get("points"));
        } catch (NumberFormatException e) {
            return new MockResponse().setResponseCode(400);
        }
        if (t == null) {
            return new MockResponse().setResponseCode(403);
        }
        t.rate += points;
        Map<String, String> line = new LinkedHashMap<>();
        line.put("WHERE", p.get("where") == null ? "" : p.get("where"));
        line.put("PLUS", String.valueOf(points));
        t.history.addFirst(line);
        return json("ok");
    }

    private MockResponse getplayers(String tag) {
        Team t = tag == null ? null : teams.get(tag);
        // The app draws exactly five players and fails on fewer, so a short roster counts as none.
        return json(t == null || t.roster.size() < 5 ? "null" : GSON.toJson(t.roster));
    }

    private Team account(String name, String password) {
        Team t = name == null ? null : teams.get(name);
        return t != null && t.password.equals(password) ? t : null;
    }

    private static double number(String s) {
        try {
            return Double.parseDouble(s);
        } catch (RuntimeException e) {
            return 0;
        }
    }

    private static MockResponse json(String body) {
        // charset=utf-8, or Volley reads the Russian text as ISO-8859-1; no-store keeps it out of
        // Volley's cache.
        return new MockResponse().setResponseCode(200)
                .setHeader("Content-Type", "application/json; charset=utf-8")
                .setHeader("Cache-Control", "no-store")
                .setBody(body);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> p = new HashMap<>();
        for (String pair : body.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int eq = pair.indexOf('=');
            try {
                p.put(URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8"),
                        eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException e) {
                // a malformed pair is skipped
            }
        }
        return p;
    }

    /**
     * One online match. The server asks for the team's tag (put_data); the answer ({"type":"data",
     * "tag":…}) makes that team team 1 against the best other registered team (or a bot team). The
     * rounds are played from the rosters stored by /refresh, and every round is sent as a data_on
     * scoreboard with result "none"; the last one carries "win" or "lose" for team 1.
     */
    private final class Match extends WebSocketListener {
        private boolean started;

        @Override
        public void onOpen(final WebSocket ws, Response response) {
            // The app stores its socket only after connecting returns, so ask a moment later.
            timer.schedule(new Runnable() {
                @Override
                public void run() {
                    ws.send("{\"type\":\"put_data\"}");
                }
            }, 300, TimeUnit.MILLISECONDS);
        }

        @Override
        public void onMessage(WebSocket ws, String text) {
            String tag;
            try {
                JsonObject o = new JsonParser().parse(text).getAsJsonObject();
                if (!"data".equals(string(o, "type")) || started) {
                    return;
                }
                tag = string(o, "tag");
            } catch (RuntimeException e) {
                return;
            }
            started = true;
            play(ws, tag == null ? "GUEST" : tag);
        }

        @Override
        public void onClosing(WebSocket ws, int code, String reason) {
            // Answer the app's close (1000 "leave") so the connection ends.
            ws.close(1000, null);
        }

        private void play(final WebSocket ws, String tag1) {
            String tag2 = "BOTS";
            List<Map<String, Object>> roster1;
            List<Map<String, Object>> roster2 = null;
            synchronized (teams) {
                Team me = teams.get(tag1);
                roster1 = me == null ? null : me.roster;
                for (Team t : ranked()) {
                    if (!t.tag.equals(tag1)) {
                        tag2 = t.tag;
                        roster2 = t.roster;
                        break;
                    }
                }
            }
            final String[][] nick = {names(roster1, tag1), names(roster2, tag2)};
            double s1 = skill(roster1), s2 = skill(roster2);
            Random rnd = new Random(tag1.hashCode() * 31L + tag2.hashCode());
            int[] score = new int[2];
            int[][] kills = new int[2][5], deaths = new int[2][5];
            long delay = 300;
            while (score[0] < ROUNDS_TO_WIN && score[1] < ROUNDS_TO_WIN) {
                int w = rnd.nextDouble() < s1 / (s1 + s2) ? 0 : 1;
                score[w]++;
                // The losers all die; the winners lose a random few of theirs.
                for (int k = 0; k < 5; k++) {
                    kills[w][rnd.nextInt(5)]++;
                    deaths[1 - w][k]++;
                }
                int lost = rnd.nextInt(5), first = rnd.nextInt(5);
                for (int k = 0; k < lost; k++) {
                    kills[1 - w][rnd.nextInt(5)]++;
                    deaths[w][(first + k) % 5]++;
                }
                boolean last = score[w] == ROUNDS_TO_WIN;
                final String board = scoreboard(tag1, tag2, score, nick, kills, deaths,
                        !last ? "none" : score[0] > score[1] ? "win" : "lose");
                delay += roundMillis;
                timer.schedule(new Runnable() {
                    @Override
                    public void run() {
                        ws.send(board);
                    }
                }, delay, TimeUnit.MILLISECONDS);
            }
        }
    }

    private static String string(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    private static String[] names(List<Map<String, Object>> roster, String tag) {
        String[] n = new String[5];
        for (int i = 0; i < 5; i++) {
            n[i] = roster != null && roster.size() > i ? (String) roster.get(i).get("nickname") : tag + "_" + (i + 1);
        }
        return n;
    }

    /** Sum of the five skills; missing players count as 60. */
    private static double skill(List<Map<String, Object>> roster) {
        double s = 0;
        for (int i = 0; i < 5; i++) {
            s += roster != null && roster.size() > i ? Math.max(1, (Double) roster.get(i).get("skill")) : 60;
        }
        return s;
    }

    static String scoreboard(String tag1, String tag2, int[] score, String[][] nick, int[][] kills,
                             int[][] deaths, String result) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("type", "data_on");
        m.put("result", result);
        m.put("tagteam1", tag1);
        m.put("tagteam2", tag2);
        m.put("scoreteam1", score[0]);
        m.put("scoreteam2", score[1]);
        for (int t = 0; t < 2; t++) {
            for (int n = 0; n < 5; n++) {
                m.put("pl" + n + "nicknameteam" + (t + 1), nick[t][n]);
                m.put("pl" + n + "killsteam" + (t + 1), kills[t][n]);
                m.put("pl" + n + "deathsteam" + (t + 1), deaths[t][n]);
            }
        }
        return GSON.toJson(m);
    }

    /** Args: port (default 8080), optional pause between match rounds in ms (default 500). */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        GameServer s = new GameServer(args.length > 1 ? Long.parseLong(args[1]) : 500);
        s.start(port);
        System.out.println("Stand-in game server: " + s.url() + " (OnlineView.SERVER), match WebSocket: " + s.matchUrl());
        Thread.currentThread().join();
    }
}
