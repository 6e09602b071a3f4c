/*
 * Runs the hub screen of a team-management game. onCreate restores a Profile, the sysMonth date
 * and the league from this activity's private SharedPreferences as Gson JSON, fills in missing
 * fields, and binds buttons that open other screens through startActivityForResult.
 * onActivityResult replaces the static me with the profile each screen hands back and refreshes
 * the labels; some results open the next screen at once, forming match chains. The next-day button
 * advances the date and applies payouts, regeneration, random events, tournaments and the league
 * match. onPause writes everything back, and a background thread adds to me.time while the
 * activity lives.
 */
package selvanex.vk.ccsg;

import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.AchievementsClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.PlayersClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import com.google.gson.Gson;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import java.util.ArrayList;
import java.util.List;

/**
 * The billing client built in onCreate registers this activity as its listener, so purchase
 * updates arrive in onPurchasesUpdated on this class.
 */
public class MainActivity  extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Passed to MobileAds.initialize in onCreate. It is public and not final, so it can be
     * reassigned before that call.
     */
    //----------id admob------------/////
    public static String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    //-------------------------------/////


    private String name;
    private FirebaseAnalytics mFirebaseAnalytics;
    // Client used to sign in with Google APIs
    private GoogleSignInClient mGoogleSignInClient;
    private String mServerAuthCode;

    /**
     * Both clients are built in onConnected after a silent sign-in succeeds and set to null in
     * onDisconnected, so any reader must allow for null before the first success or after a
     * sign-out.
     */
    private PlayersClient mPlayersClient;
    private AchievementsClient mAchievementsClient;
    private static final int RC_SIGN_IN = 9001;
    /**
     * Connected asynchronously in onCreate. The next-day handler queries its purchases on every
     * press whether or not setup has finished, and skips the purchase loop when the returned list
     * is null.
     */
    private BillingClient mBillingClient;

    /**
     * Stop flag for the thread started by Hrs. 0 lets the thread run and onDestroy sets 1.
     * onCreate starts the thread only while the flag is 0. Only onDestroy changes it, so every new
     * instance starts a fresh thread.
     */
    private int startThreadUI = 0;

    // ключи:
    ///////////////////////////////////////////////
    public static final String MONTH = "MONTH";
    /**
     * These key strings equal the literals that onCreate, onPause and the registration branch pass
     * to SharedPreferences. Only MONTH is used through its constant, so changing a value here
     * without the matching literal would make reads and writes use different keys.
     */
    public static final String WEEK = "WEEK";
    public static final String REG = "REG";
    public static final String ME_SAVE = "ME_SAVE";
    public static final String PL0_SAVE = "PL0_SAVE";
    public static final String PL1_SAVE = "PL1_SAVE";
    public static final String PL2_SAVE = "PL2_SAVE";
    public static final String PL3_SAVE = "PL3_SAVE";
    public static final String PL4_SAVE = "PL4_SAVE";
    public static final String LGPROFILE = "LGPROFILE";
    public static final String TLEAGUE = "TLEAGUE";
    public static final String ALLENEMY = "ALLENEMY";
    public static final String EXTRA_MONTH_CALENDAR = "EXTRA_MCALENDAR";
    public static final String EXTRA_WEEK_CALENDAR =  "EXTRA_WCALENDAR";
    public static final String EXTRA_ME_CALENDAR = "EXTRA_MMCALENDAR";
    public static final String EXTRA_ME_SU = "EXTRA_MESU";
    ///////////////////////////////////////////////

    public  static  Profile me;
    /**
     * Rebuilt with new allEnemy() in onCreate (twice when a profile is restored) and at
     * registration. The next-day handler and result code 14 clear active_in_tS on indexes 0 to 19
     * of its easy, mid and hard arrays, so each needs at least 20 non-null entries.
     */
    public  static  allEnemy allenemy;
    /**
     * Zero-padded parts of the date label. For example, day 5 becomes "05" and day 12 stays "12".
     * The day, month and year parts are joined with dots for the label and for me.date.
     */
    private String uiDay;
    private String uiMonth;
    private String uiYear;
    /**
     * Text copies of the profile's fans, money and top_in, recomputed whenever a result or the
     * next-day handler changes the profile, before the labels are set.
     */
    private String uiMefans;
    private String uiMemoney;
    private String uiMetop;
    private Button bNextDay;
    private Button bNewAcc;
    private Enemy training;
    private boolean tNextDay;
    private Button bTrainingMatch;
    private TextView uiMoney;
    private TextView uiFans;
    private TextView day;
    /**
     * Shows the profile's notification count capped at 5. A count of 3 shows "3" and a count of 7
     * shows "5". Every branch that updates it uses two ifs, and exactly one of them is true.
     */
    private TextView notificationNews;
    /**
     * Restored from MONTH in onCreate or created new at registration. The date label, me.date, the
     * partner expiry check and the tournament checks all read it, and next() on it advances the
     * game day.
     */
    public  sysMonth month;
    private String tag;
    /**
     * Only the registration branch assigns this field. League state loaded in onCreate goes
     * straight into me.tleague instead.
     */
    public tLeague tleague;
    /**
     * Holds the result object returned by the match screen so it can be passed to the result
     * screen under request code 6.
     */
    private resultsObject result_last_match;
    /**
     * Set to 1 once registration has built a profile. onPause resets the stored REG flag to 0 only
     * while me is null and this is still 0.
     */
    private int ok = 0;
    private int key_day = 1;
    private int pause = 0;
    /**
     * Mirrors the stored REG text: 1 once registration has been started or finished, 0 when it
     * still has to run. Integer.parseInt in onCreate needs the stored text to be a number, and
     * every write in this class stores "0" or "1".
     */
    public  static  int reg;

    /**
     * Request codes 0 to 21 are unique per screen. A duplicate would make two results impossible
     * to tell apart.
     */
    public static final int REQUEST_CODE = 0;

    /**
     * onActivityResult compares against the literal numbers 0 to 20, not these names; only 21 is
     * tested through its constant. Renumbering a constant would therefore also need the matching
     * literal changed.
     */
    public static final int REQUEST_CODE_FROM_START = 1;
    public static final int REQUEST_CODE_FROM_INFO_START = 2;
    public static final int REQUEST_CODE_FROM_PLAYERS_VIEW = 3;
    public static final int REQUEST_CODE_FROM_EDIT_TEAM = 4;
    public static final int REQUEST_CODE_FROM_CREATE_PLAYER = 5;
    public static final int REQUEST_CODE_FROM_RESULT_START = 6;
    public static final int REQUEST_CODE_FROM_TRANSFER = 7;
    public static final int REQUEST_CODE_FROM_LEAGUE_VIEW = 8;
    public static final int REQUEST_CODE_FROM_NEWS_VIEW = 9;
    public static final int REQUEST_CODE_FROM_INTERVIEW_VIEW = 10;
    public static final int REQUEST_CODE_FROM_INTERVIEW_VIEW_SIMPLE = 11;
    public static final int REQUEST_CODE_FROM_MERCHENDISE_VIEW = 12;
    public static final int REQUEST_CODE_FROM_TOURNARMENT_SELECT_VIEW = 13;
    public static final int REQUEST_CODE_FROM_TOURNARMENT_SIMPLE = 14;
    public  static final int REQUEST_CODE_FROM_TRAINER_VIEW = 15;
    public  static final int REQUEST_CODE_FROM_TRAINING_CHOICE = 16;
    public  static final int REQUEST_CODE_FROM_PARTNER_SELECT_VIEW = 17;
    public  static final int REQUEST_CODE_FROM_DEV_INFO = 18;
    public  static final int REQUEST_CODE_FROM_TOURNARMENT_HARD = 19;
    public  static final int REQUEST_CODE_FROM_TOURNARMENT_HARD_1 = 20;
    public  static final int REQUEST_CODE_FROM_PROFILES_VIEW = 21;

    private ImageButton bInfo;
    private ImageButton bPlayers;
    private ImageButton bProfileView;
    private ImageButton bLeague;
    private ImageButton bTournarment;
    private ImageButton bTransfer;
    private ImageButton bNews;
    private ImageButton bTrainer;
    private ImageButton bCreatePlayer;
    private ImageButton bOnline;
    private ImageButton bCalendar;
    private ImageButton bMerch;
    private ImageButton bPartner;

    // Advances the profile's play time once a second until the UI thread flag is set
    private  void Hrs() {
        // The loop checks the stop flag only after each one-second sleep, so it ends up to a
        // second after onDestroy sets the flag. Each pass adds 0.00028 to me.time, about 1.008 per
        // hour of running (3600 × 0.00028).
        Thread background = new Thread() {
            public void run() {

                while (true) {

                    try {

                        Thread.sleep(1000);

                    } catch (InterruptedException e) {

                        // An interrupt only prints the stack trace and the loop goes on, so
                        // interrupting the thread does not stop it; only the flag does.
                        e.printStackTrace();

                    }

                    if(startThreadUI==1) break;

                    // me is static and may still be null, for example while the first registration
                    // screen is open, so the increment waits until a profile exists.
                    if(me != null)
                    me.time+=0.00028;

                }
            }
        };

        // запуск потока
        background.start();


    }


       /**
        * Reads the account that Google Sign-In has cached on the device. signOut uses it to return
        * early when nobody is signed in.
        */
       private boolean isSignedIn() {
        return GoogleSignIn.getLastSignedInAccount(this) != null;
         }

        /**
         * Called only from signInSilently on success. The two Games clients are tied to the given
         * account and are rebuilt on each successful silent sign-in, which runs on every onResume.
         */
        private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d("123", "onConnected(): connected to Google APIs");

        mPlayersClient = Games.getPlayersClient(this, googleSignInAccount);

        mAchievementsClient = Games.getAchievementsClient(this, googleSignInAccount);

    }

       /**
        * Clears both Games clients after a failed silent sign-in or after any sign-out completes,
        * whether the sign-out succeeded or not.
        */
       private void onDisconnected() {
        Log.d("123", "onDisconnected()");

        mAchievementsClient = null;
        mPlayersClient = null;
    }


    /**
     * Started from onResume on every resume. The listener is bound to this activity, so the Tasks
     * library drops it once the activity stops. The outcome reaches onConnected or onDisconnected
     * on the main thread.
     */
    private void signInSilently() {
        Log.d("123", "signInSilently()");

        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d("123", "signInSilently(): success");
                            onConnected(task.getResult());
                        } else {
                            Log.d("123", "signInSilently(): failure", task.getException());
                            onDisconnected();
                        }
                    }
                });
    }

    /**
     * Returns early with a warning when no account is cached. Otherwise the completion handler
     * logs the outcome and clears the Games clients even when the sign-out task failed.
     */
    private void signOut() {
        Log.d("123", "signOut()");

        if (!isSignedIn()) {
            Log.w("123",
                    "signOut() called, but was not signed in!");
            return;
        }

        mGoogleSignInClient.signOut().addOnCompleteListener(this,
                new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        boolean successful = task.isSuccessful();
                        Log.d("123", "signOut(): " + (successful ? "success" : "failed"));

                        onDisconnected();
                    }
                });
    }

    private void startSignInIntent() {
        // The result returns through onActivityResult with RC_SIGN_IN, so this code must stay
        // distinct from the REQUEST_CODE values 0 to 21.
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }



    /**
     * Each branch is chosen by request code alone through separate ifs, so at most one matches.
     * Most branches replace the static me with the profile the returning screen put in data and
     * refresh the labels. Codes 1, 2, 6, 10 and 16 may open the next screen at once, giving chains
     * such as 10 to 2 to 1 to 6, then 11 after a league win. Code 0 tests RESULT_OK and
     * RESULT_CANCELED, and codes 1 and 16 test their own result numbers.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        // Registration result. Both outcomes create a fresh profile with the same five nicknames
        // and a league built as "C" with 1. RESULT_OK gives stronger starters, 2450 money and 20
        // fans; RESULT_CANCELED gives weaker starters, 1350 money and 5 fans. Any other result
        // code leaves me unchanged.
        if(requestCode == 0){
            if (resultCode == RESULT_OK) {
                    // Register.Return and Register.ReturnTag read the team name and tag that the
                    // registration screen put into data.
                    name = Register.Return(data);
                    tag  = Register.ReturnTag(data);
                    allenemy = new allEnemy();
                    // The tLeague is created before the Profile because the constructor receives
                    // it. The same object becomes me.tleague and is filled from the easy enemy
                    // tier a few lines below.
                    tleague = new tLeague("C",1);
                    me = new Profile(name,tag,tleague);
                    ok = 1;
                    // The five starters differ in nickname and in their last argument. That
                    // argument is the same letter onCreate assigns as role to that nickname when a
                    // stored role is null (p, e, s, l, n), so both places must change together.
                    Players p_1 = new Players("Буйный", 57, 500, 100, "p");
                    Players p_2 = new Players("F1X", 58, 500, 100, "e");
                    Players p_3 = new Players("FLETCHER", 57, 500, 100, "s");
                    Players p_4 = new Players("MORGAN", 57, 500, 100, "l");
                    Players p_5 = new Players("kastyt1337", 57, 500, 100, "n");
                    // Slot order differs from construction order: slot 0 gets the second-built
                    // player and slot 1 the first. Politics is set to 1 among these assignments,
                    // so the privacy notice in onCreate does not appear for a new profile.
                    me.pl[0] = p_2;
                    me.pl[1] = p_1;
                    me.pl[2] = p_3;
                    me.pl[3] = p_4;
                    me.tutorialObject.Politics = 1;
                    me.pl[4] = p_5;
                    // Opponents from the easy tier are loaded into the league before SearchEnemy
                    // is asked for the first pairing at the end of this setup.
                    me.tleague.reloadEnemy(allenemy.enemy_easy);
                    // Fills friends slots 0, 1 and 3 from easy enemies 1, 5 and 0. Slot 2 keeps
                    // whatever the Profile constructor left there.
                    me.friends[0] = allenemy.enemy_easy[1];
                    me.friends[1] = allenemy.enemy_easy[5];
                    me.friends[3] = allenemy.enemy_easy[0];
                    // reloadSkill runs on each starter once all five slots are filled, matching
                    // what onCreate does after loading a saved profile.
                    me.pl[0].reloadSkill();
                    me.pl[1].reloadSkill();
                    me.pl[2].reloadSkill();
                    me.pl[3].reloadSkill();
                    me.pl[4].reloadSkill();
                    // Money and fans are assigned after the players, replacing any starting values
                    // the Profile constructor set.
                    me.money = 2450;
                    me.fans = 20;
                    reg = 1;
                    // The pairing stored in me.LP.m is what the next-day handler later plays as
                    // the league match, and its enem.tag names the opponent in the fourth event
                    // entry.
                    me.LP.m = me.tleague.SearchEnemy();
                    Log.i("123", "DevCode. Register and requestcode = 0 , name team "+name+" , tag team "+tag);

                    // One editor collects every key. Each commit() writes synchronously before the
                    // next put, so after the last commit all nine keys are on disk: five player
                    // slots, ME_SAVE, MONTH, TLEAGUE and REG.
                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    editor.putString("PL0_SAVE", gson.toJson(me.pl[0]));
                    editor.commit();
                    editor.putString("PL1_SAVE", gson.toJson(me.pl[1]));
                    editor.commit();
                    editor.putString("PL2_SAVE", gson.toJson(me.pl[2]));
                    editor.commit();
                    editor.putString("PL3_SAVE", gson.toJson(me.pl[3]));
                    editor.commit();
                    editor.putString("PL4_SAVE", gson.toJson(me.pl[4]));
                    editor.commit();
                    // ME_SAVE is written before month is created, so the stored profile reflects
                    // this point of setup. onPause rewrites it on the next pause.
                    editor.putString("ME_SAVE", gson.toJson(me));
                    editor.commit();
                    // A fresh sysMonth is the game's starting date. It is stored, shown on the
                    // label, and only then given its first generateUpdate.
                    month = new sysMonth();
                    editor.putString("MONTH", gson.toJson(month));
                    editor.commit();
                    editor.putString("TLEAGUE", gson.toJson(me.tleague));
                    editor.commit();
                    reg = 1;
                    editor.putString("REG", String.valueOf(reg));
                    editor.commit();
                    uiMetop = String.valueOf(me.top_in);
                    uiMefans = String.valueOf(me.fans);
                    uiMemoney = String.valueOf(me.money);
                    uiFans.setText(uiMefans);
                    uiMoney.setText(uiMemoney);
                    if (month.day <10) {
                        uiDay = String.valueOf("0" + month.day);
                    } else {
                        uiDay = String.valueOf(month.day);
                    }
                    if (month.month <10) {
                        uiMonth = String.valueOf("0" + month.month);
                    } else {
                        uiMonth = String.valueOf(month.month);
                    }
                    uiYear = String.valueOf(month.year);
                    day.setText(uiDay + "." + uiMonth + "." + uiYear);
                    // generateUpdate runs once here for a new game. The next-day handler calls it
                    // again only while month.generate is false.
                    month.generateUpdate();

                    // The tour runs only when the profile's MainActivity flag is 1. It is a chain
                    // of fourteen dialogs in which each OK handler builds and shows the next, so
                    // one step is on screen at a time. In this branch only the last handler clears
                    // the flag. Dismissing a step by back or an outside touch ends the chain
                    // without reaching that handler.
                    if (me.tutorialObject.MainActivity == 1) {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        // imagehint_toast pairs the hint text with an icon. Some later steps use
                        // simplehint_toast, which pairs the text with a second TextView used as a
                        // caption instead of an icon.
                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                        // Step 1 of 14: explains the league menu, showing the team's place in the
                        // leaderboard and the rewards for the top three places, with the league
                        // icon.
                        textView.setText("В этом меню вы можете посмотреть информацию о текущем  местоположении вашей команды в таблице лидеров.\n Так же награду за I, II ,III места и другую информацию ");
                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                        image.setImageResource(R.mipmap.ic_leaguem);

                        // Every step uses an empty title, so only the inflated hint view appears
                        // in the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("");
                        builder.setView(viewToast);
                        // Inside these anonymous handlers, plain this would be the listener
                        // object. The nested builders and colour lookups therefore pass
                        // MainActivity.this as the context.
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The current step is cancelled before the next dialog is built,
                                // so the steps do not stack on screen.
                                dialog.cancel();
                                LayoutInflater layoutInflater = getLayoutInflater();
                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                // Step 2 of 14: explains the tournament menu and its single
                                // play-off tournament type, generated each Monday, with the
                                // tournament icon.
                                textView.setText("На данный момент в этом меню вы можете сыграть в один тип турнира (SIMPLE(PLAY OFF)) \n который генерируется каждую неделю в понедельник");
                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                image.setImageResource(R.mipmap.ic_tournarmentm);

                                AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this);
                                builder4.setTitle("");
                                builder4.setView(viewToast);
                                builder4.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                        TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                        // Step 3 of 14: explains training matches, which the text
                                        // limits to two a day; the training button enforces this
                                        // by refusing while key_match equals 2. A "VS" caption
                                        // replaces the icon.
                                        textView.setText("Здесь вы можете сыграть два раза в день тренировочные матчи с командами которыми вы играли ранее");
                                        TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                        textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                        // setTextSize takes scaled pixels, so the caption sizes in
                                        // the tour (40 here, 20 for the next-day step) follow the
                                        // user's font scale.
                                        textView1.setTextSize(40);
                                        textView1.setText("VS");

                                        AlertDialog.Builder builder8 = new AlertDialog.Builder(MainActivity.this);
                                        builder8.setTitle("");
                                        builder8.setView(viewToast);
                                        builder8.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                // Step 4 of 14: explains the events calendar, which
                                                // shows when tournaments, transfer updates, partners
                                                // and league matches happen, with the calendar icon.
                                                textView.setText("Меню событий, ваш помощник в вопросе \"А когда турнир,обновление трансферов,партнеров,лига?\"");
                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                image.setImageResource(R.mipmap.ic_calendarm);

                                                final AlertDialog.Builder builder12 = new AlertDialog.Builder(MainActivity.this);
                                                builder12.setTitle("");
                                                builder12.setView(viewToast);
                                                builder12.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                        View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                        TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                        // Step 5 of 14: explains the next-day button, with a
                                                        // "NEXT DAY" caption instead of an icon.
                                                        textView.setText("Эта кнопка предназначена для перехода на следующий день");
                                                        TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                        textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                        textView1.setTextSize(20);
                                                        textView1.setText("NEXT DAY");

                                                        final AlertDialog.Builder builder16 = new AlertDialog.Builder(MainActivity.this);
                                                        builder16.setTitle("");
                                                        builder16.setView(viewToast);
                                                        // This handler builds the next step without calling
                                                        // cancel(). The positive button still dismisses its
                                                        // dialog, because AlertDialog buttons do that by
                                                        // default.
                                                        builder16.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                // Step 6 of 14: explains buying players put on
                                                                // transfer by other teams, with the transfer icon.
                                                                textView.setText("В этом меню вы можете покупать игроков выставленных на трансфер от других команд");
                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                image.setImageResource(R.mipmap.ic_transfer);

                                                                AlertDialog.Builder builder20 = new AlertDialog.Builder(MainActivity.this);
                                                                builder20.setTitle("");
                                                                builder20.setView(viewToast);
                                                                builder20.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.cancel();
                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                        // Step 7 of 14: explains changing the team name and
                                                                        // tag for a fee, with the profile-edit icon.
                                                                        textView.setText("В этом меню вы можете изменить наименование и тэг команды за определенную плату");
                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                        image.setImageResource(R.mipmap.ic_profileedit);

                                                                        AlertDialog.Builder builder24 = new AlertDialog.Builder(MainActivity.this);
                                                                        builder24.setTitle("");
                                                                        builder24.setView(viewToast);
                                                                        builder24.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                dialog.cancel();
                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                // Step 8 of 14: explains the team profile, with its
                                                                                // lineup, match history, awards and statistics.
                                                                                textView.setText("В этом меню вы можете просмотреть профиль вашей команды, вы можете увидеть текущий состав, историю матчей с другими командами, награды и статистику");
                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                image.setImageResource(R.mipmap.icon_profilem);

                                                                                AlertDialog.Builder builder28 = new AlertDialog.Builder(MainActivity.this);
                                                                                builder28.setTitle("");
                                                                                builder28.setView(viewToast);
                                                                                builder28.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        dialog.cancel();
                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                        // Step 9 of 14: explains a single player's profile,
                                                                                        // with recent results, selling, replacing and good
                                                                                        // and bad match statistics.
                                                                                        textView.setText("В этом меню вы можете просмотреть профиль отдельного игрока, и тем самым увидеть его результаты в последних матчах,продать игрока, заменить и посмотреть статистику хороших и плохих матчей");
                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                        image.setImageResource(R.mipmap.ic_playeri);

                                                                                        AlertDialog.Builder builder32 = new AlertDialog.Builder(MainActivity.this);
                                                                                        builder32.setTitle("");
                                                                                        builder32.setView(viewToast);
                                                                                        builder32.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                dialog.cancel();
                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                // Step 10 of 14: explains creating your own player
                                                                                                // by choosing a nickname and rarity.
                                                                                                textView.setText("В этом меню вы можете создать своего личного игрока выбрав ему никнейм и рарность ");
                                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                image.setImageResource(R.mipmap.ic_playerp);

                                                                                                AlertDialog.Builder builder36 = new AlertDialog.Builder(MainActivity.this);
                                                                                                builder36.setTitle("");
                                                                                                builder36.setView(viewToast);
                                                                                                builder36.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                    @Override
                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                        dialog.cancel();
                                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                        // Step 11 of 14: explains the comment feed and the
                                                                                                        // community attitude scale, with the news icon.
                                                                                                        textView.setText("Здесь находиться лента комментариев и шкала отношения коммьюнити к вам");
                                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                        image.setImageResource(R.mipmap.ic_news);

                                                                                                        AlertDialog.Builder builder40 = new AlertDialog.Builder(MainActivity.this);
                                                                                                        builder40.setTitle("");
                                                                                                        builder40.setView(viewToast);
                                                                                                        builder40.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                                dialog.cancel();
                                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                // Step 12 of 14: points to the trainer menu as a
                                                                                                                // section not to skip, with the trainer icon.
                                                                                                                textView.setText("Это меню тренера вашей команды, крайне рекомендуем этот раздел не пропускать");
                                                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                image.setImageResource(R.mipmap.ic_trainerm);

                                                                                                                AlertDialog.Builder builder44 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                builder44.setTitle("");
                                                                                                                builder44.setView(viewToast);
                                                                                                                builder44.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                    @Override
                                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                                        dialog.cancel();
                                                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                        // Step 13 of 14: explains the partners menu and its
                                                                                                                        // two submenus, with the partner-select icon.
                                                                                                                        textView.setText("Это меню партнеров в котором есть два подменю, список предл и ваш партнер");
                                                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                        image.setImageResource(R.mipmap.ic_p_select);

                                                                                                                        AlertDialog.Builder builder48 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                        builder48.setTitle("");
                                                                                                                        builder48.setView(viewToast);
                                                                                                                        builder48.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                            @Override
                                                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                                                dialog.cancel();
                                                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                                View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                                                                                                TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                                                                                                // Step 14 of 14: advises visiting each menu. The
                                                                                                                                // caption is set to size 1 with empty text, which
                                                                                                                                // keeps the view in the layout while showing
                                                                                                                                // nothing.
                                                                                                                                textView.setText("Советуем сейчас зайти в каждое меню и подробнее ознакомиться со  всеми функциями");
                                                                                                                                TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                                                                                                textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                                textView1.setTextSize(1);
                                                                                                                                textView1.setText("");


                                                                                                                                AlertDialog.Builder builder52 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                                builder52.setTitle("");
                                                                                                                                builder52.setView(viewToast);
                                                                                                                                builder52.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                                                        dialog.cancel();
                                                                                                                                        // Clearing the flag on the last step stops the tour
                                                                                                                                        // from starting again. The change reaches storage
                                                                                                                                        // the next time onPause writes ME_SAVE.
                                                                                                                                        me.tutorialObject.MainActivity = 0;
                                                                                                                                    }
                                                                                                                                });

                                                                                                                                // Each step's window gets the dark gradient
                                                                                                                                // background after create() and before show().
                                                                                                                                AlertDialog dialog13 = builder52.create();
                                                                                                                                dialog13.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                                // Showing a dialog from an activity that is
                                                                                                                                // finishing would fail because its window is being
                                                                                                                                // torn down, so every step checks isFinishing first.
                                                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                                                    dialog13.show();
                                                                                                                                    // getButton returns the button only after show() has
                                                                                                                                    // created the dialog's views, so the white text
                                                                                                                                    // colour is applied after show.
                                                                                                                                    Button positiveButton = dialog13.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                                }

                                                                                                                            }
                                                                                                                        });

                                                                                                                        // The last two steps and step 11 skip setGravity,
                                                                                                                        // and steps 13 and 14 also skip the button colour,
                                                                                                                        // so they keep the window and theme defaults.
                                                                                                                        AlertDialog dialog12 = builder48.create();
                                                                                                                        dialog12.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                                                            dialog12.show();

                                                                                                                        }

                                                                                                                    }
                                                                                                                });

                                                                                                                AlertDialog dialog11 = builder44.create();
                                                                                                                dialog11.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                                    dialog11.show();
                                                                                                                    Button positiveButton = dialog11.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                }
                                                                                                            }
                                                                                                        });

                                                                                                        AlertDialog dialog10 = builder40.create();
                                                                                                        dialog10.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                                            dialog10.show();
                                                                                                            Button positiveButton = dialog10.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                        }

                                                                                                    }
                                                                                                });

                                                                                                AlertDialog dialog9 = builder36.create();
                                                                                                dialog9.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                dialog9.getWindow().setGravity(Gravity.CENTER);
                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                    dialog9.show();
                                                                                                    Button positiveButton = dialog9.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                }

                                                                                            }
                                                                                        });

                                                                                        AlertDialog dialog8 = builder32.create();
                                                                                        dialog8.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                        dialog8.getWindow().setGravity(Gravity.CENTER);
                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                            dialog8.show();
                                                                                            Button positiveButton = dialog8.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                        }

                                                                                    }
                                                                                });

                                                                                AlertDialog dialog7 = builder28.create();
                                                                                dialog7.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                dialog7.getWindow().setGravity(Gravity.CENTER);
                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                    dialog7.show();
                                                                                    Button positiveButton = dialog7.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                }

                                                                            }
                                                                        });

                                                                        AlertDialog dialog6 = builder24.create();
                                                                        dialog6.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                        dialog6.getWindow().setGravity(Gravity.CENTER);
                                                                        if (!MainActivity.this.isFinishing()) {
                                                                            dialog6.show();
                                                                            Button positiveButton = dialog6.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                        }

                                                                    }
                                                                });

                                                                AlertDialog dialog5 = builder20.create();
                                                                dialog5.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                dialog5.getWindow().setGravity(Gravity.CENTER);
                                                                if (!MainActivity.this.isFinishing()) {
                                                                    dialog5.show();
                                                                    Button positiveButton = dialog5.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                }

                                                            }
                                                        });

                                                        AlertDialog dialog4 = builder16.create();
                                                        dialog4.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                        dialog4.getWindow().setGravity(Gravity.CENTER);
                                                        if (!MainActivity.this.isFinishing()) {
                                                            dialog4.show();
                                                            Button positiveButton = dialog4.getButton(AlertDialog.BUTTON_POSITIVE);
                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                        }

                                                    }
                                                });

                                                AlertDialog dialog3 = builder12.create();
                                                dialog3.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                dialog3.getWindow().setGravity(Gravity.CENTER);
                                                if (!MainActivity.this.isFinishing()) {
                                                    dialog3.show();
                                                    Button positiveButton = dialog3.getButton(AlertDialog.BUTTON_POSITIVE);
                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                }

                                            }
                                        });

                                        AlertDialog dialog2 = builder8.create();
                                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                        dialog2.getWindow().setGravity(Gravity.CENTER);
                                        if (!MainActivity.this.isFinishing()) {
                                            dialog2.show();
                                            Button positiveButton = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                        }

                                    }
                                });

                                AlertDialog dialog1 = builder4.create();
                                dialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                dialog1.getWindow().setGravity(Gravity.CENTER);
                                if (!MainActivity.this.isFinishing()) {
                                    dialog1.show();
                                    Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        if (!isFinishing()) {
                            dialog.show();
                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                        }
                    }

            }
            // Builds the same profile as the RESULT_OK branch, except that the starters are built
            // with 50, 200, 25 instead of 57 or 58, 500, 100, money is 1350 and fans 5. Saving,
            // the date label and the tour repeat the branch above.
            if (resultCode == RESULT_CANCELED) {
                   name = Register.Return(data);
                   tag  = Register.ReturnTag(data);
                   allenemy = new allEnemy();
                   tleague = new tLeague("C",1);
                   me = new Profile(name,tag,tleague);
                   ok = 1;
                   Players p_1 = new Players("Буйный", 50, 200, 25, "p");
                   Players p_2 = new Players("F1X", 50, 200, 25, "e");
                   Players p_3 = new Players("FLETCHER", 50, 200, 25, "s");
                   Players p_4 = new Players("MORGAN", 50, 200, 25, "l");
                   Players p_5 = new Players("kastyt1337", 50, 200, 25, "n");
                   me.pl[0] = p_2;
                   me.pl[1] = p_1;
                   me.pl[2] = p_3;
                   me.pl[3] = p_4;
                me.tutorialObject.Politics = 1;
                   me.pl[4] = p_5;
                   me.tleague.reloadEnemy(allenemy.enemy_easy);
                   me.friends[0] = allenemy.enemy_easy[1];
                   me.friends[1] = allenemy.enemy_easy[5];
                   me.friends[3] = allenemy.enemy_easy[0];
                   me.pl[0].reloadSkill();
                   me.pl[1].reloadSkill();
                   me.pl[2].reloadSkill();
                   me.pl[3].reloadSkill();
                   me.pl[4].reloadSkill();
                   me.money = 1350;
                   me.fans = 5;
                   reg = 1;
                   me.LP.m = me.tleague.SearchEnemy();
                   Log.i("123", "DevCode. Register and requestcode = 0 , name team "+name+" , tag team "+tag);

                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    editor.putString("PL0_SAVE", gson.toJson(me.pl[0]));
                    editor.commit();
                    editor.putString("PL1_SAVE", gson.toJson(me.pl[1]));
                    editor.commit();
                    editor.putString("PL2_SAVE", gson.toJson(me.pl[2]));
                    editor.commit();
                    editor.putString("PL3_SAVE", gson.toJson(me.pl[3]));
                    editor.commit();
                    editor.putString("PL4_SAVE", gson.toJson(me.pl[4]));
                    editor.commit();
                    editor.putString("ME_SAVE", gson.toJson(me));
                    editor.commit();
                    month = new sysMonth();
                    editor.putString("MONTH", gson.toJson(month));
                    editor.commit();
                    editor.putString("TLEAGUE", gson.toJson(me.tleague));
                    editor.commit();
                    reg = 1;
                    editor.putString("REG", String.valueOf(reg));
                    editor.commit();
                    uiMetop = String.valueOf(me.top_in);
                    uiMefans = String.valueOf(me.fans);
                    uiMemoney = String.valueOf(me.money);
                    uiFans.setText(uiMefans);
                    uiMoney.setText(uiMemoney);
                    if (month.day <10) {
                        uiDay = String.valueOf("0" + month.day);
                    } else {
                        uiDay = String.valueOf(month.day);
                    }
                    if (month.month <10) {
                        uiMonth = String.valueOf("0" + month.month);
                    } else {
                        uiMonth = String.valueOf(month.month);
                    }
                    uiYear = String.valueOf(month.year);
                    day.setText(uiDay + "." + uiMonth + "." + uiYear);
                    month.generateUpdate();

                // Repeats the fourteen-step tour of the RESULT_OK branch, with slightly different
                // wording in the league and closing texts and a different point where the flag is
                // cleared.
                if (me.tutorialObject.MainActivity == 1) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                    textView.setText("В этом меню вы можете посмотреть информацию о текущем  местоположении вашей команды в таблице лидеров лиги.\n Так же награду за I, II ,III места и другую информацию ");
                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                    image.setImageResource(R.mipmap.ic_leaguem);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("");
                    builder.setView(viewToast);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            LayoutInflater layoutInflater = getLayoutInflater();
                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                            textView.setText("На данный момент в этом меню вы можете сыграть в один тип турнира (SIMPLE(PLAY OFF)) \n который генерируется каждую неделю в понедельник");
                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                            image.setImageResource(R.mipmap.ic_tournarmentm);

                            AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this);
                            builder4.setTitle("");
                            builder4.setView(viewToast);
                            builder4.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                    TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                    textView.setText("Здесь вы можете сыграть два раза в день тренировочные матчи с командами которыми вы играли ранее");
                                    TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                    textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                    textView1.setTextSize(40);
                                    textView1.setText("VS");

                                    AlertDialog.Builder builder8 = new AlertDialog.Builder(MainActivity.this);
                                    builder8.setTitle("");
                                    builder8.setView(viewToast);
                                    builder8.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            LayoutInflater layoutInflater = getLayoutInflater();
                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                            textView.setText("Меню событий, ваш помощник в вопросе \"А когда турнир,обновление трансферов,партнеров,лига?\" ");
                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                            image.setImageResource(R.mipmap.ic_calendarm);

                                            final AlertDialog.Builder builder12 = new AlertDialog.Builder(MainActivity.this);
                                            builder12.setTitle("");
                                            builder12.setView(viewToast);
                                            builder12.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                    View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                    TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                    textView.setText("Эта кнопка предназначена для перехода на следующий день");
                                                    TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                    textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                    textView1.setTextSize(20);
                                                    textView1.setText("NEXT DAY");

                                                    final AlertDialog.Builder builder16 = new AlertDialog.Builder(MainActivity.this);
                                                    builder16.setTitle("");
                                                    builder16.setView(viewToast);
                                                    builder16.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                            textView.setText("В этом меню вы можете покупать игроков выставленных на трансфер от других команд");
                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                            image.setImageResource(R.mipmap.ic_transfer);

                                                            AlertDialog.Builder builder20 = new AlertDialog.Builder(MainActivity.this);
                                                            builder20.setTitle("");
                                                            builder20.setView(viewToast);
                                                            builder20.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.cancel();
                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                    textView.setText("В этом меню вы можете изменить наименование и тэг команды за определенную плату");
                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                    image.setImageResource(R.mipmap.ic_profileedit);

                                                                    AlertDialog.Builder builder24 = new AlertDialog.Builder(MainActivity.this);
                                                                    builder24.setTitle("");
                                                                    builder24.setView(viewToast);
                                                                    builder24.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            dialog.cancel();
                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                            textView.setText("В этом меню вы можете просмотреть профиль вашей команды, вы можете увидеть текущий состав, историю матчей с другими командами, награды и статистику");
                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                            image.setImageResource(R.mipmap.icon_profilem);

                                                                            AlertDialog.Builder builder28 = new AlertDialog.Builder(MainActivity.this);
                                                                            builder28.setTitle("");
                                                                            builder28.setView(viewToast);
                                                                            builder28.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    dialog.cancel();
                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                    textView.setText("В этом меню вы можете просмотреть профиль отдельного игрока, и тем самым увидеть его результаты в последних матчах,продать игрока, заменить и посмотреть статистику хороших и плохих матчей");
                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                    image.setImageResource(R.mipmap.ic_playeri);

                                                                                    AlertDialog.Builder builder32 = new AlertDialog.Builder(MainActivity.this);
                                                                                    builder32.setTitle("");
                                                                                    builder32.setView(viewToast);
                                                                                    builder32.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                            dialog.cancel();
                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                            textView.setText("В этом меню вы можете создать своего личного игрока выбрав ему никнейм и рарность ");
                                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                            image.setImageResource(R.mipmap.ic_playerp);

                                                                                            AlertDialog.Builder builder36 = new AlertDialog.Builder(MainActivity.this);
                                                                                            builder36.setTitle("");
                                                                                            builder36.setView(viewToast);
                                                                                            builder36.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                    dialog.cancel();
                                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                    textView.setText("Здесь находиться лента комментариев и шкала отношения коммьюнити к вам");
                                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                    image.setImageResource(R.mipmap.ic_news);

                                                                                                    AlertDialog.Builder builder40 = new AlertDialog.Builder(MainActivity.this);
                                                                                                    builder40.setTitle("");
                                                                                                    builder40.setView(viewToast);
                                                                                                    builder40.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                        @Override
                                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                                            dialog.cancel();
                                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                            textView.setText("Это меню тренера вашей команды, крайне рекомендуем этот раздел не пропускать");
                                                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                            image.setImageResource(R.mipmap.ic_trainerm);

                                                                                                            AlertDialog.Builder builder44 = new AlertDialog.Builder(MainActivity.this);
                                                                                                            builder44.setTitle("");
                                                                                                            builder44.setView(viewToast);
                                                                                                            builder44.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                @Override
                                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                                    // Here the flag is cleared at the trainer step, two
                                                                                                                    // steps before the end, and again in the last
                                                                                                                    // handler. Leaving the tour after this point
                                                                                                                    // therefore does not bring it back; in the RESULT_OK
                                                                                                                    // tour only the last handler clears it.
                                                                                                                    me.tutorialObject.MainActivity = 0;
                                                                                                                    dialog.cancel();
                                                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                    textView.setText("Это меню партнеров в котором есть два подменю, список предл и ваш партнер");
                                                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                    image.setImageResource(R.mipmap.ic_p_select);

                                                                                                                    AlertDialog.Builder builder48 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                    builder48.setTitle("");
                                                                                                                    builder48.setView(viewToast);
                                                                                                                    builder48.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                        @Override
                                                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                                                            dialog.cancel();
                                                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                            View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                                                                                            TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                                                                                            textView.setText("Советуем сейчас зайти в каждое меню и подробнее ознакомитьсясо со  всеми функциями");
                                                                                                                            TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                                                                                            textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                            textView1.setTextSize(1);
                                                                                                                            textView1.setText("");


                                                                                                                            AlertDialog.Builder builder52 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                            builder52.setTitle("");
                                                                                                                            builder52.setView(viewToast);
                                                                                                                            builder52.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                                @Override
                                                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                                                    dialog.cancel();
                                                                                                                                    me.tutorialObject.MainActivity = 0;
                                                                                                                                }
                                                                                                                            });

                                                                                                                            AlertDialog dialog13 = builder52.create();
                                                                                                                            dialog13.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                                                dialog13.show();
                                                                                                                                Button positiveButton = dialog13.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                            }

                                                                                                                        }
                                                                                                                    });

                                                                                                                    AlertDialog dialog12 = builder48.create();
                                                                                                                    dialog12.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                                                        dialog12.show();

                                                                                                                    }

                                                                                                                }
                                                                                                            });

                                                                                                            AlertDialog dialog11 = builder44.create();
                                                                                                            dialog11.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                                dialog11.show();
                                                                                                                Button positiveButton = dialog11.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                            }
                                                                                                        }
                                                                                                    });

                                                                                                    AlertDialog dialog10 = builder40.create();
                                                                                                    dialog10.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                                        dialog10.show();
                                                                                                        Button positiveButton = dialog10.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                    }

                                                                                                }
                                                                                            });

                                                                                            AlertDialog dialog9 = builder36.create();
                                                                                            dialog9.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                            dialog9.getWindow().setGravity(Gravity.CENTER);
                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                dialog9.show();
                                                                                                Button positiveButton = dialog9.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                            }

                                                                                        }
                                                                                    });

                                                                                    AlertDialog dialog8 = builder32.create();
                                                                                    dialog8.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                    dialog8.getWindow().setGravity(Gravity.CENTER);
                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                        dialog8.show();
                                                                                        Button positiveButton = dialog8.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                    }

                                                                                }
                                                                            });

                                                                            AlertDialog dialog7 = builder28.create();
                                                                            dialog7.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                            dialog7.getWindow().setGravity(Gravity.CENTER);
                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                dialog7.show();
                                                                                Button positiveButton = dialog7.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                            }

                                                                        }
                                                                    });

                                                                    AlertDialog dialog6 = builder24.create();
                                                                    dialog6.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                    dialog6.getWindow().setGravity(Gravity.CENTER);
                                                                    if (!MainActivity.this.isFinishing()) {
                                                                        dialog6.show();
                                                                        Button positiveButton = dialog6.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                    }

                                                                }
                                                            });

                                                            AlertDialog dialog5 = builder20.create();
                                                            dialog5.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                            dialog5.getWindow().setGravity(Gravity.CENTER);
                                                            if (!MainActivity.this.isFinishing()) {
                                                                dialog5.show();
                                                                Button positiveButton = dialog5.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                            }

                                                        }
                                                    });

                                                    AlertDialog dialog4 = builder16.create();
                                                    dialog4.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                    dialog4.getWindow().setGravity(Gravity.CENTER);
                                                    if (!MainActivity.this.isFinishing()) {
                                                        dialog4.show();
                                                        Button positiveButton = dialog4.getButton(AlertDialog.BUTTON_POSITIVE);
                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                    }

                                                }
                                            });

                                            AlertDialog dialog3 = builder12.create();
                                            dialog3.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                            dialog3.getWindow().setGravity(Gravity.CENTER);
                                            if (!MainActivity.this.isFinishing()) {
                                                dialog3.show();
                                                Button positiveButton = dialog3.getButton(AlertDialog.BUTTON_POSITIVE);
                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                            }

                                        }
                                    });

                                    AlertDialog dialog2 = builder8.create();
                                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                    dialog2.getWindow().setGravity(Gravity.CENTER);
                                    if (!MainActivity.this.isFinishing()) {
                                        dialog2.show();
                                        Button positiveButton = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                    }

                                }
                            });

                            AlertDialog dialog1 = builder4.create();
                            dialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                            dialog1.getWindow().setGravity(Gravity.CENTER);
                            if (!MainActivity.this.isFinishing()) {
                                dialog1.show();
                                Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                            }
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    if (!isFinishing()) {
                        dialog.show();
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    }
                }

            }
        }
        // Match screen result. Result code 40 reopens the match screen with the returned profile
        // and match, so one match can span several runs of it. Any other code, including
        // RESULT_CANCELED, passes the returned result object to the result screen under code 6.
        if(requestCode == 1){
            if (resultCode == 40){
                me = Start.returnProfile(data);
                Start.returnEnemy(data);
                match m = Start.returnMatch(data);
                startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            }else{
                me = Start.returnProfile(data);
                result_last_match = Start.returnresultObject(data);
                // startActivityForResult only queues the launch, so the labels below update while
                // the result screen is still opening.
                startActivityForResult(result_start.newIntent(MainActivity.this,result_last_match,me),6);
                uiMefans = String.valueOf(me.fans);
                uiMemoney = String.valueOf(me.money);
                uiFans.setText(uiMefans);
                uiMoney.setText(uiMemoney);
                if(me.notification < 5) {
                    notificationNews.setText(String.valueOf(me.notification));
                }if(me.notification >= 5) {

                    notificationNews.setText(String.valueOf(5));
                }
            }
        }
        // Pre-match screen result. It always opens the match screen under code 1 with the returned
        // profile and match, so its outcome then flows through the code 1 branch.
        if(requestCode == 2){
            me = info_start.returnProfile(data);
            match m = info_start.returnM(data);
            startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Codes 3, 4, 5 and 7 share one pattern: take the profile from the returning screen's
        // helper, then refresh fans, money and the capped notification count.
        if(requestCode == 3){
            me = PlayerView.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode == 4){
            me = OnlineView.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode ==5){
            me = CreatePlayer.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Result screen. After the labels refresh, if any of the three league win flags is 1, all
        // three and interview_status are cleared and the interview screen opens under code 11.
        // That branch only takes the profile back.
        if(requestCode == 6){
            me = result_start.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
            // The |= steps combine the three flag tests. For example, win1 0, win2 1 and win3 0
            // give true, and all three are then reset together.
            boolean win = me.win1_league == 1;
            win |= me.win2_league == 1;
            win |= me.win3_league == 1;
            if(win){
                me.win1_league = 0;
                me.win2_league = 0;
                me.win3_league = 0;
                me.interview_status = 0;
                startActivityForResult(interviewView.newIntent(MainActivity.this,me),11);
            }
        }
        if(requestCode == 7){
            me = TransferActivity.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // The league and news screens update only the notification count here, not the money or
        // fans labels.
        if(requestCode == 8){
            me = LeagueView.returnProfile(data);

                if(me.notification < 5) {
                    notificationNews.setText(String.valueOf(me.notification));
                }if(me.notification >= 5) {
                    notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode == 9){
            me = NewsView.returnProfile(data);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Interview before a league match, opened from the next-day handler. The pre-match screen
        // then opens under code 2 with the profile and match that the interview returned,
        // continuing the chain 2 to 1 to 6.
        if(requestCode == 10){
            me = (Profile) data.getSerializableExtra("hm");
            me = interviewView.returnProfile(data);
            match m = interviewView.returnM(data);
            startActivityForResult(info_start.newIntent(MainActivity.this,me,m),2);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode == 11){
            me = interviewView.returnProfile(data);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Codes 12, 13 and 15 refresh only the money and fans labels, not the notification count.
        if(requestCode == 12){
            me = MerchendiseView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        if(requestCode == 13){
            me = TournarmentSelectView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // Simple tournament result. After the profile is taken back, the tournament is replaced by
        // a new TournarmentSimple and active_in_tS is cleared on the first 20 teams of each tier,
        // so the next tournament starts with every flag at 0.
        if(requestCode == 14){
            me = TournarmentSimpleInfo_View.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            Log.i("123","ОК!");
            me.tournarmentSimple = new TournarmentSimple();
            for(int i = 0; i<20;i++) {
                allenemy.enemy_easy[i].active_in_tS = 0;
            }
            for(int i = 0; i<20;i++) {
                allenemy.enemy_mid[i].active_in_tS = 0;
            }
            for(int i = 0; i<20;i++) {
                allenemy.enemy_hard[i].active_in_tS = 0;
            }
        }
        if(requestCode == 15){
            me = TrainerView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // Training choice result. Result code 1 opens the match screen under code 1 and result
        // code 3 the pre-match screen under code 2; both read the profile and match from
        // EXTRA_ME_IN and EXTRA_M_IN. For any other result code me stays as it was and only the
        // labels refresh.
        if (requestCode == 16) {
            if(resultCode == 1){
                me = (Profile) data.getSerializableExtra("EXTRA_ME_IN");
                match m = (match) data.getSerializableExtra("EXTRA_M_IN");
                startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            }
            if(resultCode == 3){
                me = (Profile) data.getSerializableExtra("EXTRA_ME_IN");
                match m = (match) data.getSerializableExtra("EXTRA_M_IN");
                startActivityForResult(info_start.newIntent(MainActivity.this,me,m),2);
            }
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
                    }
        // Android delivers null data when the partner screen finishes without setting a result,
        // for example on back. In that case me and the labels stay as they were.
        if(requestCode == 17){
            if (data != null) {
                me = PartnerSelectView.returnProfile(data);
                uiMefans = String.valueOf(me.fans);
                uiMemoney = String.valueOf(me.money);
                uiFans.setText(uiMefans);
                uiMoney.setText(uiMemoney);
            }
        }
        // Developer info screen: only the profile is taken back and the labels are not refreshed.
        if(requestCode == 18)
        {
            me = dev_info.returnProfile(data);
        }
        // Hard tournament qualifier result, opened on its qualifier day. The profile comes from
        // the "ME" extra rather than a helper. start and forresult are reset to 0, but the
        // tournament object itself is kept, unlike under code 20.
        if(requestCode == 19){
            me = (Profile) data.getExtras().getSerializable("ME");
            me.tournarmentHard.forresult = 0;
            me.tournarmentHard.start = 0;
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // Hard tournament main-stage result. After the labels refresh, the whole tournament is
        // replaced by a new TournarmentHard.
        if(requestCode == 20){
            me = TournarmentHardInfo_View.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            me.tournarmentHard = new TournarmentHard();
        }
        // The profile screen hands back the profile with its tutorial flag.
        if(requestCode == REQUEST_CODE_FROM_PROFILES_VIEW){
            me = ProfilesView.returnProfile(data);
        }
    }

    // Метод при создании
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters: stored JSON is read first, the repair pass needs allenemy and month,
        // the registration check needs reg, and the button listeners are bound last. Every stored
        // value uses "0" as its absent marker, which is also what onPause writes for an empty
        // player slot.
        Log.i("123","onCreate ");
        // getPreferences(MODE_PRIVATE) opens the preference file private to this activity class,
        // the same file that onPause and the registration branch write.
        SharedPreferences sPref = getPreferences(MODE_PRIVATE);
        SharedPreferences.Editor editorEG2 = sPref.edit();


        String MPREFLP0SAVE = "0";
        String LPREFLP1SAVE = "0";
        String LPREFLP2SAVE = "0";
        String LPREFLP3SAVE = "0";
        String LPREFLP4SAVE = "0";


        Players pl0;
        Players pl1;
        Players pl2;
        Players pl3;
        Players pl4;

        String MPREFSAVETXT = "0";


        Gson gsonLP = new Gson();

        // super.onCreate and setContentView must come before any findViewById, which would return
        // null before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        mFirebaseAnalytics = FirebaseAnalytics.getInstance(this);
        MobileAds.initialize(this, ID_ADMOB);


        // DEFAULT_GAMES_SIGN_IN requests the Games sign-in, which the Games clients built in
        // onConnected use.
        mGoogleSignInClient = GoogleSignIn.getClient(this, new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN).build());

        // setListener(this) routes purchase updates to onPurchasesUpdated on this activity.
        mBillingClient  = BillingClient.newBuilder(this).setListener(this).build();

        // startConnection returns at once and the state listener runs later, so the rest of
        // onCreate does not wait for billing.
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
                // Product details are requested only after setup reports OK. The two in-app ids
                // queried, no_ad and pl_simple, are the same ids the next-day handler looks for
                // among purchases.
                if (responseCode == BillingClient.BillingResponse.OK) {


                    List<String> skuList = new ArrayList<> ();
                    skuList.add("no_ad");
                    skuList.add("pl_simple");

                    SkuDetailsParams.Builder params = SkuDetailsParams.newBuilder();
                    params.setSkusList(skuList).setType(BillingClient.SkuType.INAPP);

                    mBillingClient.querySkuDetailsAsync(params.build(),
                            new SkuDetailsResponseListener() {
                                @Override
                                public void onSkuDetailsResponse(int responseCode,
                                                                 List<SkuDetails> skuDetailsList) {
                                }
                            });

                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });








        // Views are looked up only after setContentView. bTournarment and bTrainingMatch are
        // looked up further down, and bNews, bNewAcc, bTrainer and bPartner just before their
        // listeners.
        bProfileView = findViewById(R.id.profile_button);
        uiFans = findViewById(R.id.fans);
        uiMoney = findViewById(R.id.money);

        bInfo = findViewById(R.id.info_button);
        bNextDay = findViewById(R.id.button_nextday);
        bCalendar = findViewById(R.id.button_calendar);
        bLeague = findViewById(R.id.button_leagueView);
        day = findViewById(R.id.days);
        bPlayers = findViewById(R.id.button_playerView);
        bOnline = findViewById(R.id.online_button);
        notificationNews = findViewById(R.id.notification_news);
        bCreatePlayer = findViewById(R.id.create_player_button);
        bTransfer = findViewById(R.id.transfer_button);

        bMerch = findViewById(R.id.merch_button);


        key_day = 1;

        // Each slot key holds either the Gson JSON of one Players object or "0" for an empty slot,
        // as written by onPause.
        MPREFLP0SAVE = sPref.getString("PL0_SAVE", "0");
        if (MPREFLP0SAVE.equals("0")){

        } else {
            pl0 = gsonLP.fromJson(MPREFLP0SAVE, Players.class);
        }
        LPREFLP1SAVE = sPref.getString("PL1_SAVE", "0");
        if (LPREFLP1SAVE.equals("0")){

        } else {
            pl1 = gsonLP.fromJson(LPREFLP1SAVE, Players.class);
        }
        LPREFLP2SAVE = sPref.getString("PL2_SAVE", "0");
        if (LPREFLP2SAVE.equals("0")){

        } else {
            pl2 = gsonLP.fromJson(LPREFLP2SAVE, Players.class);
        }
        LPREFLP3SAVE = sPref.getString("PL3_SAVE", "0");
        if (LPREFLP3SAVE.equals("0")){

        } else {
            pl3 = gsonLP.fromJson(LPREFLP3SAVE, Players.class);
        }
        LPREFLP4SAVE = sPref.getString("PL4_SAVE", "0");
        if (LPREFLP4SAVE.equals("0")){

        } else {
            pl4 = gsonLP.fromJson(LPREFLP4SAVE, Players.class);
        }


        // me is static, so when ME_SAVE is absent a profile left by an earlier instance in the
        // same process stays in place; on a first start it is null.
        MPREFSAVETXT = sPref.getString("ME_SAVE", "0");
        if (MPREFSAVETXT.equals("0")){


        } else {
            me = gsonLP.fromJson(MPREFSAVETXT, Profile.class);
        }

        // allEnemy is built from its constructor on every creation. The enemy teams are never read
        // from storage.
        allenemy = new allEnemy();

        // MONTH is read through the constant and the other keys through equal literals.
        MPREFSAVETXT = sPref.getString(MONTH, "0");
        if (MPREFSAVETXT.equals("0")){

        } else {
            month = gsonLP.fromJson(MPREFSAVETXT, sysMonth.class);
        }

        // The league stored under TLEAGUE replaces whatever me.tleague the profile JSON held. This
        // needs ME_SAVE restored first, which holds because every write in this class that stores
        // TLEAGUE also stores ME_SAVE.
        MPREFSAVETXT = sPref.getString("TLEAGUE", "0");
        if (MPREFSAVETXT.equals("0")){


        } else {
            me.tleague = gsonLP.fromJson(MPREFSAVETXT, tLeague.class);
        }



        // REG defaults to "0" when absent, so a fresh install parses to 0 and goes to registration
        // below.
        MPREFSAVETXT = sPref.getString("REG", "0");

        reg = Integer.parseInt(MPREFSAVETXT);









        bTournarment = findViewById(R.id.tour_button);
        bTrainingMatch = findViewById(R.id.match_button);



        // The repair pass runs only for a restored profile. It copies bio, age and role from the
        // enemy pools by nickname, fills null sub-objects with defaults, and shows the date, so
        // month must have been restored along with the profile.
        if (me != null) {

            // A second allEnemy replaces the one built a few lines above.
            allenemy = new allEnemy();
            for (int i = 0; i<me.pl.length; i++) {
                if (me.pl[i] != null) {
                    int end = 0;
                    // end is not reset inside the re loop. After a pass that finds the nickname,
                    // the remaining passes of the 2000 skip the tier searches and only repeat the
                    // first nickname check.
                    for (int re = 0; re<2000; re++){

                        // One starting nickname gets a fixed bio and keeps its age. It is marked
                        // found, so the enemy pools are not searched for it.
                        if (me.pl[i].nickname.equals("Буйный")) {
                            me.pl[i].bio = "БУЙНО СМОТРЮ НА ЭТОТ МИР!!!!!!!!!!!!!!!!!!";
                            end = 1;
                        }
                        if (end==0) {
                            // Within a tier every team and player is compared, so when a nickname
                            // appears more than once the last match wins. Every entry of a listed
                            // team's pl array is expected to be non-null.
                            for (int k = 0; k<allenemy.enemy_easy.length;k++){
                                if (allenemy.enemy_easy[k] != null) {
                                    for (int s = 0; s < allenemy.enemy_easy[k].pl.length; s++) {
                                        if (me.pl[i].nickname.equals(allenemy.enemy_easy[k].pl[s].nickname)) {
                                            me.pl[i].bio = allenemy.enemy_easy[k].pl[s].bio;
                                            me.pl[i].age = allenemy.enemy_easy[k].pl[s].age;
                                            end = 1;
                                        }
                                    }
                                }
                            }
                        }
                        // The mid and hard tiers are searched only when the easier tiers found
                        // nothing, so an easy-tier match takes priority.
                        if (end==0) {
                            for (int k = 0; k<allenemy.enemy_mid.length;k++){
                                if (allenemy.enemy_mid[k] != null) {
                                    for (int s = 0; s < allenemy.enemy_mid[k].pl.length; s++) {
                                        if (me.pl[i].nickname.equals(allenemy.enemy_mid[k].pl[s].nickname)) {
                                            me.pl[i].bio = allenemy.enemy_mid[k].pl[s].bio;
                                            me.pl[i].age = allenemy.enemy_mid[k].pl[s].age;
                                            end = 1;
                                        }
                                    }
                                }
                            }
                        }
                        if (end==0) {
                            for (int k = 0; k<allenemy.enemy_hard.length;k++){
                                if (allenemy.enemy_hard[k] != null) {
                                    for (int s = 0; s < allenemy.enemy_hard[k].pl.length; s++) {
                                        if (me.pl[i].nickname.equals(allenemy.enemy_hard[k].pl[s].nickname)) {
                                            me.pl[i].bio = allenemy.enemy_hard[k].pl[s].bio;
                                            me.pl[i].age = allenemy.enemy_hard[k].pl[s].age;
                                            end = 1;
                                        }
                                    }
                                }
                            }
                        }

                    }
                }
            }

            // Role repair touches only players whose role is null, so a stored role is kept. The
            // five starting nicknames map to the same letters the registration branch passes to
            // their constructors.
            for (int i = 0; i<me.pl.length; i++) {
                if (me.pl[i] != null) {
                    if (me.pl[i].role == null) {
                        int end = 0;
                        for (int re = 0; re < 2000; re++) {

                            if (me.pl[i].nickname.equals("Буйный")) {
                                me.pl[i].role = "p";
                                end = 1;
                            } else if (me.pl[i].nickname.equals("F1X")) {
                                me.pl[i].role = "e";
                                end = 1;
                            } else if (me.pl[i].nickname.equals("FLETCHER")) {
                                me.pl[i].role = "s";
                                end = 1;
                            } else if (me.pl[i].nickname.equals("MORGAN")) {
                                me.pl[i].role = "l";
                                end = 1;
                            } else if (me.pl[i].nickname.equals("kastyt1337")) {
                                me.pl[i].role = "n";
                                end = 1;
                            }

                            if (end == 0) {
                                for (int k = 0; k < allenemy.enemy_easy.length; k++) {
                                    if (allenemy.enemy_easy[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_easy[k].pl.length; s++) {
                                            if (me.pl[i].nickname.equals(allenemy.enemy_easy[k].pl[s].nickname)) {
                                                me.pl[i].role = allenemy.enemy_easy[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (end == 0) {
                                for (int k = 0; k < allenemy.enemy_mid.length; k++) {
                                    if (allenemy.enemy_mid[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_mid[k].pl.length; s++) {
                                            if (me.pl[i].nickname.equals(allenemy.enemy_mid[k].pl[s].nickname)) {
                                                me.pl[i].role = allenemy.enemy_mid[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (end == 0) {
                                for (int k = 0; k < allenemy.enemy_hard.length; k++) {
                                    if (allenemy.enemy_hard[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_hard[k].pl.length; s++) {
                                            if (me.pl[i].nickname.equals(allenemy.enemy_hard[k].pl[s].nickname)) {
                                                me.pl[i].role = allenemy.enemy_hard[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }

                            // When no pool has the nickname, a roll in [0,100) picks a role in
                            // bands of 20: under 20 p, under 40 e, under 60 s, under 80 n,
                            // otherwise l, so a roll of 65 gives n. Because end stays 0 on this
                            // path, the roll repeats on each of the 2000 passes and the last one
                            // is kept.
                            if (end==0) {
                                double role = Math.random() * 100 + 0;
                                if (role < 20){
                                    me.pl[i].role = "p";
                                } else
                                if (role < 40){
                                    me.pl[i].role = "e";
                                } else
                                if (role < 60){
                                    me.pl[i].role = "s";
                                } else
                                if (role < 80){
                                    me.pl[i].role = "n";
                                } else
                                if (role < 100){
                                    me.pl[i].role = "l";
                                }
                            }

                        }
                    }
                }
            }


            // The same role repair runs over pl_, the array the next-day handler fills with a
            // purchased SIMPLE.
            for (int i = 0; i<me.pl_.length; i++) {
                if (me.pl_[i] != null) {
                    if (me.pl_[i].role == null) {
                        int end = 0;
                        for (int re = 0; re<2000; re++){

                            if (me.pl_[i].nickname.equals("Буйный")) {
                                me.pl_[i].role = "p";
                                end = 1;
                            } else
                            if (me.pl_[i].nickname.equals("F1X")) {
                                me.pl_[i].role = "e";
                                end = 1;
                            } else
                            if (me.pl_[i].nickname.equals("FLETCHER")) {
                                me.pl_[i].role = "s";
                                end = 1;
                            } else
                            if (me.pl_[i].nickname.equals("MORGAN")) {
                                me.pl_[i].role = "l";
                                end = 1;
                            } else
                            if (me.pl_[i].nickname.equals("kastyt1337")) {
                                me.pl_[i].role = "n";
                                end = 1;
                            }

                            if (end==0) {
                                for (int k = 0; k<allenemy.enemy_easy.length;k++){
                                    if (allenemy.enemy_easy[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_easy[k].pl.length; s++) {
                                            if (me.pl_[i].nickname.equals(allenemy.enemy_easy[k].pl[s].nickname)) {
                                                me.pl_[i].role = allenemy.enemy_easy[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (end==0) {
                                for (int k = 0; k<allenemy.enemy_mid.length;k++){
                                    if (allenemy.enemy_mid[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_mid[k].pl.length; s++) {
                                            if (me.pl_[i].nickname.equals(allenemy.enemy_mid[k].pl[s].nickname)) {
                                                me.pl_[i].role = allenemy.enemy_mid[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }
                            if (end==0) {
                                for (int k = 0; k<allenemy.enemy_hard.length;k++){
                                    if (allenemy.enemy_hard[k] != null) {
                                        for (int s = 0; s < allenemy.enemy_hard[k].pl.length; s++) {
                                            if (me.pl_[i].nickname.equals(allenemy.enemy_hard[k].pl[s].nickname)) {
                                                me.pl_[i].role = allenemy.enemy_hard[k].pl[s].role;
                                                end = 1;
                                            }
                                        }
                                    }
                                }
                            }

                            if (end==0) {
                                double role = Math.random() * 100 + 0;
                                if (role < 20){
                                    me.pl_[i].role = "p";
                                } else
                                if (role < 40){
                                    me.pl_[i].role = "e";
                                } else
                                if (role < 60){
                                    me.pl_[i].role = "s";
                                } else
                                if (role < 80){
                                    me.pl_[i].role = "n";
                                } else
                                if (role < 100){
                                    me.pl_[i].role = "l";
                                }
                            }

                        }
                    }
                }
            }


            // A restored profile can carry null in these fields. Defaults are filled in because
            // the notice dialogs below and the next-day handler read tutorialObject, trainer and
            // MyPartner without null checks.
            if (me.tutorialObject == null){
                TutorialObject to = new TutorialObject();
                me.tutorialObject = to;
            }

            if (me.trainer == null){
                me.trainer = new Trainer();
            }

            if (me.MyPartner == null){
                me.MyPartner = new Partners();
            }

            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);

            if (me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }
            if (me.notification >= 5) {
                notificationNews.setText(String.valueOf(5));
            }

            // The date label reads month restored from MONTH. The fallback that creates a new
            // sysMonth when month is null comes only in the next block.
            if (month.day<10) {
                uiDay = String.valueOf("0" + month.day);
            } else {
                uiDay = String.valueOf(month.day);
            }
            if (month.month<10) {
                uiMonth = String.valueOf("0" + month.month);
            } else {
                uiMonth = String.valueOf(month.month);
            }
            uiYear = String.valueOf(month.year);
            day.setText(uiDay + "." + uiMonth + "." + uiYear);

        }
        // With & both sides are always evaluated, so checkToday runs even when the tournament is
        // not active. An active simple tournament for which checkToday(month) is true is replaced,
        // and event entry 2 is switched off.
        if (me != null) {
            if (me.tournarmentSimple.checkToday(month) & me.tournarmentSimple.active==1) {
                me.tournarmentSimple = new TournarmentSimple();
                me.epics[2].active = false;
            }
            // For a hard tournament with reg 1, event entries 0 and 1 are switched off. It is
            // replaced when active_qual is 0, when it is 1 on a checkTodayQual day, or when it is
            // 2 on a checkTodayMain day. The tests run in order on the current object, so after a
            // replacement the later tests check the new one.
            if (me.tournarmentHard.reg == 1){
                me.epics[0].active = false;
                me.epics[1].active = false;
                if (me.tournarmentHard.active_qual == 0) {
                    me.tournarmentHard = new TournarmentHard();
                }
                if (me.tournarmentHard.active_qual == 1 & me.tournarmentHard.checkTodayQual(month)) {
                    me.tournarmentHard = new TournarmentHard();
                }
                if (me.tournarmentHard.active_qual == 2 & me.tournarmentHard.checkTodayMain(month)) {
                    me.tournarmentHard = new TournarmentHard();
                }
            }
            // Default sizes for arrays missing from restored JSON: 15 for pointsAddArray, 150 for
            // achiv, 100 for each player's full_match_archive and 9 for playerCommunities. pl_
            // entries get only the archive.
            if (me.pointsAddArray == null) {
                me.pointsAddArray = new PointsAddArray[15];
            }

            if (month == null) {
                month = new sysMonth();
            }

            if (me.achiv == null) {
                me.achiv = new String[150];
            }

            // Only indexes 0 to 4 are checked, so both pl and pl_ need at least five entries.
            if (me.pl[0] != null) {
                if (me.pl[0].full_match_archive == null) {
                    me.pl[0].full_match_archive = new String[100];
                }
                if (me.pl[0].playerCommunities == null) {
                    me.pl[0].playerCommunities = new PlayerCommunity[9];
                }
            }
            if (me.pl[1] != null) {
                if (me.pl[1].full_match_archive == null) {
                    me.pl[1].full_match_archive = new String[100];
                }
                if (me.pl[1].playerCommunities == null) {
                    me.pl[1].playerCommunities = new PlayerCommunity[9];
                }
            }
            if (me.pl[2] != null) {
                if (me.pl[2].full_match_archive == null) {
                    me.pl[2].full_match_archive = new String[100];
                }
                if (me.pl[2].playerCommunities == null) {
                    me.pl[2].playerCommunities = new PlayerCommunity[9];
                }
            }
            if (me.pl[3] != null) {
                if (me.pl[3].full_match_archive == null) {
                    me.pl[3].full_match_archive = new String[100];
                }
                if (me.pl[3].playerCommunities == null) {
                    me.pl[3].playerCommunities = new PlayerCommunity[9];
                }
            }
            if (me.pl[4] != null) {
                if (me.pl[4].full_match_archive == null) {
                    me.pl[4].full_match_archive = new String[100];
                }
                if (me.pl[4].playerCommunities == null) {
                    me.pl[4].playerCommunities = new PlayerCommunity[9];
                }
            }


            if (me.pl_[0] != null) {
                if (me.pl_[0].full_match_archive == null) {
                    me.pl_[0].full_match_archive = new String[100];
                }
            }
            if (me.pl_[1] != null) {
                if (me.pl_[1].full_match_archive == null) {
                    me.pl_[1].full_match_archive = new String[100];
                }
            }
            if (me.pl_[2] != null) {
                if (me.pl_[2].full_match_archive == null) {
                    me.pl_[2].full_match_archive = new String[100];
                }
            }
            if (me.pl_[3] != null) {
                if (me.pl_[3].full_match_archive == null) {
                    me.pl_[3].full_match_archive = new String[100];
                }
            }
            if (me.pl_[4] != null) {
                if (me.pl_[4].full_match_archive == null) {
                    me.pl_[4].full_match_archive = new String[100];
                }
            }
            // reloadSkill runs after the defaults are in place, once for each non-null slot.
            if (me.pl[0] != null) {
                me.pl[0].reloadSkill();
            }
            if (me.pl[1] != null) {
                me.pl[1].reloadSkill();
            }
            if (me.pl[2] != null) {
                me.pl[2].reloadSkill();
            }
            if (me.pl[3] != null) {
                me.pl[3].reloadSkill();
            }
            if (me.pl[4] != null) {
                me.pl[4].reloadSkill();
            }
        }
        // Only onDestroy sets the flag, so it is 0 here for every new instance and each creation
        // starts a thread.
        if (startThreadUI == 0) {
            Hrs();
        }


        // Registration opens when there is no profile or the profile is marked with recrate 1, and
        // only if REG reads 0. REG 1 is committed first, but opening Register pauses this
        // activity. onPause then writes 0 back while me is null and ok is 0. In the recreation
        // case me is non-null, so the 1 stays. The result arrives under code 0.
        if (me == null || me.recrate==1) {
            if (reg == 0) {

                reg = 1;
                Log.i("123","Launch registration activity ");
                Intent in = new Intent(this, Register.class);
                editorEG2.putString("REG", String.valueOf(reg));
                editorEG2.commit();
                startActivityForResult(in, 0);
            }
        }
        // The notices run only for a registered profile. Several can open in one launch, each
        // shown on top of the one before.
        if (reg == 1 && me != null){
            // Shown while Politics is 0; a new profile starts with 1. Pressing the button sets it
            // to 1 and opens the policy page in a browser, and the change is stored on the next
            // onPause.
            if (me.tutorialObject.Politics == 0) {
                LayoutInflater toastLayoutInflater = getLayoutInflater();
                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                text.setText("Перед использованием нашего приложения настоятельно рекомендуем ознакомиться с политикой конфиденциальности");

                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                textImage.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                // Text size 0 with empty text leaves the caption view in place but showing
                // nothing.
                textImage.setTextSize(0);
                textImage.setText("");

                AlertDialog.Builder ad = new AlertDialog.Builder(this);
                ad.setTitle("");
                ad.setView(toastLayout);
                ad.setPositiveButton("Прочитать", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        me.tutorialObject.Politics = 1;
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://community.example/privacy-policy"));
                        startActivity(browserIntent);
                    }
                });
                AlertDialog dialog = ad.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                dialog.getWindow().setGravity(Gravity.CENTER);
                if (!isFinishing()) {
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
            // Shown until its OK sets Request to 1. Dismissing it by back leaves the flag at 0, so
            // the notice appears again on the next launch.
            if (me.tutorialObject.Request == 0) {
                LayoutInflater toastLayoutInflater = getLayoutInflater();
                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                text.setText("Настоятельно просим вас оставить отзыв о нашем приложении в GOOGLE PLAY, каким бы он ни был он будет нам полезен чтобы улучшить игру");

                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                textImage.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                textImage.setTextSize(0);
                textImage.setText("");

                AlertDialog.Builder ad = new AlertDialog.Builder(this);
                ad.setTitle("");
                ad.setView(toastLayout);
                ad.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                        me.tutorialObject.Request = 1;
                    }
                });
                AlertDialog dialog = ad.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                dialog.getWindow().setGravity(Gravity.CENTER);
                if (!isFinishing()) {
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
            // Shown on every launch while Ads is 1, because its button only closes the dialog and
            // does not change the flag.
            if (me.tutorialObject.Ads == 1) {
                LayoutInflater toastLayoutInflater = getLayoutInflater();
                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                text.setText("Надоела реклама? Не забывайте что вы можете ее отключить в разделе о разработчиках!");

                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                textImage.setTextColor(ContextCompat.getColor(this, R.color.colorWhiteend));
                textImage.setTextSize(7);
                textImage.setText("Мы понимаем весь дискомфорт постоянного просмотра рекламы, но только так мы можем развивать нашу игру для вас");

                AlertDialog.Builder ad = new AlertDialog.Builder(this);
                ad.setTitle("");
                ad.setView(toastLayout);
                ad.setPositiveButton("Ок", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = ad.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                dialog.getWindow().setGravity(Gravity.CENTER);
                if (!isFinishing()) {
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                }
            }
        }




        // The menu listeners open their screen with the current me and a request code that
        // onActivityResult handles. They ignore the tap while me is null, as this one does for
        // tournament selection under code 13.
        bTournarment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (me != null) {
                    Intent in = TournarmentSelectView.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 13);
                }
            }
        });

        bNews = findViewById(R.id.news_button);
        bNews.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = NewsView.newIntent(MainActivity.this, me);

                    startActivityForResult(in, 9);
                }
            }
        });

        bMerch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = MerchendiseView.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 12);
                }
            }
        });

        bNewAcc = findViewById(R.id.button_newacc);
        // Recreating the account clears nothing at once. It commits REG 0 and sets recrate to 1 on
        // the live profile, which onPause then saves. On the next onCreate the profile loads with
        // recrate 1 and REG 0, so registration runs and its result replaces me and every stored
        // key.
        bNewAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LayoutInflater toastLayoutInflater = getLayoutInflater();
                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                text.setText("Вы уверены что хотите пересоздать аккаунт?");

                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                textImage.setTextSize(0);
                textImage.setText("");

                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                ad.setTitle("");
                ad.setView(toastLayout);
                ad.setPositiveButton("Да", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        SharedPreferences sPref = getPreferences(MODE_PRIVATE);
                        SharedPreferences.Editor editorEG2 = sPref.edit();
                        editorEG2.putString("REG", String.valueOf(0));
                        editorEG2.commit();
                        me.recrate = 1;
                        LayoutInflater toastLayoutInflater = getLayoutInflater();
                        View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = toastLayout.findViewById(R.id.text_toastMy);
                        text.setText("Перезайдите");
                        toast.setView(toastLayout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                        dialog.cancel();
                    }
                });
                ad.setNegativeButton("Нет", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int arg1) {
                        dialog.cancel();
                    }
                });
                AlertDialog dialog = ad.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                dialog.getWindow().setGravity(Gravity.CENTER);
                if (!isFinishing()) {
                    dialog.show();
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                    dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                }
            }
        });

        // A training match is refused while key_match equals 2 and also when any of the five slots
        // is empty. Each next-day press resets key_match to 0, and the choice screen returns under
        // code 16.
        bTrainingMatch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (me != null) {
                    if (me.key_match != 2) {


                        if (me.pl[0] == null
                                | me.pl[1] == null
                                | me.pl[2] == null
                                | me.pl[3] == null
                                | me.pl[4] == null) {
                            LayoutInflater toastLayoutInflater = getLayoutInflater();
                            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = toastLayout.findViewById(R.id.text_toastMy);
                            text.setText("Состав не полон");
                            toast.setView(toastLayout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            Intent in = TrainingChoice.newIntent(MainActivity.this, me);
                            startActivityForResult(in, 16);
                        }
                    } else {
                        LayoutInflater toastLayoutInflater = getLayoutInflater();
                        View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = toastLayout.findViewById(R.id.text_toastMy);
                        text.setText("Лимит тренировочных матчей!");
                        toast.setView(toastLayout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }

            }
        });



        // Uses the named constant for code 21, matching the onActivityResult branch that tests
        // REQUEST_CODE_FROM_PROFILES_VIEW.
        bProfileView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = ProfilesView.newIntent(MainActivity.this, me);
                    startActivityForResult(in, REQUEST_CODE_FROM_PROFILES_VIEW);

                }
            }
        });

        bInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = dev_info.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 18);
                }
            }
        });
        // Advances the game one day, in this order: update generation, purchase checks,
        // first-of-month payouts, energy and morale gains, month.next(), partner contract checks,
        // regeneration on checkUpdate days, a chance of a random player event, tournament
        // launches, and the league match on checkUpdate days. One press can queue more than one
        // screen.
        bNextDay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // generateUpdate runs once and then generate blocks it. On checkUpdate days the
                // league-match branch at the end sets generate back to false, so the next press
                // runs it again. This part runs even without a profile.
                if (!month.generate){
                    month.generateUpdate();
                    month.generate = true;
                }
                if(me != null){

                    // The fallback here is a 100-entry achiv, while onCreate uses 150 entries.
                    if (me.achiv == null){
                        me.achiv = new String[100];
                    }
                    // Recomputed on every press: reset to 0, then set to 1 if any returned
                    // purchase has the no_ad id. A purchase that is no longer returned therefore
                    // turns it off again.
                    me.tournarment_matches_other_active = 0;

                    // queryPurchases runs synchronously on the UI thread. The purchase list can be
                    // null on an error response, and a null list skips the loop.
                    Purchase.PurchasesResult purchasesResult = mBillingClient.queryPurchases(BillingClient.SkuType.INAPP);
                    List<Purchase> purchases = purchasesResult.getPurchasesList();

                    if (purchases != null) {
                        for (Purchase purchase : purchases) {

                            if (purchase.getSku().toString().equals("no_ad")){
                                me.tournarment_matches_other_active = 1;
                            }
                            // For a pl_simple purchase, a new SIMPLE goes into the first null pl_
                            // slot and s becomes 1, so this happens once. When all five slots are
                            // taken, s stays 0 and the next press tries again.
                            if (purchase.getSku().toString().equals("pl_simple")){
                                if (me.s == 0){
                                    if (me.pl_[0] == null){
                                        me.s = 1;
                                        SIMPLE simple = new SIMPLE();
                                        me.pl_[0] = simple;
                                    } else
                                    if (me.pl_[1] == null){
                                        me.s = 1;
                                        SIMPLE simple = new SIMPLE();
                                        me.pl_[1] = simple;
                                    } else
                                    if (me.pl_[2] == null){
                                        me.s = 1;
                                        SIMPLE simple = new SIMPLE();
                                        me.pl_[2] = simple;
                                    } else
                                    if (me.pl_[3] == null){
                                        me.s = 1;
                                        SIMPLE simple = new SIMPLE();
                                        me.pl_[3] = simple;
                                    } else
                                    if (me.pl_[4] == null){
                                        me.s = 1;
                                        SIMPLE simple = new SIMPLE();
                                        me.pl_[4] = simple;
                                    }
                                }
                            }

                        }
                    }

                    // key_match goes back to 0, which allows training matches again.
                    me.year = month.year;
                    me.key_match = 0;


                    // The test uses the date before month.next() runs below, so the payouts happen
                    // on the press that leaves day 1.
                    if(month.day == 1){

                        // zp is summed over the non-null slots and subtracted from money with no
                        // floor. For example, 100, 120, an empty slot, 90 and 150 take 460, and
                        // money may go below zero.
                        int zp = 0;
                        if (me.pl[0] != null){
                            zp = zp + me.pl[0].zp;
                        }
                        if (me.pl[1] != null){
                            zp = zp + me.pl[1].zp;
                        }
                        if (me.pl[2] != null){
                            zp = zp + me.pl[2].zp;
                        }
                        if (me.pl[3] != null){
                            zp = zp + me.pl[3].zp;
                        }
                        if (me.pl[4] != null){
                            zp = zp + me.pl[4].zp;
                        }
                        String zpTxt = "Зарплата у ваших игроков! С вашего счета сняли - "+zp+"$";
                        me.money = me.money - zp;

                        // zpGeneate runs after the deduction, so anything it changes affects only
                        // later deductions.
                        if (me.pl[0] != null){
                            me.pl[0].zpGeneate();
                        }
                        if (me.pl[1] != null){
                            me.pl[1].zpGeneate();
                        }
                        if (me.pl[2] != null){
                            me.pl[2].zpGeneate();
                        }
                        if (me.pl[3] != null){
                            me.pl[3].zpGeneate();
                        }
                        if (me.pl[4] != null){
                            me.pl[4].zpGeneate();
                        }

                        LayoutInflater toastLayoutInflater = getLayoutInflater();
                        View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = toastLayout.findViewById(R.id.text_toastMy);
                        text.setText(zpTxt);
                        toast.setView(toastLayout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();


                        // Each merch line with stock sells a count drawn as an int in [0, fans),
                        // redrawn until it does not exceed the stock, and earns 10, 20 or 40 per
                        // unit. With 20 fans and stock 8, a draw of 13 is redrawn and a draw of 6
                        // leaves stock 2 and adds 60. With 0 fans every draw is 0, so nothing
                        // sells.
                        int merchValue = 0;
                        if (me.CURRENT_MERCH_1 != 0) {
                            int merch = 0;
                            do {
                                merch = (int) (Math.random() * (double) (me.fans));
                            } while ((me.CURRENT_MERCH_1 - merch) < 0);
                            me.CURRENT_MERCH_1 = me.CURRENT_MERCH_1 - merch;
                            me.money = me.money + merch * 10;
                            merchValue = merchValue + merch * 10;
                        }
                        if (me.CURRENT_MERCH_2 != 0) {
                            int merch = 0;
                            do {
                                merch = (int) (Math.random() * (double) (me.fans));
                            } while ((me.CURRENT_MERCH_2 - merch) < 0);
                            me.CURRENT_MERCH_2 = me.CURRENT_MERCH_2 - merch;
                            me.money = me.money + merch * 20;
                            merchValue = merchValue + merch * 20;
                        }
                        if (me.CURRENT_MERCH_3 != 0) {
                            int merch = 0;
                            do {
                                merch = (int) (Math.random() * (double) (me.fans));
                            } while ((me.CURRENT_MERCH_3 - merch) < 0);
                            me.CURRENT_MERCH_3 = me.CURRENT_MERCH_3 - merch;
                            me.money = me.money + merch * 40;
                            merchValue = merchValue + merch * 40;
                        }

                        // LAST_MONTH_REVENUE keeps only the merch total; the zp deduction is not
                        // included.
                        me.LAST_MONTH_REVENUE = merchValue;

                        LayoutInflater toastLayoutInflaterM = getLayoutInflater();
                        View toastLayoutM = toastLayoutInflaterM.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toastM = new Toast(getApplicationContext());
                        TextView textM = toastLayoutM.findViewById(R.id.text_toastMy);
                        textM.setText("С продаж мерча за этот месяц вы получили "+merchValue+"$");
                        toastM.setView(toastLayoutM);
                        toastM.setDuration(Toast.LENGTH_SHORT);
                        toastM.show();


                    }


                    // Energy rises by 10 only if the result stays within 100, so 95 stays 95
                    // rather than rising to 100. Morale below follows the same rule in steps of 5.
                    if (me.pl[0] != null){
                        if (me.pl[0].energy+10 <= 100) {
                            me.pl[0].energy = me.pl[0].energy + 10;
                        }
                    }
                    if (me.pl[1] != null){
                        if (me.pl[1].energy+10 <= 100) {
                            me.pl[1].energy = me.pl[1].energy + 10;
                        }
                    }
                    if (me.pl[2] != null){
                        if (me.pl[2].energy+10 <= 100) {
                            me.pl[2].energy = me.pl[2].energy + 10;
                        }
                    }
                    if (me.pl[3] != null){
                        if (me.pl[3].energy+10 <= 100) {
                            me.pl[3].energy = me.pl[3].energy + 10;
                        }
                    }
                    if (me.pl[4] != null){
                        if (me.pl[4].energy+10 <= 100) {
                            me.pl[4].energy = me.pl[4].energy + 10;
                        }
                    }



                    if (me.pl[0] != null){
                        if (me.pl[0].morale+5 <= 100) {
                            me.pl[0].morale = me.pl[0].morale + 5;
                        }
                    }
                    if (me.pl[1] != null){
                        if (me.pl[1].morale+5 <= 100) {
                            me.pl[1].morale = me.pl[1].morale + 5;
                        }
                    }
                    if (me.pl[2] != null){
                        if (me.pl[2].morale+5 <= 100) {
                            me.pl[2].morale = me.pl[2].morale + 5;
                        }
                    }
                    if (me.pl[3] != null){
                        if (me.pl[3].morale+5 <= 100) {
                            me.pl[3].morale = me.pl[3].morale + 5;
                        }
                    }
                    if (me.pl[4] != null){
                        if (me.pl[4].morale+5 <= 100) {
                            me.pl[4].morale = me.pl[4].morale + 5;
                        }
                    }

                    // month.next() advances the date. me.monthSynch then points to the same
                    // sysMonth object, not a copy, so later changes to month show through it.
                    month.next();
                    me.monthSynch = month;

                    if (month.day<10) {
                        uiDay = String.valueOf("0" + month.day);
                    } else {
                        uiDay = String.valueOf(month.day);
                    }
                    if (month.month<10) {
                        uiMonth = String.valueOf("0" + month.month);
                    } else {
                        uiMonth = String.valueOf(month.month);
                    }
                    uiYear = String.valueOf(month.year);
                    day.setText(uiDay + "." + uiMonth + "." + uiYear);
                    me.date = uiDay + "." + uiMonth + "." + uiYear;


                    // A contract whose DAY, MONTH and YEAR equal the new date gets ok -1 and its
                    // name cleared. & evaluates every part, so MyPartner must be non-null here;
                    // onCreate's default ensures this at load.
                    if (me.MyPartner != null & me.MyPartner.name != null & me.MyPartner.DAY == month.day & me.MyPartner.MONTH == month.month & me.MyPartner.YEAR == month.year){
                        me.MyPartner.ok = -1;
                        me.MyPartner.name = null;

                        LayoutInflater toastLayoutInflater = getLayoutInflater();
                        View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = toastLayout.findViewById(R.id.text_toastMy);
                        text.setText("Контракт истек и провален");
                        toast.setView(toastLayout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    // The expiry check runs first and clears the name, so a contract that ends
                    // today is not paid here. With all three missions at 0 and ok still 0, MONEY
                    // is paid once and ok becomes 1. NEXT 0 also clears the name, while NEXT 1
                    // keeps it so the contract can be extended.
                    if (me.MyPartner != null & me.MyPartner.name != null){
                        if (me.MyPartner.MISSION1 == 0 & me.MyPartner.MISSION2 == 0 & me.MyPartner.MISSION3 == 0 & me.MyPartner.ok == 0 & me.MyPartner.NEXT == 0){
                            me.MyPartner.ok = 1;
                            me.MyPartner.name = null;
                            me.money = me.money + me.MyPartner.MONEY;

                            LayoutInflater toastLayoutInflater = getLayoutInflater();
                            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = toastLayout.findViewById(R.id.text_toastMy);
                            text.setText("Контракт выполнен");
                            toast.setView(toastLayout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                        if (me.MyPartner.MISSION1 == 0 & me.MyPartner.MISSION2 == 0 & me.MyPartner.MISSION3 == 0 & me.MyPartner.ok == 0 & me.MyPartner.NEXT == 1){
                            me.MyPartner.ok = 1;
                            me.money = me.money + me.MyPartner.MONEY;

                            LayoutInflater toastLayoutInflater = getLayoutInflater();
                            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = toastLayout.findViewById(R.id.text_toastMy);
                            text.setText("Контракт выполнен, продлить возможно");
                            toast.setView(toastLayout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }

                    }

                    // Runs only on days where month.checkUpdate() is true, after the date has
                    // advanced, and rebuilds trainer XP, transfer and partner offers, both
                    // tournaments, the enemy flags and the event list.
                    if (month.checkUpdate()) {
                        // The ifs are not chained, so one roll can lower several XP values by 3. A
                        // roll of 10 lowers all five, 50 lowers mirage, inferno and train, and 90
                        // lowers only train. A value drops only if it stays at 0 or more, so 2
                        // stays 2.
                        double xp = Math.random() * 100.0 + 0.0;
                        if (xp < 20) {
                            if (me.trainer.dust2XP - 3 >= 0){
                                me.trainer.dust2XP = me.trainer.dust2XP - 3;
                            }
                        }
                        if (xp < 40) {
                            if (me.trainer.cacheXP - 3 >= 0){
                                me.trainer.cacheXP = me.trainer.cacheXP - 3;
                            }
                        }
                        if (xp < 60) {
                            if (me.trainer.mirageXP-3 >= 0){
                                me.trainer.mirageXP = me.trainer.mirageXP - 3;
                            }

                        }
                        if (xp < 80) {
                            if (me.trainer.infernoXP-3 >= 0){
                                me.trainer.infernoXP = me.trainer.infernoXP - 3;
                            }
                        }
                        if (xp < 100) {
                            if (me.trainer.trainXP-3 >= 0){
                                me.trainer.trainXP = me.trainer.trainXP - 3;
                            }
                        }
                        // transferOffers is rebuilt from the profile. While it is null, the
                        // transfer button shows a toast instead of opening the screen.
                        me.transferOffers = null;
                        me.transferOffers = TransferOffers.generateList(me);
                        Log.i("123","Прошел генерацию трансфера");

                        // Partner offers are cleared, then regenerated through generateOffers only
                        // when the fans-dependent roll below allows it; otherwise they stay null
                        // until a later update day.
                        me.partnersOffers = null;
                       double status = Math.random() * 100.0;
                       if (me.fans < 50 & status < 35){
                           me.generateOffers(month);
                       } else if (me.fans < 100 & status < 40){
                           me.generateOffers(month);
                       } else if (me.fans < 500 & status < 70){
                           me.generateOffers(month);
                       } else if (me.fans > 500){
                           me.generateOffers(month);
                       }

                        // Both tournaments are replaced before the enemy flags are cleared and
                        // before generateTournarment is called on the new objects with the
                        // advanced month.
                        me.tournarmentHard =  new TournarmentHard();

                        me.tournarmentSimple = new TournarmentSimple();

                        Log.i("123","Прошел генерацию турниров и офферов");

                        // Clears active_in_tS on indexes 0 to 19 of every tier of the static pool,
                        // the same reset that result code 14 performs.
                        allenemy.enemy_easy[0].active_in_tS = 0;
                        allenemy.enemy_easy[1].active_in_tS = 0;
                        allenemy.enemy_easy[2].active_in_tS = 0;
                        allenemy.enemy_easy[3].active_in_tS = 0;
                        allenemy.enemy_easy[4].active_in_tS = 0;
                        allenemy.enemy_easy[5].active_in_tS = 0;
                        allenemy.enemy_easy[6].active_in_tS = 0;
                        allenemy.enemy_easy[7].active_in_tS = 0;
                        allenemy.enemy_easy[8].active_in_tS = 0;
                        allenemy.enemy_easy[9].active_in_tS = 0;
                        allenemy.enemy_easy[10].active_in_tS = 0;
                        allenemy.enemy_easy[11].active_in_tS = 0;
                        allenemy.enemy_easy[12].active_in_tS = 0;
                        allenemy.enemy_easy[13].active_in_tS = 0;
                        allenemy.enemy_easy[14].active_in_tS = 0;
                        allenemy.enemy_easy[15].active_in_tS = 0;
                        allenemy.enemy_easy[16].active_in_tS = 0;
                        allenemy.enemy_easy[17].active_in_tS = 0;
                        allenemy.enemy_easy[18].active_in_tS = 0;
                        allenemy.enemy_easy[19].active_in_tS = 0;

                        allenemy.enemy_mid[0].active_in_tS = 0;
                        allenemy.enemy_mid[1].active_in_tS = 0;
                        allenemy.enemy_mid[2].active_in_tS = 0;
                        allenemy.enemy_mid[3].active_in_tS = 0;
                        allenemy.enemy_mid[4].active_in_tS = 0;
                        allenemy.enemy_mid[5].active_in_tS = 0;
                        allenemy.enemy_mid[6].active_in_tS = 0;
                        allenemy.enemy_mid[7].active_in_tS = 0;
                        allenemy.enemy_mid[8].active_in_tS = 0;
                        allenemy.enemy_mid[9].active_in_tS = 0;
                        allenemy.enemy_mid[10].active_in_tS = 0;
                        allenemy.enemy_mid[11].active_in_tS = 0;
                        allenemy.enemy_mid[12].active_in_tS = 0;
                        allenemy.enemy_mid[13].active_in_tS = 0;
                        allenemy.enemy_mid[14].active_in_tS = 0;
                        allenemy.enemy_mid[15].active_in_tS = 0;
                        allenemy.enemy_mid[16].active_in_tS = 0;
                        allenemy.enemy_mid[17].active_in_tS = 0;
                        allenemy.enemy_mid[18].active_in_tS = 0;
                        allenemy.enemy_mid[19].active_in_tS = 0;

                        allenemy.enemy_hard[0].active_in_tS = 0;
                        allenemy.enemy_hard[1].active_in_tS = 0;
                        allenemy.enemy_hard[2].active_in_tS = 0;
                        allenemy.enemy_hard[3].active_in_tS = 0;
                        allenemy.enemy_hard[4].active_in_tS = 0;
                        allenemy.enemy_hard[5].active_in_tS = 0;
                        allenemy.enemy_hard[6].active_in_tS = 0;
                        allenemy.enemy_hard[7].active_in_tS = 0;
                        allenemy.enemy_hard[8].active_in_tS = 0;
                        allenemy.enemy_hard[9].active_in_tS = 0;
                        allenemy.enemy_hard[10].active_in_tS = 0;
                        allenemy.enemy_hard[11].active_in_tS = 0;
                        allenemy.enemy_hard[12].active_in_tS = 0;
                        allenemy.enemy_hard[13].active_in_tS = 0;
                        allenemy.enemy_hard[14].active_in_tS = 0;
                        allenemy.enemy_hard[15].active_in_tS = 0;
                        allenemy.enemy_hard[16].active_in_tS = 0;
                        allenemy.enemy_hard[17].active_in_tS = 0;
                        allenemy.enemy_hard[18].active_in_tS = 0;
                        allenemy.enemy_hard[19].active_in_tS = 0;

                        // The hard tournament takes its teams from a freshly built allEnemy held
                        // in a local named like the class. The simple one uses the static allenemy
                        // tier picked by allskill: above 400 hard, above 327 mid, otherwise easy.
                        // 350 selects mid, and exactly 327 selects easy.
                        me.tournarmentHard.generateTournarment(me, month);
                        me.tournarmentSimple.generateTournarment(me, month);
                        allEnemy allEnemy = new allEnemy();
                        me.tournarmentHard.reloadEnemy(allEnemy.enemy_easy, allEnemy.enemy_hard, allEnemy.enemy_mid);
                        if (me.allskill > 400) {
                            me.tournarmentSimple.reloadEnemy(allenemy.enemy_hard);
                        } else if (me.allskill > 327) {
                            me.tournarmentSimple.reloadEnemy(allenemy.enemy_mid);
                        } else {
                            me.tournarmentSimple.reloadEnemy(allenemy.enemy_easy);
                        }


                        // The event list is rebuilt with four inactive entries: the hard qualifier
                        // (THQ), the hard play-off (THM), the simple tournament (TS) and the
                        // league match, which has no date and also uses THM. The league entry
                        // reads me.LP.m.enem.tag, so that pairing must exist.
                        String name_epics = me.tournarmentHard.name+" QUALIFICATION";
                        sysMonth date_epics = me.tournarmentHard.sysDateQual;
                        String name_epics2 = me.tournarmentHard.name+" PLAY-OFF";
                        sysMonth date_epics2 = me.tournarmentHard.sysDateMain;
                        String name_epics3 = me.tournarmentSimple.name;
                        sysMonth date_epics3 = me.tournarmentSimple.sysDate;
                        me.epics = new Epics[4];
                        me.epics[0] = new Epics(name_epics, "THQ", date_epics, false);
                        me.epics[1] = new Epics(name_epics2, "THM", date_epics2, false);
                        me.epics[2] = new Epics(name_epics3, "TS", date_epics3, false);
                        me.epics[3] = new Epics("LEAGUE\n"+me.tag+" VS "+me.LP.m.enem.tag, "THM", null, false);


                    }
                    // A roll under 1.9 hits one player on about 1.9 percent of presses. The slot
                    // is chosen by bands of 20 in players_hit, but an empty slot lets the else-if
                    // fall through: a roll of 10 with slot 0 empty hits slot 1. The hit lowers
                    // morale or energy, chosen by a second roll, with no lower bound applied.
                    double random  = Math.random() * 100.0;
                    if (random < 1.9){
                        double players_hit = Math.random() * 100.0;
                        if (players_hit < 20 & me.pl[0] != null) {
                            double morale_hit = Math.random() * 100;
                            if (morale_hit < 50) {
                                // Casting 20 plus a value in [0, 50) to int gives 20 to 69; a
                                // random value of 0.5 gives 45. The same number is shown in the
                                // message and subtracted.
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText("С " + me.pl[0].nickname + " случилась беда, и он испытывает дизмораль (мораль упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[0].morale = me.pl[0].morale - info;
                            } else {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[0].nickname + " устал (энергия упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[0].energy = me.pl[0].energy - info;
                            }
                        } else if (players_hit < 40 & me.pl[1] != null) {
                            double morale_hit = Math.random() * 100;
                            if (morale_hit <= 50) {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText("С " + me.pl[1].nickname + " случилась беда, и он испытывает дизмораль (мораль упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[1].morale = me.pl[1].morale - info;
                            } else {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[1].nickname + " устал (энергия упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[1].energy = me.pl[1].energy - info;
                            }
                        } else if (players_hit < 60 & me.pl[2] != null) {
                            double morale_hit = Math.random() * 100;
                            if (morale_hit <= 50) {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText("С " + me.pl[2].nickname + " случилась беда, и он испытывает дизмораль (мораль упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[2].morale = me.pl[2].morale - info;
                            } else {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[2].nickname + " устал (энергия упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[2].energy = me.pl[2].energy - info;
                            }
                        } else if (players_hit < 80 & me.pl[3] != null) {
                            double morale_hit = Math.random() * 100;
                            if (morale_hit <= 50) {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText("С " + me.pl[3].nickname + " случилась беда, и он испытывает дизмораль (мораль упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[3].morale = me.pl[3].morale - info;
                            } else {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[3].nickname + " устал (энергия упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[3].energy = me.pl[3].energy - info;
                            }
                        } else if (players_hit < 100 & me.pl[4] != null) {
                            double morale_hit = Math.random() * 100;
                            if (morale_hit <= 50) {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText("С " + me.pl[4].nickname + " случилась беда, и он испытывает дизмораль (мораль упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[4].morale = me.pl[4].morale - info;
                            } else {
                                int info = (int) (20.0 + Math.random() * 50.0);
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[4].nickname + " устал (энергия упала на " + info + "%)");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.pl[4].energy = me.pl[4].energy - info;
                            }
                        }
                    } else if (random <= 0.2){
                        double prava = Math.random() * 100.0;
                        if (prava < 20){
                            if (me.pl[0] != null){
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[0].nickname+" выкуплен другой организацией, вы заработали "+me.pl[0].money+"$");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.money = me.money + me.pl[0].money;
                                me.pl[0] = null;
                            }
                        } else if (prava < 40){
                            if (me.pl[1] != null){
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[1].nickname+" выкуплен другой организацией, вы заработали "+me.pl[1].money+"$");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.money = me.money + me.pl[1].money;
                                me.pl[1] = null;
                            }
                        } else if (prava < 60){
                            if (me.pl[2] != null){
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[2].nickname+" выкуплен другой организацией, вы заработали "+me.pl[2].money+"$");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.money = me.money + me.pl[2].money;
                                me.pl[2] = null;
                            }
                        } else if (prava < 80){
                            if (me.pl[3] != null){
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[3].nickname+" выкуплен другой организацией, вы заработали "+me.pl[3].money+"$");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.money = me.money + me.pl[3].money;
                                me.pl[3] = null;
                            }
                        } else if (prava < 100){
                            if (me.pl[4] != null){
                                LayoutInflater toastLayoutInflater = getLayoutInflater();
                                View toastLayout = toastLayoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = toastLayout.findViewById(R.id.textView_SimpleHint);
                                text.setText(me.pl[4].nickname+" выкуплен другой организацией, вы заработали "+me.pl[4].money+"$");

                                TextView textImage = toastLayout.findViewById(R.id.TextViewImage_SimpleHint);
                                textImage.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                textImage.setTextSize(1);
                                textImage.setText("");

                                AlertDialog.Builder ad = new AlertDialog.Builder(MainActivity.this);
                                ad.setTitle("");
                                ad.setView(toastLayout);
                                ad.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog_place, int arg1) {

                                        dialog_place.cancel();
                                    }
                                });
                                AlertDialog dialog = ad.create();
                                dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                if (!isFinishing()) {
                                    dialog.show();
                                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                                me.money = me.money + me.pl[4].money;
                                me.pl[4] = null;
                            }
                        }
                    }

                        // Tournament launches use the advanced date. An active simple tournament
                        // for which checkToday is true gets its bracket from SysSetka, has start
                        // and forresult set to 1, and opens under code 14, whose result replaces
                        // it.
                        if (me.tournarmentSimple.checkToday(month)& me.tournarmentSimple.active==1) {
                            me.tournarmentSimple.SysSetka(me);
                            me.tournarmentSimple.start = 1;
                            me.tournarmentSimple.forresult = 1;
                            Intent in = TournarmentSimpleInfo_View.newIntent(MainActivity.this, me);
                            startActivityForResult(in, 14);
                        }
                        // For a registered hard tournament, active_qual 0 becomes 1 on the first
                        // press. On the qualifier day the info screen opens under code 19. With
                        // active_qual 2 on the main day, the bracket is built and the screen opens
                        // under code 20. Nothing in this class sets active_qual to 2.
                        if (me.tournarmentHard.reg == 1){
                            if (me.tournarmentHard.active_qual == 0){
                                me.tournarmentHard.active_qual = 1;
                            }
                            if (me.tournarmentHard.active_qual == 1 & me.tournarmentHard.checkTodayQual(month)) {
                                me.tournarmentHard.start = 1;
                                me.tournarmentHard.forresult = 1;
                                Intent in = TournarmentHardInfo_View.newIntent(MainActivity.this, me);
                                startActivityForResult(in, 19);
                            }
                            if (me.tournarmentHard.active_qual == 2 & me.tournarmentHard.checkTodayMain(month)) {
                                me.tournarmentHard.start = 1;
                                me.tournarmentHard.forresult = 1;
                                me.tournarmentHard.SysSetka(me);
                                Intent in = TournarmentHardInfo_View.newIntent(MainActivity.this, me);
                                startActivityForResult(in, 20);
                            }
                        }

                    // A simple tournament for which checkToday is true but active is 0 is
                    // replaced, and the enemy flags are cleared as in the update-day reset.
                    if (me.tournarmentSimple.checkToday(month) & me.tournarmentSimple.active == 0) {
                        me.tournarmentSimple = new TournarmentSimple();
                        allenemy.enemy_easy[0].active_in_tS = 0;
                        allenemy.enemy_easy[1].active_in_tS = 0;
                        allenemy.enemy_easy[2].active_in_tS = 0;
                        allenemy.enemy_easy[3].active_in_tS = 0;
                        allenemy.enemy_easy[4].active_in_tS = 0;
                        allenemy.enemy_easy[5].active_in_tS = 0;
                        allenemy.enemy_easy[6].active_in_tS = 0;
                        allenemy.enemy_easy[7].active_in_tS = 0;
                        allenemy.enemy_easy[8].active_in_tS = 0;
                        allenemy.enemy_easy[9].active_in_tS = 0;
                        allenemy.enemy_easy[10].active_in_tS = 0;
                        allenemy.enemy_easy[11].active_in_tS = 0;
                        allenemy.enemy_easy[12].active_in_tS = 0;
                        allenemy.enemy_easy[13].active_in_tS = 0;
                        allenemy.enemy_easy[14].active_in_tS = 0;
                        allenemy.enemy_easy[15].active_in_tS = 0;
                        allenemy.enemy_easy[16].active_in_tS = 0;
                        allenemy.enemy_easy[17].active_in_tS = 0;
                        allenemy.enemy_easy[18].active_in_tS = 0;
                        allenemy.enemy_easy[19].active_in_tS = 0;
                        allenemy.enemy_mid[0].active_in_tS = 0;
                        allenemy.enemy_mid[1].active_in_tS = 0;
                        allenemy.enemy_mid[2].active_in_tS = 0;
                        allenemy.enemy_mid[3].active_in_tS = 0;
                        allenemy.enemy_mid[4].active_in_tS = 0;
                        allenemy.enemy_mid[5].active_in_tS = 0;
                        allenemy.enemy_mid[6].active_in_tS = 0;
                        allenemy.enemy_mid[7].active_in_tS = 0;
                        allenemy.enemy_mid[8].active_in_tS = 0;
                        allenemy.enemy_mid[9].active_in_tS = 0;
                        allenemy.enemy_mid[10].active_in_tS = 0;
                        allenemy.enemy_mid[11].active_in_tS = 0;
                        allenemy.enemy_mid[12].active_in_tS = 0;
                        allenemy.enemy_mid[13].active_in_tS = 0;
                        allenemy.enemy_mid[14].active_in_tS = 0;
                        allenemy.enemy_mid[15].active_in_tS = 0;
                        allenemy.enemy_mid[16].active_in_tS = 0;
                        allenemy.enemy_mid[17].active_in_tS = 0;
                        allenemy.enemy_mid[18].active_in_tS = 0;
                        allenemy.enemy_mid[19].active_in_tS = 0;
                        allenemy.enemy_hard[0].active_in_tS = 0;
                        allenemy.enemy_hard[1].active_in_tS = 0;
                        allenemy.enemy_hard[2].active_in_tS = 0;
                        allenemy.enemy_hard[3].active_in_tS = 0;
                        allenemy.enemy_hard[4].active_in_tS = 0;
                        allenemy.enemy_hard[5].active_in_tS = 0;
                        allenemy.enemy_hard[6].active_in_tS = 0;
                        allenemy.enemy_hard[7].active_in_tS = 0;
                        allenemy.enemy_hard[8].active_in_tS = 0;
                        allenemy.enemy_hard[9].active_in_tS = 0;
                        allenemy.enemy_hard[10].active_in_tS = 0;
                        allenemy.enemy_hard[11].active_in_tS = 0;
                        allenemy.enemy_hard[12].active_in_tS = 0;
                        allenemy.enemy_hard[13].active_in_tS = 0;
                        allenemy.enemy_hard[14].active_in_tS = 0;
                        allenemy.enemy_hard[15].active_in_tS = 0;
                        allenemy.enemy_hard[16].active_in_tS = 0;
                        allenemy.enemy_hard[17].active_in_tS = 0;
                        allenemy.enemy_hard[18].active_in_tS = 0;
                        allenemy.enemy_hard[19].active_in_tS = 0;
                    }

                    // A hard tournament that reaches its qualifier day with reg still 0 is
                    // replaced by a fresh one.
                    if (me.tournarmentHard.checkTodayQual(month) & me.tournarmentHard.reg == 0){
                        me.tournarmentHard = new TournarmentHard();
                    }


                    uiMefans = String.valueOf(me.fans);
                    uiMemoney = String.valueOf(me.money);
                    uiFans.setText(uiMefans);
                    uiMoney.setText(uiMemoney);

                    // League match on checkUpdate days. generate is reset so the next press runs
                    // generateUpdate. With any slot empty, the match is passed to tleague.SET with
                    // 0 and the table is refreshed without opening a screen, which the toast
                    // reports as an automatic loss.
                    if (month.checkUpdate()) {
                        month.generate = false;
                        match m = me.LP.m;

                        if (me.pl[0] == null | me.pl[1] == null | me.pl[2] == null | me.pl[3] == null | me.pl[4] == null) {

                            LayoutInflater toastLayoutInflater = getLayoutInflater();
                            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = toastLayout.findViewById(R.id.text_toastMy);
                            text.setText("Автолуз! Неполный состав");
                            toast.setView(toastLayout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            me.tleague.SET(m, 0, m.enem, me, MainActivity.this);
                           me.tleague.refreshTop(me);
                        } else {
                            // interview is drawn in [1, 101), so values below 35 send the profile
                            // to the interview screen under code 10, and all others go straight to
                            // the pre-match screen under code 2.
                            double interview = Math.random() * 100.0 + 1.0;
                            if (interview < 35) {
                                // interview_status 1 travels with the profile into the interview
                                // chain. The result screen's win branch later sets it back to 0.
                                me.interview_status = 1;
                                Intent in = interviewView.newIntent(MainActivity.this, me, m);
                                startActivityForResult(in, 10);
                            } else {
                                Intent in = info_start.newIntent(MainActivity.this, me, m);
                                startActivityForResult(in, 2);
                            }


                            // The league toast shows on both paths that open a match screen, after
                            // the launch has been queued.
                            LayoutInflater toastLayoutInflater = getLayoutInflater();
                            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = toastLayout.findViewById(R.id.text_toastMy);
                            text.setText("Начался матч лиги");
                            toast.setView(toastLayout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }
                }
                // The sleep holds the UI thread for 75 ms after every press, including presses
                // made without a profile.
                try {
                    Thread.sleep(75);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        });

        // The calendar opens with startActivity and no request code, so no profile is read back
        // from it.
        bCalendar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = Calendar.newIntent(MainActivity.this, me);
                    startActivity(in);

                }
            }
        });

        bLeague.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = LeagueView.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 8);

                }
            }
        });



        bPlayers.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){
                    Intent in = PlayerView.newIntent(MainActivity.this,me);
                    startActivityForResult(in,3);


                }
            }
        });

        bOnline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me != null){

                    Intent in = OnlineView.newIntent(MainActivity.this,me);
                    startActivityForResult(in,4);



                }
            }
        });

        bCreatePlayer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(me !=null){

                    Intent in = CreatePlayer.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 5);


                }
            }
        });

        // With offers present, the transfer screen opens under code 7. With none, a toast asks the
        // player to come back on a later Monday instead.
        bTransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (me != null && me.transferOffers != null) {
                    Intent in = TransferActivity.newIntent(MainActivity.this, me);
                    startActivityForResult(in, 7);
                }
                if (me != null && me.transferOffers == null) {
                    LayoutInflater toastLayoutInflater = getLayoutInflater();
                    View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = toastLayout.findViewById(R.id.text_toastMy);
                    text.setText("Трансфер предложения отсутствуют, приходите в следующий понедельник!");
                    toast.setView(toastLayout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }

            }
        });

        bTrainer = findViewById(R.id.trainer_button);
        bTrainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = TrainerView.newIntent(MainActivity.this, me);
                startActivityForResult(in, 15);
            }
        });

        // The partner screen also receives month and returns under code 17, whose branch accepts
        // null data.
        bPartner = findViewById(R.id.partner_button);
        bPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent in = PartnerSelectView.newIntent(MainActivity.this, me, month);
                startActivityForResult(in,17);
            }
        });



    }

    //****************************Google Play Services*************************//

    @Override
    public void onStart() {
        super.onStart();
        Log.i("123","Старт активити");
    }
    //***************************END-Google Play Services**********************//

    @Override
    public void onDestroy() { //при окончании игры
        // Setting the stop flag lets the Hrs thread exit after its current sleep. The thread's
        // inner class refers to this activity, so until then the old instance stays reachable.
        Log.i("123","Умер активити");

        startThreadUI=1;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        // Silent sign-in runs on every resume, including after each returning screen, and rebuilds
        // the Games clients when it succeeds.
        signInSilently();
        super.onResume();
    }

    @Override
    public void onPause() {
        //при паузе
        Log.i("123","MAIN ACTIVITY PAUSEEE");
        // Saving happens on every pause, which occurs each time another screen opens, so each
        // screen change writes the five slots, the profile, the date and the league.
        if(me!=null) {
            SharedPreferences.Editor snp = this.getPreferences(this.MODE_PRIVATE).edit();
            Gson gson = new Gson();

            // gson.toJson(null) yields the text null, so an empty slot is overwritten right after
            // with the "0" marker that onCreate treats as absent.
            snp.putString("PL0_SAVE", gson.toJson(me.pl[0]));
            snp.commit();
            if(me.pl[0]==null) {
                snp.putString("PL0_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL1_SAVE", gson.toJson(me.pl[1]));snp.commit();

            if(me.pl[1]==null) {
                snp.putString("PL1_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL2_SAVE", gson.toJson(me.pl[2]));snp.commit();

            if(me.pl[2]==null) {
                snp.putString("PL2_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL3_SAVE", gson.toJson(me.pl[3]));snp.commit();

            if(me.pl[3]==null) {
                snp.putString("PL3_SAVE", "0");
                snp.commit();
            }
            snp.putString("PL4_SAVE", gson.toJson(me.pl[4]));snp.commit();

            if(me.pl[4]==null) {
                snp.putString("PL4_SAVE", "0");
                snp.commit();
            }
            // ME_SAVE holds the whole profile including pl, while the slots are also stored on
            // their own keys. onCreate restores me from ME_SAVE.
            snp.putString("ME_SAVE", gson.toJson(me));
            snp.commit();
            snp.putString("MONTH", gson.toJson(month));
            snp.commit();
            snp.putString("TLEAGUE", gson.toJson(me.tleague));
            snp.commit();
        }
        // Only when registration has not produced a profile is REG set back to 0, so the next
        // start opens registration again.
        if((me==null)&(ok==0)){
            reg=0;
            Log.i("123","РЕГ "+reg);
            SharedPreferences.Editor snp = this.getPreferences(this.MODE_PRIVATE).edit();
            Gson gson = new Gson();
            snp.putString("REG",String.valueOf(reg));
            snp.commit();
        }

        super.onPause();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {

    }
}
