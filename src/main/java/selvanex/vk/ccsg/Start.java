package selvanex.vk.ccsg;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.FirebaseApp;

/**
 * Implementing RewardedVideoAdListener means this activity receives the rewarded video ad
 * callbacks itself, so every listener method must be defined here.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {
    private TextView en_sc, me_sc;
    private TextView enemyName;
    private TextView enemyScore;
    private TextView map,format;
    /**
     * Each side has five player slots, indices 0 to 4. A suffix index names the same player across
     * the name, kills, deads, kd and icon groups, so all groups must change together.
     */
    private TextView mePL0,mePL1,mePL2,mePL3,mePL4;
    private TextView mePL0_kills,mePL1_kills,mePL2_kills,mePL3_kills,mePL4_kills;
    private TextView mePL0_deads,mePL1_deads,mePL2_deads,mePL3_deads,mePL4_deads;
    private TextView mePL0_kd,mePL1_kd,mePL2_kd,mePL3_kd,mePL4_kd;
    private TextView enPL0,enPL1,enPL2,enPL3,enPL4;
    private TextView enPL0_kills,enPL1_kills,enPL2_kills,enPL3_kills,enPL4_kills;
    private TextView enPL0_deads,enPL1_deads,enPL2_deads,enPL3_deads,enPL4_deads;
    private TextView enPL0_kd,enPL1_kd,enPL2_kd,enPL3_kd,enPL4_kd;

    private ImageView mePL0_icon,mePL1_icon,mePL2_icon,mePL3_icon,mePL4_icon;
    private ImageView enPL0_icon,enPL1_icon,enPL2_icon,enPL3_icon,enPL4_icon;

    /**
     * These strings follow the same 0 to 4 player index as the views.
     */
    private String mePL0killsS,mePL1killsS,mePL2killsS,mePL3killsS,mePL4killsS;
    private String mePL0deadsS,mePL1deadsS,mePL2deadsS,mePL3deadsS,mePL4deadsS;
    private String mePL0kdS,mePL1kdS,mePL2kdS,mePL3kdS,mePL4kdS;
    private String enPL0killsS,enPL1killsS,enPL2killsS,enPL3killsS,enPL4killsS;
    private String enPL0deadsS,enPL1deadsS,enPL2deadsS,enPL3deadsS,enPL4deadsS;
    private String enPL0kdS,enPL1kdS,enPL2kdS,enPL3kdS,enPL4kdS;
    private String up_skill_pl0,up_skill_pl1,up_skill_pl2,up_skill_pl3,up_skill_pl4;
    private String energy_pl0,energy_pl1,energy_pl2,energy_pl3,energy_pl4;
    private String morale_pl0,morale_pl1,morale_pl2,morale_pl3,morale_pl4;
    int oldRare_pl0,oldRare_pl1,oldRare_pl2,oldRare_pl3,oldRare_pl4;
    /**
     * Each double here has an int partner with the same suffix, in the next group but one.
     */
    private double random_energy_pl0,random_energy_pl1,random_energy_pl2,random_energy_pl3,random_energy_pl4;
    private int random_energy_pl0_i,random_energy_pl1_i,random_energy_pl2_i,random_energy_pl3_i,random_energy_pl4_i;
    private double random_morale_pl0,random_morale_pl1,random_morale_pl2,random_morale_pl3,random_morale_pl4;
    private int random_morale_pl0_i,random_morale_pl1_i,random_morale_pl2_i,random_morale_pl3_i,random_morale_pl4_i;
    private double RANDOM;
    private double damage;
    private int procent;
    private int random;
    private short lose,win,winn;
    private match m;
    private String roles;
    private TextView vsText;

    private TextView meName;
    private TextView meScore;
    /**
     * Both start as null, so code reading them before assignment must handle null.
     */
    private Profile me = null;
    private Enemy en = null;
    private resultsObject result;
    private FirebaseApp firebaseApp;
    private SimpleVolleyRequest simpleVolleyRequest;
    ServerThreads serverThreads;
    short startThread;
    short startm;
    short on = 1;
    short in = 0;
    int save = 0;
    private int exits = 0;
    private int rounds_me = 0;
    private int rounds_en = 0;
    private byte ggrounds = 16;
    private int prev_gg = 12;
    private String message = "";
    private int bFAST = 1;
    private byte pause = 0;
    private int timeOn = 50;
    private int timeIn = 50;
    private int timeWinLoseOn = 2500;
    private int timeWinLoseIn = 45;
    private TextView messageMatch,statusMatch;
    private Intent intent;
    private Button bFast,bExit,bReady,bPause,bTact;
    private String meScoreS;
    private String enemyScoreS;
    private byte pause_ad=0,exit=0,gg=0;
    private int allfans;
    private TextView viewers;
    /**
     * Put and get must use the same key string, so readers and senders should share these
     * constants rather than retyping the values.
     */
    public final static String EXTRA_RES_OBJECT = "RES_OBJECT";
    /**
     * keys for intentExtra
     */
    public final static String EXTRA_ME_IN = "extra_me_in";
    public final static String EXTRA_EN_IN = "extra_en_in";
    public final static String EXTRA_M_IN = "extra_m_in";
    /**
     * These keys are private, so only this class can use them.
     */
    private static final String EXTRA_ME = "extra_me";

    private static String EXTRA_EN = "Exttra_en";
    private static String EXTRA_M = "Extra_m";
    private static final String KEY_PAUSE="key_pause";
    //Ads
    private RewardedVideoAd mRewardedVideoAd;
}
