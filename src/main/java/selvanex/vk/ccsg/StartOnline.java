/*
 * Shows a live scoreboard for an online match. It reuses the offline match layout with its
 * controls hidden, then reads a Profile and a server URL from the launching Intent and opens an
 * OkHttp WebSocket to that URL. Each server message is parsed as JSON and dispatched on its
 * "type": "data_on" carries both teams' tags, scores and five players' nickname, kills and deaths,
 * which are posted to the views on the UI thread, and "put_data" is answered with the profile's
 * online login. onCreate must bind every view before calling instantiateWebSocket, and the socket
 * is closed with code 1000 on back press or destroy.
 */
package selvanex.vk.ccsg;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

import org.json.JSONObject;

public class StartOnline extends AppCompatActivity {

    private TextView team1_score, team2_score;
    private Button fast,pause,tactic,ready,finish;
    private TextView ads;
    private TextView team1_tag,team2_tag;
    private TextView bo3_1,bo3_2;
    private ImageView viewersImg;
    private TextView viewersTxt;
    private TextView map;
    private TextView status;
    /**
     * Each team's table is kept as three parallel groups of five views, indexed 0 to 4 to match
     * the "pl0" to "pl4" prefixes of the server keys; for example "pl3killsteam2" ends up in
     * team2_player3_kills.
     */
    private TextView team1_player0_nickname,team1_player1_nickname,team1_player2_nickname,team1_player3_nickname,team1_player4_nickname;
    private TextView team2_player0_nickname,team2_player1_nickname,team2_player2_nickname,team2_player3_nickname,team2_player4_nickname;
    private TextView team1_player0_kills,team1_player1_kills,team1_player2_kills,team1_player3_kills,team1_player4_kills;
    private TextView team2_player0_kills,team2_player1_kills,team2_player2_kills,team2_player3_kills,team2_player4_kills;
    private TextView team1_player0_deaths,team1_player1_deaths,team1_player2_deaths,team1_player3_deaths,team1_player4_deaths;
    private TextView team2_player0_deaths,team2_player1_deaths,team2_player2_deaths,team2_player3_deaths,team2_player4_deaths;

    /**
     * Assigned by instantiateWebSocket and used both to send the "put_data" reply and to close the
     * connection; it stays null if onCreate never reaches that call, hence the null checks.
     */
    private WebSocket webSocket;
    /**
     * The URL from the "server" Intent extra, passed unchanged to Request.Builder.url.
     */
    private String server;
    /**
     * The Profile from the "profile" Intent extra; it receives points on a win and supplies
     * loginOnline for the reply.
     */
    private Profile me;


    /**
     * Builds a fresh client, request and listener on every call. The listener callback only gets
     * the raw text, so any view changes have to be posted through runOnUiThread, because Android
     * views may only be touched on the main thread.
     */
    private void instantiateWebSocket(final String server) {
        OkHttpClient client = new OkHttpClient();
        // OkHttp's url(String) accepts ws and wss schemes and throws IllegalArgumentException for
        // text that is not a valid URL, which would abort onCreate.
        Request request = new Request.Builder().url(server).build();
        SocketListenerOnline socketListener = new SocketListenerOnline();
        socketListener.setSocketListener(new SocketListenerOnline.SocketListener() {
            @Override
            public void onMessageFromServer(final String message) {
                //Вы можете работать с данными, полученными от сервера здесь
                try {
                    Log.i("123","Сервер говорит  - " + message);
                    // A malformed payload makes the JSONObject constructor throw JSONException;
                    // the catch below logs it and the message is dropped.
                    JSONObject mainObject = new JSONObject(message);
                    String type = mainObject.getString("type");
                    // A type that matches neither case does nothing, and a missing "type" key
                    // throws inside getString and is only logged.
                    switch (type) {
                        case "data_on":
                            final String result = mainObject.getString("result");
                            // Every "data_on" message whose result is "win" awards 50 points
                            // again, so duplicate win messages add up. The award happens before
                            // the other keys are read, so it stands even if a later key is
                            // missing.
                            if(result.equals("win")) {
                                OnlineView.plusPoints(me, StartOnline.this, 50, "Online");
                            }
                            // All 34 values (two tags, two scores, and 10 players with 3 values
                            // each) are read before anything is shown. A missing key makes
                            // getString or getInt throw, so the whole board update is skipped and
                            // the views are never left half-updated.
                            final String team1_tag_ = mainObject.getString("tagteam1");
                            final String team2_tag_ = mainObject.getString("tagteam2");
                            final int team1_score_ = mainObject.getInt("scoreteam1");
                            final int team2_score_ = mainObject.getInt("scoreteam2");

                            final String nickname_pl0_team1 = mainObject.getString("pl0nicknameteam1");
                            final int kills_pl0_team1 = mainObject.getInt("pl0killsteam1");
                            final int deaths_pl0_team1 = mainObject.getInt("pl0deathsteam1");

                            final String nickname_pl1_team1 = mainObject.getString("pl1nicknameteam1");
                            final int kills_pl1_team1 = mainObject.getInt("pl1killsteam1");
                            final int deaths_pl1_team1 = mainObject.getInt("pl1deathsteam1");

                            final String nickname_pl2_team1 = mainObject.getString("pl2nicknameteam1");
                            final int kills_pl2_team1 = mainObject.getInt("pl2killsteam1");
                            final int deaths_pl2_team1 = mainObject.getInt("pl2deathsteam1");

                            final String nickname_pl3_team1 = mainObject.getString("pl3nicknameteam1");
                            final int kills_pl3_team1 = mainObject.getInt("pl3killsteam1");
                            final int deaths_pl3_team1 = mainObject.getInt("pl3deathsteam1");

                            final String nickname_pl4_team1 = mainObject.getString("pl4nicknameteam1");
                            final int kills_pl4_team1 = mainObject.getInt("pl4killsteam1");
                            final int deaths_pl4_team1 = mainObject.getInt("pl4deathsteam1");

                            final String nickname_pl0_team2 = mainObject.getString("pl0nicknameteam2");
                            final int kills_pl0_team2 = mainObject.getInt("pl0killsteam2");
                            final int deaths_pl0_team2 = mainObject.getInt("pl0deathsteam2");

                            final String nickname_pl1_team2 = mainObject.getString("pl1nicknameteam2");
                            final int kills_pl1_team2 = mainObject.getInt("pl1killsteam2");
                            final int deaths_pl1_team2 = mainObject.getInt("pl1deathsteam2");

                            final String nickname_pl2_team2 = mainObject.getString("pl2nicknameteam2");
                            final int kills_pl2_team2 = mainObject.getInt("pl2killsteam2");
                            final int deaths_pl2_team2 = mainObject.getInt("pl2deathsteam2");

                            final String nickname_pl3_team2 = mainObject.getString("pl3nicknameteam2");
                            final int kills_pl3_team2 = mainObject.getInt("pl3killsteam2");
                            final int deaths_pl3_team2 = mainObject.getInt("pl3deathsteam2");

                            final String nickname_pl4_team2 = mainObject.getString("pl4nicknameteam2");
                            final int kills_pl4_team2 = mainObject.getInt("pl4killsteam2");
                            final int deaths_pl4_team2 = mainObject.getInt("pl4deathsteam2");

                            // The values are copied into final locals first so that this Runnable
                            // can capture them when it runs later on the main thread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    team1_tag.setText(team1_tag_);
                                    team2_tag.setText(team2_tag_);
                                    // The score is converted with String.valueOf because
                                    // TextView.setText(int) would treat the number as a string
                                    // resource id.
                                    team1_score.setText(String.valueOf(team1_score_));
                                    team2_score.setText(String.valueOf(team2_score_));

                                    team1_player0_nickname.setText(nickname_pl0_team1);
                                    team1_player0_kills.setText(String.valueOf(kills_pl0_team1));
                                    team1_player0_deaths.setText(String.valueOf(deaths_pl0_team1));

                                    team1_player1_nickname.setText(nickname_pl1_team1);
                                    team1_player1_kills.setText(String.valueOf(kills_pl1_team1));
                                    team1_player1_deaths.setText(String.valueOf(deaths_pl1_team1));

                                    team1_player2_nickname.setText(nickname_pl2_team1);
                                    team1_player2_kills.setText(String.valueOf(kills_pl2_team1));
                                    team1_player2_deaths.setText(String.valueOf(deaths_pl2_team1));

                                    team1_player3_nickname.setText(nickname_pl3_team1);
                                    team1_player3_kills.setText(String.valueOf(kills_pl3_team1));
                                    team1_player3_deaths.setText(String.valueOf(deaths_pl3_team1));

                                    team1_player4_nickname.setText(nickname_pl4_team1);
                                    team1_player4_kills.setText(String.valueOf(kills_pl4_team1));
                                    team1_player4_deaths.setText(String.valueOf(deaths_pl4_team1));

                                    team2_player0_nickname.setText(nickname_pl0_team2);
                                    team2_player0_kills.setText(String.valueOf(kills_pl0_team2));
                                    team2_player0_deaths.setText(String.valueOf(deaths_pl0_team2));

                                    team2_player1_nickname.setText(nickname_pl1_team2);
                                    team2_player1_kills.setText(String.valueOf(kills_pl1_team2));
                                    team2_player1_deaths.setText(String.valueOf(deaths_pl1_team2));

                                    team2_player2_nickname.setText(nickname_pl2_team2);
                                    team2_player2_kills.setText(String.valueOf(kills_pl2_team2));
                                    team2_player2_deaths.setText(String.valueOf(deaths_pl2_team2));

                                    team2_player3_nickname.setText(nickname_pl3_team2);
                                    team2_player3_kills.setText(String.valueOf(kills_pl3_team2));
                                    team2_player3_deaths.setText(String.valueOf(deaths_pl3_team2));

                                    team2_player4_nickname.setText(nickname_pl4_team2);
                                    team2_player4_kills.setText(String.valueOf(kills_pl4_team2));
                                    team2_player4_deaths.setText(String.valueOf(deaths_pl4_team2));
                                }
                            });
                            break;
                        case "put_data":
                            // The reply has the form {"type":"data","tag":loginOnline}; a null
                            // Profile throws here and is caught below.
                            JSONObject jsonObject = new JSONObject();
                            jsonObject.put("type", "data");
                            jsonObject.put("tag", me.loginOnline);
                            // send returns false once the socket is closing or closed, and that
                            // result is ignored here.
                            webSocket.send(jsonObject.toString());
                            break;
                    }
                } catch (Exception e) {
                    // Every failure in parsing, in awarding points or in the reply ends up here,
                    // so a bad message is only logged and the socket keeps running.
                    Log.i("123","Ошибка " + e.toString());
                    e.printStackTrace();
                }
            }
        });

        // newWebSocket starts connecting in the background and returns at once; from then on
        // incoming frames go to socketListener.
        webSocket = client.newWebSocket(request, socketListener);
        // shutdown stops the dispatcher from taking new work but lets the already queued connect
        // call finish, so this client can make no further calls; the next call to this method
        // builds a new one.
        client.dispatcher().executorService().shutdown();
    }

    @Override
    public void onBackPressed() {
        // Code 1000 is a normal closure, sent with the reason "leave". super.onBackPressed then
        // finishes the activity, so onDestroy calls close again, and OkHttp returns false for that
        // second call.
        if (webSocket != null) {
            webSocket.close(1000, "leave");
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // This covers exits that do not go through the back button, such as the system destroying
        // the activity.
        if (webSocket != null) {
            webSocket.close(1000, "leave");
        }
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The offline match layout is reused here; the views that online mode does not drive are
        // hidden below.
        setContentView(R.layout.activity_start);

        team1_score = findViewById(R.id.me_score);

        team2_score = findViewById(R.id.enemy_score);

        fast = findViewById(R.id.button_fast);

        pause = findViewById(R.id.button_pause);


        tactic = findViewById(R.id.button_tact);


        ready = findViewById(R.id.button_ready);


        finish = findViewById(R.id.button_exit);


        // GONE removes these four buttons from the layout, leaving only the exit button active.
        fast.setVisibility(View.GONE);
        pause.setVisibility(View.GONE);
        tactic.setVisibility(View.GONE);
        ready.setVisibility(View.GONE);

        finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit button goes through onBackPressed so that the socket is closed the same
                // way as with the back key.
                onBackPressed();
            }
        });

        ads = findViewById(R.id.ads_start);
        // INVISIBLE hides these views but keeps their layout space, unlike the GONE used for the
        // buttons.
        ads.setVisibility(View.INVISIBLE);

        viewersTxt = findViewById(R.id.viewers_inmatch);
        viewersImg = findViewById(R.id.sc);
        viewersImg.setVisibility(View.INVISIBLE);
        viewersTxt.setVisibility(View.INVISIBLE);

        bo3_1 = findViewById(R.id.me_score_3);
        bo3_2 = findViewById(R.id.en_score_3);
        bo3_2.setVisibility(View.INVISIBLE);
        bo3_1.setVisibility(View.INVISIBLE);

        status = findViewById(R.id.status_match);
        // The status and map texts are fixed labels in online mode; no server message changes
        // them.
        status.setText("ONLINE");

        map = findViewById(R.id.map_in_match);
        map.setText("BETA");

        // The layout ids are numbered from 1 while the fields start at 0, so player1_me maps to
        // team1_player0; the "me" views become team1 and the "en" views become team2.
        team1_player0_nickname = findViewById(R.id.player1_me);

        team1_player1_nickname = findViewById(R.id.player2_me);
        team1_player2_nickname = findViewById(R.id.player3_me);
        team1_player3_nickname = findViewById(R.id.player4_me);
        team1_player4_nickname = findViewById(R.id.player5_me);


        team2_player0_nickname = findViewById(R.id.player1_en);
        team2_player1_nickname = findViewById(R.id.player2_en);
        team2_player2_nickname = findViewById(R.id.player3_en);
        team2_player3_nickname = findViewById(R.id.player4_en);
        team2_player4_nickname = findViewById(R.id.player5_en);


        team1_player0_kills = findViewById(R.id.me_kills_1);
        team1_player1_kills = findViewById(R.id.me_kills_2);
        team1_player2_kills = findViewById(R.id.me_kills_3);
        team1_player3_kills = findViewById(R.id.me_kills_4);
        team1_player4_kills = findViewById(R.id.me_kills_5);

        team2_player0_kills = findViewById(R.id.en_kills_1);
        team2_player1_kills = findViewById(R.id.en_kills_2);
        team2_player2_kills = findViewById(R.id.en_kills_3);
        team2_player3_kills = findViewById(R.id.en_kills_4);
        team2_player4_kills = findViewById(R.id.en_kills_5);


        team1_player0_deaths = findViewById(R.id.me_deaths_1);
        team1_player1_deaths = findViewById(R.id.me_deaths_2);
        team1_player2_deaths = findViewById(R.id.me_deaths_3);
        team1_player3_deaths = findViewById(R.id.me_deaths_4);
        team1_player4_deaths = findViewById(R.id.me_deaths_5);

        team2_player0_deaths = findViewById(R.id.en_deaths_1);
        team2_player1_deaths = findViewById(R.id.en_deaths_2);
        team2_player2_deaths = findViewById(R.id.en_deaths_3);
        team2_player3_deaths = findViewById(R.id.en_deaths_4);
        team2_player4_deaths = findViewById(R.id.en_deaths_5);

        team1_tag = findViewById(R.id.me_name_team);
        team2_tag = findViewById(R.id.enemy_name_team);

        // getSerializableExtra returns null for a missing extra, so a null me only shows up later
        // as an exception inside the message handler.
        me = (Profile) getIntent().getSerializableExtra("profile");
        server = (String) getIntent().getSerializableExtra("server");


        // This must stay last: once it is called, messages can arrive and they write to every view
        // bound above.
        instantiateWebSocket(server);
    }
}
