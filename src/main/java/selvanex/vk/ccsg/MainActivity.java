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

public class MainActivity  extends AppCompatActivity implements PurchasesUpdatedListener {

    //----------id admob------------/////
    public static String ID_ADMOB = "ca-app-pub-0000000000000000~0000000000";
    //-------------------------------/////


    private String name;
    private FirebaseAnalytics mFirebaseAnalytics;
    // Client used to sign in with Google APIs
    private GoogleSignInClient mGoogleSignInClient;
    private String mServerAuthCode;

    private PlayersClient mPlayersClient;
    private AchievementsClient mAchievementsClient;
    private static final int RC_SIGN_IN = 9001;
    private BillingClient mBillingClient;

    private int startThreadUI = 0;

    // ключи:
    ///////////////////////////////////////////////
    public static final String MONTH = "MONTH";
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
    /**
     * These values differ from their constant names (for example EXTRA_MCALENDAR), so anything
     * matching keys must use the value.
     */
    public static final String EXTRA_MONTH_CALENDAR = "EXTRA_MCALENDAR";
    public static final String EXTRA_WEEK_CALENDAR =  "EXTRA_WCALENDAR";
    public static final String EXTRA_ME_CALENDAR = "EXTRA_MMCALENDAR";
    public static final String EXTRA_ME_SU = "EXTRA_MESU";
    ///////////////////////////////////////////////

    public  static  Profile me;
    public  static  allEnemy allenemy;
    private String uiDay;
    private String uiMonth;
    private String uiYear;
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
    private TextView notificationNews;
    public  sysMonth month;
    private String tag;
    public tLeague tleague;
    private resultsObject result_last_match;
    private int ok = 0;
    private int key_day = 1;
    private int pause = 0;
    public  static  int reg;

    /**
     * Request codes 0 to 20 are unique per screen. A duplicate would make two results impossible
     * to tell apart.
     */
    public static final int REQUEST_CODE = 0;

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
        // Each call starts another thread, so calling this twice makes time advance twice as fast.
        Thread background = new Thread() {
            public void run() {

                while (true) {

                    try {

                        Thread.sleep(1000);

                    } catch (InterruptedException e) {

                        // An interrupt does not end the loop; it is only logged, and the next tick
                        // goes ahead.
                        e.printStackTrace();

                    }

                    // This flag is the only way out of the loop. It is checked after the sleep, so
                    // the thread stops up to one second after the flag is set.
                    if(startThreadUI==1) break;

                    // me is static and may still be null before a profile exists; ticks during
                    // that time are dropped, not added later. Each tick adds 0.00028, so 3600
                    // ticks (about an hour of wall time) add 1.008.
                    if(me != null)
                    me.time+=0.00028;

                }
            }
        };

        // запуск потока
        background.start();


    }


       private boolean isSignedIn() {
        // Reads only the locally cached last account and makes no network call.
        return GoogleSignIn.getLastSignedInAccount(this) != null;
         }

        private void onConnected(GoogleSignInAccount googleSignInAccount) {
        Log.d("123", "onConnected(): connected to Google APIs");

        // Both clients are bound to this account, so a different account needs onConnected to run
        // again.
        mPlayersClient = Games.getPlayersClient(this, googleSignInAccount);

        mAchievementsClient = Games.getAchievementsClient(this, googleSignInAccount);

    }

       private void onDisconnected() {
        Log.d("123", "onDisconnected()");

        mAchievementsClient = null;
        mPlayersClient = null;
    }


    private void signInSilently() {
        Log.d("123", "signInSilently()");

        // Registering with the activity scopes the listener to it, so the callback is dropped if
        // the activity stops first.
        mGoogleSignInClient.silentSignIn().addOnCompleteListener(this,
                new OnCompleteListener<GoogleSignInAccount>() {
                    @Override
                    public void onComplete(@NonNull Task<GoogleSignInAccount> task) {
                        if (task.isSuccessful()) {
                            Log.d("123", "signInSilently(): success");
                            onConnected(task.getResult());
                        } else {
                            Log.d("123", "signInSilently(): failure", task.getException());
                            // A failed silent sign-in clears both games clients, so any code using
                            // them must check for null.
                            onDisconnected();
                        }
                    }
                });
    }

    private void signOut() {
        Log.d("123", "signOut()");

        // With no signed-in account the clients are left as they are and no sign-out task is
        // started.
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

                        // This runs on success and on failure, so the clients are cleared even
                        // when the sign-out task failed.
                        onDisconnected();
                    }
                });
    }

    private void startSignInIntent() {
        // The result returns through onActivityResult with RC_SIGN_IN, so this code must stay
        // distinct from the REQUEST_CODE values 0 to 20.
        startActivityForResult(mGoogleSignInClient.getSignInIntent(), RC_SIGN_IN);
    }



}
