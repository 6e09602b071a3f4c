package selvanex.vk.ccsg;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

/**
 * Screen for one map of a match. It shows both lineups, lets the user start, pause, speed up or
 * open tactics, and on EXIT settles rewards before returning me to the caller. For an undecided
 * BO3 it also returns en and m.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {

    private Button bReady;
    private Button bPause;
    private Button bExit;
    private Button bTact;

    private Button bFast;
    private RewardedVideoAd mRewardedVideoAd;
    private TextView messageMatch;
    /**
     * Intent key for m. The profile arrives under "extra_me", and results go back under other
     * keys: "extra_me_in", "extra_en_in", "extra_m_in" and "RES_OBJECT".
     */
    private static String  EXTRA_M = "Extra_m";

    private Profile me = null;
    private Enemy en = null;


    private SimpleVolleyRequest simpleVolleyRequest;

    private TextView meName;
    private TextView enemyName;
    private TextView meScore;
    private TextView enemyScore;
    private TextView viewers;
    private TextView map;
    private TextView format;

    private TextView mePL0;
    private TextView mePL1;
    private TextView mePL2;
    private TextView mePL3;
    private TextView mePL4;

    private TextView enPL0;
    private TextView enPL1;
    private TextView enPL2;
    private TextView enPL3;
    private TextView enPL4;

    private TextView me_sc;
    private TextView en_sc;

    private TextView mePL0_kd;
    private TextView mePL1_kd;
    private TextView mePL2_kd;
    private TextView mePL3_kd;
    private TextView mePL4_kd;

    private TextView enPL0_kd;
    private TextView enPL1_kd;
    private TextView enPL2_kd;
    private TextView enPL3_kd;
    private TextView enPL4_kd;


    private TextView mePL0_kills;
    private TextView mePL1_kills;
    private TextView mePL2_kills;
    private TextView mePL3_kills;
    private TextView mePL4_kills;

    private TextView enPL0_kills;
    private TextView enPL1_kills;
    private TextView enPL2_kills;
    private TextView enPL3_kills;
    private TextView enPL4_kills;

    private TextView mePL0_deads;
    private TextView mePL1_deads;
    private TextView mePL2_deads;
    private TextView mePL3_deads;
    private TextView mePL4_deads;

    private TextView enPL0_deads;
    private TextView enPL1_deads;
    private TextView enPL2_deads;
    private TextView enPL3_deads;
    private TextView enPL4_deads;

    private ImageView mePL0_icon;
    private ImageView mePL1_icon;
    private ImageView mePL2_icon;
    private ImageView mePL3_icon;
    private ImageView mePL4_icon;

    private ImageView enPL0_icon;
    private ImageView enPL1_icon;
    private ImageView enPL2_icon;
    private ImageView enPL3_icon;
    private ImageView enPL4_icon;


    private TextView statusMatch;


    /**
     * Fan pool for this map, set in onCreate from a quarter of each side's fans. It stays 0 in TM,
     * so every fan change on a training map is 0. All fan changes are integer divisions of it
     * (/35, /40, /45, /50, /55), so a small pool rounds them to 0.
     */
    private int allfans = 0;
    /**
     * One tenth of allfans, left at 0 in TM.
     */
    private int procent = 0;


    private TextView vsText;


    /**
     * Each player's rare value, read in onCreate right after reloadSkill.
     */
    int oldRare_pl0;
    int oldRare_pl1;
    int oldRare_pl2;
    int oldRare_pl3;
    int oldRare_pl4;


    /**
     * EXIT settles only while this is 1 and sets it back to 0 first, so a repeated tap does
     * nothing until it becomes 1 again. onCreate never sets it to 1.
     */
    private byte exit = 0;

    /**
     * FAST state. 1 refuses FAST with a toast, and 2 switches it on at once. Any other value
     * switches it on for free when tournarment_matches_other_active is 1, and otherwise shows the
     * rewarded video if it is loaded. Every activation puts this back to 1, so the next tap is
     * refused.
     */
    private int bFAST = 1;

    private byte pause = 0; //1 - pause  0 - running

    /**
     * Default timings. FAST changes timeIn/timeOn from 50/50 to 3/2, timeWinLoseOn from 2500 to 3,
     * and timeWinLoseIn from 45 to 350.
     */
    private int timeOn = 50;
    private int timeIn = 50;

    private int timeWinLoseOn = 2500;
    private int timeWinLoseIn = 45;


    /**
     * Set to 1 only at the end of the EXIT settlement.
     */
    private byte gg = 0;
    /**
     * EXIT treats winn == 2 as a won map and lose == 1 as a lost one, and any other values skip
     * both reward branches. TACTIC opens only while both are 0.
     */
    private short winn;
    private short lose;
    /**
     * Filled during EXIT with plus_fans, plus_money, plus_xp, PlusMinusSkill and the BO3 score
     * pair, then returned as "RES_OBJECT".
     */
    private resultsObject result;
    private match m;

    private Intent intent;

    short startThread;
    /**
     * Becomes 1 once READY has started ServerThreads. It blocks a second start and enables PAUSE.
     */
    short startm;


    /**
     * The lineup's role strings joined together, then checked for the letters p, s, e, n and l.
     */
    private String roles;

    ServerThreads  serverThreads;
    /**
     * Set to 1 when the EXIT settlement starts.
     */
    private int exits = 0;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_start);


        //получаем экстру и передаем ее в поле класса
        Intent extra = getIntent();
        // me starts as this profile, and a recreated activity replaces it with the saved "ME". The
        // team name label still reads this intent copy in both cases.
        Profile profileExtra = (Profile) extra.getSerializableExtra("extra_me");
        m = (match) extra.getSerializableExtra(EXTRA_M);
        me = profileExtra;


        // Loading the rewarded video here gives it time to be ready before FAST checks isLoaded.
        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());


        // Only pause and me survive a recreate. The en restored here is overwritten from m.enem
        // below, and m always comes fresh from the intent.
        if(savedInstanceState!=null){

            pause = savedInstanceState.getByte("key_pause");
            me = (Profile) savedInstanceState.getSerializable("ME");
            en = (Enemy)savedInstanceState.getSerializable("EN");

        }


        bTact = (Button)findViewById(R.id.button_tact);
        meName = (TextView)findViewById(R.id.me_name_team);
        enemyName = (TextView)findViewById(R.id.enemy_name_team);
        meScore = (TextView)findViewById(R.id.me_score);
        enemyScore= (TextView)findViewById(R.id.enemy_score);


        simpleVolleyRequest = new SimpleVolleyRequest(this);


        meName.setText(profileExtra.tag);

        en = m.enem;


        map = (TextView)findViewById(R.id.map_in_match);
        format  =(TextView)findViewById(R.id.format_in_match);

        // For a BO3 TH or TS map, the series score picks the map: 0-0 plays m.map, any side at 1
        // plays m.map2, and 1-1 plays m.map3. At 1-1 both the map2 and map3 blocks run, so both
        // maps gain XP and the label ends on map3. Example: at 1-1 with map2 "MIRAGE" and map3
        // "TRAIN", mirageXP and trainXP each gain 1 and the label shows TRAIN.
        if((m.format == 3)&((m.type.equals("TH"))|(m.type.equals("TS"))))
        {

            if((en.score == 0 )&(me.score == 0))
            {
                map.setText(m.map);
                me.current_map = m.map;
                //плюсую прогресс
                if(m.map.equals("TRAIN")) { me.trainer.trainXP++; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(m.map.equals("MIRAGE")){ me.trainer.mirageXP++; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(m.map.equals("DUST2")) {me.trainer.dust2XP++; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(m.map.equals("INFERNO")){me.trainer.infernoXP++; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(m.map.equals("CACHE")) {me.trainer.cacheXP++; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }

            if((en.score == 1 )|(me.score == 1))
            {
                // A missing second map becomes "DUST2". It is written into m, so the caller also
                // receives it in "extra_m_in".
                if(m.map2 == null) m.map2 = "DUST2";
                map.setText(m.map2);
                me.current_map = m.map2;
                if(m.map2.equals("TRAIN")) { me.trainer.trainXP++; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(m.map2.equals("MIRAGE")){ me.trainer.mirageXP++; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(m.map2.equals("DUST2")) {me.trainer.dust2XP++; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(m.map2.equals("INFERNO")){me.trainer.infernoXP++; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(m.map2.equals("CACHE")) {me.trainer.cacheXP++; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }

            if((en.score == 1 )&(me.score == 1))
            {
                // Unlike map2, map3 has no fallback, so m.map3 must be set before the series
                // reaches 1-1.
                map.setText(m.map3);
                me.current_map = m.map3;
                if(m.map3.equals("TRAIN")) { me.trainer.trainXP++; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(m.map3.equals("MIRAGE")){ me.trainer.mirageXP++; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(m.map3.equals("DUST2")) {me.trainer.dust2XP++; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(m.map3.equals("INFERNO")){me.trainer.infernoXP++; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(m.map3.equals("CACHE")) {me.trainer.cacheXP++; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }
        }else{


            // Same map choice for a BO3 TM, but each map's XP gains 3 instead of 1.
            if((m.format == 3)&((m.type.equals("TM"))))
            {
                if ((en.score == 0) & (me.score == 0)) {
                    map.setText(m.map);
                    me.current_map = m.map;
                    //плюсую прогресс
                    if(m.map.equals("TRAIN")) { me.trainer.trainXP+=3; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                    if(m.map.equals("MIRAGE")){ me.trainer.mirageXP+=3; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                    if(m.map.equals("DUST2")) {me.trainer.dust2XP+=3; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                    if(m.map.equals("INFERNO")){me.trainer.infernoXP+=3; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                    if(m.map.equals("CACHE")) {me.trainer.cacheXP+=3; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
                }

                if ((en.score == 1) | (me.score == 1)) {
                    if(m.map2 == null) m.map2 = "DUST2";
                    map.setText(m.map2);
                    me.current_map = m.map2;
                    //плюсую прогресс
                    if(m.map2.equals("TRAIN")) { me.trainer.trainXP+=3; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                    if(m.map2.equals("MIRAGE")){me.trainer.mirageXP+=3; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                    if(m.map2.equals("DUST2")) {me.trainer.dust2XP+=3; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                    if(m.map2.equals("INFERNO")){me.trainer.infernoXP+=3; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                    if(m.map2.equals("CACHE")) {me.trainer.cacheXP+=3; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
                }

                if ((en.score == 1) & (me.score == 1)) {
                    map.setText(m.map3);
                    me.current_map = m.map3;
                    //плюсую прогресс
                    if(m.map3.equals("TRAIN")) { me.trainer.trainXP+=3; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                    if(m.map3.equals("MIRAGE")){ me.trainer.mirageXP+=3; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                    if(m.map3.equals("DUST2")) {me.trainer.dust2XP+=3; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                    if(m.map3.equals("INFERNO")){me.trainer.infernoXP+=3; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                    if(m.map3.equals("CACHE")) {me.trainer.cacheXP+=3; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
                }

            }else{
                // BO1 of any type, and BO3 of any type other than TH, TS and TM, always plays
                // m.map and gains 3 XP. Example: trainXP 98 becomes 101 and is clamped to 100.
                map.setText(m.map);
                me.current_map = m.map;
                //плюсую игроку опыт тренировки на текущей карте
                if(me.current_map.equals("TRAIN")) { me.trainer.trainXP+=3; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(me.current_map.equals("MIRAGE")){ me.trainer.mirageXP+=3; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(me.current_map.equals("DUST2")) {me.trainer.dust2XP+=3; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(me.current_map.equals("INFERNO")){me.trainer.infernoXP+=3; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(me.current_map.equals("CACHE")) {me.trainer.cacheXP+=3; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }
        }
        // Shows a label such as "BO3" for format 3.
        format.setText("BO" + String.valueOf(m.format));

        enemyName.setText(en.tag);
        bReady = (Button)findViewById(R.id.button_ready);
        bPause = (Button)findViewById(R.id.button_pause);
        bExit = (Button)findViewById(R.id.button_exit);
        bFast = (Button)findViewById(R.id.button_fast);


        mePL0 = (TextView)findViewById(R.id.player1_me);
        mePL1 = (TextView)findViewById(R.id.player2_me);
        mePL2 = (TextView)findViewById(R.id.player3_me);
        mePL3 = (TextView)findViewById(R.id.player4_me);
        mePL4 = (TextView)findViewById(R.id.player5_me);

        enPL0 = (TextView)findViewById(R.id.player1_en);
        enPL1 = (TextView)findViewById(R.id.player2_en);
        enPL2 = (TextView)findViewById(R.id.player3_en);
        enPL3 = (TextView)findViewById(R.id.player4_en);

        me_sc = (TextView)findViewById(R.id.me_score_3);
        en_sc = (TextView)findViewById(R.id.en_score_3);


        // me.pl must hold five non-null entries, because indices 0 to 4 are used here and in EXIT
        // without checks. en.pl needs the same five entries for the nickname labels and the EXIT
        // resets.
        me.pl[0].reloadSkill();
        me.pl[1].reloadSkill();
        me.pl[2].reloadSkill();
        me.pl[3].reloadSkill();
        me.pl[4].reloadSkill();

        // Read after reloadSkill, so these are the values as reloaded.
        oldRare_pl0 = me.pl[0].rare;
        oldRare_pl1 = me.pl[1].rare;
        oldRare_pl2 = me.pl[2].rare;
        oldRare_pl3 = me.pl[3].rare;
        oldRare_pl4 = me.pl[4].rare;


        enPL4 = (TextView)findViewById(R.id.player5_en);

        mePL0_kd = (TextView)findViewById(R.id.me_kd_1);
        mePL1_kd = (TextView)findViewById(R.id.me_kd_2);
        mePL2_kd = (TextView)findViewById(R.id.me_kd_3);

        viewers = (TextView)findViewById(R.id.viewers_inmatch);

        mePL3_kd = (TextView)findViewById(R.id.me_kd_4);
        mePL4_kd = (TextView)findViewById(R.id.me_kd_5);


        enPL0_kd = (TextView)findViewById(R.id.en_kd_1);
        enPL1_kd = (TextView)findViewById(R.id.en_kd_2);
        enPL2_kd = (TextView)findViewById(R.id.en_kd_3);
        enPL3_kd = (TextView)findViewById(R.id.en_kd_4);
        enPL4_kd = (TextView)findViewById(R.id.en_kd_5);


        mePL0_kills = (TextView)findViewById(R.id.me_kills_1);
        mePL1_kills = (TextView)findViewById(R.id.me_kills_2);
        mePL2_kills = (TextView)findViewById(R.id.me_kills_3);
        mePL3_kills = (TextView)findViewById(R.id.me_kills_4);
        mePL4_kills = (TextView)findViewById(R.id.me_kills_5);


        enPL0_kills = (TextView)findViewById(R.id.en_kills_1);
        enPL1_kills = (TextView)findViewById(R.id.en_kills_2);
        enPL2_kills = (TextView)findViewById(R.id.en_kills_3);
        enPL3_kills = (TextView)findViewById(R.id.en_kills_4);
        enPL4_kills = (TextView)findViewById(R.id.en_kills_5);


        mePL0_deads = (TextView)findViewById(R.id.me_deaths_1);
        mePL1_deads = (TextView)findViewById(R.id.me_deaths_2);
        mePL2_deads = (TextView)findViewById(R.id.me_deaths_3);
        mePL3_deads = (TextView)findViewById(R.id.me_deaths_4);
        mePL4_deads = (TextView)findViewById(R.id.me_deaths_5);


        enPL0_deads = (TextView)findViewById(R.id.en_deaths_1);
        enPL1_deads = (TextView)findViewById(R.id.en_deaths_2);
        enPL2_deads = (TextView)findViewById(R.id.en_deaths_3);
        enPL3_deads = (TextView)findViewById(R.id.en_deaths_4);
        enPL4_deads = (TextView)findViewById(R.id.en_deaths_5);


        mePL0_icon = (ImageView)findViewById(R.id.me_dead_1);
        mePL1_icon = (ImageView)findViewById(R.id.me_dead_2);
        mePL2_icon = (ImageView)findViewById(R.id.me_dead_3);
        mePL3_icon = (ImageView)findViewById(R.id.me_dead_4);
        mePL4_icon = (ImageView)findViewById(R.id.me_dead_5);


        enPL0_icon = (ImageView)findViewById(R.id.en_dead_1);
        enPL1_icon = (ImageView)findViewById(R.id.en_dead_2);
        enPL2_icon = (ImageView)findViewById(R.id.en_dead_3);
        enPL3_icon = (ImageView)findViewById(R.id.en_dead_4);
        enPL4_icon = (ImageView)findViewById(R.id.en_dead_5);

        messageMatch = (TextView)findViewById(R.id.message_in_match);


        statusMatch = (TextView)findViewById(R.id.status_match);


        // Status label by m.type: "L", "TS", "TH" or "TM". Any other type keeps the layout's text.
        if(m.type.equals("L"))
        {
            statusMatch.setText("LEAGUE");

            // A toast appears when LP.matches is exactly 1.
            if(me.LP.matches == 1)
            {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                Toast toast = new Toast(getApplicationContext());
                TextView text = (TextView)layout.findViewById(R.id.text_toastMy);
                text.setText("Это заключительный матч в лиге!");
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }


        }

        if(m.type.equals("TS"))
        {
            statusMatch.setText(  me.tournarmentSimple.name  );

        }
        if(m.type.equals("TH"))
        {
            // active_qual == 1 picks the qualification label, and every other value shows play
            // off.
            if(  me.tournarmentHard.active_qual == 1  )
            {
                statusMatch.setText(  me.tournarmentHard.name + " QUALIFICATION"  );
            }else{
                statusMatch.setText(  me.tournarmentHard.name + " PLAY OFF"  );
            }
        }
        if(m.type.equals("TM"))
        {
            statusMatch.setText("TRAINING MATCH");
        }


        // Null lineup slots are skipped. A lineup that covers all five letters p, s, e, n and l
        // leaves global_chanche alone; otherwise it is set to 40 and a toast warns. Letters are
        // found with contains, so one role string can supply several. Example: roles
        // "p","s","e","n","n" lack l and trigger the 40.
        roles = "";

        for(int i = 0; i < me.pl.length; i++)
        {
            if (me.pl[i] != null){ roles += me.pl[i].role;}
        }

        if(
            !( (roles.contains("p")) &
                   (roles.contains("s")) &
                   (roles.contains("e")) &
                    (roles.contains("n")) &
                    (roles.contains("l")))
        )
        {
            me.global_chanche = 40;

            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            Toast toast = new Toast(getApplicationContext());
            TextView text = (TextView)layout.findViewById(R.id.text_toastMy);
            text.setText("Так как ваш состав не сбалансированный, этот матч будет не легким");
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();


        }


        mePL0.setText(me.pl[0].nickname);
        mePL1.setText(me.pl[1].nickname);
        mePL2.setText(me.pl[2].nickname);
        mePL3.setText(me.pl[3].nickname);
        mePL4.setText(me.pl[4].nickname);

        enPL0.setText(en.pl[0].nickname);
        enPL1.setText(en.pl[1].nickname);
        enPL2.setText(en.pl[2].nickname);
        enPL3.setText(en.pl[3].nickname);
        enPL4.setText(en.pl[4].nickname);

        // Example: me.fans 1000 and en.fans 600 give allfans 250 + 150 = 400 and procent 40. Each
        // quarter is truncated on its own, so 3 and 3 give 0.
        if(!m.type.equals("TM"))
        {
            allfans = (me.fans / 4) + (en.fans / 4);
            procent = allfans / 10;
        }else{
            allfans = 0;
        }


        // Series score labels appear only in BO3. Other formats hide them with INVISIBLE, which
        // keeps their space in the layout.
        if(m.format!=3){me_sc.setVisibility(View.INVISIBLE);   en_sc.setVisibility(View.INVISIBLE);

        } else{me_sc.setText(String.valueOf(me.score));
            en_sc.setText(String.valueOf(en.score));  }


        // Three hint dialogs chained through their OK buttons. START is cleared only by OK on the
        // third, so closing any of them with back leaves START at 1, and the chain shows again on
        // the next visit.
        if(me.tutorialObject.START == 1) {


            View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                    (ViewGroup) findViewById(R.id.imagehint_Relative));
            TextView tvd = (TextView) hmsg.findViewById(R.id.textViewImageHint_toast);
            tvd.setText("Это просто обычный матч CS который начнется при нажатии вами кнопки READY");
            AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
            builder3.setTitle("");
            builder3.setView(hmsg);
            builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    dialog.cancel();


                    View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                            (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView tvd = (TextView) hmsg.findViewById(R.id.textViewImageHint_toast);
                    tvd.setText("Кнопка ФАСТ дает возможность сократить матч до минуты, кнопка PAUSE останавливает матч");
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
                    builder3.setTitle("");
                    builder3.setView(hmsg);
                    builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                            dialog.cancel();

                            View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                                    (ViewGroup) findViewById(R.id.imagehint_Relative));
                            TextView tvd = (TextView) hmsg.findViewById(R.id.textViewImageHint_toast);
                            tvd.setText("Кнопка TACTIC открывает ваши скиллы которые вы можете использовать чтобы получить больше шансов выиграть игру");
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
                            builder3.setTitle("");
                            builder3.setView(hmsg);
                            builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {


                                    dialog.cancel();
                                    me.tutorialObject.START = 0;


                                }
                            });
                            AlertDialog dialog3 = builder3.create();
                            dialog3.getWindow().setBackgroundDrawable( ContextCompat.getDrawable(Start.this, R.drawable.gradientdark));
                            if(!Start.this.isFinishing()) {
                                dialog3.show();
                                dialog3.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Start.this, R.color.colorWhite));
                            }


                        }
                    });
                    AlertDialog dialog3 = builder3.create();
                    dialog3.getWindow().setBackgroundDrawable( ContextCompat.getDrawable(Start.this, R.drawable.gradientdark));
                    if(!Start.this.isFinishing()) {
                        dialog3.show();
                        dialog3.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Start.this, R.color.colorWhite));
                    }


                }
            });
            AlertDialog dialog3 = builder3.create();
            dialog3.getWindow().setBackgroundDrawable( ContextCompat.getDrawable(Start.this, R.drawable.gradientdark));
            // Showing a dialog while the activity is finishing throws, hence the check. getButton
            // is called after show because AlertDialog creates its buttons only when shown and
            // returns null before that.
            if(!Start.this.isFinishing()) {
                dialog3.show();
                dialog3.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Start.this, R.color.colorWhite));
            }


        }


        vsText = (TextView)findViewById(R.id.vs);


        startThread = 0;


        // Tactics open only while paused and before a result. While running, the tap asks for a
        // pause; while paused with a result, it does nothing.
        bTact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if((pause == 1)&(winn == 0)&(lose == 0)) {

                    Intent i = choice_skill.newIntent(Start.this, me);
                    startActivityForResult(i, 0);
                }else{
                    if(pause == 0) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                        text.setText("Поставьте паузу");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });


        //##################
        //#      ready     #
        //##################

        bReady.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

               // startm stops a second ServerThreads from starting for the same map.
               // THREAD_POOL_EXECUTOR lets the task run alongside other AsyncTasks instead of
               // queuing on the default serial executor.
               if(startm!=1)
               {

                    serverThreads = new ServerThreads();
                    serverThreads.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    startm = 1;


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                    text.setText("Начался матч");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

               }
            }
        });//##################
        //END BUTTON READY#
        //##################


        //##################
        //#      pause     #
        //##################
        bPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Pause toggles only after READY, and taps before that are ignored. The label
                // shows the action the next tap will perform.
                if(startm == 1) {

                    if (pause == 0) {

                        pause = 1;
                        bPause.setText("UNPAUSE");
                    } else {
                        pause = 0;
                        bPause.setText("PAUSE");
                    }
                }
            }
        });//##################
        //END BUTTON pause#
        //##################


        //##################
        //#      Fast     #
        //##################
        bFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Log.i("start", "бфаст " + bFAST);

                if(bFAST == 1) {


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                    text.setText("В данный момент вы не можете активировать ФАСТ режим");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }else if(bFAST == 2) {

                    bFAST = 1;

                            timeIn = 3;
                            timeOn = 2;

                    timeWinLoseIn = 350;
                    timeWinLoseOn = 3;


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                    text.setText("ФАСТ режим активирован");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                }else {
                    // Free activation when tournarment_matches_other_active is 1. Otherwise the
                    // rewarded video is shown only if already loaded, and the tap does nothing if
                    // it is not.
                    if(me.tournarment_matches_other_active == 1) {
                        bFAST = 1;

                        timeIn = 3;
                        timeOn = 2;

                        timeWinLoseIn = 350;
                        timeWinLoseOn = 3;

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                        text.setText("ФАСТ режим активирован");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }else{
                        if (mRewardedVideoAd.isLoaded()) {
                            mRewardedVideoAd.show();
                        }


                    }
                }
            }
        });
        //##################
        //END BUTTON Fast#
        //##################


        //##################
        //#       EXIT     #
        //##################
        bExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Settlement order: clear own counters and reload skills, apply the win or loss
                // rewards for m.type and format, clear own counters again, then return to the
                // caller.
                if(exit == 1)
                {
                    exit = 0;


                    exits = 1;

                    // Rounds on both sides, and own kills and deads, are zeroed before any reward
                    // branch runs.
                    en.rounds = 0;
                    me.rounds = 0;


                    me.pl[0].kills = 0;
                    me.pl[1].kills = 0;
                    me.pl[2].kills = 0;
                    me.pl[3].kills = 0;
                    me.pl[4].kills = 0;

                    me.pl[0].deads = 0;
                    me.pl[1].deads = 0;
                    me.pl[2].deads = 0;
                    me.pl[3].deads = 0;
                    me.pl[4].deads = 0;

                    me.pl[0].reloadSkill();
                    me.pl[1].reloadSkill();
                    me.pl[2].reloadSkill();
                    me.pl[3].reloadSkill();
                    me.pl[4].reloadSkill();


                   if(winn == 2)
                    {

                            // Mission rule used throughout: a slot counts down by 1 only when it
                            // is nonzero, its type letter matches and ok is 0, so a positive count
                            // stops at 0. 'j' counts every played map, because the loss branch
                            // counts it too.
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'j') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'j') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'j') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                            }

                            //добавление друга
                        for (int i =0 ; i < me.friends.length; i++)
                        {
                            if(me.friends[i] == null)
                            {
                                me.friends[i] = en;
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                                Toast toast = new Toast(getApplicationContext());
                                TextView text = (TextView) layout.findViewById(R.id.text_toastMy);
                                text.setText(en.tag + " могут теперь сыграть с вами тренировочные матчи!");
                                toast.setView(layout);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                break;
                            }else if((en.tag.equals(me.friends[i].tag))){
                                break;
                            }
                        }

                        // 'w' counts every won map, whatever m.type is.
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                        }
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                        }
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                        }

                        if(m.type.equals("L")) {
                            en.pl[0].deads = 0;
                            en.pl[1].deads = 0;
                            en.pl[2].deads = 0;
                            en.pl[3].deads = 0;
                            en.pl[4].deads = 0;

                            en.pl[0].kills = 0;
                            en.pl[1].kills = 0;
                            en.pl[2].kills = 0;
                            en.pl[3].kills = 0;
                            en.pl[4].kills = 0;


                            // 'l' counts only league wins.
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                            }

                            // SET gets 1 here and 0 on the loss path. The fan gain after it
                            // depends on media, and sad_media takes precedence when both flags are
                            // set. Example with allfans 400: /35 gives +11, /55 gives +7 and /45
                            // gives +8.
                            me.tleague.SET(m, 1, en, me, Start.this);
                            //плюсую очки
                            OnlineView.plusPoints(me, Start.this, 45, me.tleague.rare);
                            //плюсую деньги и медиа
                            if (me.sad_media > 0) {
                                me.fans = me.fans + (allfans / 35);
                                result.plus_fans = "+" + allfans / 35;
                            } else if (me.positive_media > 0) {
                                me.fans = me.fans + (allfans / 55);
                                result.plus_fans = "+" + allfans / 55;
                            } else {
                                me.fans = me.fans + (allfans / 45);
                                result.plus_fans = "+" + allfans / 45;
                            }
                            me.money += 450;
                            // LP.top is recomputed after refreshTop. It is 0 when the tag is in
                            // none of tops[0..2], and otherwise the last matching index plus 1, so
                            // a tag in both tops[0] and tops[2] gives 3.
                            me.tleague.refreshTop(me);
                            result.plus_money = 450;
                            me.LP.top = 0;
                            if (me.tleague.tops[0].contains(me.tag)) {
                                me.LP.top = 1;
                            }
                            if (me.tleague.tops[1].contains(me.tag)) {
                                me.LP.top = 2;
                            }
                            if (me.tleague.tops[2].contains(me.tag)) {
                                me.LP.top = 3;
                            }
                        }
                        // On a BO3 TS win, me.score rises and the labels refresh. Settlement runs
                        // only for BO1 or once me.score reaches 2, so an undecided BO3 map brings
                        // no fans or money.
                        if(m.type.equals("TS")) {


                            if(m.format == 3)
                            {
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;


                                me.score += 1;

                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));

                            }

                            if((m.format == 1)|(me.score == 2))
                            {

                                // Reaching 2 also counts the series missions 'n' and 'i'. BO1 wins
                                // skip them.
                                if(me.score == 2) {


                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'n') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                    }
                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'n') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                    }
                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'n') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                    }
                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'i') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                    }
                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'i') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                    }
                                    if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'i') & (me.MyPartner.ok == 0)) {
                                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                    }
                                }
                                    Log.i("start", "Выполнено");

                                me.tournarmentSimple.stageGenerate(1, me, Start.this);

                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;
                                // Fan loss rule shared by the tournament and league settlements,
                                // wins included. Above allfans, fans drop by allfans/50.
                                // Otherwise, with sad_media, they drop by allfans/40 only if they
                                // stay at 0 or more. Otherwise nothing changes and "-0" is
                                // reported. Example with allfans 400: fans 1000 lose 8, and fans
                                // 300 with sad_media lose 10.
                                if (me.fans > allfans) {
                                    me.fans = me.fans - (allfans / 50);
                                    result.plus_fans = "-" + allfans / 50;
                                } else if ((me.sad_media > 0) & (me.fans - (allfans / 40) >= 0)) {
                                    me.fans = me.fans - (allfans / 40);
                                    result.plus_fans = "-" + allfans / 40;
                                } else {
                                    result.plus_fans = "-" + 0;
                                }
                                me.money += 450;
                                result.plus_money = 450;

                                result.PlusMinusSkill[0] = ("~+2%");
                                result.PlusMinusSkill[1] = ("~+2%");
                                result.PlusMinusSkill[2] = ("~+2%");
                                result.PlusMinusSkill[3] = ("~+2%");
                                result.PlusMinusSkill[4] = ("~+2%");


                                // The series score is copied into result only for BO3.
                                if(m.format==3)
                                {
                                    result.en_r = en.score;
                                    result.me_r = me.score;
                                }


                            }
                        }
                        // On a TH win, BO3 settles with stageGenerate(1) only once me.score
                        // reaches 2. BO1 goes through generateResultQual with 350 money and
                        // "+0.8%".
                        if(m.type.equals("TH")) {


                            if(m.format == 3)
                            {
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                                me.score += 1;
                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));

                            }


                            if(me.score == 2)
                            {
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'i')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'i')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                                if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'i')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}
                                Log.i("start", "Выполнено");

                                me.tournarmentHard.stageGenerate(1, me, Start.this);

                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;
                                if(me.fans > allfans) { me.fans = me.fans - (allfans/50); result.plus_fans = "-"+ allfans/50;}else if((me.sad_media>0)&(me.fans - (allfans/40) >=0)){ me.fans = me.fans - (allfans / 40);result.plus_fans= "-" + allfans/40; }else{result.plus_fans= "-" + 0;};
                                me.money+=450;
                                result.plus_money = 450;
                                result.PlusMinusSkill[0] =("~+2%");
                                result.PlusMinusSkill[1 ]=("~+2%");
                                result.PlusMinusSkill[2] =("~+2%");
                                result.PlusMinusSkill[3] =("~+2%");
                                result.PlusMinusSkill[4] =("~+2%");


                                if(m.format==3)
                                {
                                    result.en_r = en.score;
                                    result.me_r = me.score;
                                }
                            }


                            if(m.format == 1) {


                                me.tournarmentHard. generateResultQual(1, result, me);


                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;
                                if(me.fans > allfans) {me.fans = me.fans - (allfans/50); result.plus_fans = "-"+allfans/50;}else if((me.sad_media>0)&(me.fans - (allfans/40) >=0)){ me.fans = me.fans - (allfans / 40); result.plus_fans = "-"+allfans/40;}else{result.plus_fans = "-"+0;};
                                me.money+=350;
                                result.plus_money = 350;
                                result.PlusMinusSkill[0] =("+0.8%");
                                result.PlusMinusSkill[1] =("+0.8%");
                                result.PlusMinusSkill[2] =("+0.8%");
                                result.PlusMinusSkill[3] =("+0.8%");
                                result.PlusMinusSkill[4] =("+0.8%");

                            }


                        }

                        // 'r' counts every training map, won or lost. BO1 calls plusXP once and
                        // reports 10. BO3 raises me.score, and reaching 2 calls plusXP three times
                        // and reports 30. No money changes here.
                        if(m.type.equals("TM")) {


                            if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                            if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                            if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}

                            if((m.format == 1)&(m.type.equals("TM")))
                            {
                                me.trainer.plusXP();
                                result.plus_xp = 10;

                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                            }
                            if(m.format == 3)
                            {


                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;


                                me.score += 1;
                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));

                                result.PlusMinusSkill[0] =("~+2%");
                                result.PlusMinusSkill[1 ]=("~+2%");
                                result.PlusMinusSkill[2] =("~+2%");
                                result.PlusMinusSkill[3] =("~+2%");
                                result.PlusMinusSkill[4] =("~+2%");

                                if(me.score == 2)
                                {
                                    if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                                    if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                                    if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'n')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}


                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    result.plus_xp = 30;

                                }

                            }


                        }


                    }
                    // A loss counts 'j' the same way a win does.
                    if(lose == 1)
                    {


                        if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                        if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                        if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}


                        if(m.type.equals("L")) {
                            en.pl[0].deads = 0;
                            en.pl[1].deads = 0;
                            en.pl[2].deads = 0;
                            en.pl[3].deads = 0;
                            en.pl[4].deads = 0;

                            en.pl[0].kills = 0;
                            en.pl[1].kills = 0;
                            en.pl[2].kills = 0;
                            en.pl[3].kills = 0;
                            en.pl[4].kills = 0;

                            // League loss: SET gets 0 and money rises by 100. The fan-loss and
                            // LP.top rules are the same as above.
                            me.tleague.SET(m, 0, en, me, Start.this);
                            if (me.fans > allfans) {
                                me.fans = me.fans - (allfans / 50);
                                result.plus_fans = "-" + allfans / 50;
                            } else if ((me.sad_media > 0) & (me.fans - (allfans / 40) >= 0)) {
                                me.fans = me.fans - (allfans / 40);
                                result.plus_fans = "-" + allfans / 40;
                            } else {
                                result.plus_fans = "-" + 0;
                            }
                            me.money += 100;
                            me.tleague.refreshTop(me);

                            me.LP.top = 0;
                            if (me.tleague.tops[0].contains(me.tag)) {
                                me.LP.top = 1;
                            }
                            if (me.tleague.tops[1].contains(me.tag)) {
                                me.LP.top = 2;
                            }
                            if (me.tleague.tops[2].contains(me.tag)) {
                                me.LP.top = 3;
                            }
                            result.plus_money = 100;
                        }
                        if(m.type.equals("TS")) {


                            if(m.format == 3)
                            {
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                                // A BO3 TS loss raises en.score. Settlement runs for BO1 or once
                                // en.score reaches 2, and it pays 100 money and "~+1.5%".
                                en.score+=1;
                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));
                            }

                            if((m.format==1)|(en.score ==2))
                            {
                                me.tournarmentSimple.stageGenerate(0, me, Start.this);
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;
                                if(me.fans > allfans) { me.fans = me.fans - (allfans/50); result.plus_fans = "-" +allfans/50;}else if((me.sad_media>0)&(me.fans - (allfans/40) >=0)){ me.fans = me.fans - (allfans / 40); result.plus_fans = "-" +allfans/40;}else{result.plus_fans = "-" +0;};
                                me.money+=100;
                                result.plus_money = 100;
                                result.PlusMinusSkill[0 ]=("~+1.5%");
                                result.PlusMinusSkill[1 ]=("~+1.5%");
                                result.PlusMinusSkill[2 ]=("~+1.5%");
                                result.PlusMinusSkill[3 ]=("~+1.5%");
                                result.PlusMinusSkill[4 ]=("~+1.5%");


                                    if(m.format==3)
                                    {
                                        result.en_r = en.score;
                                        result.me_r = me.score;
                                    }
                            }


                                    }
                        // stageGenerate(0) runs only at en.score 2. The fan, money (+450) and
                        // "~+2%" block after it runs on every TH loss, whatever the format or
                        // score. For BO1 the format == 1 block then also runs and overwrites
                        // plus_money and PlusMinusSkill.
                        if(m.type.equals("TH")) {


                            if(m.format == 3)
                            {
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                                en.score += 1;
                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));
                            }


                            if(en.score ==2)
                            {

                                me.tournarmentHard.stageGenerate(0, me, Start.this);
                            }
                            en.pl[0].deads = 0;
                            en.pl[1].deads = 0;
                            en.pl[2].deads = 0;
                            en.pl[3].deads = 0;
                            en.pl[4].deads = 0;

                            en.pl[0].kills = 0;
                            en.pl[1].kills = 0;
                            en.pl[2].kills = 0;
                            en.pl[3].kills = 0;
                            en.pl[4].kills = 0;
                            if(me.fans > allfans) { me.fans = me.fans - (allfans/50); result.plus_fans = "-" +allfans/50;}else if((me.sad_media>0)&(me.fans - (allfans/40) >=0)){ me.fans = me.fans - (allfans / 40); result.plus_fans = "-" +allfans/40;}else{result.plus_fans = "-" +0;};
                            me.money+=450;
                            result.plus_money =450;

                            result.PlusMinusSkill[0 ]=("~+2%");
                            result.PlusMinusSkill[1 ]=("~+2%");
                            result.PlusMinusSkill[2 ]=("~+2%");
                            result.PlusMinusSkill[3 ]=("~+2%");
                            result.PlusMinusSkill[4 ]=("~+2%");


                                if(m.format==3)
                                {
                                    result.en_r = en.score;
                                    result.me_r = me.score;
                                }


                            if(m.format == 1) {


                                me.tournarmentHard. generateResultQual(0, result, me);


                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;
                                if(me.fans > allfans) {me.fans = me.fans - (allfans/50); result.plus_fans = "-"+allfans/50;}else if((me.sad_media>0)&(me.fans - (allfans/40) >=0)){ me.fans = me.fans - (allfans / 40); result.plus_fans = "-"+allfans/40;}else{result.plus_fans = "-"+0;};
                                me.money+=350;
                                result.plus_money = 350;
                                result.PlusMinusSkill[0] =("+0.8%");
                                result.PlusMinusSkill[1] =("+0.8%");
                                result.PlusMinusSkill[2] =("+0.8%");
                                result.PlusMinusSkill[3] =("+0.8%");
                                result.PlusMinusSkill[4] =("+0.8%");


                            }


                        }

                        // Mirrors the TM win using en.score: "~+1.5%" on every BO3 map, and three
                        // plusXP calls with 30 reported once en.score reaches 2.
                        if(m.type.equals("TM")) {

                            if ((me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'r') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                            }
                            if ((me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'r') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                            }
                            if ((me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'r') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                            }


                            if ((m.format == 1) & (m.type.equals("TM"))) {
                                me.trainer.plusXP();
                                result.plus_xp = 10;
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                            }


                            if(m.format == 3)
                            {
                                en.pl[0].deads = 0;
                                en.pl[1].deads = 0;
                                en.pl[2].deads = 0;
                                en.pl[3].deads = 0;
                                en.pl[4].deads = 0;

                                en.pl[0].kills = 0;
                                en.pl[1].kills = 0;
                                en.pl[2].kills = 0;
                                en.pl[3].kills = 0;
                                en.pl[4].kills = 0;

                                en.score += 1;
                                result.PlusMinusSkill[0] = ("~+1.5%");
                                result.PlusMinusSkill[1] = ("~+1.5%");
                                result.PlusMinusSkill[2] = ("~+1.5%");
                                result.PlusMinusSkill[3] = ("~+1.5%");
                                result.PlusMinusSkill[4] = ("~+1.5%");

                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));

                                if(en.score == 2)
                                {
                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    result.plus_xp = 30;

                                }
                            }


                        }
                    }
                    // Own kills and deads are zeroed again after the reward branches, so the
                    // returned me carries none from this map.
                    me.pl[0].kills = 0;
                    me.pl[1].kills = 0;
                    me.pl[2].kills = 0;
                    me.pl[3].kills = 0;
                    me.pl[4].kills = 0;

                    me.pl[0].deads = 0;
                    me.pl[1].deads = 0;
                    me.pl[2].deads = 0;
                    me.pl[3].deads = 0;
                    me.pl[4].deads = 0;


                    gg = 1;

                    Log.i("start", me.score + " ми скор");
                    Log.i("start", en.score + " ен скор");

                                 // a BO3 series that is not decided yet goes back to the caller to continue
                                 if((m.format==3)&(en.score!=2)&(me.score!=2))
                                {

                                    // Scores are kept on this path, so the next onCreate picks
                                    // map2 or map3 from them. Result code 40 differs from
                                    // RESULT_OK (-1) and RESULT_CANCELED (0).
                                    Intent i = new Intent();
                                    i.putExtra("extra_me_in",me);
                                    i.putExtra("extra_en_in",en);
                                    i.putExtra("extra_m_in",m);
                                    i.putExtra("RES_OBJECT", result);
                                    setResult(40, i);

                                    finish();
                                }else{
                                    // Decided series or single map: scores are zeroed before
                                    // returning, so the next series starts at 0-0, and only me and
                                    // result go back.
                                    me.score = 0;
                                    en.score= 0;
                                    Intent i = new Intent();
                                    i.putExtra("extra_me_in",me);
                                    i.putExtra("RES_OBJECT", result);
                                    setResult(RESULT_OK, i);

                                    finish();

                                }
                }

            }
        });//##################
        //END BUTTON EXIT#
        //##################


    }
}
