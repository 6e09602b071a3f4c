/*
 * Runs the online league screen. It checks stored online credentials against the game server, then
 * loads the player's standing, the league table and point history, or shows a sign-up form when no
 * accepted account exists. Instance requests share one Volley queue and chain through callbacks:
 * login, info, table, team upload and finally point history. The refresh button and main spinner
 * swap places at the start and end of that chain. The Profile arrives in the launching intent,
 * callbacks edit it in place (prize money, new credentials, tutorial flag), and it goes back as
 * the activity result. Static helpers let other screens load a team roster and post earned points
 * without opening this activity.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OnlineView extends AppCompatActivity {
    /**
     * Intent key for the Profile passed in by newIntent. The outgoing result uses the separate
     * EXTRA_ME_IN key, so callers must read it through returnProfile.
     */
    private static final String EXTRA_ME = "EXTRA_ME";
    /**
     * Result-intent key written by onBackPressed and read by returnProfile.
     */
    private static String EXTRA_ME_IN = "extra_me_in";
    /**
     * Built in onCreate and given the main spinner; the requests in this class go through queueFor
     * rather than through this object.
     */
    private SimpleVolleyRequest volleyRequest;
    private EditText i_login;
    private EditText i_password;
    private Button ok;
    private TextView result;
    private TextView tag;
    private TextView score;
    private ListView historyAdd;
    private TextView top;
    private ListView rateList;
    private TextView st1;
    private TextView st2;
    private TextView st3;
    private Button toplast;
    private Button topall;
    private Button back;
    private Button search;
    /**
     * Shared by every callback. It is read from the launching intent in onCreate, edited in place
     * by the responses, and the same object is put into the result intent on back.
     */
    private Profile profile;
    private ProgressBar progress_online;
    private ProgressBar search_progress;
    private RelativeLayout relative_info;
    private RelativeLayout relative_reg;
    private ImageButton refresh;
    private InterstitialAd mInterstitialAd;
    /** Base address of the eight game-server endpoints; tests and local runs point it at the stand-in (README, "Online stand-in"). */
    public static String SERVER = System.getProperty("ccsg.server", "https://game-server.example/");
    /**
     * Created lazily by queueFor and then reused, so the static helpers and this activity all post
     * to one queue.
     */
    private static RequestQueue sharedQueue;

    /**
     * Synchronized so two first callers cannot each build a queue. The application context is used
     * so the cached queue does not keep a reference to whichever activity asked first.
     */
    static synchronized RequestQueue queueFor(Context context) {
        if (sharedQueue == null) {
            sharedQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return sharedQueue;
    }

    /**
     * Posts the team tag to getplayers and fills the five roster views inside relativeLayout with
     * the returned nicknames and rarity backgrounds. Results are written into the caller's players
     * array in place. The spinner inside the layout is shown at once and hidden on every exit:
     * unknown team, success, bad JSON or network error.
     */
    public static void getPlayers(final String tag, final Context activity, final Players[] players, final RelativeLayout relativeLayout) {
        final ProgressBar progressBar = relativeLayout.findViewById(R.id.progress_onlinePlayers);
        progressBar.setVisibility(View.VISIBLE);
        RequestQueue queue = queueFor(activity);
        queue.add(new StringRequest(Request.Method.POST, SERVER + "getplayers", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    // For an unknown team the server sends the literal text null, which is not a
                    // JSON array, so this is checked before parsing.
                    if (s.equals("null")) {
                        TextView textView = relativeLayout.findViewById(R.id.text_OnlinePlayers);
                        textView.setText("СОСТАВ КОМАНДЫ НЕИЗВЕСТЕН");
                        textView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                    } else {
                        JSONArray jsonArray = new JSONArray(s);
                        JSONObject jsonObject;
                        // Each returned object goes into the first empty slot of players. Example:
                        // with a fresh five-slot array and three objects, slots 0, 1 and 2 are
                        // filled. If slot 0 was already set, the first object lands in slot 1
                        // instead. Objects that arrive when no slot is free are dropped.
                        for (int i = 0; i < jsonArray.length(); i++) {
                            jsonObject = jsonArray.getJSONObject(i);
                            for (int r = 0; r < players.length; r++) {
                                if (players[r] == null) {
                                    players[r] = new Players();
                                    players[r].nickname = jsonObject.getString("nickname");
                                    players[r].skill = jsonObject.getDouble("skill");
                                    Log.i("123", "ник - " + players[r].nickname);
                                    // Stops at the first free slot, so one object fills exactly
                                    // one entry.
                                    break;
                                }
                            }
                        }
                        TextView textView = relativeLayout.findViewById(R.id.text_OnlinePlayers);
                        textView.setText("СОСТАВ КОМАНДЫ   " + tag);
                        textView.setVisibility(View.VISIBLE);
                        TextView p0 = relativeLayout.findViewById(R.id.pl0_OnlinePlayers);
                        TextView p1 = relativeLayout.findViewById(R.id.pl1_OnlinePlayers);
                        TextView p2 = relativeLayout.findViewById(R.id.pl2_OnlinePlayers);
                        TextView p3 = relativeLayout.findViewById(R.id.pl3_OnlinePlayers);
                        TextView p4 = relativeLayout.findViewById(R.id.pl4_OnlinePlayers);
                        // Entries 0 to 4 are read directly, so by this point players needs at
                        // least five filled entries.
                        p0.setText(players[0].nickname);
                        p1.setText(players[1].nickname);
                        p2.setText(players[2].nickname);
                        p3.setText(players[3].nickname);
                        p4.setText(players[4].nickname);
                        // All five skills are reloaded before any rarity background is looked up.
                        players[0].reloadSkill();
                        players[1].reloadSkill();
                        players[2].reloadSkill();
                        players[3].reloadSkill();
                        players[4].reloadSkill();
                        Drawable r0 = players[0].getRareForNick(activity);
                        Drawable r1 = players[1].getRareForNick(activity);
                        Drawable r2 = players[2].getRareForNick(activity);
                        Drawable r3 = players[3].getRareForNick(activity);
                        Drawable r4 = players[4].getRareForNick(activity);
                        p0.setBackground(r0);
                        p1.setBackground(r1);
                        p2.setBackground(r2);
                        p3.setBackground(r3);
                        p4.setBackground(r4);
                        p0.setVisibility(View.VISIBLE);
                        p1.setVisibility(View.VISIBLE);
                        p2.setVisibility(View.VISIBLE);
                        p3.setVisibility(View.VISIBLE);
                        p4.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.INVISIBLE);
                    }
                } catch (JSONException e){
                    progressBar.setVisibility(View.INVISIBLE);
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Log.i("123", "ERROR GET PLAYERS");
                progressBar.setVisibility(View.INVISIBLE);
            }
        }) {
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                params.put("tag", tag);
                return params;
            }
        });
    }

    /**
     * Builds the launching intent. Profile travels as a Serializable extra and onCreate reads it
     * back with getSerializableExtra.
     */
    public static Intent newIntent(Context packageContext, Profile ME) {
        Intent intent = new Intent(packageContext, OnlineView.class);
        intent.putExtra(EXTRA_ME, ME);
        return intent;
    }

    /**
     * Sends earned points to the add endpoint without waiting for the outcome. Both listeners are
     * empty, so a failed post is silent and is not retried. WHERE is passed through unchanged as
     * the where field.
     */
    public static void plusPoints(final Profile profile, final Context activity, final int points, final String WHERE){
        // The single | evaluates both null checks. The request is built only when login and
        // password are both set, so players without an online account send nothing.
        if(!(profile.loginOnline==null|profile.passwordOnline==null)) {
            RequestQueue queue = queueFor(activity);
            queue.add(new StringRequest(Request.Method.POST, SERVER + "add", new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("login", profile.loginOnline);
                    params.put("points", Integer.toString(points));
                    // The key is thirteen decimal digits. Each digit is the length of one
                    // android.os.Build string modulo 10, joined in a fixed order. Example: a BOARD
                    // of 7 characters and a BRAND of 12 characters give leading digits 7 and 2.
                    // The same expression appears in isReg, refreshTeam and register, so one
                    // device always sends the same value.
                    params.put("key", "" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10));
                    params.put("password", profile.passwordOnline);
                    // The client version is sent as a fixed 107. The login handler in isReg treats
                    // a reply of 2 as a prompt to update the app.
                    params.put("version", String.valueOf(107));
                    params.put("where", WHERE);
                    return params;
                }
            });
        }
    }

    /**
     * Reads the Profile that onBackPressed stores under EXTRA_ME_IN. It must be called on this
     * activity's result intent, not on the launch intent.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile)result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Start of the load chain. Without stored credentials the sign-up panel is shown and nothing
     * is sent. Otherwise the spinner replaces the refresh button and the login endpoint is asked
     * to check the credentials.
     */
    public void isReg(final RequestQueue queue) {
        if (profile.loginOnline == null | profile.passwordOnline == null) {
            showReg();
        } else {
            runProgress();
            queue.add(new StringRequest(Request.Method.POST, SERVER + "login", new Response.Listener<String>() {
                @Override
                public void onResponse(String s) {
                    try {
                        Log.i("123","респ - "+s);
                        JSONObject jsonObject = new JSONObject(s);
                        int login = jsonObject.getInt("login");
                        // A login value of 0 means the credentials were rejected, so the sign-up
                        // panel is shown. A value of 2 shows the update notice and ends the chain.
                        // Any other value continues to isInfo with the same queue.
                        if (login == 0) {
                            showReg();
                        } else if (login == 2) {
                            // Uses the same custom toast layout as the prize notice in isInfo.
                            LayoutInflater inflater = getLayoutInflater();
                            View toast = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast1 = new Toast(getApplicationContext());
                            TextView textView = toast.findViewById(R.id.text_toastMy);
                            textView.setText("Обновитесь до последней версии или ожидайте новую версию");
                            toast1.setView(toast);
                            toast1.setDuration(Toast.LENGTH_SHORT);
                            toast1.show();
                        } else {
                            isInfo(queue);
                        }
                        Log.i("123", "излогин " + login);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    // A network failure brings back the refresh button so the user can try again.
                    showConnectionError();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("key", "" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10));
                    params.put("login", profile.loginOnline);
                    params.put("password", profile.passwordOnline);
                    params.put("version", String.valueOf(107));
                    return params;
                }
            });
        }
    }

    /**
     * Last step of the load chain: asks getpoints for the player's point history and fills
     * historyAdd. Every path clears the shared queue's cache before it finishes.
     */
    public void isPointsList(final RequestQueue queue){
        queue.add(new StringRequest(Request.Method.POST, SERVER + "getpoints", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try{
                    // A literal null reply means there is no history. The list keeps whatever
                    // adapter it already had, and the spinner is turned off.
                    if(s.equals("null")){
                        queue.getCache().clear();
                        offProgress();
                    } else {
                        JSONArray jsonArray = new JSONArray(s);
                        // Rows are copied into an array because the adapter takes JSONObject[].
                        // Their order follows the server's array.
                        JSONObject[] lines = new JSONObject[jsonArray.length()];
                        for(int i=0;i<jsonArray.length();i++) {
                            lines[i] = (JSONObject) jsonArray.get(i);
                        }
                        Log.i("123","ВТ ГДЕ"+lines[0].getString("WHERE"));
                        MyAdapterForPointsAdd adapterForPointsAdd = new MyAdapterForPointsAdd(OnlineView.this,lines);
                        historyAdd.setAdapter(adapterForPointsAdd);
                        queue.getCache().clear();
                        offProgress();
                    }
                } catch (JSONException e){
                    queue.getCache().clear();
                    offProgress();
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                queue.getCache().clear();
                showConnectionError();
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String, String> params = new HashMap<>();
                // The history is requested by the online login, sent under the upper-case TAG key,
                // unlike the lower-case keys of the other endpoints.
                params.put("TAG",profile.loginOnline);
                return params;
            }
        });
    }

    public void isRate(){
        // Заглушка для ранга
    }

    /**
     * Fetches the player's rating, the three place amounts and any prize owed, fills the account
     * panel, then continues to tableTop.
     */
    public void isInfo(final RequestQueue queue){
        queue.add(new StringRequest(Request.Method.POST, SERVER + "get", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(s);
                    int rate = jsonObject.getInt("rate");
                    int p = jsonObject.getInt("pMesto");
                    int v = jsonObject.getInt("vMesto");
                    int t = jsonObject.getInt("tMesto");
                    int prize = jsonObject.getInt("prize");
                    // The prize is added to local money on every successful reply, and the updated
                    // Profile reaches the caller when the screen closes. Example: money 500 and
                    // prize 150 give 650, and the notice reads 150$.
                    profile.money=profile.money+prize;
                    if (prize > 0) {
                        LayoutInflater inflater = getLayoutInflater();
                        View toast = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast1 = new Toast(getApplicationContext());
                        TextView textView = toast.findViewById(R.id.text_toastMy);
                        textView.setText("Вы получаете " + prize + "$ за отличный результат на лиге");
                        toast1.setView(toast);
                        toast1.setDuration(Toast.LENGTH_SHORT);
                        toast1.show();
                    }
                    // st1, st2 and st3 show the pMesto, vMesto and tMesto amounts, each followed
                    // by a dollar sign.
                    st1.setText(p + "$");
                    st2.setText(v + "$");
                    st3.setText(t + "$");
                    tag.setText(profile.loginOnline);
                    score.setText("Ваши онлайн очки: " + rate);
                    tableTop(queue);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConnectionError();
            }
        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<>();
                params.put("tag", profile.loginOnline);
                params.put("password", profile.passwordOnline);
                return params;
            }
        });
    }

    /**
     * Loads the whole league table with an empty POST body, marks the player's place and fills
     * rateList, then hands over to refreshTeam.
     */
    public void tableTop(final RequestQueue queue){
        queue.add(new StringRequest(Request.Method.POST, SERVER + "table", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONArray jsonArray = new JSONArray(s);
                    JSONObject[] lines = new JSONObject[jsonArray.length()];
                    // The player's place is the array index plus one. Example: if the row whose
                    // TAG equals the login sits at index 2, the text says place 3. If the login is
                    // not in the table, top keeps its earlier text.
                    for(int i=0;i<jsonArray.length();i++){
                        lines[i] = (JSONObject) jsonArray.get(i);
                        if(lines[i].getString("TAG").equals(profile.loginOnline)){
                            top.setText(String.valueOf("Вы находитесь на " + (i + 1) + " месте"));
                        }
                        // showInfo runs once per row, so this method shows the info panel only
                        // when the table has at least one row.
                        showInfo();
                    }
                    MyAdapterForTableOnline adapterForTableOnline = new MyAdapterForTableOnline(OnlineView.this,lines, profile);
                    rateList.setAdapter(adapterForTableOnline);
                    // Reached only when the whole table parsed. A JSON error skips the team upload
                    // and the history load.
                    refreshTeam();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConnectionError();
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String,String> params=new HashMap<>();
                return params;
            }
        });
    }

    /**
     * Uploads the current five-player team together with the credentials and the key. Any reply
     * then moves on to isPointsList; the reply body is not read.
     */
    public void refreshTeam(){
        // Fetches the shared queue itself; this is the same instance the earlier steps of the
        // chain were given.
        final RequestQueue queue = queueFor(OnlineView.this);
        queue.add(new StringRequest(Request.Method.POST, SERVER + "refresh", new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                isPointsList(queue);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                showConnectionError();
            }
        }){
            @Override
            protected Map<String, String> getParams(){
                Map<String,String> params=new HashMap<>();
                params.put("login", profile.loginOnline);
                params.put("password", profile.passwordOnline);
                params.put("key", "" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10));
                // Empty slots are left out of the form rather than sent as blanks, so the server
                // may receive fewer than five pl entries. Example: with only slots 0 and 3 filled,
                // the body carries just the pl0_ and pl3_ fields. Skills are sent as
                // String.valueOf of the double, for example 73.5.
                if(profile.pl[0] != null) {
                    params.put("pl0_nickname", profile.pl[0].nickname);
                    params.put("pl0_skill", String.valueOf(profile.pl[0].skill));
                }
                if(profile.pl[1] != null) {
                    params.put("pl1_nickname", profile.pl[1].nickname);
                    params.put("pl1_skill", String.valueOf(profile.pl[1].skill));
                }
                if(profile.pl[2] != null) {
                    params.put("pl2_nickname", profile.pl[2].nickname);
                    params.put("pl2_skill", String.valueOf(profile.pl[2].skill));
                }
                if(profile.pl[3] != null) {
                    params.put("pl3_nickname", profile.pl[3].nickname);
                    params.put("pl3_skill", String.valueOf(profile.pl[3].skill));
                }
                if(profile.pl[4] != null) {
                    params.put("pl4_nickname", profile.pl[4].nickname);
                    params.put("pl4_skill", String.valueOf(profile.pl[4].skill));
                }
                return params;
            }
        });
    }

    /**
     * Sends a sign-up request. The form fields are read from i_login and i_password when the body
     * is built. On save 1 the same fields become the stored credentials and isReg restarts the
     * login chain.
     */
    public void register(final String name, final String password, final RequestQueue queue) {
        runProgress();
            queue.add(new StringRequest(Request.Method.POST, SERVER + "register", new Response.Listener<String>() {
                @Override
                public void onResponse(String response) {
                    // The raw reply is shown first, so a non-JSON answer stays visible in result
                    // if parsing fails.
                    result.setText(response);
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(response);
                        String t = jsonObject.getString("result");
                        int s = jsonObject.getInt("save");
                        result.setText(t);
                        result.setVisibility(View.VISIBLE);
                        // Credentials are stored only when save is 1. Any other value leaves the
                        // profile untouched and shows only the server's result text.
                        if (s==1) {
                            profile.loginOnline = i_login.getText().toString();
                            profile.passwordOnline = i_password.getText().toString();
                            isReg(queue);
                        }
                        // offProgress runs right after isReg has queued its login request, so the
                        // refresh button comes back while that request is still in flight.
                        offProgress();
                    } catch (JSONException e) {
                        offProgress();
                        e.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    showConnectionError();
                }
            }) {
                @Override
                protected Map<String, String> getParams() {
                    Map<String, String> params = new HashMap<>();
                    params.put("key", "" + (Build.BOARD.length() % 10) + (Build.BRAND.length() % 10) + (Build.CPU_ABI.length() % 10) + (Build.DEVICE.length() % 10) + (Build.DISPLAY.length() % 10) + (Build.HOST.length() % 10) + (Build.ID.length() % 10) + (Build.MANUFACTURER.length() % 10) + (Build.MODEL.length() % 10) + (Build.PRODUCT.length() % 10) + (Build.TAGS.length() % 10) + (Build.TYPE.length() % 10) + (Build.USER.length() % 10));
                    params.put("name", i_login.getText().toString());
                    params.put("password", i_password.getText().toString());
                    return params;
                }
            });
    }

    /**
     * runProgress and offProgress swap the refresh button with the main spinner. The invisible
     * button takes no clicks, so a second chain cannot be started while one runs.
     */
    public void runProgress(){
        refresh.setVisibility(View.INVISIBLE);
        progress_online.setVisibility(View.VISIBLE);
    }

    public void offProgress(){
        refresh.setVisibility(View.VISIBLE);
        progress_online.setVisibility(View.INVISIBLE);
    }

    /**
     * Every network error listener in the instance methods ends here, which also brings back the
     * refresh button.
     */
    public void showConnectionError(){
        offProgress();
        Toast.makeText(OnlineView.this, "Ошибка соединения с сервером", Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the account panel. The search, topall and toplast buttons that showReg hid are not
     * made visible again here.
     */
    public void showInfo(){
        refresh.setVisibility(View.VISIBLE);
        relative_info.setVisibility(View.VISIBLE);
        relative_reg.setVisibility(View.INVISIBLE);
    }

    /**
     * Sign-up mode: hides the account panel and the buttons that need an account, including
     * refresh.
     */
    public void showReg(){
        search.setVisibility(View.INVISIBLE);
        topall.setVisibility(View.INVISIBLE);
        toplast.setVisibility(View.INVISIBLE);
        refresh.setVisibility(View.INVISIBLE);
        relative_reg.setVisibility(View.VISIBLE);
        relative_info.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onBackPressed() {
        Intent sendMe = new Intent();
        sendMe.putExtra(EXTRA_ME_IN, profile);
        // setResult has to come before super.onBackPressed, because that call finishes the
        // activity and delivers the result.
        setResult(1, sendMe);
        super.onBackPressed();
    }

    /**
     * Wires the views and listeners, starts the ad load and the first isReg check, then shows the
     * four-step tutorial when the Online flag is 0.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_online_view);
        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        volleyRequest = new SimpleVolleyRequest(this);
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        // The launching intent has to carry the Profile, because every later callback and listener
        // dereferences it.
        profile = (Profile)getIntent().getSerializableExtra(EXTRA_ME);
        i_login = findViewById(R.id.input_login_online);
        i_password = findViewById(R.id.input_password_online);
        search_progress = findViewById(R.id.progress_search_online);
        search = findViewById(R.id.search_online);
        // Online matches are not offered; the search button only shows a notice.
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(OnlineView.this, "Серверо просрочен, онлайн матчи не доступны, ожидайте обновлений", Toast.LENGTH_SHORT).show();
            }
        });
        progress_online = findViewById(R.id.progress_online);
        volleyRequest.setProgressBar(progress_online);
        ok = findViewById(R.id.ok_online);
        result = findViewById(R.id.result_online);
        tag = findViewById(R.id.text_tag_online);
        score = findViewById(R.id.text_score_online);
        historyAdd = findViewById(R.id.list_score_online);
        top = findViewById(R.id.rating_info_online);
        rateList = findViewById(R.id.rating_online);
        st1 = findViewById(R.id.st1_prize_online);
        st2 = findViewById(R.id.st2_prize_online);
        st3 = findViewById(R.id.st3_prize_online);
        toplast = findViewById(R.id.toplast_online);
        topall = findViewById(R.id.topall_online);
        back = findViewById(R.id.back_Online);
        refresh = findViewById(R.id.refresh_Online);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The interstitial is skipped while tournarment_matches_other_active is 1 and is
                // only shown once it has loaded. Back proceeds in either case.
                if(!(profile.tournarment_matches_other_active == 1)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
                onBackPressed();
            }
        });
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(!(profile.tournarment_matches_other_active == 1)) {
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }
                }
                RequestQueue queue = queueFor(OnlineView.this);
                // A manual refresh reruns the whole chain, starting from the login check.
                isReg(queue);
            }
        });
        result.setVisibility(View.VISIBLE);
        result.setText("Нажимая кнопку \"зарегистрироваться\" вы соглашаетесь с политикой конфиденциальности");
        relative_reg = findViewById(R.id.relative_reg_online);
        relative_info = findViewById(R.id.relative_info_online);
        // Both panels start hidden, so neither appears before the login reply decides which one to
        // show.
        relative_reg.setVisibility(View.INVISIBLE);
        relative_info.setVisibility(View.INVISIBLE);
        offProgress();
        RequestQueue queue = queueFor(this);
        // The first check is queued before the sign-up listener is attached. Volley delivers
        // replies on the main thread, so no reply can arrive before onCreate returns.
        isReg(queue);
        ok.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                RequestQueue queue = queueFor(OnlineView.this);
                register(i_login.getText().toString(),i_password.getText().toString(),queue);
            }
        });
        // The tutorial runs as four chained dialogs, each opened from the previous one's Да
        // button. Online becomes 1 only in the last one, so leaving the chain early any other way
        // shows the tutorial again next time.
        if(profile.tutorialObject.Online==0) {
            LayoutInflater inflater = getLayoutInflater();
            View toast = inflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
            TextView textView = toast.findViewById(R.id.textView_SimpleHint);
            textView.setText("Это онлайн таблица всех игроков зарегистрировавших свой онлайн аккаунт");
            TextView textViewText = toast.findViewById(R.id.TextViewImage_SimpleHint);
            textViewText.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            // With text size 0 and empty text, the second text view of the hint layout shows
            // nothing.
            textViewText.setTextSize(0);
            textViewText.setText("");
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setView(toast);
            builder.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    LayoutInflater inflater1 = getLayoutInflater();
                    View toast = inflater1.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                    TextView textView1 = toast.findViewById(R.id.textView_SimpleHint);
                    textView1.setText("ПТС или так называемые очки можно получать занимая 1,2,3 места на турнирах и побеждая матчи лиги");
                    TextView textViewText1 = toast.findViewById(R.id.TextViewImage_SimpleHint);
                    textViewText1.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                    textViewText1.setTextSize(0);
                    textViewText1.setText("");
                    AlertDialog.Builder builder1 = new AlertDialog.Builder(OnlineView.this);
                    builder1.setTitle("");
                    builder1.setView(toast);
                    builder1.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog1, int id1) {
                            dialog1.cancel();
                            LayoutInflater inflater2 = getLayoutInflater();
                            View toast = inflater2.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                            TextView textView2 = toast.findViewById(R.id.textView_SimpleHint);
                            textView2.setText("Позже будет доступен онлайн матч с другим игроком за который тоже будут давать pts");
                            TextView textViewText2 = toast.findViewById(R.id.TextViewImage_SimpleHint);
                            textViewText2.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                            textViewText2.setTextSize(0);
                            textViewText2.setText("");
                            AlertDialog.Builder builder2 = new AlertDialog.Builder(OnlineView.this);
                            builder2.setTitle("");
                            builder2.setView(toast);
                            builder2.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog1, int id1) {
                                    dialog1.cancel();
                                    LayoutInflater inflater2 = getLayoutInflater();
                                    View toast = inflater2.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                    TextView textView2 = toast.findViewById(R.id.textView_SimpleHint);
                                    textView2.setText("Занимая 1,2,3 место на онлайн лиге вы получаете денежное вознаграждение и попадете на доску почета");
                                    TextView textViewText2 = toast.findViewById(R.id.TextViewImage_SimpleHint);
                                    textViewText2.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                                    textViewText2.setTextSize(0);
                                    textViewText2.setText("");
                                    AlertDialog.Builder builder2 = new AlertDialog.Builder(OnlineView.this);
                                    builder2.setTitle("");
                                    builder2.setView(toast);
                                    builder2.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog1, int id1) {
                                            dialog1.cancel();
                                            // The flag is set only when the last hint is
                                            // confirmed, and it reaches the caller inside the
                                            // returned Profile.
                                            profile.tutorialObject.Online = 1;
                                        }
                                    });
                                    AlertDialog dialogq = builder2.create();
                                    dialogq.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(OnlineView.this, R.drawable.gradientdark));
                                    dialogq.getWindow().setGravity(Gravity.CENTER);
                                    if (!isFinishing()) {
                                        dialogq.show();
                                        Button btn = dialogq.getButton(DialogInterface.BUTTON_POSITIVE);
                                        btn.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                                    }
                                }
                            });
                            AlertDialog dialog2 = builder2.create();
                            dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(OnlineView.this, R.drawable.gradientdark));
                            dialog2.getWindow().setGravity(Gravity.CENTER);
                            if (!isFinishing()) {
                                dialog2.show();
                                Button btn = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                                btn.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                            }
                        }
                    });
                    AlertDialog dialog1 = builder1.create();
                    dialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(OnlineView.this, R.drawable.gradientdark));
                    dialog1.getWindow().setGravity(Gravity.CENTER);
                    if (!isFinishing()) {
                        dialog1.show();
                        Button btn = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                        btn.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
                    }
                }

            });
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(OnlineView.this, R.drawable.gradientdark));
            dialog.getWindow().setGravity(Gravity.CENTER);
            // Each dialog in the chain is shown only while the activity is not finishing.
            if (!isFinishing()) {
                dialog.show();
                // getButton is called after show, because AlertDialog creates its buttons when it
                // is shown.
                Button btn = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                btn.setTextColor(ContextCompat.getColor(OnlineView.this, R.color.colorWhite));
            }
        }
    }


}
