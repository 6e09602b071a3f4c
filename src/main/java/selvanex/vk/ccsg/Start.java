/*
 * Simulates one map of a five-versus-five team match between the player's Profile and an Enemy,
 * shows it live, and returns the updated Profile with a resultsObject. onCreate reads the Profile
 * and match, picks the map, sets the shot chance and wires the buttons. Ready starts
 * ServerThreads, whose background loop rolls at most one hit per tick, ends rounds, settles the
 * match at the round target and sets exit, while onProgressUpdate redraws the board. The loop, the
 * UI thread and the ad callbacks share plain fields such as pause, exit, winn, lose, the timings
 * and allfans, with no locks. Exit then applies the rewards for the match type and finishes.
 */
package selvanex.vk.ccsg;

import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.firebase.FirebaseApp;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import android.annotation.SuppressLint;
import com.google.android.gms.ads.reward.RewardItem;
import java.util.concurrent.TimeUnit;

/**
 * Hosts the match screen and also listens for rewarded-ad events. Those events can switch a
 * running match into FAST timing and pause or resume it through the shared pause field.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Series score labels for best-of-three matches. onCreate hides them when m.format is not 3,
     * and the Exit button rewrites them after each map once me.score or en.score has changed.
     */
    private TextView en_sc, me_sc;
    private TextView enemyName;
    private TextView enemyScore;
    //TextView//
    private TextView map,format;
    /**
     * Name labels for this side's five players, filled from pl[0..4].nickname in onCreate. The
     * kill, death and K/D labels below are set by the screen refresh from the same indexes.
     */
    private TextView mePL0,mePL1,mePL2,mePL3,mePL4;
    // Для Киллов игроков:
    private TextView mePL0_kills,mePL1_kills,mePL2_kills,mePL3_kills,mePL4_kills;
    // Для Деактов игроков:
    private TextView mePL0_deads,mePL1_deads,mePL2_deads,mePL3_deads,mePL4_deads;
    //Отображение соотношения киллов:
    private TextView mePL0_kd,mePL1_kd,mePL2_kd,mePL3_kd,mePL4_kd;
    /**
     * Enemy-side counterparts of the labels above, bound by index to en.pl[0..4] in the same
     * order.
     */
    private TextView enPL0,enPL1,enPL2,enPL3,enPL4;
    private TextView enPL0_kills,enPL1_kills,enPL2_kills,enPL3_kills,enPL4_kills;
    private TextView enPL0_deads,enPL1_deads,enPL2_deads,enPL3_deads,enPL4_deads;
    private TextView enPL0_kd,enPL1_kd,enPL2_kd,enPL3_kd,enPL4_kd;

    //Отображение иконок игроков:
    private ImageView mePL0_icon,mePL1_icon,mePL2_icon,mePL3_icon,mePL4_icon;
    /**
     * Dead markers for the enemy lineup. In onProgressUpdate each one is shown while its player's
     * DEAD flag is 1 and hidden otherwise, and the round-end code of the thread version hides all
     * of them.
     */
    private ImageView enPL0_icon,enPL1_icon,enPL2_icon,enPL3_icon,enPL4_icon;

    /**
     * Text copies of the kill and death counts, rebuilt from the player objects on every screen
     * refresh just before they are set on the labels.
     */
    private String mePL0killsS,mePL1killsS,mePL2killsS,mePL3killsS,mePL4killsS;
    private String mePL0deadsS,mePL1deadsS,mePL2deadsS,mePL3deadsS,mePL4deadsS;
    private String mePL0kdS,mePL1kdS,mePL2kdS,mePL3kdS,mePL4kdS;
    private String enPL0killsS,enPL1killsS,enPL2killsS,enPL3killsS,enPL4killsS;
    private String enPL0deadsS,enPL1deadsS,enPL2deadsS,enPL3deadsS,enPL4deadsS;
    private String enPL0kdS,enPL1kdS,enPL2kdS,enPL3kdS,enPL4kdS;
    /**
     * Per-player result labels such as "+0.5%", "MAX", "-7%" or "MIN". The match-end block builds
     * them and copies them into the PlusMinusSkill, PlusMinusEnergy and PlusMinusMorale arrays of
     * the resultsObject.
     */
    private String up_skill_pl0,up_skill_pl1,up_skill_pl2,up_skill_pl3,up_skill_pl4;
    private String energy_pl0,energy_pl1,energy_pl2,energy_pl3,energy_pl4;
    //STRING//
    private String morale_pl0,morale_pl1,morale_pl2,morale_pl3,morale_pl4;
    /**
     * Each player's rare value, read in onCreate right after reloadSkill.
     */
    //RARE//
    int oldRare_pl0,oldRare_pl1,oldRare_pl2,oldRare_pl3,oldRare_pl4;
    /**
     * Raw rolls and their truncated values for the end-of-match energy and morale changes.
     */
    //DOUBLE//
    private double random_energy_pl0,random_energy_pl1,random_energy_pl2,random_energy_pl3,random_energy_pl4;
    private int random_energy_pl0_i,random_energy_pl1_i,random_energy_pl2_i,random_energy_pl3_i,random_energy_pl4_i;
    private double random_morale_pl0,random_morale_pl1,random_morale_pl2,random_morale_pl3,random_morale_pl4;
    private int random_morale_pl0_i,random_morale_pl1_i,random_morale_pl2_i,random_morale_pl3_i,random_morale_pl4_i;
    /**
     * Scratch roll reused within a single tick for the fan step, the side roll, the shooter pick,
     * the target pick and the damage amount, so each use overwrites the one before.
     */
    private double RANDOM;
    private double damage;
    /**
     * Viewer swing applied on every tick, set in onCreate to a tenth of allfans. Training matches
     * skip that assignment, so it keeps its initial 0 there and the viewer count does not move.
     */
    private int procent = 0;
    /**
     * Integer form of RANDOM: the side roll in 0..99, the shooter in 1..5 or the target index in
     * 0..4, depending on the step of the tick.
     */
    private int random;
    /**
     * Match flags: win is 1 during the hold after a round, lose becomes 1 when the enemy reaches
     * the round target, and winn becomes 2 when this side does. The Tactic and Exit buttons branch
     * on lose and winn.
     */
    private short lose,win,winn;
    /**
     * Match data from the launching Intent: the type ("L", "TS", "TH" or "TM"), the format (1 or
     * 3), up to three map names and the enemy team in m.enem.
     */
    private match m;
    /**
     * Concatenated role strings of this side's players, built in onCreate. It is checked for the
     * letters p, s, e, n and l to set the shot chance, and for "e" when team relations shift at
     * match end.
     */
    private String roles;
    private TextView vsText;

    private TextView meName;
    //Отображение счета:
    private TextView meScore;
    /**
     * Both teams. The match code indexes players 0..4 directly, so each side needs five players.
     */
    //CLASS//
    //Объекты команд игрока и противника
    private Profile me = null;
    private Enemy en = null;
    /**
     * Filled during EXIT with plus_fans, plus_money, plus_xp, PlusMinusSkill and the BO3 score
     * pair, then returned as "RES_OBJECT".
     */
    //OBJECTS//
    private resultsObject result;
    private FirebaseApp firebaseApp;
    private SimpleVolleyRequest simpleVolleyRequest;
    /**
     * Background match task, created and started by the Ready button.
     */
    ServerThreads serverThreads;
    /**
     * Stop flag for both match loops. onCreate sets it to 0 and onDestroy to 1, which also ends
     * any pause spin in progress.
     */
    short startThread;
    /**
     * Set to 1 when Ready starts the match. It blocks a second start and keeps the Pause button
     * inactive until then.
     */
    short startm;
    short on = 1;
    short in = 0;
    /**
     * Swap slot for the kill-count sort.
     */
    //INT//
    int save = 0;
    private int exits = 0;
    private int rounds_me = 0;
    private int rounds_en = 0;
    private byte ggrounds = 16;
    /**
     * Base of the round target. A side wins the map at prev_gg + 4 rounds, so 16 at the start, and
     * every tie at prev_gg + 3 raises the base by 3. Example: 15:15 moves the target to 19, and a
     * later 18:18 moves it to 22.
     */
    private int prev_gg = 12;
    //STRING//
    private String message = "";
    /**
     * FAST state. 1 means FAST cannot be turned on right now, either before any ad has loaded or
     * because FAST is already active. 0 means an ad is loaded and a press offers it. 2 means an ad
     * failed to load, and a press turns FAST on without an ad.
     */
    private int bFAST = 1;
    /**
     * Read by the spin waits in both loops. The Pause button, the return from the tactic screen
     * and the ad callbacks write it.
     */
    private byte pause = 0; //1 - pause  0 - running
    /**
     * Default timings. FAST changes timeIn/timeOn from 50/50 to 3/2, timeWinLoseOn from 2500 to 3,
     * and timeWinLoseIn from 45 to 350.
     */
    //TIME//
    private int timeOn = 50;
    private int timeIn = 50;
    /**
     * Each tick the loop sleeps timeOn and then timeIn, 100 ms in normal mode. After a finished
     * round it first sleeps timeWinLoseOn plus timeWinLoseIn, which is 2545 ms normally and 353 ms
     * in FAST.
     */
    private int timeWinLoseOn = 2500;
    private int timeWinLoseIn = 45;
    //Сообщение матча:
    private TextView messageMatch,statusMatch;
    private Intent intent;
    private Button bFast,bExit,bReady,bPause,bTact;
    private String meScoreS;
    private String enemyScoreS;
    /**
     * Set to 1 only at the end of the EXIT settlement.
     */
    //BYTE//
    private byte pause_ad=0,exit=0,gg=0;
    /**
     * Viewer count of the match: a quarter of each team's fans, summed in onCreate. It drifts by
     * procent each tick and is the base of the fan rewards and losses applied by the Exit button.
     */
    private int allfans = 0;
    /**
     * Label that shows allfans on every refresh.
     */
    private TextView viewers;
    /**
     * Key of the resultsObject extra. The Exit button stores the result under this string in both
     * of its outcomes, and returnresultObject reads it back.
     */
    public final static String EXTRA_RES_OBJECT = "RES_OBJECT";
    /**
     * keys for intentExtra
     */
    public final static String EXTRA_ME_IN = "extra_me_in";
    /**
     * Keys of the returned Profile, Enemy and match. The Exit button writes the same literal
     * strings, and returnProfile, returnEnemy and returnMatch read them back.
     */
    public final static String EXTRA_EN_IN = "extra_en_in";
    public final static String EXTRA_M_IN = "extra_m_in";
    /**
     * Key under which newIntent stores the Profile and onCreate reads it again.
     */
    private static final String EXTRA_ME = "extra_me";

    /**
     * Key of the match object in the launching Intent, shared by newIntent and onCreate.
     */
    private static String EXTRA_EN = "Exttra_en";
    private static String EXTRA_M = "Extra_m";
    /**
     * Pause key. onSaveInstanceState and onCreate use the literal "key_pause" rather than this
     * constant.
     */
    private static final String KEY_PAUSE="key_pause";
    //Ads
    private RewardedVideoAd mRewardedVideoAd;

    /**
     * Builds the launching Intent with the Profile and the match as Serializable extras. The Enemy
     * travels inside the match as m.enem, which onCreate reads out.
     */
    public static Intent newIntent(Context packageContext, Profile profile, match mt){
        Intent i = new Intent(packageContext, Start.class);
        i.putExtra("extra_me", profile);
        i.putExtra(EXTRA_M, mt);

        return i;
    }

    /**
     * Reads the Profile this activity returns on finish. The Exit button is the only place that
     * puts it, in both the code 40 and the RESULT_OK case.
     */
    public static Profile returnProfile(Intent intent){
        return (Profile) intent.getSerializableExtra("extra_me_in");
    }
    /**
     * Reads the Enemy returned with result code 40, the undecided best-of-three case. The
     * RESULT_OK intent carries no Enemy, and getSerializableExtra then gives null.
     */
    public static Enemy returnEnemy(Intent intent){
        return (Enemy) intent.getSerializableExtra("extra_en_in");
    }
    /**
     * Reads the match returned with result code 40, which the caller needs for the next map of the
     * series.
     */
    public static match returnMatch(Intent intent){
        return (match) intent.getSerializableExtra("extra_m_in");
    }
    /**
     * Reads the resultsObject that the Exit button attaches in both of its result cases.
     */
    public static resultsObject returnresultObject(Intent intent){
        return (resultsObject) intent.getSerializableExtra("RES_OBJECT");
    }

    /**
     * Runs the match on a plain thread with the same tick, round and match-end rules as
     * ServerThreads, but posts the screen updates, round ends and the tactic-end toast through
     * runOnUiThread. After the loop breaks on exit it records the win or loss and the archives,
     * applies the interview media change and may trigger a bot post.
     */
    private void ThreadMatch(){


        // The anonymous thread reads and writes the activity's fields directly, so every counter
        // it changes is the same one the buttons and the Exit code read.
        Thread myThread = new Thread(){
            @Override
            public void run(){
                try {
                    // Waits one second before the first tick.
                    Thread.sleep(1_000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Log.i("start", "Launch thread");
                Log.i("start", startThread + " s ");
                // Each pass waits while paused, moves the round target on a tie, holds after a
                // finished round, sleeps timeOn, stops on destroy, moves the viewer count, breaks
                // on exit, rolls one shot, flags clutches, then posts the rest to the UI thread
                // and sleeps timeIn.
                while(true){
                    // Spins until another thread sets pause_ad back to 0, or onDestroy sets
                    // startThread. No ticks are simulated and no fans change while it waits.
                    if(pause_ad==1) {
                        while(pause_ad!=0 && startThread==0) {}
                    }

                    // Same spin for the player's own pause; the Pause button sets it back to 0.
                    if(pause==1) {
                        while(pause!=0 && startThread==0) {}
                    }

                    // Overtime: when both sides sit at prev_gg + 3, the target moves up by 3.
                    // Example: 15:15 with prev_gg 12 makes prev_gg 15 and the target 19, so a side
                    // then needs four more rounds.
                    if(me.rounds==prev_gg+3&en.rounds==prev_gg+3){
                        prev_gg+=3;
                    }

                    // After a finished round, holds for timeWinLoseOn and then timeWinLoseIn
                    // before the next tick, 2545 ms normally and 353 ms in FAST, so the round
                    // message stays on screen. win is cleared afterwards.
                    if(win==1){
                        try {
                            Thread.sleep(timeWinLoseOn);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        try {
                            Thread.sleep(timeWinLoseIn);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }

                        win=0;
                    }

                    try {
                        Thread.sleep(timeOn);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                    // Checked after the sleep, so an activity destroyed during it ends the thread
                    // before more state changes and before the post-loop bookkeeping.
                    if(startThread==1){
                        Log.i("start", "Dead thread");
                        return;
                    }

                    // RANDOM lies in [1, 3). Values below 2, half the time, add procent viewers;
                    // the rest remove procent only while allfans is above procent, so the count
                    // never goes negative. Example: allfans 150 and procent 15 move to 165 or 135.
                    RANDOM = (Math.random() * 2) + 1;
                    if(RANDOM<2){
                        allfans+=procent;
                    }else if(RANDOM<3){
                        if(allfans>procent){
                            allfans-=procent;
                        }
                    }



                    // The break comes after the viewer step, so the pass that notices exit still
                    // moves the viewer count once before the loop ends.
                    if(exit==1){
                        break;
                    }

                    // Side roll: random is 0..99, so this side shoots when it is below
                    // global_chanche, which is 50 out of 100 at 50 and 40 out of 100 with an
                    // unbalanced lineup.
                    RANDOM = Math.random() * 100;
                    random = (int) RANDOM;
                    if(random<me.global_chanche) {
                        // Shooter pick: (5 - 1) + 1 is 5, so RANDOM lies in [1, 6) and random is
                        // 1..5, meaning pl[0]..pl[4]. A dead shooter lets the tick pass without a
                        // shot, so a side with fewer living players fires less often.
                        RANDOM = (Math.random() * ((5 - 1) + 1)) + 1;
                        random = (int) RANDOM;
                        if (random == 1 & me.pl[0].DEAD == 0) {
                            // Target index 0..4 on the enemy side. A target that is already dead
                            // also wastes the tick.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                // Damage lies in [5, damage + 5). Example: with damage 20 each hit
                                // takes 5 to 25 hp, so a target at 100 hp falls after 4 to 20
                                // hits.
                                RANDOM = Math.random() * me.pl[0].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                // A killing hit credits the shooter, flags the victim, counts the
                                // death and lowers en.status, the enemy's living count, which ends
                                // the round when it reaches 0.
                                if (en.pl[random].hp <= 0) {
                                    me.pl[0].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[0].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        } else if (random == 2 & me.pl[1].DEAD == 0) {
                            // Shooter pl[1], picked by random 2; same target roll and damage rule,
                            // with the kill credited to pl[1].
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * me.pl[1].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                if (en.pl[random].hp <= 0) {
                                    me.pl[1].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[1].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        } else if (random == 3 & me.pl[2].DEAD == 0) {
                            // Shooter pl[2], picked by random 3, with the same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * me.pl[2].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                if (en.pl[random].hp <= 0) {
                                    me.pl[2].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[2].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        } else if (random == 4 & me.pl[3].DEAD == 0) {
                            // Shooter pl[3], picked by random 4, with the same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * me.pl[3].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                if (en.pl[random].hp <= 0) {
                                    me.pl[3].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[3].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        } else if (random == 5 & me.pl[4].DEAD == 0) {
                            // Shooter pl[4], picked by random 5, with the same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * me.pl[4].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                if (en.pl[random].hp <= 0) {
                                    me.pl[4].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[4].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        }
                    }else {
                        // The enemy fires: same five-way shooter pick, with the target chosen
                        // among this side's players and a kill lowering me.status.
                        RANDOM = (Math.random() * ((5 - 1) + 1)) + 1;
                        random = (int) RANDOM;
                        // Enemy shooter en.pl[0]; its damage field sets the range [5, damage + 5)
                        // of each hit.
                        if (random == 1 & en.pl[0].DEAD == 0) {
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (me.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * en.pl[0].damage + 5;
                                me.pl[random].hp -= RANDOM;
                                if (me.pl[random].hp <= 0) {
                                    en.pl[0].kills++;
                                    me.pl[random].DEAD = 1;
                                    me.pl[random].deads++;
                                    me.status--;
                                    message = en.pl[0].nickname + " убивает " + me.pl[random].nickname;
                                }
                            }
                        } else if (random == 2 & en.pl[1].DEAD == 0) {
                            // Enemy shooter en.pl[1], same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (me.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * en.pl[1].damage + 5;
                                me.pl[random].hp -= RANDOM;
                                if (me.pl[random].hp <= 0) {
                                    en.pl[1].kills++;
                                    me.pl[random].DEAD = 1;
                                    me.pl[random].deads++;
                                    me.status--;
                                    message = en.pl[1].nickname + " убивает " + me.pl[random].nickname;
                                }
                            }
                        } else if (random == 3 & en.pl[2].DEAD == 0) {
                            // Enemy shooter en.pl[2], same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (me.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * en.pl[2].damage + 5;
                                me.pl[random].hp -= RANDOM;
                                if (me.pl[random].hp <= 0) {
                                    en.pl[2].kills++;
                                    me.pl[random].DEAD = 1;
                                    me.pl[random].deads++;
                                    me.status--;
                                    message = en.pl[2].nickname + " убивает " + me.pl[random].nickname;
                                }
                            }
                        } else if (random == 4 & en.pl[3].DEAD == 0) {
                            // Enemy shooter en.pl[3], same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (me.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * en.pl[3].damage + 5;
                                me.pl[random].hp -= RANDOM;
                                if (me.pl[random].hp <= 0) {
                                    en.pl[3].kills++;
                                    me.pl[random].DEAD = 1;
                                    me.pl[random].deads++;
                                    me.status--;
                                    message = en.pl[3].nickname + " убивает " + me.pl[random].nickname;
                                }
                            }
                        } else if (random == 5 & en.pl[4].DEAD == 0) {
                            // Enemy shooter en.pl[4], same rules.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (me.pl[random].DEAD == 0) {
                                RANDOM = Math.random() * en.pl[4].damage + 5;
                                me.pl[random].hp -= RANDOM;
                                if (me.pl[random].hp <= 0) {
                                    en.pl[4].kills++;
                                    me.pl[random].DEAD = 1;
                                    me.pl[random].deads++;
                                    me.status--;
                                    message = en.pl[4].nickname + " убивает " + me.pl[random].nickname;
                                }
                            }
                        }
                    }


                    // Clutch marks: while me.status is 1, the first living index, the last
                    // survivor, gets active_1x5 if all five enemies still live. The else-if chain
                    // stops at the first living index, so at most one player is marked by each
                    // check.
                    if(me.pl[0].DEAD==0&me.status==1){
                        if(en.status==5){
                            me.pl[0].active_1x5=true;
                        }
                    }else if(me.pl[1].DEAD==0&me.status==1){
                        if(en.status==5){
                            me.pl[1].active_1x5=true;
                        }
                    }else if(me.pl[2].DEAD==0&me.status==1){
                        if(en.status==5){
                            me.pl[2].active_1x5=true;
                        }
                    }else if(me.pl[3].DEAD==0&me.status==1){
                        if(en.status==5){
                            me.pl[3].active_1x5=true;
                        }
                    }else if(me.pl[4].DEAD==0&me.status==1){
                        if(en.status==5){
                            me.pl[4].active_1x5=true;
                        }
                    }

                    // Same survivor pick for a one-versus-one, when en.status is also 1.
                    if(me.pl[0].DEAD==0&me.status==1){
                        if(en.status==1){
                            me.pl[0].active_1x1=true;
                        }
                    }else if(me.pl[1].DEAD==0&me.status==1){
                        if(en.status==1){
                            me.pl[1].active_1x1=true;
                        }
                    }else if(me.pl[2].DEAD==0&me.status==1){
                        if(en.status==1){
                            me.pl[2].active_1x1=true;
                        }
                    }else if(me.pl[3].DEAD==0&me.status==1){
                        if(en.status==1){
                            me.pl[3].active_1x1=true;
                        }
                    }else if(me.pl[4].DEAD==0&me.status==1){
                        if(en.status==1) {
                            me.pl[4].active_1x1 = true;
                        }
                    }

                    // Same pick for a one-versus-three. Marks stay set until a round end turns
                    // them into _w or _l counts, so a survivor marked 1x5 who then kills two
                    // enemies also gets 1x3 in the same round.
                    if(me.pl[0].DEAD==0&me.status==1){
                        if(en.status==3){
                            me.pl[0].active_1x3=true;
                        }
                    }else if(me.pl[1].DEAD==0&me.status==1){
                        if(en.status==3){
                            me.pl[1].active_1x3=true;
                        }
                    }else if(me.pl[2].DEAD==0&me.status==1){
                        if(en.status==3){
                            me.pl[2].active_1x3=true;
                        }
                    }else if(me.pl[3].DEAD==0&me.status==1){
                        if(en.status==3){
                            me.pl[3].active_1x3=true;
                        }
                    }else if(me.pl[4].DEAD==0&me.status==1){
                        if(en.status==3){
                            me.pl[4].active_1x3=true;
                        }
                    }

                    // Everything below touches views, so it runs on the UI thread. The thread
                    // sleeps timeIn right after posting and does not wait for the runnable to
                    // finish.
                    try{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // With the timings this class assigns, timeWinLoseIn is 45 or 350,
                                // so this branch shows a dead marker for every player whose DEAD
                                // flag is 1.
                                if(timeWinLoseIn!=365) {
                                    if (me.pl[0].DEAD == 1) {
                                        mePL0_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (me.pl[1].DEAD == 1) {
                                        mePL1_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (me.pl[2].DEAD == 1) {
                                        mePL2_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (me.pl[3].DEAD == 1) {
                                        mePL3_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (me.pl[4].DEAD == 1) {
                                        mePL4_icon.setVisibility(View.VISIBLE);
                                    }

                                    if (en.pl[0].DEAD == 1) {
                                        enPL0_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (en.pl[1].DEAD == 1) {
                                        enPL1_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (en.pl[2].DEAD == 1) {
                                        enPL2_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (en.pl[3].DEAD == 1) {
                                        enPL3_icon.setVisibility(View.VISIBLE);
                                    }
                                    if (en.pl[4].DEAD == 1) {
                                        enPL4_icon.setVisibility(View.VISIBLE);
                                    }
                                }

                                // In FAST mode timeWinLoseOn is 3, so all ten markers are shown on
                                // every update.
                                if(timeWinLoseOn==3) {
                                    mePL0_icon.setVisibility(View.VISIBLE);
                                    mePL1_icon.setVisibility(View.VISIBLE);
                                    mePL2_icon.setVisibility(View.VISIBLE);
                                    mePL3_icon.setVisibility(View.VISIBLE);
                                    mePL4_icon.setVisibility(View.VISIBLE);

                                    enPL0_icon.setVisibility(View.VISIBLE);
                                    enPL1_icon.setVisibility(View.VISIBLE);
                                    enPL2_icon.setVisibility(View.VISIBLE);
                                    enPL3_icon.setVisibility(View.VISIBLE);
                                    enPL4_icon.setVisibility(View.VISIBLE);
                                }

                                // K/D is computed once a player has both a kill and a death, with
                                // two decimals in the default locale, so 5 kills over 2 deaths
                                // reads 2.50 or 2,50. Before that the label keeps its earlier
                                // text.
                                if (me.pl[0].kills != 0 & me.pl[0].deads != 0) {
                                    me.pl[0].kd = (double) me.pl[0].kills / me.pl[0].deads;
                                    mePL0kdS = String.format("%.2f", me.pl[0].kd);
                                    mePL0_kd.setText(mePL0kdS);
                                }
                                if (me.pl[1].kills != 0 & me.pl[1].deads != 0) {
                                    me.pl[1].kd = (double) me.pl[1].kills / me.pl[1].deads;
                                    mePL1kdS = String.format("%.2f", me.pl[1].kd);
                                    mePL1_kd.setText(mePL1kdS);
                                }
                                if (me.pl[2].kills != 0 & me.pl[2].deads != 0) {
                                    me.pl[2].kd = (double) me.pl[2].kills / me.pl[2].deads;
                                    mePL2kdS = String.format("%.2f", me.pl[2].kd);
                                    mePL2_kd.setText(mePL2kdS);
                                }
                                if (me.pl[3].kills != 0 & me.pl[3].deads != 0) {
                                    me.pl[3].kd = (double) me.pl[3].kills / me.pl[3].deads;
                                    mePL3kdS = String.format("%.2f", me.pl[3].kd);
                                    mePL3_kd.setText(mePL3kdS);
                                }
                                if (me.pl[4].kills != 0 & me.pl[4].deads != 0) {
                                    me.pl[4].kd = (double) me.pl[4].kills / me.pl[4].deads;
                                    mePL4kdS = String.format("%.2f", me.pl[4].kd);
                                    mePL4_kd.setText(mePL4kdS);
                                }
                                if (en.pl[0].kills != 0 & en.pl[0].deads != 0) {
                                    en.pl[0].kd = (double) en.pl[0].kills / en.pl[0].deads;
                                    enPL0kdS = String.format("%.2f", en.pl[0].kd);
                                    enPL0_kd.setText(enPL0kdS);
                                }
                                if (en.pl[1].kills != 0 & en.pl[1].deads != 0) {
                                    en.pl[1].kd = (double) en.pl[1].kills / en.pl[1].deads;
                                    enPL1kdS = String.format("%.2f", en.pl[1].kd);
                                    enPL1_kd.setText(enPL1kdS);
                                }
                                if (en.pl[2].kills != 0 & en.pl[2].deads != 0) {
                                    en.pl[2].kd = (double) en.pl[2].kills / en.pl[2].deads;
                                    enPL2kdS = String.format("%.2f", en.pl[2].kd);
                                    enPL2_kd.setText(enPL2kdS);
                                }
                                if (en.pl[3].kills != 0 & en.pl[3].deads != 0) {
                                    en.pl[3].kd = (double) en.pl[3].kills / en.pl[3].deads;
                                    enPL3kdS = String.format("%.2f", en.pl[3].kd);
                                    enPL3_kd.setText(enPL3kdS);
                                }
                                if (en.pl[4].kills != 0 & en.pl[4].deads != 0) {
                                    en.pl[4].kd = (double) en.pl[4].kills / en.pl[4].deads;
                                    enPL4kdS = String.format("%.2f", en.pl[4].kd);
                                    enPL4_kd.setText(enPL4kdS);
                                }


                                // This side has no one alive, so the enemy takes the round. Clutch
                                // marks become loss counts first, then the tactic counter steps,
                                // both teams reset and the enemy tally rises.
                                if(me.status==0){

                                    if(me.pl[0].active_1x5==true){
                                        me.pl[0].active_1x5=false;
                                        me.pl[0]._1x5_l++;
                                    }
                                    if(me.pl[1].active_1x5==true){
                                        me.pl[1].active_1x5=false;
                                        me.pl[1]._1x5_l++;
                                    }
                                    if(me.pl[2].active_1x5==true){
                                        me.pl[2].active_1x5=false;
                                        me.pl[2]._1x5_l++;
                                    }
                                    if(me.pl[3].active_1x5==true){
                                        me.pl[3].active_1x5=false;
                                        me.pl[3]._1x5_l++;
                                    }
                                    if(me.pl[4].active_1x5==true){
                                        me.pl[4].active_1x5=false;
                                        me.pl[4]._1x5_l++;
                                    }

                                    // One-versus-one marks turn into _1x1_l counts the same way
                                    // and are cleared.
                                    if(me.pl[0].active_1x1==true){
                                        me.pl[0].active_1x1=false;
                                        me.pl[0]._1x1_l++;
                                    }
                                    if(me.pl[1].active_1x1==true){
                                        me.pl[1].active_1x1=false;
                                        me.pl[1]._1x1_l++;
                                    }
                                    if(me.pl[2].active_1x1==true){
                                        me.pl[2].active_1x1=false;
                                        me.pl[2]._1x1_l++;
                                    }
                                    if(me.pl[3].active_1x1==true){
                                        me.pl[3].active_1x1=false;
                                        me.pl[3]._1x1_l++;
                                    }
                                    if(me.pl[4].active_1x1==true){
                                        me.pl[4].active_1x1=false;
                                        me.pl[4]._1x1_l++;
                                    }

                                    // One-versus-three marks turn into _1x3_l counts and are
                                    // cleared.
                                    if(me.pl[0].active_1x3==true){
                                        me.pl[0].active_1x3=false;
                                        me.pl[0]._1x3_l++;
                                    }
                                    if(me.pl[1].active_1x3==true){
                                        me.pl[1].active_1x3=false;
                                        me.pl[1]._1x3_l++;
                                    }
                                    if(me.pl[2].active_1x3==true){
                                        me.pl[2].active_1x3=false;
                                        me.pl[2]._1x3_l++;
                                    }
                                    if(me.pl[3].active_1x3==true){
                                        me.pl[3].active_1x3=false;
                                        me.pl[3]._1x3_l++;
                                    }
                                    if(me.pl[4].active_1x3==true){
                                        me.pl[4].active_1x3=false;
                                        me.pl[4]._1x3_l++;
                                    }

                                    // While a trainer tactic is active, every lost round takes one
                                    // from act_kd. At 0 or below it lowers global_chanche by 5,
                                    // sets global_act_kd and ends the tactic with a toast. Only
                                    // this lost-round path checks; the won-round path only
                                    // decrements.
                                    if(me.trainer.tact_act==1){
                                        me.trainer.act_kd=me.trainer.act_kd-1;

                                        if(me.trainer.act_kd<=0){
                                            me.global_chanche=me.global_chanche-5;
                                            me.trainer.global_act_kd=1;
                                            me.trainer.tact_act=0;
                                            // The toast is built here rather than in the loop
                                            // because this code runs on the UI thread.
                                            LayoutInflater inflater = getLayoutInflater();
                                            View view = inflater.inflate(R.layout.toast_defolt, (ViewGroup)findViewById(R.id.toast_def));
                                            Toast toast = new Toast(getApplicationContext());
                                            TextView view1 = view.findViewById(R.id.text_toastMy);
                                            view1.setText("Скилл деактивирован");
                                            toast.setView(view);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.show();

                                        }

                                    }

                                    // Full reset for the next round: everyone back to alive at 100
                                    // hp on both sides, living counts back to 5 and all dead
                                    // markers hidden.
                                    me.pl[0].DEAD=0;
                                    me.pl[1].DEAD=0;
                                    me.pl[2].DEAD=0;
                                    me.pl[3].DEAD=0;
                                    me.pl[4].DEAD=0;

                                    me.pl[0].hp=100;
                                    me.pl[1].hp=100;
                                    me.pl[2].hp=100;
                                    me.pl[3].hp=100;
                                    me.pl[4].hp=100;

                                    en.pl[0].DEAD=0;
                                    en.pl[1].DEAD=0;
                                    en.pl[2].DEAD=0;
                                    en.pl[3].DEAD=0;
                                    en.pl[4].DEAD=0;

                                    en.pl[0].hp=100;
                                    en.pl[1].hp=100;
                                    en.pl[2].hp=100;
                                    en.pl[3].hp=100;
                                    en.pl[4].hp=100;

                                    // The enemy tally rises before the target check below, so
                                    // reaching prev_gg + 4 here ends the map.
                                    en.rounds+=1;
                                    me.status=5;
                                    en.status=5;

                                    mePL0_icon.setVisibility(View.INVISIBLE);
                                    mePL1_icon.setVisibility(View.INVISIBLE);
                                    mePL2_icon.setVisibility(View.INVISIBLE);
                                    mePL3_icon.setVisibility(View.INVISIBLE);
                                    mePL4_icon.setVisibility(View.INVISIBLE);

                                    enPL0_icon.setVisibility(View.INVISIBLE);
                                    enPL1_icon.setVisibility(View.INVISIBLE);
                                    enPL2_icon.setVisibility(View.INVISIBLE);
                                    enPL3_icon.setVisibility(View.INVISIBLE);
                                    enPL4_icon.setVisibility(View.INVISIBLE);

                                    // Match lost. Sets lose, counts the loss on the current map,
                                    // then settles the players and fills a new resultsObject that
                                    // the Exit button completes.
                                    if(en.rounds==prev_gg+4){

                                        lose=1;

                                        // Only these five map names are counted; any other
                                        // current_map leaves all five counters unchanged.
                                        if(me.current_map.equals("TRAIN")){
                                            me.l_train++;
                                        }
                                        if(me.current_map.equals("INFERNO")){
                                            me.l_inferno++;
                                        }
                                        if(me.current_map.equals("DUST2")){
                                            me.l_dust++;
                                        }
                                        if(me.current_map.equals("CACHE")){
                                            me.l_cache++;
                                        }
                                        if(me.current_map.equals("MIRAGE")){
                                            me.l_mirage++;
                                        }


                                        // Randomly shift the relations between players of the team

                                        double RANDOM_community;
                                        // Each player gets one relation shift with a chance of 33
                                        // in 100. Up to 1000 tries pick a random slot 0..8 of
                                        // playerCommunities, and the first try that qualifies
                                        // moves that relation and stops.
                                        for (int i = 0; i < me.pl.length; i++) {
                                            if (me.pl[i] != null) {
                                                RANDOM_community = Math.random() * 100;
                                                if(RANDOM_community < 33){
                                                    for (int attempt = 0; attempt < 1000; attempt++) {
                                                        int RANDOM_inComm = (int) (Math.random() * 9);
                                                        // With an "e" role in the lineup, a slot qualifies
                                                        // only if it is non-null and its nickname matches
                                                        // one of the five current teammates. | binds tighter
                                                        // than &&, so the null check guards all five equals
                                                        // calls. Steps are -5 or +5, clamped to 0..100.
                                                        if(roles.contains("e")){
                                                            if (me.pl[i].playerCommunities[RANDOM_inComm] != null
                                                                    && me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[0].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[1].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[2].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[3].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[4].nickname)) {
                                                                Log.i("start","Выполнено для " +me.pl[i].nickname+" против " +me.pl[i].playerCommunities[RANDOM_inComm].nickname);
                                                                RANDOM_community = Math.random() * 100;
                                                                if(RANDOM_community < 50){

                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community -= 5;
                                                                    if(me.pl[i].playerCommunities[RANDOM_inComm].community < 0){
                                                                        me.pl[i].playerCommunities[RANDOM_inComm].community = 0;
                                                                    }
                                                                }else {
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community += 5;
                                                                    if(me.pl[i].playerCommunities[RANDOM_inComm].community > 100){
                                                                        me.pl[i].playerCommunities[RANDOM_inComm].community = 100;
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        }else if(me.pl[i].playerCommunities[RANDOM_inComm] != null){
                                                            Log.i("start","Выполнено для без капитана " +me.pl[i].nickname+" против " +me.pl[i].playerCommunities[RANDOM_inComm].nickname);
                                                            RANDOM_community = Math.random() * 100;
                                                            if(RANDOM_community < 50){

                                                                me.pl[i].playerCommunities[RANDOM_inComm].community -= 6;
                                                                if(me.pl[i].playerCommunities[RANDOM_inComm].community < 0){
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community = 0;
                                                                }
                                                            }else {
                                                                me.pl[i].playerCommunities[RANDOM_inComm].community += 5;
                                                                if(me.pl[i].playerCommunities[RANDOM_inComm].community > 100){
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community = 100;
                                                                }
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                        // Match-end resets. global_act_kd and the tactic are
                                        // cleared and the side roll returns to even odds. The
                                        // cooldowns kd_C and kd_M fall by one per match and stop
                                        // at 0.
                                        me.trainer.global_act_kd=0;
                                        me.trainer.tact_act=0;
                                        me.global_chanche=50;
                                        if(me.trainer.kd_C!=0){me.trainer.kd_C=me.trainer.kd_C-1;}
                                        if(me.trainer.kd_M!=0){me.trainer.kd_M=me.trainer.kd_M-1;}

                                        // A non-zero activate_crosshair holds a skill value: at
                                        // match end it is written back to skill and cleared, so it
                                        // replaces whatever skill the player had during the match.
                                        if(me.pl[0].activate_crosshair!=0){
                                            me.pl[0].skill=me.pl[0].activate_crosshair;
                                            me.pl[0].activate_crosshair=0;
                                        }if(me.pl[1].activate_crosshair!=0){
                                            me.pl[1].skill=me.pl[1].activate_crosshair;
                                            me.pl[1].activate_crosshair=0;
                                        }if(me.pl[2].activate_crosshair!=0){
                                            me.pl[2].skill=me.pl[2].activate_crosshair;
                                            me.pl[2].activate_crosshair=0;
                                        }if(me.pl[3].activate_crosshair!=0){
                                            me.pl[3].skill=me.pl[3].activate_crosshair;
                                            me.pl[3].activate_crosshair=0;
                                        }if(me.pl[4].activate_crosshair!=0){
                                            me.pl[4].skill=me.pl[4].activate_crosshair;
                                            me.pl[4].activate_crosshair=0;
                                        }

                                        // Energy roll per player lies in [6, 8) and truncates to 6
                                        // or 7 points.
                                        random_energy_pl0=(Math.random() * 2)+6;
                                        random_energy_pl0_i = (int)random_energy_pl0;
                                        random_energy_pl1=(Math.random() * 2)+6;
                                        random_energy_pl1_i = (int)random_energy_pl1;
                                        random_energy_pl2=(Math.random() * 2)+6;
                                        random_energy_pl2_i = (int)random_energy_pl2;
                                        random_energy_pl3=(Math.random() * 2)+6;
                                        random_energy_pl3_i = (int)random_energy_pl3;
                                        random_energy_pl4=(Math.random() * 2)+6;
                                        random_energy_pl4_i = (int)random_energy_pl4;

                                        // Morale roll after a defeat: [9, 13) truncates to 9..12.
                                        random_morale_pl0=(Math.random() * 4)+9;
                                        random_morale_pl0_i = (int)random_morale_pl0;
                                        random_morale_pl1=(Math.random() * 4)+9;
                                        random_morale_pl1_i = (int)random_morale_pl1;
                                        random_morale_pl2=(Math.random() * 4)+9;
                                        random_morale_pl2_i = (int)random_morale_pl2;
                                        random_morale_pl3=(Math.random() * 4)+9;
                                        random_morale_pl3_i = (int)random_morale_pl3;
                                        random_morale_pl4=(Math.random() * 4)+9;
                                        random_morale_pl4_i = (int)random_morale_pl4;


                                        // Energy never goes below 0. A player at 4 facing a drop
                                        // of 6 ends at 0 with the label MIN; otherwise the label
                                        // shows the drop, such as -6%.
                                        if(me.pl[0].energy-random_energy_pl0_i<0){
                                            me.pl[0].energy= 0;
                                            energy_pl0="MIN";
                                        }else {
                                            me.pl[0].energy = me.pl[0].energy- random_energy_pl0_i;
                                            energy_pl0 = String.valueOf("-"+random_energy_pl0_i+"%");

                                        }

                                        if(me.pl[1].energy-random_energy_pl1_i<0){
                                            me.pl[1].energy= 0;
                                            energy_pl1="MIN";
                                        }else {
                                            me.pl[1].energy = me.pl[1].energy- random_energy_pl1_i;
                                            energy_pl1 = String.valueOf("-"+random_energy_pl1_i+"%");

                                        }

                                        if(me.pl[2].energy-random_energy_pl2_i<0){
                                            me.pl[2].energy= 0;
                                            energy_pl2="MIN";
                                        }else {
                                            me.pl[2].energy = me.pl[2].energy- random_energy_pl2_i;
                                            energy_pl2 = String.valueOf("-"+random_energy_pl2_i+"%");

                                        }

                                        if(me.pl[3].energy-random_energy_pl3_i<0){
                                            me.pl[3].energy= 0;
                                            energy_pl3="MIN";
                                        }else {
                                            me.pl[3].energy = me.pl[3].energy- random_energy_pl3_i;
                                            energy_pl3 = String.valueOf("-"+random_energy_pl3_i+"%");

                                        }

                                        if(me.pl[4].energy-random_energy_pl4_i<0){
                                            me.pl[4].energy= 0;
                                            energy_pl4="MIN";
                                        }else {
                                            me.pl[4].energy = me.pl[4].energy- random_energy_pl4_i;
                                            energy_pl4 = String.valueOf("-"+random_energy_pl4_i+"%");

                                        }

                                        // Same floor at 0 for morale. Example: morale 30 and a
                                        // roll of 11 give 19 and the label -11%.
                                        if(me.pl[0].morale-random_morale_pl0_i<0){
                                            me.pl[0].morale= 0;
                                            morale_pl0="MIN";
                                        }else {
                                            me.pl[0].morale = me.pl[0].morale- random_morale_pl0_i;
                                            morale_pl0 = String.valueOf("-"+random_morale_pl0_i+"%");

                                        }

                                        if(me.pl[1].morale-random_morale_pl1_i<0){
                                            me.pl[1].morale= 0;
                                            morale_pl1="MIN";
                                        }else {
                                            me.pl[1].morale = me.pl[1].morale- random_morale_pl1_i;
                                            morale_pl1 = String.valueOf("-"+random_morale_pl1_i+"%");

                                        }

                                        if(me.pl[2].morale-random_morale_pl2_i<0){
                                            me.pl[2].morale= 0;
                                            morale_pl2="MIN";
                                        }else {
                                            me.pl[2].morale = me.pl[2].morale- random_morale_pl2_i;
                                            morale_pl2 = String.valueOf("-"+random_morale_pl2_i+"%");

                                        }

                                        if(me.pl[3].morale-random_morale_pl3_i<0){
                                            me.pl[3].morale= 0;
                                            morale_pl3="MIN";
                                        }else {
                                            me.pl[3].morale = me.pl[3].morale- random_morale_pl3_i;
                                            morale_pl3 = String.valueOf("-"+random_morale_pl3_i+"%");

                                        }

                                        if(me.pl[4].morale-random_morale_pl4_i<0){
                                            me.pl[4].morale= 0;
                                            morale_pl4="MIN";
                                        }else {
                                            me.pl[4].morale = me.pl[4].morale- random_morale_pl4_i;
                                            morale_pl4 = String.valueOf("-"+random_morale_pl4_i+"%");

                                        }


                                        // After a loss, training matches add 0.09 skill per player
                                        // and other types 0.05. A player at 100 or more gains
                                        // nothing and is labelled MAX.
                                        if(m.type.equals("TM")) {
                                            if(me.pl[0].skill<100) {
                                                me.pl[0].skill = me.pl[0].skill + 0.09;
                                                up_skill_pl0 = String.valueOf("+0.9%");
                                            }else {
                                                up_skill_pl0 = String.valueOf("MAX");
                                            }

                                            if(me.pl[1].skill<100) {
                                                me.pl[1].skill = me.pl[1].skill + 0.09;
                                                up_skill_pl1 = String.valueOf("+0.9%");
                                            }else {
                                                up_skill_pl1 = String.valueOf("MAX");
                                            }

                                            if(me.pl[2].skill<100) {
                                                me.pl[2].skill = me.pl[2].skill + 0.09;
                                                up_skill_pl2 = String.valueOf("+0.9%");
                                            }else {
                                                up_skill_pl2 = String.valueOf("MAX");
                                            }

                                            if(me.pl[3].skill<100) {
                                                me.pl[3].skill = me.pl[3].skill + 0.09;
                                                up_skill_pl3 = String.valueOf("+0.9%");
                                            }else {
                                                up_skill_pl3 = String.valueOf("MAX");
                                            }

                                            if(me.pl[4].skill<100) {
                                                me.pl[4].skill = me.pl[4].skill + 0.09;
                                                up_skill_pl4 = String.valueOf("+0.9%");
                                            }else {
                                                up_skill_pl4 = String.valueOf("MAX");
                                            }
                                        }else {

                                            if(me.pl[0].skill<100) {
                                                me.pl[0].skill = me.pl[0].skill + 0.05;
                                                up_skill_pl0 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl0 = String.valueOf("MAX");
                                            }

                                            if(me.pl[1].skill<100) {
                                                me.pl[1].skill = me.pl[1].skill + 0.05;
                                                up_skill_pl1 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl1 = String.valueOf("MAX");
                                            }

                                            if(me.pl[2].skill<100) {
                                                me.pl[2].skill = me.pl[2].skill + 0.05;
                                                up_skill_pl2 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl2 = String.valueOf("MAX");
                                            }

                                            if(me.pl[3].skill<100) {
                                                me.pl[3].skill = me.pl[3].skill + 0.05;
                                                up_skill_pl3 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl3 = String.valueOf("MAX");
                                            }

                                            if(me.pl[4].skill<100) {
                                                me.pl[4].skill = me.pl[4].skill + 0.05;
                                                up_skill_pl4 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl4 = String.valueOf("MAX");
                                            }
                                        }

                                        // A fresh resultsObject is created here, so any earlier
                                        // one is dropped. The Exit button later adds fans, money
                                        // and xp to this same object.
                                        result = new resultsObject();
                                        result.winorlose="LOSE";

                                        // reloadSkill runs after the skill and crosshair changes
                                        // above, so it sees the new skill values.
                                        me.pl[0].reloadSkill();
                                        me.pl[1].reloadSkill();
                                        me.pl[2].reloadSkill();
                                        me.pl[3].reloadSkill();
                                        me.pl[4].reloadSkill();

                                        result.oldRare[0] = oldRare_pl0;
                                        result.oldRare[1] = oldRare_pl1;
                                        result.oldRare[2] = oldRare_pl2;
                                        result.oldRare[3] = oldRare_pl3;
                                        result.oldRare[4] = oldRare_pl4;

                                        result.PlusMinusEnergy[0] = energy_pl0;
                                        result.PlusMinusEnergy[1] = energy_pl1;
                                        result.PlusMinusEnergy[2] = energy_pl2;
                                        result.PlusMinusEnergy[3] = energy_pl3;
                                        result.PlusMinusEnergy[4] = energy_pl4;

                                        result.PlusMinusMorale[0] = morale_pl0;
                                        result.PlusMinusMorale[1] = morale_pl1;
                                        result.PlusMinusMorale[2] = morale_pl2;
                                        result.PlusMinusMorale[3] = morale_pl3;
                                        result.PlusMinusMorale[4] = morale_pl4;

                                        result.PlusMinusSkill[0] = up_skill_pl0;
                                        result.PlusMinusSkill[1] = up_skill_pl1;
                                        result.PlusMinusSkill[2] = up_skill_pl2;
                                        result.PlusMinusSkill[3] = up_skill_pl3;
                                        result.PlusMinusSkill[4] = up_skill_pl4;

                                        // The round score is copied into the result now, before
                                        // the Exit button clears me.rounds and en.rounds.
                                        result.me = me.tag;
                                        result.en = en.tag;
                                        result.me_r=me.rounds;
                                        result.en_r= en.rounds;


                                        // All ten kill counts, sorted below into descending order
                                        // so that mvp[0] is the highest and mvp[9] the lowest.
                                        final int[] mvp = {me.pl[0].kills, me.pl[1].kills, me.pl[2].kills, me.pl[3].kills, me.pl[4].kills,
                                                en.pl[0].kills, en.pl[1].kills, en.pl[2].kills, en.pl[3].kills, en.pl[4].kills};

                                        // Bubble sort: each inner pass walks from the end and
                                        // swaps any value larger than its left neighbour, and ten
                                        // passes cover ten values. Example: 3, 7, 1 ends as 7, 3,
                                        // 1.
                                        for (int i = 0; i < mvp.length; i++) {
                                            for (int j = mvp.length - 1; j != 0; j--) {
                                                if (mvp[j] > mvp[j - 1]) {
                                                    save = mvp[j - 1];
                                                    mvp[j - 1] = mvp[j];
                                                    mvp[j] = save;
                                                }
                                            }
                                        }

                                        Log.i("start","ЛУЧШИЙ "+mvp[0]);
                                        Log.i("start","ХУДШИЙ"+mvp[9]);

                                        // Every player of this side whose kills equal the top
                                        // count gets mvp_matches, so ties all count. result.mvp
                                        // ends on the last tied player in the order me 0..4 then
                                        // enemy 0..4. Example: my pl[1] and enemy pl[2] both at 12
                                        // leave result.mvp on the enemy player.
                                        if(mvp[0]==me.pl[0].kills){
                                            result.mvp=me.pl[0];
                                            me.pl[0].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[1].kills){
                                            result.mvp=me.pl[1];
                                            me.pl[1].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[2].kills){
                                            result.mvp=me.pl[2];
                                            me.pl[2].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[3].kills){
                                            result.mvp=me.pl[3];
                                            me.pl[3].mvp_matches++;

                                        }
                                        if(mvp[0]==me.pl[4].kills){
                                            result.mvp=me.pl[4];
                                            me.pl[4].mvp_matches++;

                                        }
                                        // Enemy players can become result.mvp but have no counter
                                        // raised.
                                        if(mvp[0]==en.pl[0].kills){
                                            result.mvp=en.pl[0];

                                        }
                                        if(mvp[0]==en.pl[1].kills){
                                            result.mvp=en.pl[1];

                                        }
                                        if(mvp[0]==en.pl[2].kills){
                                            result.mvp=en.pl[2];

                                        }
                                        if(mvp[0]==en.pl[3].kills){
                                            result.mvp=en.pl[3];

                                        }
                                        if(mvp[0]==en.pl[4].kills){
                                            result.mvp=en.pl[4];

                                        }


                                        // Same tie rule for the lowest kill count, with
                                        // worst_matches raised on this side.
                                        if(mvp[9]==me.pl[0].kills){
                                            result.worst=me.pl[0];
                                            me.pl[0].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[1].kills){
                                            result.worst=me.pl[1];
                                            me.pl[1].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[2].kills){
                                            result.worst=me.pl[2];
                                            me.pl[2].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[3].kills){
                                            result.worst=me.pl[3];
                                            me.pl[3].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[4].kills){
                                            result.worst=me.pl[4];
                                            me.pl[4].worst_matches++;
                                        }
                                        if(mvp[9]==en.pl[0].kills){
                                            result.worst=en.pl[0];

                                        }
                                        if(mvp[9]==en.pl[1].kills){
                                            result.worst=en.pl[1];

                                        }
                                        if(mvp[9]==en.pl[2].kills){
                                            result.worst=en.pl[2];

                                        }
                                        if(mvp[9]==en.pl[3].kills){
                                            result.worst=en.pl[3];

                                        }
                                        if(mvp[9]==en.pl[4].kills){
                                            result.worst=en.pl[4];

                                        }


                                        // refreshLVL gets 10 after a loss; the win path passes 20.
                                        me.refreshLVL(10);


                                        // Match rating by integer K/D: kills / deads rounds down,
                                        // so 5 kills over 4 deaths gives 1 and raises mvp, while 3
                                        // over 4 gives 0 and raises worst. A player with no deaths
                                        // raises mvp.
                                        if (me.pl[0].deads != 0) {
                                            int res_kd = me.pl[0].kills / me.pl[0].deads;

                                            if (res_kd >= 1) {
                                                me.pl[0].mvp += 1;
                                            } else {
                                                me.pl[0].worst += 1;
                                            }
                                        } else {
                                            me.pl[0].mvp += 1;
                                        }

                                        if (me.pl[1].deads != 0) {
                                            int res_kd = me.pl[1].kills / me.pl[1].deads;

                                            if (res_kd >= 1) {
                                                me.pl[1].mvp += 1;
                                            } else {
                                                me.pl[1].worst += 1;
                                            }
                                        } else {
                                            me.pl[1].mvp += 1;
                                        }

                                        if (me.pl[2].deads != 0) {
                                            int res_kd = me.pl[2].kills / me.pl[2].deads;

                                            if (res_kd >= 1) {
                                                me.pl[2].mvp += 1;
                                            } else {
                                                me.pl[2].worst += 1;
                                            }
                                        } else {
                                            me.pl[2].mvp += 1;
                                        }

                                        if (me.pl[3].deads != 0) {
                                            int res_kd = me.pl[3].kills / me.pl[3].deads;

                                            if (res_kd >= 1) {
                                                me.pl[3].mvp += 1;
                                            } else {
                                                me.pl[3].worst += 1;
                                            }
                                        } else {
                                            me.pl[3].mvp += 1;
                                        }

                                        if (me.pl[4].deads != 0) {
                                            int res_kd = me.pl[4].kills / me.pl[4].deads;

                                            if (res_kd >= 1) {
                                                me.pl[4].mvp += 1;
                                            } else {
                                                me.pl[4].worst += 1;
                                            }
                                        } else {
                                            me.pl[4].mvp += 1;
                                        }

                                        // exit = 1 makes the loop break on its next pass and
                                        // enables the Exit button.
                                        exit = 1;

                                        // Training matches settle with no money and "+0" fans
                                        // here; for the other types the Exit button fills
                                        // plus_money and plus_fans.
                                        if(m.type.equals("TM")) {
                                            result.type="TM";
                                            result.plus_money=0;
                                            result.plus_fans="+0";
                                        }
                                        if(m.type.equals("L")){
                                            result.type="L";
                                        }
                                        if(m.type.equals("TS")){
                                            result.type="TS";

                                        }
                                        if(m.type.equals("TH")){
                                            result.type="TH";

                                        }

                                        Log.i("start","Поинты ми "+me.LP.points);
                                        Log.i("start","Поинты ен"+en.LP.points);

                                    }

                                    // Set for every round the enemy wins, not only the last one;
                                    // win = 1 triggers the hold on the next pass.
                                    message = en.tag + " выигрывают раунд";

                                    win=1;

                                }

                                // The enemy has no one alive, so this side takes the round; clutch
                                // marks turn into _w counts.
                                if(en.status==0){
                                    if(me.pl[0].active_1x5==true){
                                        me.pl[0].active_1x5=false;
                                        me.pl[0]._1x5_w++;
                                    }
                                    if(me.pl[1].active_1x5==true){
                                        me.pl[1].active_1x5=false;
                                        me.pl[1]._1x5_w++;
                                    }
                                    if(me.pl[2].active_1x5==true){
                                        me.pl[2].active_1x5=false;
                                        me.pl[2]._1x5_w++;
                                    }
                                    if(me.pl[3].active_1x5==true){
                                        me.pl[3].active_1x5=false;
                                        me.pl[3]._1x5_w++;
                                    }
                                    if(me.pl[4].active_1x5==true){
                                        me.pl[4].active_1x5=false;
                                        me.pl[4]._1x5_w++;
                                    }


                                    // One-versus-one marks become _1x1_w counts.
                                    if(me.pl[0].active_1x1==true){
                                        me.pl[0].active_1x1=false;
                                        me.pl[0]._1x1_w++;

                                    }
                                    if(me.pl[1].active_1x1==true){
                                        me.pl[1].active_1x1=false;
                                        me.pl[1]._1x1_w++;
                                    }
                                    if(me.pl[2].active_1x1==true){
                                        me.pl[2].active_1x1=false;
                                        me.pl[2]._1x1_w++;
                                    }
                                    if(me.pl[3].active_1x1==true){
                                        me.pl[3].active_1x1=false;
                                        me.pl[3]._1x1_w++;
                                    }
                                    if(me.pl[4].active_1x1==true){
                                        me.pl[4].active_1x1=false;
                                        me.pl[4]._1x1_w++;
                                    }

                                    // One-versus-three marks become _1x3_w counts.
                                    if(me.pl[0].active_1x3==true){
                                        me.pl[0].active_1x3=false;
                                        me.pl[0]._1x3_w++;
                                    }
                                    if(me.pl[1].active_1x3==true){
                                        me.pl[1].active_1x3=false;
                                        me.pl[1]._1x3_w++;
                                    }
                                    if(me.pl[2].active_1x3==true){
                                        me.pl[2].active_1x3=false;
                                        me.pl[2]._1x3_w++;
                                    }
                                    if(me.pl[3].active_1x3==true){
                                        me.pl[3].active_1x3=false;
                                        me.pl[3]._1x3_w++;
                                    }
                                    if(me.pl[4].active_1x3==true){
                                        me.pl[4].active_1x3=false;
                                        me.pl[4]._1x3_w++;
                                    }
                                    if(me.trainer.tact_act==1) {
                                        me.trainer.act_kd = me.trainer.act_kd - 1;
                                    }

                                    // Same full reset as after a lost round.
                                    me.pl[0].DEAD=0;
                                    me.pl[1].DEAD=0;
                                    me.pl[2].DEAD=0;
                                    me.pl[3].DEAD=0;
                                    me.pl[4].DEAD=0;

                                    me.pl[0].hp=100;
                                    me.pl[1].hp=100;
                                    me.pl[2].hp=100;
                                    me.pl[3].hp=100;
                                    me.pl[4].hp=100;

                                    en.pl[0].DEAD=0;
                                    en.pl[1].DEAD=0;
                                    en.pl[2].DEAD=0;
                                    en.pl[3].DEAD=0;
                                    en.pl[4].DEAD=0;

                                    en.pl[0].hp=100;
                                    en.pl[1].hp=100;
                                    en.pl[2].hp=100;
                                    en.pl[3].hp=100;
                                    en.pl[4].hp=100;

                                    // This side's tally rises before the target check below.
                                    me.rounds+=1;
                                    en.status=5;
                                    me.status=5;

                                    mePL0_icon.setVisibility(View.INVISIBLE);
                                    mePL1_icon.setVisibility(View.INVISIBLE);
                                    mePL2_icon.setVisibility(View.INVISIBLE);
                                    mePL3_icon.setVisibility(View.INVISIBLE);
                                    mePL4_icon.setVisibility(View.INVISIBLE);

                                    enPL0_icon.setVisibility(View.INVISIBLE);
                                    enPL1_icon.setVisibility(View.INVISIBLE);
                                    enPL2_icon.setVisibility(View.INVISIBLE);
                                    enPL3_icon.setVisibility(View.INVISIBLE);
                                    enPL4_icon.setVisibility(View.INVISIBLE);

                                    // Match won. Sets winn to 2, counts the win on the current map
                                    // and runs the same settlement as a loss, with a smaller
                                    // morale roll and a rise instead of a fall.
                                    if(me.rounds==prev_gg+4){
                                        winn=2;

                                        //Map
                                        if(me.current_map.equals("TRAIN")){
                                            me.w_train++;
                                        }
                                        if(me.current_map.equals("INFERNO")){
                                            me.w_inferno++;
                                        }
                                        if(me.current_map.equals("DUST2")){
                                            me.w_dust++;
                                        }
                                        if(me.current_map.equals("CACHE")){
                                            me.w_cache++;
                                        }
                                        if(me.current_map.equals("MIRAGE")){
                                            me.w_mirage++;
                                        }




                                        // Randomly shift the relations between players of the team

                                        double RANDOM_community;
                                        // Same relation shifts as after a loss: 33 in 100 per
                                        // player, up to 1000 slot tries, steps of 5 or 6 clamped
                                        // to 0..100.
                                        for (int i = 0; i < me.pl.length; i++) {
                                            if (me.pl[i] != null) {
                                                RANDOM_community = Math.random() * 100;
                                                if(RANDOM_community < 33){
                                                    for (int attempt = 0; attempt < 1000; attempt++) {
                                                        int RANDOM_inComm = (int) (Math.random() * 9);
                                                        if(roles.contains("e")){
                                                            if (me.pl[i].playerCommunities[RANDOM_inComm] != null
                                                                    && me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[0].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[1].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[2].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[3].nickname) |
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].nickname.equals(me.pl[4].nickname)) {
                                                                Log.i("start","Выполнено для " +me.pl[i].nickname+" против " +me.pl[i].playerCommunities[RANDOM_inComm].nickname);
                                                                RANDOM_community = Math.random() * 100;
                                                                if(RANDOM_community < 50){

                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community -= 5;
                                                                    if(me.pl[i].playerCommunities[RANDOM_inComm].community < 0){
                                                                        me.pl[i].playerCommunities[RANDOM_inComm].community = 0;
                                                                    }
                                                                }else {
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community += 5;
                                                                    if(me.pl[i].playerCommunities[RANDOM_inComm].community > 100){
                                                                        me.pl[i].playerCommunities[RANDOM_inComm].community = 100;
                                                                    }
                                                                }
                                                                break;
                                                            }
                                                        }else if(me.pl[i].playerCommunities[RANDOM_inComm] != null){
                                                            Log.i("start","Выполнено для без капитана " +me.pl[i].nickname+" против " +me.pl[i].playerCommunities[RANDOM_inComm].nickname);
                                                            RANDOM_community = Math.random() * 100;
                                                            if(RANDOM_community < 50){

                                                                me.pl[i].playerCommunities[RANDOM_inComm].community -= 6;
                                                                if(me.pl[i].playerCommunities[RANDOM_inComm].community < 0){
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community = 0;
                                                                }
                                                            }else {
                                                                me.pl[i].playerCommunities[RANDOM_inComm].community += 5;
                                                                if(me.pl[i].playerCommunities[RANDOM_inComm].community > 100){
                                                                    me.pl[i].playerCommunities[RANDOM_inComm].community = 100;
                                                                }
                                                            }
                                                            break;
                                                        }
                                                    }
                                                }
                                            }
                                        }




                                        // Same match-end resets as after a loss.
                                        me.trainer.global_act_kd=0;
                                        me.trainer.tact_act=0;
                                        me.global_chanche=50;
                                        if(me.trainer.kd_C!=0){me.trainer.kd_C=me.trainer.kd_C-1;}
                                        if(me.trainer.kd_M!=0){me.trainer.kd_M=me.trainer.kd_M-1;}

                                        if(me.pl[0].activate_crosshair!=0){
                                            me.pl[0].skill=me.pl[0].activate_crosshair;
                                            me.pl[0].activate_crosshair=0;
                                        }if(me.pl[1].activate_crosshair!=0){
                                            me.pl[1].skill=me.pl[1].activate_crosshair;
                                            me.pl[1].activate_crosshair=0;
                                        }if(me.pl[2].activate_crosshair!=0){
                                            me.pl[2].skill=me.pl[2].activate_crosshair;
                                            me.pl[2].activate_crosshair=0;
                                        }if(me.pl[3].activate_crosshair!=0){
                                            me.pl[3].skill=me.pl[3].activate_crosshair;
                                            me.pl[3].activate_crosshair=0;
                                        }if(me.pl[4].activate_crosshair!=0){
                                            me.pl[4].skill=me.pl[4].activate_crosshair;
                                            me.pl[4].activate_crosshair=0;
                                        }

                                        // Energy drops by 6 or 7 after a win too.
                                        random_energy_pl0=(Math.random() * 2)+6;
                                        random_energy_pl0_i = (int)random_energy_pl0;
                                        random_energy_pl1=(Math.random() * 2)+6;
                                        random_energy_pl1_i = (int)random_energy_pl1;
                                        random_energy_pl2=(Math.random() * 2)+6;
                                        random_energy_pl2_i = (int)random_energy_pl2;
                                        random_energy_pl3=(Math.random() * 2)+6;
                                        random_energy_pl3_i = (int)random_energy_pl3;
                                        random_energy_pl4=(Math.random() * 2)+6;
                                        random_energy_pl4_i = (int)random_energy_pl4;

                                        // Morale roll after a win: [5, 8) truncates to 5..7 and is
                                        // shown in the + label.
                                        random_morale_pl0=(Math.random() * 3)+5;
                                        random_morale_pl0_i = (int)random_morale_pl0;
                                        random_morale_pl1=(Math.random() * 3)+5;
                                        random_morale_pl1_i = (int)random_morale_pl1;
                                        random_morale_pl2=(Math.random() * 3)+5;
                                        random_morale_pl2_i = (int)random_morale_pl2;
                                        random_morale_pl3=(Math.random() * 3)+5;
                                        random_morale_pl3_i = (int)random_morale_pl3;
                                        random_morale_pl4=(Math.random() * 3)+5;
                                        random_morale_pl4_i = (int)random_morale_pl4;


                                        // Energy floor at 0 with MIN, as after a loss.
                                        if(me.pl[0].energy-random_energy_pl0_i<0){
                                            me.pl[0].energy= 0;
                                            energy_pl0="MIN";
                                        }else {
                                            me.pl[0].energy = me.pl[0].energy- random_energy_pl0_i;
                                            energy_pl0 = String.valueOf("-"+random_energy_pl0_i+"%");

                                        }

                                        if(me.pl[1].energy-random_energy_pl1_i<0){
                                            me.pl[1].energy= 0;
                                            energy_pl1="MIN";
                                        }else {
                                            me.pl[1].energy = me.pl[1].energy- random_energy_pl1_i;
                                            energy_pl1 = String.valueOf("-"+random_energy_pl1_i+"%");

                                        }

                                        if(me.pl[2].energy-random_energy_pl2_i<0){
                                            me.pl[2].energy= 0;
                                            energy_pl2="MIN";
                                        }else {
                                            me.pl[2].energy = me.pl[2].energy- random_energy_pl2_i;
                                            energy_pl2 = String.valueOf("-"+random_energy_pl2_i+"%");

                                        }

                                        if(me.pl[3].energy-random_energy_pl3_i<0){
                                            me.pl[3].energy= 0;
                                            energy_pl3="MIN";
                                        }else {
                                            me.pl[3].energy = me.pl[3].energy- random_energy_pl3_i;
                                            energy_pl3 = String.valueOf("-"+random_energy_pl3_i+"%");

                                        }

                                        if(me.pl[4].energy-random_energy_pl4_i<0){
                                            me.pl[4].energy= 0;
                                            energy_pl4="MIN";
                                        }else {
                                            me.pl[4].energy = me.pl[4].energy- random_energy_pl4_i;
                                            energy_pl4 = String.valueOf("-"+random_energy_pl4_i+"%");

                                        }

                                        // Morale is capped at 100 with the label MAX; otherwise it
                                        // rises and the label shows the morale roll.
                                        if(me.pl[0].morale+random_energy_pl0_i>100){
                                            me.pl[0].morale= 100;
                                            morale_pl0="MAX";
                                        }else {
                                            me.pl[0].morale = me.pl[0].morale+ random_energy_pl0_i;
                                            morale_pl0 = String.valueOf("+"+random_morale_pl0_i+"%");

                                        }

                                        if(me.pl[1].morale+random_energy_pl1_i>100){
                                            me.pl[1].morale= 100;
                                            morale_pl1="MAX";
                                        }else {
                                            me.pl[1].morale = me.pl[1].morale+ random_energy_pl1_i;
                                            morale_pl1 = String.valueOf("+"+random_morale_pl1_i+"%");

                                        }

                                        if(me.pl[2].morale+random_energy_pl2_i>100){
                                            me.pl[2].morale= 100;
                                            morale_pl2="MAX";
                                        }else {
                                            me.pl[2].morale = me.pl[2].morale+ random_energy_pl2_i;
                                            morale_pl2 = String.valueOf("+"+random_morale_pl2_i+"%");

                                        }

                                        if(me.pl[3].morale+random_energy_pl3_i>100){
                                            me.pl[3].morale= 100;
                                            morale_pl3="MAX";
                                        }else {
                                            me.pl[3].morale = me.pl[3].morale+ random_energy_pl3_i;
                                            morale_pl3 = String.valueOf("+"+random_morale_pl3_i+"%");

                                        }

                                        if(me.pl[4].morale+random_energy_pl4_i>100){
                                            me.pl[4].morale= 100;
                                            morale_pl4="MAX";
                                        }else {
                                            me.pl[4].morale = me.pl[4].morale+ random_energy_pl4_i;
                                            morale_pl4 = String.valueOf("+"+random_morale_pl4_i+"%");

                                        }

                                        // Training wins add 0.12 skill and other types 0.05, with
                                        // the same MAX rule at 100.
                                        if(m.type.equals("TM")) {
                                            if(me.pl[0].skill<100) {
                                                me.pl[0].skill = me.pl[0].skill + 0.12;
                                                up_skill_pl0 = String.valueOf("+1.2%");
                                            }else {
                                                up_skill_pl0 = String.valueOf("MAX");
                                            }

                                            if(me.pl[1].skill<100) {
                                                me.pl[1].skill = me.pl[1].skill + 0.12;
                                                up_skill_pl1 = String.valueOf("+1.2%");
                                            }else {
                                                up_skill_pl1 = String.valueOf("MAX");
                                            }

                                            if(me.pl[2].skill<100) {
                                                me.pl[2].skill = me.pl[2].skill + 0.12;
                                                up_skill_pl2 = String.valueOf("+1.2%");
                                            }else {
                                                up_skill_pl2 = String.valueOf("MAX");
                                            }

                                            if(me.pl[3].skill<100) {
                                                me.pl[3].skill = me.pl[3].skill + 0.12;
                                                up_skill_pl3 = String.valueOf("+1.2%");
                                            }else {
                                                up_skill_pl3 = String.valueOf("MAX");
                                            }

                                            if(me.pl[4].skill<100) {
                                                me.pl[4].skill = me.pl[4].skill + 0.12;
                                                up_skill_pl4 = String.valueOf("+1.2%");
                                            }else {
                                                up_skill_pl4 = String.valueOf("MAX");
                                            }
                                        }else {

                                            if(me.pl[0].skill<100) {
                                                me.pl[0].skill = me.pl[0].skill + 0.05;
                                                up_skill_pl0 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl0 = String.valueOf("MAX");
                                            }

                                            if(me.pl[1].skill<100) {
                                                me.pl[1].skill = me.pl[1].skill + 0.05;
                                                up_skill_pl1 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl1 = String.valueOf("MAX");
                                            }

                                            if(me.pl[2].skill<100) {
                                                me.pl[2].skill = me.pl[2].skill + 0.05;
                                                up_skill_pl2 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl2 = String.valueOf("MAX");
                                            }

                                            if(me.pl[3].skill<100) {
                                                me.pl[3].skill = me.pl[3].skill + 0.05;
                                                up_skill_pl3 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl3 = String.valueOf("MAX");
                                            }

                                            if(me.pl[4].skill<100) {
                                                me.pl[4].skill = me.pl[4].skill + 0.05;
                                                up_skill_pl4 = String.valueOf("+0.5%");
                                            }else {
                                                up_skill_pl4 = String.valueOf("MAX");
                                            }
                                        }

                                        // The WIN result carries the same set of fields as the
                                        // LOSE one.
                                        result = new resultsObject();
                                        result.winorlose="WIN";

                                        result.oldRare[0] = oldRare_pl0;
                                        result.oldRare[1] = oldRare_pl1;
                                        result.oldRare[2] = oldRare_pl2;
                                        result.oldRare[3] = oldRare_pl3;
                                        result.oldRare[4] = oldRare_pl4;

                                        result.PlusMinusEnergy[0] = energy_pl0;
                                        result.PlusMinusEnergy[1] = energy_pl1;
                                        result.PlusMinusEnergy[2] = energy_pl2;
                                        result.PlusMinusEnergy[3] = energy_pl3;
                                        result.PlusMinusEnergy[4] = energy_pl4;

                                        result.PlusMinusMorale[0] = morale_pl0;
                                        result.PlusMinusMorale[1] = morale_pl1;
                                        result.PlusMinusMorale[2] = morale_pl2;
                                        result.PlusMinusMorale[3] = morale_pl3;
                                        result.PlusMinusMorale[4] = morale_pl4;

                                        result.PlusMinusSkill[0] = up_skill_pl0;
                                        result.PlusMinusSkill[1] = up_skill_pl1;
                                        result.PlusMinusSkill[2] = up_skill_pl2;
                                        result.PlusMinusSkill[3] = up_skill_pl3;
                                        result.PlusMinusSkill[4] = up_skill_pl4;

                                        result.me = me.tag;
                                        result.en = en.tag;
                                        result.me_r=me.rounds;
                                        result.en_r= en.rounds;


                                        // exit is set here and again further down; the loop sees
                                        // it on a later pass either way.
                                        exit = 1;

                                        // Same descending sort and tie rules as after a loss.
                                        final int[] mvp = {me.pl[0].kills, me.pl[1].kills, me.pl[2].kills, me.pl[3].kills, me.pl[4].kills,
                                                en.pl[0].kills, en.pl[1].kills, en.pl[2].kills, en.pl[3].kills, en.pl[4].kills};

                                        for (int i = 0; i < mvp.length; i++) {
                                            for (int j = mvp.length - 1; j != 0; j--) {
                                                if (mvp[j] > mvp[j - 1]) {
                                                    save = mvp[j - 1];
                                                    mvp[j - 1] = mvp[j];
                                                    mvp[j] = save;
                                                }
                                            }
                                        }

                                        if(mvp[0]==me.pl[0].kills){
                                            result.mvp=me.pl[0];
                                            me.pl[0].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[1].kills){
                                            result.mvp=me.pl[1];
                                            me.pl[1].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[2].kills){
                                            result.mvp=me.pl[2];
                                            me.pl[2].mvp_matches++;
                                        }
                                        if(mvp[0]==me.pl[3].kills){
                                            result.mvp=me.pl[3];
                                            me.pl[3].mvp_matches++;

                                        }
                                        if(mvp[0]==me.pl[4].kills){
                                            result.mvp=me.pl[4];
                                            me.pl[4].mvp_matches++;

                                        }
                                        if(mvp[0]==en.pl[0].kills){
                                            result.mvp=en.pl[0];

                                        }
                                        if(mvp[0]==en.pl[1].kills){
                                            result.mvp=en.pl[1];

                                        }
                                        if(mvp[0]==en.pl[2].kills){
                                            result.mvp=en.pl[2];

                                        }
                                        if(mvp[0]==en.pl[3].kills){
                                            result.mvp=en.pl[3];

                                        }
                                        if(mvp[0]==en.pl[4].kills){
                                            result.mvp=en.pl[4];

                                        }




                                        // Lowest kill count, same tie rule as the loss path.
                                        if(mvp[9]==me.pl[0].kills){
                                            result.worst=me.pl[0];
                                            me.pl[0].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[1].kills){
                                            result.worst=me.pl[1];
                                            me.pl[1].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[2].kills){
                                            result.worst=me.pl[2];
                                            me.pl[2].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[3].kills){
                                            result.worst=me.pl[3];
                                            me.pl[3].worst_matches++;
                                        }
                                        if(mvp[9]==me.pl[4].kills){
                                            result.worst=me.pl[4];
                                            me.pl[4].worst_matches++;
                                        }
                                        if(mvp[9]==en.pl[0].kills){
                                            result.worst=en.pl[0];

                                        }
                                        if(mvp[9]==en.pl[1].kills){
                                            result.worst=en.pl[1];

                                        }
                                        if(mvp[9]==en.pl[2].kills){
                                            result.worst=en.pl[2];

                                        }
                                        if(mvp[9]==en.pl[3].kills){
                                            result.worst=en.pl[3];

                                        }
                                        if(mvp[9]==en.pl[4].kills){
                                            result.worst=en.pl[4];

                                        }

                                        // Level gain 20 after a win.
                                        me.refreshLVL(20);

                                        Log.i("start","ЛУЧШИЙ "+mvp[0]);
                                        Log.i("start","ХУДШИЙ"+mvp[9]);

                                        // Same integer K/D rating as after a loss.
                                        if (me.pl[0].deads != 0) {
                                            int res_kd = me.pl[0].kills / me.pl[0].deads;

                                            if (res_kd >= 1) {
                                                me.pl[0].mvp += 1;
                                            } else {
                                                me.pl[0].worst += 1;
                                            }
                                        } else {
                                            me.pl[0].mvp += 1;
                                        }

                                        if (me.pl[1].deads != 0) {
                                            int res_kd = me.pl[1].kills / me.pl[1].deads;

                                            if (res_kd >= 1) {
                                                me.pl[1].mvp += 1;
                                            } else {
                                                me.pl[1].worst += 1;
                                            }
                                        } else {
                                            me.pl[1].mvp += 1;
                                        }

                                        if (me.pl[2].deads != 0) {
                                            int res_kd = me.pl[2].kills / me.pl[2].deads;

                                            if (res_kd >= 1) {
                                                me.pl[2].mvp += 1;
                                            } else {
                                                me.pl[2].worst += 1;
                                            }
                                        } else {
                                            me.pl[2].mvp += 1;
                                        }

                                        if (me.pl[3].deads != 0) {
                                            int res_kd = me.pl[3].kills / me.pl[3].deads;

                                            if (res_kd >= 1) {
                                                me.pl[3].mvp += 1;
                                            } else {
                                                me.pl[3].worst += 1;
                                            }
                                        } else {
                                            me.pl[3].mvp += 1;
                                        }

                                        if (me.pl[4].deads != 0) {
                                            int res_kd = me.pl[4].kills / me.pl[4].deads;

                                            if (res_kd >= 1) {
                                                me.pl[4].mvp += 1;
                                            } else {
                                                me.pl[4].worst += 1;
                                            }
                                        } else {
                                            me.pl[4].mvp += 1;
                                        }



                                        exit = 1;

                                        // Training sets zero money and "+0" fans; other types are
                                        // filled in by Exit.
                                        if(m.type.equals("TM")) {
                                            result.type="TM";
                                            result.plus_money=0;
                                            result.plus_fans="+0";
                                        }
                                        if(m.type.equals("L")){
                                            result.type="L";
                                        }
                                        if(m.type.equals("TS")){
                                            result.type="TS";

                                        }
                                        if(m.type.equals("TH")){
                                            result.type="TH";

                                        }



                                        Log.i("start","Поинты ми "+me.LP.points);
                                        Log.i("start","Поинты ен"+en.LP.points);
                                        // Logs the first 15 entries of the league's enemy list,
                                        // which needs tleague with at least 15 entries in en
                                        // whatever the match type.
                                        for(int i=0;i<15;i++){
                                            Log.i("start",me.tleague.en[i].tag + " - " +me.tleague.en[i].LP.points);
                                        }

                                    }


                                    // Set for every round this side wins; win = 1 starts the hold.
                                    message = me.tag + " выигрывают раунд";

                                    win=1;
                                }


                                // Refresh done on every pass: kill and death texts, the message
                                // line, the round score and the viewer count.
                                mePL0killsS = String.valueOf(me.pl[0].kills);
                                mePL1killsS = String.valueOf(me.pl[1].kills);
                                mePL2killsS = String.valueOf(me.pl[2].kills);
                                mePL3killsS = String.valueOf(me.pl[3].kills);
                                mePL4killsS = String.valueOf(me.pl[4].kills);

                                enPL0killsS = String.valueOf(en.pl[0].kills);
                                enPL1killsS = String.valueOf(en.pl[1].kills);
                                enPL2killsS = String.valueOf(en.pl[2].kills);
                                enPL3killsS = String.valueOf(en.pl[3].kills);
                                enPL4killsS = String.valueOf(en.pl[4].kills);


                                mePL0deadsS = String.valueOf(me.pl[0].deads);
                                mePL1deadsS = String.valueOf(me.pl[1].deads);
                                mePL2deadsS = String.valueOf(me.pl[2].deads);
                                mePL3deadsS = String.valueOf(me.pl[3].deads);
                                mePL4deadsS = String.valueOf(me.pl[4].deads);

                                enPL0deadsS = String.valueOf(en.pl[0].deads);
                                enPL1deadsS = String.valueOf(en.pl[1].deads);
                                enPL2deadsS = String.valueOf(en.pl[2].deads);
                                enPL3deadsS = String.valueOf(en.pl[3].deads);
                                enPL4deadsS = String.valueOf(en.pl[4].deads);

                                mePL0_kills.setText(mePL0killsS);
                                mePL1_kills.setText(mePL1killsS);
                                mePL2_kills.setText(mePL2killsS);
                                mePL3_kills.setText(mePL3killsS);
                                mePL4_kills.setText(mePL4killsS);

                                enPL0_kills.setText(enPL0killsS);
                                enPL1_kills.setText(enPL1killsS);
                                enPL2_kills.setText(enPL2killsS);
                                enPL3_kills.setText(enPL3killsS);
                                enPL4_kills.setText(enPL4killsS);

                                mePL0_deads.setText(mePL0deadsS);
                                mePL1_deads.setText(mePL1deadsS);
                                mePL2_deads.setText(mePL2deadsS);
                                mePL3_deads.setText(mePL3deadsS);
                                mePL4_deads.setText(mePL4deadsS);

                                enPL0_deads.setText(enPL0deadsS);
                                enPL1_deads.setText(enPL1deadsS);
                                enPL2_deads.setText(enPL2deadsS);
                                enPL3_deads.setText(enPL3deadsS);
                                enPL4_deads.setText(enPL4deadsS);

                                // Shows the latest kill or round message.
                                messageMatch.setText(message);

                                meScoreS = String.valueOf(me.rounds);
                                enemyScoreS = String.valueOf(en.rounds);

                                meScore.setText(meScoreS);
                                enemyScore.setText(enemyScoreS);

                                // Viewer count after this tick's swing.
                                viewers.setText(String.valueOf(allfans));

                            }
                        });
                        // Sleeps timeIn after posting the refresh.
                        Thread.sleep(timeIn);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }

                // Runs once after the loop breaks on exit. Records the result in the Profile's win
                // or loss counters and rows, then writes the archives.
                if(winn==2){
                    me.wins+=1;
                    me.win_row+=1;
                    me.lose_row=0;
                    me.refreshWinrate();

                    // Per-player archives skip training matches; the team archive below is written
                    // for every type.
                    if(!m.type.equals("TM")) {


                        for (int i = 0; i < me.pl.length; i++) {

                            // full_match_archive holds 100 entries. When the last slot is taken, a
                            // new array receives everything shifted left by one, dropping the
                            // oldest and freeing slot 99.
                            if (me.pl[i].full_match_archive[99] != null) {
                                String[] arr = new String[100];
                                for (int index = 1; index < me.pl[i].full_match_archive.length; index++) {
                                    arr[index - 1] = me.pl[i].full_match_archive[index];
                                }
                                me.pl[i].full_match_archive = arr;
                            }
                            // The first empty slot gets one entry: "WIN=" or "LOSE=", the pairing,
                            // the K/D and for L, TH or TS a source tag, each part ending in "=".
                            // Here WIN and LOSE follow the player's own K/D of at least 1, not the
                            // team result.
                            for (int index = 0; index < me.pl[i].full_match_archive.length; index++) {
                                if (me.pl[i].full_match_archive[index] == null) {

                                    if (me.pl[i].deads != 0) {
                                        int res_kd = me.pl[i].kills / me.pl[i].deads;

                                        if (res_kd >= 1) {
                                            me.pl[i].full_match_archive[index] = "WIN=";
                                            me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                            double ress = me.pl[i].kills / (double)me.pl[i].deads;
                                            Log.i("start","КД МАТЧ "+ress);

                                            // K/D is cut, not rounded, to two decimals: 7 kills
                                            // over 3 deaths is 2.333 and is stored as 2.33.
                                            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                            BigDecimal big3 = new BigDecimal(ress,mc);
                                            big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                            ress = big3.doubleValue();
                                            me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                            me.pl[i].normStat_row += 1;

                                            // streak_mvp keeps the best run of good games once the
                                            // run reaches 2; the bad run resets here.
                                            if (me.pl[i].normStat_row >= 2 & me.pl[i].normStat_row >= me.pl[i].streak_mvp) {
                                                me.pl[i].streak_mvp = me.pl[i].normStat_row;
                                            }

                                            me.pl[i].badStat_row = 0;
                                        } else {
                                            // K/D below 1 is logged as LOSE whatever the team
                                            // result.
                                            me.pl[i].full_match_archive[index] = "LOSE=";
                                            me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                            double ress = me.pl[i].kills / (double)me.pl[i].deads;
                                            Log.i("start","КД МАТЧ "+ress);

                                            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                            BigDecimal big3 = new BigDecimal(ress,mc);
                                            big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                            ress = big3.doubleValue();
                                            me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                            me.pl[i].badStat_row += 1;

                                            // streak_worst follows the bad run the same way, from
                                            // 2 upward.
                                            if (me.pl[i].badStat_row >= 2 & me.pl[i].badStat_row >= me.pl[i].streak_worst) {
                                                me.pl[i].streak_worst = me.pl[i].badStat_row;
                                            }

                                            me.pl[i].normStat_row = 0;
                                        }
                                    } else {
                                        // No deaths counts as a good game, with kills alone as the
                                        // K/D figure, so 4 kills are stored as 4.0.
                                        me.pl[i].full_match_archive[index] = "WIN=";
                                        me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                        double ress = me.pl[i].kills;
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal big3 = new BigDecimal(ress,mc);
                                        big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                        ress = big3.doubleValue();
                                        me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                        me.pl[i].normStat_row += 1;

                                        if (me.pl[i].normStat_row >= 2 & me.pl[i].normStat_row >= me.pl[i].streak_mvp) {
                                            me.pl[i].streak_mvp = me.pl[i].normStat_row;
                                        }

                                        me.pl[i].badStat_row = 0;
                                    }

                                    // League entries add "L" followed by the league's rare value;
                                    // tournaments add their name.
                                    if (m.type.equals("L")) {
                                        me.pl[i].full_match_archive[index] += m.type + me.tleague.rare + "=";
                                    }
                                    if (m.type.equals("TH")) {
                                        me.pl[i].full_match_archive[index] += me.tournarmentHard.name + "=";
                                    }
                                    if (m.type.equals("TS")) {
                                        me.pl[i].full_match_archive[index] += me.tournarmentSimple.name+ "=";
                                    }
                                    Log.i("start", "match - " + me.pl[i].full_match_archive[index]);

                                    break;
                                }
                            }
                        }
                    }
                    // The team archive has 2500 rows of 4 columns: pairing, WIN or LOSE, score and
                    // source. A full last row shifts every row up by one into a new array.
                    if(me.match_archivefull[2499][0]!=null){
                        String[][] arr = new String[2500][4];
                        for(int index=1;index<me.match_archivefull.length;index++) {
                            if(me.match_archivefull[index]!=null){
                                arr[index-1][0] = me.match_archivefull[index][0];
                                arr[index-1][1] = me.match_archivefull[index][1];
                                arr[index-1][2] = me.match_archivefull[index][2];
                                arr[index-1][3] = me.match_archivefull[index][3];

                            }
                        }
                        me.match_archivefull = arr;
                    }
                    // Writes the first empty row; the pairing and score put this side first.
                    for(int i=0;i<2500;i++) {
                        if(me.match_archivefull[i][0]==null) {
                            me.match_archivefull[i][0] = me.tag+" VS "+en.tag;
                            me.match_archivefull[i][1] = "WIN";
                            // Example: a 16:9 win is stored as "16:9".
                            me.match_archivefull[i][2] = String.valueOf(me.rounds)+":"+String.valueOf(en.rounds);
                            if(m.type.equals("L")) {
                                me.match_archivefull[i][3] = m.type + me.tleague.rare;
                            }
                            if (m.type.equals("TH")) {
                                me.match_archivefull[i][3] = me.tournarmentHard.name;
                            }
                            if (m.type.equals("TS")) {
                                me.match_archivefull[i][3] = me.tournarmentSimple.name;
                            }
                            break;
                        }
                    }

                }else{
                    // Loss path: same per-player archive rules, and the team row puts the enemy
                    // tag and enemy score first.
                    me.loss+=1;
                    me.lose_row+=1;
                    me.win_row = 0;
                    me.refreshWinrate();

                    if(!m.type.equals("TM")) {


                        // Per-player entries on a loss still follow each player's own K/D.
                        for (int i = 0; i < me.pl.length; i++) {

                            if (me.pl[i].full_match_archive[99] != null) {
                                String[] arr = new String[100];
                                for (int index = 1; index < me.pl[i].full_match_archive.length; index++) {
                                    arr[index - 1] = me.pl[i].full_match_archive[index];
                                }
                                me.pl[i].full_match_archive = arr;
                            }
                            for (int index = 0; index < me.pl[i].full_match_archive.length; index++) {
                                if (me.pl[i].full_match_archive[index] == null) {

                                    if (me.pl[i].deads != 0) {
                                        int res_kd = me.pl[i].kills / me.pl[i].deads;

                                        if (res_kd >= 1) {
                                            me.pl[i].full_match_archive[index] = "WIN=";
                                            me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                            double ress = me.pl[i].kills / (double)me.pl[i].deads;
                                            Log.i("start","КД МАТЧ "+ress);

                                            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                            BigDecimal big3 = new BigDecimal(ress,mc);
                                            big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                            ress = big3.doubleValue();
                                            me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                            me.pl[i].normStat_row += 1;

                                            if (me.pl[i].normStat_row >= 2 & me.pl[i].normStat_row >= me.pl[i].streak_mvp) {
                                                me.pl[i].streak_mvp = me.pl[i].normStat_row;
                                            }

                                            me.pl[i].badStat_row = 0;
                                        } else {
                                            me.pl[i].full_match_archive[index] = "LOSE=";
                                            me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                            double ress = me.pl[i].kills / (double)me.pl[i].deads;
                                            Log.i("start","КД МАТЧ "+ress);

                                            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                            BigDecimal big3 = new BigDecimal(ress,mc);
                                            big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                            ress = big3.doubleValue();
                                            me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                            me.pl[i].badStat_row += 1;

                                            if (me.pl[i].badStat_row >= 2 & me.pl[i].badStat_row >= me.pl[i].streak_worst) {
                                                me.pl[i].streak_worst = me.pl[i].badStat_row;
                                            }

                                            me.pl[i].normStat_row = 0;
                                        }
                                    } else {
                                        me.pl[i].full_match_archive[index] = "WIN=";
                                        me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                        double ress = me.pl[i].kills;
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal big3 = new BigDecimal(ress,mc);
                                        big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                        ress = big3.doubleValue();
                                        me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                        me.pl[i].normStat_row += 1;

                                        if (me.pl[i].normStat_row >= 2 & me.pl[i].normStat_row >= me.pl[i].streak_mvp) {
                                            me.pl[i].streak_mvp = me.pl[i].normStat_row;
                                        }

                                        me.pl[i].badStat_row = 0;
                                    }

                                    if (m.type.equals("L")) {
                                        me.pl[i].full_match_archive[index] += m.type + me.tleague.rare + "=";
                                    }
                                    if (m.type.equals("TH")) {
                                        me.pl[i].full_match_archive[index] += me.tournarmentHard.name + "=";
                                    }
                                    if (m.type.equals("TS")) {
                                        me.pl[i].full_match_archive[index] += me.tournarmentSimple.name+ "=";
                                    }
                                    Log.i("start", "match - " + me.pl[i].full_match_archive[index]);

                                    break;
                                }
                            }
                        }
                    }
                    if(me.match_archivefull[2499][0]!=null){
                        String[][] arr = new String[2500][4];
                        for(int index=1;index<me.match_archivefull.length;index++) {
                            if(me.match_archivefull[index]!=null){
                                arr[index-1][0] = me.match_archivefull[index][0];
                                arr[index-1][1] = me.match_archivefull[index][1];
                                arr[index-1][2] = me.match_archivefull[index][2];
                                arr[index-1][3] = me.match_archivefull[index][3];

                            }
                        }
                        me.match_archivefull = arr;
                    }
                    for(int i=0;i<2500;i++) {
                        if(me.match_archivefull[i][0]==null) {
                            // Example: a 16:12 defeat is stored as "ENEMY VS ME" style with
                            // "16:12", the enemy's rounds first.
                            me.match_archivefull[i][0] = en.tag+" VS "+me.tag;
                            me.match_archivefull[i][1] = "LOSE";
                            me.match_archivefull[i][2] = String.valueOf(en.rounds)+":"+String.valueOf(me.rounds);
                            if(m.type.equals("L")) {
                                me.match_archivefull[i][3] = m.type + me.tleague.rare;
                            }
                            if (m.type.equals("TH")) {
                                me.match_archivefull[i][3] = me.tournarmentHard.name;
                            }
                            if (m.type.equals("TS")) {
                                me.match_archivefull[i][3] = me.tournarmentSimple.name;
                            }
                            break;
                        }
                    }

                }



                Log.i("start", "БРЕК");
                // Interview follow-up, applied once per interview: a lost match matching one of
                // five guess combinations pushes media toward sad, and anything else, every won
                // match included, pushes toward positive. interview_status is then cleared.
                if(me.interview_status==1){
                    if(me.guess_how==1&me.guess_enemy==3&me.guess_win==1&lose==1){
                        // Sad push: an existing sad streak grows by one up to 10 and clears
                        // positive. Otherwise positive drops by one and, on reaching 0, becomes a
                        // sad streak of 1. Example: positive 1 turns into positive 0 and sad 1.
                        if(me.sad_media>0){
                            if(me.sad_media<10){
                                me.sad_media = me.sad_media+1;
                            }
                            me.positive_media=0;
                        }else{
                            if(me.positive_media>=0){
                                me.positive_media = me.positive_media-1;
                                if(me.positive_media <=0){
                                    me.positive_media = 0;
                                    me.sad_media=1;
                                }
                            }
                        }
                    }else if(me.guess_how==3&me.guess_enemy==3&me.guess_win==1&lose==1){
                        // Same sad push for guess_how 3.
                        if(me.sad_media>0){
                            if(me.sad_media<10){
                                me.sad_media = me.sad_media+1;
                            }
                            me.positive_media=0;
                        }else{
                            if(me.positive_media>=0){
                                me.positive_media = me.positive_media-1;
                                if(me.positive_media <=0){
                                    me.positive_media = 0;
                                    me.sad_media=1;
                                }
                            }
                        }
                    }else if(me.guess_enemy==3&lose==1){
                        // Same sad push when only guess_enemy 3 matched.
                        if(me.sad_media>0){
                            if(me.sad_media<10){
                                me.sad_media = me.sad_media+1;
                            }
                            me.positive_media=0;
                        }else{
                            if(me.positive_media>=0){
                                me.positive_media = me.positive_media-1;
                                if(me.positive_media <=0){
                                    me.positive_media = 0;
                                    me.sad_media=1;
                                }
                            }
                        }
                    }else if(me.guess_win==1&lose==1){
                        // Same sad push when only guess_win 1 matched.
                        if(me.sad_media>0){
                            if(me.sad_media<10){
                                me.sad_media = me.sad_media+1;
                            }
                            me.positive_media=0;
                        }else{
                            if(me.positive_media>=0){
                                me.positive_media = me.positive_media-1;
                                if(me.positive_media <=0){
                                    me.positive_media = 0;
                                    me.sad_media=1;
                                }
                            }
                        }
                    }else if(me.guess_win==2&me.guess_how==2&me.guess_enemy==2&lose==1){
                        // Same sad push for the 2, 2, 2 combination.
                        if(me.sad_media>0){
                            if(me.sad_media<10){
                                me.sad_media = me.sad_media+1;
                            }
                            me.positive_media=0;
                        }else{
                            if(me.positive_media>=0){
                                me.positive_media = me.positive_media-1;
                                if(me.positive_media <=0){
                                    me.positive_media = 0;
                                    me.sad_media=1;
                                }
                            }
                        }
                    }else {
                        // Positive push: positive grows while it stays at 10 or below, clearing
                        // sad. Otherwise sad drops by one and at 0 becomes positive 1. Example:
                        // positive 10 stays 10, and sad is left as it was.
                        if(me.positive_media>0){
                            if(me.positive_media+1!=11){
                            me.positive_media = me.positive_media+1;
                            me.sad_media=0;
                            }
                        }else{
                            if(me.sad_media>=0){
                                me.sad_media = me.sad_media-1;
                                if(me.sad_media <=0){
                                    me.positive_media = 1;
                                    me.sad_media=0;
                                }
                            }
                        }
                    }
                    // Cleared so the interview counts only once.
                    me.interview_status=0;
                }






                // League and simple tournament matches may trigger a bot post. A local RANDOM
                // shadows the field here.
                if(m.type.equals("L")|m.type.equals("TS")){
                    // RANDOM lies in [1, 101): below 40, 39 in 100, calls mediaBot; 40 up to 50,
                    // 10 in 100, calls resultBot with 1 on a win and 0 otherwise; the rest do
                    // nothing.
                    double RANDOM = (Math.random() * 100) + 1;
                    if(RANDOM<40){
                        me.mediaBot();
                    }else if(RANDOM<50){
                        int res = 0;
                        if(winn==2){res=1;}
                        me.resultBot(res, en);
                    }
                }

            }
        };
        myThread.start();
    }

    /**
     * Empty override: Back does nothing here, and finish is called only from the Exit button.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Return from the skill-choice screen, request code 0: the returned Profile replaces me and
     * the match stays paused.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==0){
            // Both match loops read me on every use, so the new object takes effect at their next
            // access.
            me=choice_skill.returnProfile(data);
            pause=1;
        }
    }

    /**
     * Sets up one map: reads the Profile and match, prepares the rewarded ad, restores saved
     * state, picks and credits the map, binds views, sets the shot chance from the lineup's roles,
     * computes viewers, shows the tutorial on first use and wires the five buttons. Nothing is
     * simulated until Ready is pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setContentView(R.layout.activity_start);


        //получаем экстру и передаем ее в поле класса
        Intent extra = getIntent();
        Profile profileExtra = (Profile) extra.getSerializableExtra("extra_me");
        // The match holds type, format, map names and the Enemy.
        m = (match) extra.getSerializableExtra(EXTRA_M);
        me = profileExtra;


        // The rewarded-ad listener drives bFAST: a loaded ad sets it to 0 and a failed load to 0
        // or 2.
        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.setRewardedVideoAdListener(this);

        mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());


        // After recreation, pause and both teams are read from the saved bundle.
        if(savedInstanceState!=null){

            pause = savedInstanceState.getByte("key_pause");
            me = (Profile) savedInstanceState.getSerializable("ME");
            en = (Enemy)savedInstanceState.getSerializable("EN");

        }


        bTact = findViewById(R.id.button_tact);
        meName = findViewById(R.id.me_name_team);
        enemyName = findViewById(R.id.enemy_name_team);
        meScore = findViewById(R.id.me_score);
        enemyScore= findViewById(R.id.enemy_score);


        // Volley helper created for this screen.
        simpleVolleyRequest = new SimpleVolleyRequest(this);


        meName.setText(profileExtra.tag);

        // The enemy team comes from the match object.
        en = m.enem;


        map = findViewById(R.id.map_in_match);
        format  =findViewById(R.id.format_in_match);

        // Map choice for best-of-three tournaments follows the series score: 0:0 plays m.map, a
        // score where either side has 1 plays m.map2 (DUST2 if none is set), and 1:1 ends on
        // m.map3 because that block runs last. Each choice adds 1 map XP, capped at 100.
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

            // One map already decided, so the second map plays.
            if((en.score == 1 )|(me.score == 1))
            {
                if(m.map2 == null) m.map2 = "DUST2";
                map.setText(m.map2);
                me.current_map = m.map2;
                if(m.map2.equals("TRAIN")) { me.trainer.trainXP++; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(m.map2.equals("MIRAGE")){ me.trainer.mirageXP++; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(m.map2.equals("DUST2")) {me.trainer.dust2XP++; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(m.map2.equals("INFERNO")){me.trainer.infernoXP++; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(m.map2.equals("CACHE")) {me.trainer.cacheXP++; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }

            // 1:1, so the third map plays and sets the text and current_map last.
            if((en.score == 1 )&(me.score == 1))
            {
                map.setText(m.map3);
                me.current_map = m.map3;
                if(m.map3.equals("TRAIN")) { me.trainer.trainXP++; if (me.trainer.trainXP >100){me.trainer.trainXP = 100;} }
                if(m.map3.equals("MIRAGE")){ me.trainer.mirageXP++; if (me.trainer.mirageXP>100){me.trainer.mirageXP = 100;}}
                if(m.map3.equals("DUST2")) {me.trainer.dust2XP++; if (me.trainer.dust2XP>100){me.trainer.dust2XP = 100;}}
                if(m.map3.equals("INFERNO")){me.trainer.infernoXP++; if (me.trainer.infernoXP>100){me.trainer.infernoXP = 100;}}
                if(m.map3.equals("CACHE")) {me.trainer.cacheXP++; if (me.trainer.cacheXP>100){me.trainer.cacheXP = 100;}}
            }
        }else{


            // Training best-of-three uses the same map choice but adds 3 XP.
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

                // Second map of a training series.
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

                // Third map of a training series.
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
                // Any other case, every best-of-one and league match included, plays m.map with 3
                // XP.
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
        // Shown as BO1 or BO3.
        format.setText("BO" + String.valueOf(m.format));

        enemyName.setText(en.tag);
        bReady = findViewById(R.id.button_ready);
        bPause = findViewById(R.id.button_pause);
        bExit = findViewById(R.id.button_exit);
        bFast = findViewById(R.id.button_fast);


        mePL0 = findViewById(R.id.player1_me);
        mePL1 = findViewById(R.id.player2_me);
        mePL2 = findViewById(R.id.player3_me);
        mePL3 = findViewById(R.id.player4_me);
        mePL4 = findViewById(R.id.player5_me);

        enPL0 = findViewById(R.id.player1_en);
        enPL1 = findViewById(R.id.player2_en);
        enPL2 = findViewById(R.id.player3_en);
        enPL3 = findViewById(R.id.player4_en);

        me_sc = findViewById(R.id.me_score_3);
        en_sc = findViewById(R.id.en_score_3);


        // reloadSkill runs before rare is read, so oldRare holds the starting value that the
        // settlement copies into result.oldRare.
        me.pl[0].reloadSkill();
        me.pl[1].reloadSkill();
        me.pl[2].reloadSkill();
        me.pl[3].reloadSkill();
        me.pl[4].reloadSkill();

        oldRare_pl0 = me.pl[0].rare;
        oldRare_pl1 = me.pl[1].rare;
        oldRare_pl2 = me.pl[2].rare;
        oldRare_pl3 = me.pl[3].rare;
        oldRare_pl4 = me.pl[4].rare;


        // Fifth enemy name label.
        enPL4 = findViewById(R.id.player5_en);

        mePL0_kd = findViewById(R.id.me_kd_1);
        mePL1_kd = findViewById(R.id.me_kd_2);
        mePL2_kd = findViewById(R.id.me_kd_3);

        viewers = findViewById(R.id.viewers_inmatch);

        mePL3_kd = findViewById(R.id.me_kd_4);
        mePL4_kd = findViewById(R.id.me_kd_5);


        enPL0_kd = findViewById(R.id.en_kd_1);
        enPL1_kd = findViewById(R.id.en_kd_2);
        enPL2_kd = findViewById(R.id.en_kd_3);
        enPL3_kd = findViewById(R.id.en_kd_4);
        enPL4_kd = findViewById(R.id.en_kd_5);


        mePL0_kills = findViewById(R.id.me_kills_1);
        mePL1_kills = findViewById(R.id.me_kills_2);
        mePL2_kills = findViewById(R.id.me_kills_3);
        mePL3_kills = findViewById(R.id.me_kills_4);
        mePL4_kills = findViewById(R.id.me_kills_5);


        enPL0_kills = findViewById(R.id.en_kills_1);
        enPL1_kills = findViewById(R.id.en_kills_2);
        enPL2_kills = findViewById(R.id.en_kills_3);
        enPL3_kills = findViewById(R.id.en_kills_4);
        enPL4_kills = findViewById(R.id.en_kills_5);


        mePL0_deads = findViewById(R.id.me_deaths_1);
        mePL1_deads = findViewById(R.id.me_deaths_2);
        mePL2_deads = findViewById(R.id.me_deaths_3);
        mePL3_deads = findViewById(R.id.me_deaths_4);
        mePL4_deads = findViewById(R.id.me_deaths_5);


        enPL0_deads = findViewById(R.id.en_deaths_1);
        enPL1_deads = findViewById(R.id.en_deaths_2);
        enPL2_deads = findViewById(R.id.en_deaths_3);
        enPL3_deads = findViewById(R.id.en_deaths_4);
        enPL4_deads = findViewById(R.id.en_deaths_5);


        // Dead markers, shown per the DEAD flags during the match.
        mePL0_icon = findViewById(R.id.me_dead_1);
        mePL1_icon = findViewById(R.id.me_dead_2);
        mePL2_icon = findViewById(R.id.me_dead_3);
        mePL3_icon = findViewById(R.id.me_dead_4);
        mePL4_icon = findViewById(R.id.me_dead_5);


        enPL0_icon = findViewById(R.id.en_dead_1);
        enPL1_icon = findViewById(R.id.en_dead_2);
        enPL2_icon = findViewById(R.id.en_dead_3);
        enPL3_icon = findViewById(R.id.en_dead_4);
        enPL4_icon = findViewById(R.id.en_dead_5);

        messageMatch = findViewById(R.id.message_in_match);


        statusMatch = findViewById(R.id.status_match);


        // League matches show LEAGUE and warn when LP.matches is 1.
        if(m.type.equals("L"))
        {
            statusMatch.setText("LEAGUE");

            if(me.LP.matches == 1)
            {
                LayoutInflater inflater = getLayoutInflater();
                View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                Toast toast = new Toast(getApplicationContext());
                TextView text = layout.findViewById(R.id.text_toastMy);
                text.setText("Это заключительный матч в лиге!");
                toast.setView(layout);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.show();
            }


        }

        // Simple tournament matches show the tournament's name.
        if(m.type.equals("TS"))
        {
            statusMatch.setText(  me.tournarmentSimple.name  );

        }
        // Hard tournament matches show the name with QUALIFICATION while active_qual is 1, else
        // PLAY OFF.
        if(m.type.equals("TH"))
        {
            if(  me.tournarmentHard.active_qual == 1  )
            {
                statusMatch.setText(  me.tournarmentHard.name + " QUALIFICATION"  );
            }else{
                statusMatch.setText(  me.tournarmentHard.name + " PLAY OFF"  );
            }
        }
        // Training match label.
        if(m.type.equals("TM"))
        {
            statusMatch.setText("TRAINING MATCH");
        }


        // roles starts empty and null player slots are skipped.
        roles = "";

        for(int i = 0; i < me.pl.length; i++)
        {
            if (me.pl[i] != null){ roles += me.pl[i].role;}
        }

        // contains looks for each letter anywhere in the joined string. If any of p, s, e, n or l
        // is missing, global_chanche is set to 40, so this side fires on 40 of 100 ticks, and a
        // toast warns.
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
            TextView text = layout.findViewById(R.id.text_toastMy);
            text.setText("Так как ваш состав не сбалансированный, этот матч будет не легким");
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();


        }


        // Both lineups must hold five non-null players here, since pl[0..4].nickname is read
        // directly.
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

        // Training matches start with 0 viewers and procent stays 0. Example for other types: 1000
        // and 600 fans give 250 + 150 = 400 viewers and procent 40.
        if(!m.type.equals("TM"))
        {
            allfans = (me.fans / 4) + (en.fans / 4);
            procent = allfans / 10;
        }else{
            allfans = 0;
        }


        // Series labels only show for best-of-three.
        if(m.format!=3){me_sc.setVisibility(View.INVISIBLE);   en_sc.setVisibility(View.INVISIBLE);

        } else{me_sc.setText(String.valueOf(me.score));
            en_sc.setText(String.valueOf(en.score));  }


        // First-match tutorial: three dialogs, each opened from the OK of the previous one. The
        // last OK clears tutorialObject.START so it is not shown again, and each show is skipped
        // while the activity is finishing.
        if(me.tutorialObject.START == 1) {


            View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                    (ViewGroup) findViewById(R.id.imagehint_Relative));
            TextView tvd = hmsg.findViewById(R.id.textViewImageHint_toast);
            tvd.setText("Это просто обычный матч CS который начнется при нажатии вами кнопки READY");
            AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
            builder3.setTitle("");
            builder3.setView(hmsg);
            builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {


                    dialog.cancel();


                    View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                            (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView tvd = hmsg.findViewById(R.id.textViewImageHint_toast);
                    tvd.setText("Кнопка ФАСТ дает возможность сократить матч до минуты, кнопка PAUSE останавливает матч");
                    AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
                    builder3.setTitle("");
                    builder3.setView(hmsg);
                    builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {


                            dialog.cancel();

                            View hmsg = getLayoutInflater().inflate(R.layout.imagehint_toast,
                                    (ViewGroup) findViewById(R.id.imagehint_Relative));
                            TextView tvd = hmsg.findViewById(R.id.textViewImageHint_toast);
                            tvd.setText("Кнопка TACTIC открывает ваши скиллы которые вы можете использовать чтобы получить больше шансов выиграть игру");
                            AlertDialog.Builder builder3 = new AlertDialog.Builder(Start.this);
                            builder3.setTitle("");
                            builder3.setView(hmsg);
                            builder3.setPositiveButton("ОК!",new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int which) {


                                    dialog.cancel();
                                    // Cleared only after the third dialog is confirmed.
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
            if(!Start.this.isFinishing()) {
                dialog3.show();
                dialog3.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(Start.this, R.color.colorWhite));
            }


        }


        vsText = findViewById(R.id.vs);


        // Both loops run while startThread is 0.
        startThread = 0;


        // Tactic opens the skill-choice screen only while paused and before either side reached
        // the round target. Unpaused presses get a hint, and a paused press after the match ended
        // does nothing.
        bTact.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if((pause == 1)&(winn == 0)&(lose == 0)) {

                    // Request code 0 routes the result to onActivityResult.
                    Intent i = choice_skill.newIntent(Start.this, me);
                    startActivityForResult(i, 0);
                }else{
                    if(pause == 0) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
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

               // startm blocks a second task.
               if(startm!=1)
               {

                    // The task runs on the shared thread-pool executor rather than AsyncTask's
                    // serial default.
                    serverThreads = new ServerThreads();
                    serverThreads.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    startm = 1;


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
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

                // Pause toggles only after Ready; the loop's spin wait reacts on its next pass.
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

                // Logs the current FAST state.
                Log.i("start", "бфаст " + bFAST);

                // bFAST 1: FAST cannot be turned on, because no ad has loaded yet or FAST is
                // already active.
                if(bFAST == 1) {


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("В данный момент вы не можете активировать ФАСТ режим");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }else if(bFAST == 2) {

                    // State 2, set after a failed ad load, turns FAST on without an ad: 5 ms per
                    // tick and a 353 ms hold after a round. bFAST goes to 1 so later presses are
                    // refused.
                    bFAST = 1;

                            timeIn = 3;
                            timeOn = 2;

                    timeWinLoseIn = 350;
                    timeWinLoseOn = 3;


                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("ФАСТ режим активирован");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                }else {
                    // State 0, an ad is loaded: players with tournarment_matches_other_active at 1
                    // get FAST at once; others are shown the rewarded ad, and onRewarded grants
                    // FAST when it pays out.
                    if(me.tournarment_matches_other_active == 1) {
                        bFAST = 1;

                        timeIn = 3;
                        timeOn = 2;

                        timeWinLoseIn = 350;
                        timeWinLoseOn = 3;

                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("ФАСТ режим активирован");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }else{
                        // If the ad is not ready nothing happens.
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
                // Exit works only after the loop has set exit; earlier presses do nothing. It
                // clears the map's counters, applies the rewards for the match type, then returns
                // the Profile and result.
                if(exit == 1)
                {
                    // exit goes back to 0 first, so a second press while finishing does nothing.
                    exit = 0;


                    exits = 1;

                    // result already holds the round score copied in the settlement, so clearing
                    // the tallies does not change it.
                    en.rounds = 0;
                    me.rounds = 0;


                    // My players' kills and deaths are cleared here and again near the end of this
                    // handler; the enemy's are cleared in each type branch.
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


                   // Win branch: 'j' missions count every finished match; on a win the friend list
                   // and 'w' missions follow.
                   if(winn == 2)
                    {

                            // Each MyPartner mission counter drops by one when its type letter
                            // matches, it is not already 0 and ok is 0.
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
                            // Adds the beaten enemy to the first free friends slot, unless a slot
                            // before it already holds the same tag. A full array adds nothing.
                            if(me.friends[i] == null)
                            {
                                me.friends[i] = en;
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                                Toast toast = new Toast(getApplicationContext());
                                TextView text = layout.findViewById(R.id.text_toastMy);
                                text.setText(en.tag + " могут теперь сыграть с вами тренировочные матчи!");
                                toast.setView(layout);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                break;
                            }else if((en.tag.equals(me.friends[i].tag))){
                                break;
                            }
                        }

                        // 'w' missions count wins of any type.
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                        }
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                        }
                        if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'w') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                        }

                        // League win: the enemy's counts are cleared, 'l' missions count, SET
                        // records the result with 1, 45 points go to the league's rare, and fans
                        // grow by a share of allfans.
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


                            if ((me.MyPartner != null) & (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                            }
                            if ((me.MyPartner != null) & (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'l') & (me.MyPartner.ok == 0)) {
                                me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                            }

                            // SET receives the match, the 1 for a win, both teams and this
                            // activity.
                            me.tleague.SET(m, 1, en, me, Start.this);
                            //плюсую очки
                            OnlineView.plusPoints(me, Start.this, 45, me.tleague.rare);
                            //плюсую деньги и медиа
                            if (me.sad_media > 0) {
                                // Fan gain: sad media gives allfans / 35, positive gives allfans /
                                // 55, neutral allfans / 45. Example: allfans 700 gives 20, 12 or
                                // 15.
                                me.fans = me.fans + (allfans / 35);
                                result.plus_fans = "+" + allfans / 35;
                            } else if (me.positive_media > 0) {
                                me.fans = me.fans + (allfans / 55);
                                result.plus_fans = "+" + allfans / 55;
                            } else {
                                me.fans = me.fans + (allfans / 45);
                                result.plus_fans = "+" + allfans / 45;
                            }
                            // League win pays 450.
                            me.money += 450;
                            // After refreshTop, LP.top is 1, 2 or 3 from the first three tops
                            // lists, checked in order so a later match overrides an earlier one,
                            // and 0 when the tag is in none.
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
                        // Simple tournament win.
                        if(m.type.equals("TS")) {


                            // Best-of-three: each map win adds 1 to me.score and clears the
                            // enemy's counts for the next map.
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

                            // Series decided or a single map: the two-win missions 'n' and 'i'
                            // count only at score 2, stageGenerate(1) advances the tournament, and
                            // fans fall by the tournament rule.
                            if((m.format == 1)|(me.score == 2))
                            {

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

                                // 1 marks the win for the tournament stage.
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
                                // Fan change after a decided tournament map: above allfans, lose
                                // allfans / 50; otherwise with sad media lose allfans / 40 if fans
                                // stay at 0 or more; else no change, shown as "-0". Example:
                                // allfans 500 gives -10 or -12.
                                if (me.fans > allfans) {
                                    me.fans = me.fans - (allfans / 50);
                                    result.plus_fans = "-" + allfans / 50;
                                } else if ((me.sad_media > 0) & (me.fans - (allfans / 40) >= 0)) {
                                    me.fans = me.fans - (allfans / 40);
                                    result.plus_fans = "-" + allfans / 40;
                                } else {
                                    result.plus_fans = "-" + 0;
                                }
                                // Pays 450 and labels every player "~+2%".
                                me.money += 450;
                                result.plus_money = 450;

                                result.PlusMinusSkill[0] = ("~+2%");
                                result.PlusMinusSkill[1] = ("~+2%");
                                result.PlusMinusSkill[2] = ("~+2%");
                                result.PlusMinusSkill[3] = ("~+2%");
                                result.PlusMinusSkill[4] = ("~+2%");


                                // For a series the result shows the map score, such as 2:1,
                                // instead of the round score.
                                if(m.format==3)
                                {
                                    result.en_r = en.score;
                                    result.me_r = me.score;
                                }


                            }
                        }
                        // Hard tournament win: best-of-three works like the simple one with
                        // stageGenerate(1) at score 2; a single map goes through
                        // generateResultQual(1) with 350 money and "+0.8%" labels.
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


                            // Series won at two maps.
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
                                // Same fan rule as the simple tournament.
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


                            // Single qualification map.
                            if(m.format == 1) {


                                // Passes the result so generateResultQual can write into it.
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
                                // Same fan rule, with 350 money.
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

                        // Training win: 'r' missions count; a single map gives one plusXP call,
                        // shown as 10, and a series gives "~+2%" labels per map and three plusXP
                        // calls, shown as 30, once me.score reaches 2.
                        if(m.type.equals("TM")) {


                            if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                            if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                            if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'r')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}

                            if((m.format == 1)&(m.type.equals("TM")))
                            {
                                // One plusXP, reported as 10.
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


                                // Map won in the training series.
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


                                    // Three plusXP calls, reported as 30.
                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    me.trainer.plusXP();
                                    result.plus_xp = 30;

                                }

                            }


                        }


                    }
                    // Loss branch: 'j' missions count, then the type branch mirrors the win with
                    // lower money and the score going to the enemy.
                    if(lose == 1)
                    {


                        if((me.MyPartner!=null)&(me.MyPartner.MISSION1 !=0)&(me.MyPartner.type_MISSION1 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;}
                        if((me.MyPartner!=null)&(me.MyPartner.MISSION2 !=0)&(me.MyPartner.type_MISSION2 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;}
                        if((me.MyPartner!=null)&(me.MyPartner.MISSION3 !=0)&(me.MyPartner.type_MISSION3 == 'j')&(me.MyPartner.ok == 0)){me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;}


                        // League loss: enemy counts cleared, SET with 0, fans lowered by the
                        // tournament rule, 100 money and LP.top recomputed.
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

                            me.tleague.SET(m, 0, en, me, Start.this);
                            // Example: me.fans 900 and allfans 300 drop by 6; me.fans 200 with sad
                            // media and allfans 300 drop by 7; otherwise nothing changes.
                            if (me.fans > allfans) {
                                me.fans = me.fans - (allfans / 50);
                                result.plus_fans = "-" + allfans / 50;
                            } else if ((me.sad_media > 0) & (me.fans - (allfans / 40) >= 0)) {
                                me.fans = me.fans - (allfans / 40);
                                result.plus_fans = "-" + allfans / 40;
                            } else {
                                result.plus_fans = "-" + 0;
                            }
                            // League loss pays 100.
                            me.money += 100;
                            me.tleague.refreshTop(me);

                            // Same top-rank recomputation as after a win.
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
                        // Simple tournament loss.
                        if(m.type.equals("TS")) {


                            // A series map lost adds 1 to en.score.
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

                                en.score+=1;
                                me_sc.setText(String.valueOf(me.score));
                                en_sc.setText(String.valueOf(en.score));
                            }

                            // At en.score 2, or for a single map, stageGenerate(0) runs with 100
                            // money and "~+1.5%" labels.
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


                                    // Series results show the map score.
                                    if(m.format==3)
                                    {
                                        result.en_r = en.score;
                                        result.me_r = me.score;
                                    }
                            }


                                    }
                        // Mirrors the TH win: stageGenerate(0) with the fan, money (+450) and
                        // "~+2%" block runs once en.score reaches 2. BO1 goes through
                        // generateResultQual with 350 money and "+0.8%".
                        if(m.type.equals("TH")) {


                            // Series map lost adds 1 to en.score.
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


                            // Series lost at two maps.
                            if(en.score ==2)
                            {

                                me.tournarmentHard.stageGenerate(0, me, Start.this);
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
                            }

                            // Single qualification map lost.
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

                        // Training loss: 'r' missions count.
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


                            // One plusXP, reported as 10.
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


                            // A series adds to en.score with "~+1.5%" labels, and three plusXP
                            // calls, reported as 30, when the enemy reaches 2.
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
                    // My players' kills and deaths are cleared again so the next map starts from
                    // zero.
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

                    // Logs the series score.
                    Log.i("start", me.score + " ми скор");
                    Log.i("start", en.score + " ен скор");

                                 // a BO3 series that is not decided yet goes back to the caller to continue
                                 if((m.format==3)&(en.score!=2)&(me.score!=2))
                                {

                                    // Code 40 carries Profile, Enemy, match and result; the series
                                    // scores stay in me.score and en.score for the next map.
                                    Intent i = new Intent();
                                    i.putExtra("extra_me_in",me);
                                    i.putExtra("extra_en_in",en);
                                    i.putExtra("extra_m_in",m);
                                    i.putExtra("RES_OBJECT", result);
                                    setResult(40, i);

                                    finish();
                                }else{
                                    // A decided series or a single map: scores reset to 0 and only
                                    // the Profile and result go back with RESULT_OK.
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

    @Override
    public void onResume() {
        super.onResume();
        Log.i("start", "Resume Activity");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.i("123", "onStop()");
    }

    /**
     * Sets startThread so either running loop returns at its next check, skipping the post-match
     * bookkeeping; a loop in a pause spin leaves it too.
     */
    @Override
    public void onDestroy() {
        startThread =1;
        super.onDestroy();
        Log.i("start", "Destroy Activity");
    }


    @Override
    public void onStart(){
        super.onStart();
        Log.i("start", "Start Activity");
    }

    /**
     * Saves pause and both teams for onCreate to restore after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle saveInstanceState){

        saveInstanceState.putInt("key_pause", pause);
        saveInstanceState.putSerializable("ME", me);
        saveInstanceState.putSerializable("EN", en);


        Log.i("123", "onSaveInstanceState complete");
        super.onSaveInstanceState(saveInstanceState);
    }

    @Override
    public void onPause() {
    super.onPause();
    Log.i("start", "onPause()");
    }

    /**
     * An ad is ready, so a FAST press will offer it.
     */
    @Override
    public void onRewardedVideoAdLoaded() {
        Log.i("start", "Загрузилось");
        bFAST=0;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdOpened() {
        Log.i("start", "Открылось");

        pause=1;
        if(pause==0) {
            pause=1;
            bPause.setText("UNPAUSE");
        }else{
            pause=0;
            bPause.setText("PAUSE");
        }


    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoStarted() {
        Log.i("start", "Старт");
    }

    /**
     * Closing the ad resumes the match and, unless FAST was granted and bFAST is 1, loads a new ad
     * and returns bFAST to 0.
     */
    @Override
    public void onRewardedVideoAdClosed() {
        Log.i("start", "Закрылось!");

        pause=0;
        if(bFAST==1){
            bFAST = 1;
        }else {
            bFAST = 0;
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }
    }

    /**
     * Reward paid: FAST timings take effect at once and bFAST becomes 1 so FAST cannot be asked
     * for again. The match is paused with UNPAUSE shown; closing the ad then sets pause back to 0.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRewarded(RewardItem reward) {
        bFAST=1;
        timeOn=2;
        timeIn=3;

        timeWinLoseOn=3;
        timeWinLoseIn=350;

        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.toast_defolt,(ViewGroup) findViewById(R.id.toast_def));

        Toast toast = new Toast(getApplicationContext());
        TextView text = layout.findViewById(R.id.text_toastMy);
        text.setText("ФАСТ режим активирован");
        toast.setView(layout);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();

        pause=1;
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }

    }

    /**
     * Leaving the app from the ad behaves like closing it: resume, and reload unless FAST was
     * granted.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdLeftApplication() {
        pause=0;
        if(bFAST==1){
            bFAST = 1;
        }else {
            bFAST = 0;
            mRewardedVideoAd.loadAd("ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build());
        }
        if(pause==1) {
            bPause.setText("UNPAUSE");
        }else{
            bPause.setText("PAUSE");
        }
    }

    /**
     * Error code 2 keeps bFAST at 0, so a press still tries to show an ad; any other code sets 2,
     * letting a press turn FAST on without one.
     */
    @SuppressLint("SetTextI18n")
    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        if(i==2){
            bFAST=0;
            if(pause==1) {
                bPause.setText("UNPAUSE");
            }else{
                bPause.setText("PAUSE");
            }
        }else {
            bFAST=2;
            if(pause==1) {
               bPause.setText("UNPAUSE");
            }else{
                bPause.setText("PAUSE");
            }
        }
    }

    @Override
    public void onRewardedVideoCompleted() {
        Log.i("start", "Комплит");
    }

    /**
     * Runs the match loop in the background and redraws the board through publishProgress;
     * onPreExecute and onPostExecute only log.
     */
    public class ServerThreads extends AsyncTask<Bundle, Bundle, Bundle> {

        @Override
        protected Bundle doInBackground(Bundle... params) {

            // A positive value runs the loop below the default priority of 0.
            android.os.Process.setThreadPriority(9);

            // Order per pass: exit check, pause waits, overtime target, post-round hold, timeOn
            // sleep, destroy check, viewer step, one shot, clutch marks, K/D strings, round-end
            // checks, publishProgress, timeIn sleep.
            while (true) {

                //Матч окончен: итоги подводятся после цикла
                if ( exit == 1 ) {
                    // The only break out of the loop. exit is set when either side reaches the
                    // round target, and the results are written after the loop.
                    break;
                }



                // Busy waits: nothing is simulated while pause_ad or pause is set, and onDestroy
                // setting startThread also ends the wait.
                if (pause_ad == 1) {
                    while (pause_ad != 0 && startThread == 0) {

                    }
                }
                if (pause == 1) {
                    while (pause != 0 && startThread == 0) {
                    }
                }


                // Overtime target shift: at 15:15 the target 16 becomes 19.
                if (me.rounds == prev_gg + 3 & en.rounds == prev_gg + 3) {

                    prev_gg += 3;
                }


                // Hold after a round, 2545 ms normally and 353 ms in FAST.
                if (win == 1) {

                    try { TimeUnit.MILLISECONDS.sleep(timeWinLoseOn); } catch (InterruptedException e) {e.printStackTrace();}
                    try { TimeUnit.MILLISECONDS.sleep(timeWinLoseIn); } catch (InterruptedException e) {e.printStackTrace();}



                    win = 0;

                }

                try { TimeUnit.MILLISECONDS.sleep(timeOn); } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // onDestroy sets startThread to 1: the task then ends here, before the match-end
                // work after the loop, as ThreadMatch does.
                if ( startThread == 1 ) {
                    return null;
                }

                // Viewer step: RANDOM in [1, 3) splits evenly between +procent and -procent, the
                // decrease applied only while allfans is above procent.
                RANDOM = (Math.random() * 2) + 1;


                if ( RANDOM < 2.00 ) { allfans+=procent; }

                if ( RANDOM < 3.00 & RANDOM >= 2.00 ) { if ( allfans > procent ) { allfans-=procent; } }

                RANDOM = Math.random() * 100;
                random = (int)RANDOM;

                // random 0..99 below global_chanche means this side fires: 50 in 100 at 50, 40 in
                // 100 at 40.
                if ( random < me.global_chanche )
                //Значит наша взяла. Смотрим РАНДОМ
                {

                    // random 1..5 picks the shooter pl[random - 1]; a dead shooter lets the tick
                    // pass, so a side with fewer living players fires less often.
                    RANDOM = (Math.random() * 5) + 1;
                    random = (int)RANDOM;


                    if ( random == 1 & me.pl[0].DEAD == 0 ) {

                        // Target index 0..4 on the enemy side; a dead target also wastes the tick.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            // Damage lies in [5, damage + 5); with damage 15 each hit takes 5 to
                            // 20 hp, so a target at 100 hp needs 5 to 20 hits.
                            RANDOM = (Math.random() * me.pl[0].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;



                            // Killing hit: shooter kill, victim DEAD and death, en.status down by
                            // one, and the message names both.
                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[0].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                en.status--;



                                message = me.pl[0].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    } else if ( random == 2 & me.pl[1].DEAD == 0 ) {

                        // Shooter pl[1], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * me.pl[1].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;


                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[1].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                en.status--;



                                message = me.pl[1].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    } else if ( random == 3 & me.pl[2].DEAD == 0 ) {

                        // Shooter pl[2], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * me.pl[2].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;



                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[2].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                en.status--;



                                message = me.pl[2].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    } else if ( random == 4 & me.pl[3].DEAD == 0 ) {


                        // Shooter pl[3], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * me.pl[3].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;



                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[3].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                en.status--;



                                message = me.pl[3].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    } else if ( random == 5 & me.pl[4].DEAD == 0 ) {


                        // Shooter pl[4], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * me.pl[4].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;



                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[4].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                en.status--;



                                message = me.pl[4].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    }

                } //random < me.global_chanche


                else {

                    //Значит не наша взяла.
                    //Смотрим РАНДОМ
                    RANDOM = (Math.random() * 5) + 1;
                    // Enemy shooter picked the same way; its kills lower me.status.
                    random = (int)RANDOM;

                    if ( random == 1 & en.pl[0].DEAD == 0 ) {

                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        // Target on this side, chosen 0..4.
                        if ( me.pl[random].DEAD == 0 )
                        {

                            // Enemy damage range [5, damage + 5).
                            RANDOM = (Math.random() * en.pl[0].damage) + 5.00;

                            me.pl[random].hp-=RANDOM;



                            if ( me.pl[random].hp <= 0 ) {

                                en.pl[0].kills++;
                                me.pl[random].DEAD = 1;
                                me.pl[random].deads++;
                                me.status--;



                                message = en.pl[0].nickname+" убивает "+me.pl[random].nickname;

                            } // me.pl[random].hp <= 0


                        } // me.pl[random].DEAD


                    } else if ( random == 2 & en.pl[1].DEAD == 0 ) {

                        // Enemy shooter en.pl[1], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( me.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * en.pl[1].damage) + 5.00;

                            me.pl[random].hp-=RANDOM;



                            if ( me.pl[random].hp <= 0 ) {

                                en.pl[1].kills++;
                                me.pl[random].DEAD = 1;
                                me.pl[random].deads++;
                                me.status--;



                                message = en.pl[1].nickname+" убивает "+me.pl[random].nickname;

                            } // me.pl[random].hp <= 0


                        } // me.pl[random].DEAD


                    } else if ( random == 3 & en.pl[2].DEAD == 0 ) {

                        // Enemy shooter en.pl[2], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( me.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * en.pl[2].damage) + 5.00;

                            me.pl[random].hp-=RANDOM;



                            if ( me.pl[random].hp <= 0 ) {

                                en.pl[2].kills++;
                                me.pl[random].DEAD = 1;
                                me.pl[random].deads++;
                                me.status--;



                                message = en.pl[2].nickname+" убивает "+me.pl[random].nickname;

                            } // me.pl[random].hp <= 0


                        } // me.pl[random].DEAD


                    } else if ( random == 4 & en.pl[3].DEAD == 0 ) {


                        // Enemy shooter en.pl[3], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( me.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * en.pl[3].damage) + 5.00;

                            me.pl[random].hp-=RANDOM;



                            if ( me.pl[random].hp <= 0 ) {

                                en.pl[3].kills++;
                                me.pl[random].DEAD = 1;
                                me.pl[random].deads++;
                                me.status--;



                                message = en.pl[3].nickname+" убивает "+me.pl[random].nickname;

                            } // me.pl[random].hp <= 0


                        } // me.pl[random].DEAD


                    } else if ( random == 5 & en.pl[4].DEAD == 0 ) {


                        // Enemy shooter en.pl[4], same rules.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( me.pl[random].DEAD == 0 )
                        {

                            RANDOM = (Math.random() * en.pl[4].damage) + 5.00;

                            me.pl[random].hp-=RANDOM;



                            if ( me.pl[random].hp <= 0 ) {

                                en.pl[4].kills++;
                                me.pl[random].DEAD = 1;
                                me.pl[random].deads++;
                                me.status--;



                                message = en.pl[4].nickname+" убивает "+me.pl[random].nickname;

                            } // me.pl[random].hp <= 0


                        } // me.pl[random].DEAD


                    }


                } //random >= me.global_chanche


                //Отмечаем клатчи: последний живой игрок против 5, 1 или 3 врагов

                if ( me.pl[0].DEAD == 0 & me.status == 1 )
                {
                    // Only the first living index is marked when me.status is 1, the last
                    // survivor; 1x5 is marked while all five enemies live.
                    if ( en.status == 5 )
                    {
                        me.pl[0].active_1x5 = true;
                    }

                } else if ( me.pl[1].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 5 )
                    {
                        me.pl[1].active_1x5 = true;
                    }

                } else if ( me.pl[2].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 5 )
                    {
                        me.pl[2].active_1x5 = true;
                    }

                } else if ( me.pl[3].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 5 )
                    {
                        me.pl[3].active_1x5 = true;
                    }

                } else if ( me.pl[4].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 5 )
                    {
                        me.pl[4].active_1x5 = true;
                    }

                }


                // One-versus-one mark, same survivor pick.
                if ( me.pl[0].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 1 )
                    {
                        me.pl[0].active_1x1 = true;
                    }

                } else if ( me.pl[1].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 1 )
                    {
                        me.pl[1].active_1x1 = true;
                    }

                } else if ( me.pl[2].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 1 )
                    {
                        me.pl[2].active_1x1 = true;
                    }

                } else if ( me.pl[3].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 1 )
                    {
                        me.pl[3].active_1x1 = true;
                    }

                } else if ( me.pl[4].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 1 )
                    {
                        me.pl[4].active_1x1 = true;
                    }

                }



                // One-versus-three mark; marks add up, so one survivor can carry 1x5 and 1x3 into
                // the same round end.
                if ( me.pl[0].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 3 )
                    {
                        me.pl[0].active_1x3 = true;
                    }

                } else if ( me.pl[1].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 3 )
                    {
                        me.pl[1].active_1x3 = true;
                    }

                } else if ( me.pl[2].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 3 )
                    {
                        me.pl[2].active_1x3 = true;
                    }

                } else if ( me.pl[3].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 3 )
                    {
                        me.pl[3].active_1x3 = true;
                    }

                } else if ( me.pl[4].DEAD == 0 & me.status == 1 )
                {
                    if ( en.status == 3 )
                    {
                        me.pl[4].active_1x3 = true;
                    }

                }



                // KD strings for onProgressUpdate, two decimals in the default locale; a player
                // without both a kill and a death keeps whatever KD held before.
                if ( me.pl[0].kills != 0 & me.pl[0].deads != 0 )
                {

                    me.pl[0].kd = ((double) me.pl[0].kills / (double) me.pl[0].deads);
                    me.pl[0].KD = String.format("%.2f", me.pl[0].kd);

                }; if ( me.pl[1].kills != 0 & me.pl[1].deads != 0 )
                {

                    me.pl[1].kd = ((double) me.pl[1].kills / (double) me.pl[1].deads);
                    me.pl[1].KD = String.format("%.2f", me.pl[1].kd);

                }; if ( me.pl[2].kills != 0 & me.pl[2].deads != 0 )
                {

                    me.pl[2].kd = ((double) me.pl[2].kills / (double) me.pl[2].deads);
                    me.pl[2].KD = String.format("%.2f", me.pl[2].kd);

                }; if ( me.pl[3].kills != 0 & me.pl[3].deads != 0 )
                {

                    me.pl[3].kd = ((double) me.pl[3].kills / (double) me.pl[3].deads);
                    me.pl[3].KD = String.format("%.2f", me.pl[3].kd);

                }; if ( me.pl[4].kills != 0 & me.pl[4].deads != 0 )
                {

                    me.pl[4].kd = ((double) me.pl[4].kills / (double) me.pl[4].deads);
                    me.pl[4].KD = String.format("%.2f", me.pl[4].kd);

                };



                // Same K/D strings for the enemy lineup.
                if ( en.pl[0].kills != 0 & en.pl[0].deads != 0 )
                {

                    en.pl[0].kd = ((double) en.pl[0].kills / (double) en.pl[0].deads);
                    en.pl[0].KD = String.format("%.2f", en.pl[0].kd);

                }; if ( en.pl[1].kills != 0 & en.pl[1].deads != 0 )
                {

                    en.pl[1].kd = ((double) en.pl[1].kills / (double) en.pl[1].deads);
                    en.pl[1].KD = String.format("%.2f", en.pl[1].kd);

                }; if ( en.pl[2].kills != 0 & en.pl[2].deads != 0 )
                {

                    en.pl[2].kd = ((double) en.pl[2].kills / (double) en.pl[2].deads);
                    en.pl[2].KD = String.format("%.2f", en.pl[2].kd);

                }; if ( en.pl[3].kills != 0 & en.pl[3].deads != 0 )
                {

                    en.pl[3].kd = ((double) en.pl[3].kills / (double) en.pl[3].deads);
                    en.pl[3].KD = String.format("%.2f", en.pl[3].kd);

                }; if ( en.pl[4].kills != 0 & en.pl[4].deads != 0 )
                {

                    en.pl[4].kd = ((double) en.pl[4].kills / (double) en.pl[4].deads);
                    en.pl[4].KD = String.format("%.2f", en.pl[4].kd);

                };


                // Round lost: clutch marks become _l counts, the tactic counter steps, and both
                // teams reset for the next round.
                if ( me.status == 0 )
                {

                    if ( me.pl[0].active_1x5 == true )
                    {
                        me.pl[0].active_1x5 = false;
                        me.pl[0]._1x5_l++;
                    }

                    if ( me.pl[1].active_1x5 == true )
                    {
                        me.pl[1].active_1x5 = false;
                        me.pl[1]._1x5_l++;
                    }

                    if ( me.pl[2].active_1x5 == true )
                    {
                        me.pl[2].active_1x5 = false;
                        me.pl[2]._1x5_l++;
                    }

                    if ( me.pl[3].active_1x5 == true )
                    {
                        me.pl[3].active_1x5 = false;
                        me.pl[3]._1x5_l++;
                    }

                    if ( me.pl[4].active_1x5 == true )
                    {
                        me.pl[4].active_1x5 = false;
                        me.pl[4]._1x5_l++;
                    }

                    // One-versus-one marks become _1x1_l counts.
                    if ( me.pl[0].active_1x1 == true )
                    {
                        me.pl[0].active_1x1 = false;
                        me.pl[0]._1x1_l++;
                    }

                    if ( me.pl[1].active_1x1 == true )
                    {
                        me.pl[1].active_1x1 = false;
                        me.pl[1]._1x1_l++;
                    }

                    if ( me.pl[2].active_1x1 == true )
                    {
                        me.pl[2].active_1x1 = false;
                        me.pl[2]._1x1_l++;
                    }

                    if ( me.pl[3].active_1x1 == true )
                    {
                        me.pl[3].active_1x1 = false;
                        me.pl[3]._1x1_l++;
                    }

                    if ( me.pl[4].active_1x1 == true )
                    {
                        me.pl[4].active_1x1 = false;
                        me.pl[4]._1x1_l++;
                    }

                    // One-versus-three marks become _1x3_l counts.
                    if ( me.pl[0].active_1x3 == true )
                    {
                        me.pl[0].active_1x3 = false;
                        me.pl[0]._1x3_l++;
                    }

                    if ( me.pl[1].active_1x3 == true )
                    {
                        me.pl[1].active_1x3 = false;
                        me.pl[1]._1x3_l++;
                    }

                    if ( me.pl[2].active_1x3 == true )
                    {
                        me.pl[2].active_1x3 = false;
                        me.pl[2]._1x3_l++;
                    }

                    if ( me.pl[3].active_1x3 == true )
                    {
                        me.pl[3].active_1x3 = false;
                        me.pl[3]._1x3_l++;
                    }

                    if ( me.pl[4].active_1x3 == true )
                    {
                        me.pl[4].active_1x3 = false;
                        me.pl[4]._1x3_l++;
                    }

                    // act_kd steps down once per round while tact_act is 1, whichever side takes
                    // the round. A lost round that leaves it at 0 or below ends the tactic: the
                    // chance falls by the 5 it gave, and the map skill stays locked.
                    if ( me.trainer.tact_act == 1 )
                    {
                        me.trainer.act_kd--;
                        if ( me.trainer.act_kd <= 0 )
                        {
                            me.global_chanche = me.global_chanche - 5;
                            me.trainer.global_act_kd = 1;
                            me.trainer.tact_act = 0;
                        }
                    }

                    // Everyone back to alive at 100 hp on both sides.
                    me.pl[0].DEAD = 0;
                    me.pl[1].DEAD = 0;
                    me.pl[2].DEAD = 0;
                    me.pl[3].DEAD = 0;
                    me.pl[4].DEAD = 0;
                    me.pl[0].hp = 100;
                    me.pl[1].hp = 100;
                    me.pl[2].hp = 100;
                    me.pl[3].hp = 100;
                    me.pl[4].hp = 100;
                    en.pl[0].DEAD = 0;
                    en.pl[1].DEAD = 0;
                    en.pl[2].DEAD = 0;
                    en.pl[3].DEAD = 0;
                    en.pl[4].DEAD = 0;
                    en.pl[0].hp = 100;
                    en.pl[1].hp = 100;
                    en.pl[2].hp = 100;
                    en.pl[3].hp = 100;
                    en.pl[4].hp = 100;


                    // Enemy tally first, so the target check below sees the new count.
                    en.rounds++;

                    me.status = 5;
                    en.status = 5;

                    // Match lost at prev_gg + 4 enemy rounds: everything down to exit = 1 is the
                    // settlement, written into a new resultsObject.
                    if ( en.rounds == prev_gg + 4 )
                    { lose = 1;

                        if ( me.current_map.equals("TRAIN") ) {me.l_train++;}
                        if ( me.current_map.equals("INFERNO") ) {me.l_inferno++;}
                        if ( me.current_map.equals("DUST2") ) {me.l_dust++;}
                        if ( me.current_map.equals("CACHE") ) {me.l_cache++;}
                        if ( me.current_map.equals("MIRAGE") ) {me.l_mirage++;}


                        // Relation shifts: 33 in 100 per player, then up to 1000 random slot tries
                        // in 0..8. With an "e" role only slots naming a current teammate count and
                        // steps are 5 either way; otherwise any non-null slot counts and the down
                        // step is 6. Values clamp to 0..100.
                        for (int i = 0; i < me.pl.length; i++) {
                            if (me.pl[i] != null) {
                                if (Math.random() * 100 < 33) {
                                    for (int t = 0; t < 1000; t++) {
                                        int communityPlayerReduce = (int) (Math.random() * 9);
                                        if (roles.contains("e")) {
                                            if (me.pl[i].playerCommunities[communityPlayerReduce] != null && me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[0].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[1].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[2].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[3].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[4].nickname)) {
                                                Log.i("start", "Выполнено для "+ me.pl[i].nickname + " против "+me.pl[i].playerCommunities[communityPlayerReduce].nickname);
                                                if (Math.random() * 100 < 50) {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community -= 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community < 0) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 0;
                                                    }
                                                    break;
                                                } else {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community += 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community > 100) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 100;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        else{
                                            if (me.pl[i].playerCommunities[communityPlayerReduce] != null) {
                                                Log.i("start", "Выполнено для без капитана " + me.pl[i].nickname + " против " + me.pl[i].playerCommunities[communityPlayerReduce].nickname);
                                                if (Math.random() * 100 < 50) {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community -= 6;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community < 0) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 0;
                                                    }
                                                    break;
                                                } else {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community += 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community > 100) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 100;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Match-end resets: global_act_kd and the tactic go to 0 and the shot
                        // chance goes back to even.
                        me.trainer.global_act_kd = 0;
                        me.trainer.tact_act = 0;
                        me.global_chanche = 50;

                        if ( me.trainer.kd_C != 0 ) { me.trainer.kd_C--; }
                        if ( me.trainer.kd_M != 0 ) { me.trainer.kd_M--; }


                        // Stored activate_crosshair values replace skill at match end and are
                        // cleared.
                        if ( me.pl[0].activate_crosshair != 0 )
                        {
                            me.pl[0].skill = me.pl[0].activate_crosshair;
                            me.pl[0].activate_crosshair = 0;
                        }; if ( me.pl[1].activate_crosshair != 0 )
                        {
                            me.pl[1].skill = me.pl[1].activate_crosshair;
                            me.pl[1].activate_crosshair = 0;
                        }; if ( me.pl[2].activate_crosshair != 0 )
                        {
                            me.pl[2].skill = me.pl[2].activate_crosshair;
                            me.pl[2].activate_crosshair = 0;
                        }; if ( me.pl[3].activate_crosshair != 0 )
                        {
                            me.pl[3].skill = me.pl[3].activate_crosshair;
                            me.pl[3].activate_crosshair = 0;
                        }; if ( me.pl[4].activate_crosshair != 0 )
                        {
                            me.pl[4].skill = me.pl[4].activate_crosshair;
                            me.pl[4].activate_crosshair = 0;
                        };

                        // Energy drops 6 or 7 and morale 9 to 12 after a loss; both floor at 0
                        // with the label MIN.
                        random_energy_pl0 = (Math.random() * 2) + 6;
                        random_energy_pl0_i = (int)random_energy_pl0;

                        random_energy_pl1 = (Math.random() * 2) + 6;
                        random_energy_pl1_i = (int)random_energy_pl1;

                        random_energy_pl2 = (Math.random() * 2) + 6;
                        random_energy_pl2_i = (int)random_energy_pl2;

                        random_energy_pl3 = (Math.random() * 2) + 6;
                        random_energy_pl3_i = (int)random_energy_pl3;

                        random_energy_pl4 = (Math.random() * 2) + 6;
                        random_energy_pl4_i = (int)random_energy_pl4;

                        random_morale_pl0 = (Math.random() * 4) + 9;
                        random_morale_pl0_i = (int)random_morale_pl0;

                        random_morale_pl1 = (Math.random() * 4) + 9;
                        random_morale_pl1_i = (int)random_morale_pl1;

                        random_morale_pl2 = (Math.random() * 4) + 9;
                        random_morale_pl2_i = (int)random_morale_pl2;

                        random_morale_pl3 = (Math.random() * 4) + 9;
                        random_morale_pl3_i = (int)random_morale_pl3;

                        random_morale_pl4 = (Math.random() * 4) + 9;
                        random_morale_pl4_i = (int)random_morale_pl4;


                        // Example: energy 50 and roll 7 leave 43 with "-7%"; energy 5 and roll 6
                        // leave 0 with "MIN".
                        if ( me.pl[0].energy-random_energy_pl0_i < 0 )
                        {
                            me.pl[0].energy = 0;
                            energy_pl0 = "MIN";
                        } else {
                            me.pl[0].energy -= random_energy_pl0_i;
                            energy_pl0 = String.valueOf("-"+random_energy_pl0_i+"%");
                        }; if ( me.pl[1].energy-random_energy_pl1_i < 0 )
                        {
                            me.pl[1].energy = 0;
                            energy_pl1 = "MIN";
                        } else { me.pl[1].energy -= random_energy_pl1_i; energy_pl1 = String.valueOf("-"+random_energy_pl1_i+"%");};
                        if ( me.pl[2].energy-random_energy_pl2_i < 0 )
                        {
                            me.pl[2].energy = 0;
                            energy_pl2 = "MIN";
                        } else { me.pl[2].energy -= random_energy_pl2_i; energy_pl2 = String.valueOf("-"+random_energy_pl2_i+"%");};
                        if ( me.pl[3].energy-random_energy_pl3_i < 0 )
                        {
                            me.pl[3].energy = 0;
                            energy_pl3 = "MIN";
                        } else { me.pl[3].energy -= random_energy_pl3_i; energy_pl3 = String.valueOf("-"+random_energy_pl3_i+"%");};
                        if ( me.pl[4].energy - random_energy_pl4_i < 0 )
                        {
                            me.pl[4].energy = 0;
                            energy_pl4 = "MIN";
                        } else { me.pl[4].energy -= random_energy_pl4_i; energy_pl4 = String.valueOf("-"+random_energy_pl4_i+"%");};


                        if ( me.pl[0].morale - random_morale_pl0_i < 0 )
                        {
                            me.pl[0].morale = 0;
                            morale_pl0 = "MIN";
                        } else { me.pl[0].morale -= random_morale_pl0_i; morale_pl0 = String.valueOf("-"+random_morale_pl0_i+"%");};
                        if ( me.pl[1].morale - random_morale_pl1_i < 0 )
                        {
                            me.pl[1].morale = 0;
                            morale_pl1 = "MIN";
                        } else { me.pl[1].morale -= random_morale_pl1_i; morale_pl1 = String.valueOf("-"+random_morale_pl1_i+"%");};
                        if ( me.pl[2].morale - random_morale_pl2_i < 0 )
                        {
                            me.pl[2].morale = 0;
                            morale_pl2 = "MIN";
                        } else { me.pl[2].morale -= random_morale_pl2_i; morale_pl2 = String.valueOf("-"+random_morale_pl2_i+"%");};
                        if ( me.pl[3].morale - random_morale_pl3_i < 0 )
                        {
                            me.pl[3].morale = 0;
                            morale_pl3 = "MIN";
                        } else { me.pl[3].morale -= random_morale_pl3_i; morale_pl3 = String.valueOf("-"+random_morale_pl3_i+"%");};
                        if ( me.pl[4].morale - random_morale_pl4_i < 0 )
                        {
                            me.pl[4].morale = 0;
                            morale_pl4 = "MIN";
                        } else { me.pl[4].morale -= random_morale_pl4_i; morale_pl4 = String.valueOf("-"+random_morale_pl4_i+"%");};


                        //СКИЛА ПОВЫШЕНИЕ.//

                        if ( m.type.equals("TM") )
                        {
                            // Skill rises per player by 0.09 in training and 0.05 elsewhere,
                            // unless already 100 or more, labelled MAX.
                            if ( me.pl[0].skill < 100 ) { me.pl[0].skill += 0.09; up_skill_pl0 = "+0.9%"; } else { up_skill_pl0 = "MAX"; }
                            if ( me.pl[1].skill < 100 ) { me.pl[1].skill += 0.09; up_skill_pl1 = "+0.9%";  } else { up_skill_pl1 = "MAX"; }
                            if ( me.pl[2].skill < 100 ) { me.pl[2].skill += 0.09; up_skill_pl2 = "+0.9%"; } else { up_skill_pl2 = "MAX";  }
                            if ( me.pl[3].skill < 100 ) { me.pl[3].skill += 0.09; up_skill_pl3 = "+0.9%";  } else { up_skill_pl3 = "MAX"; }
                            if ( me.pl[4].skill < 100 ) { me.pl[4].skill += 0.09; up_skill_pl4 = "+0.9%";  } else { up_skill_pl4 = "MAX"; }
                        } else {
                            if ( me.pl[0].skill < 100 ) { me.pl[0].skill += 0.05; up_skill_pl0 = "+0.5%";  } else { up_skill_pl0 = "MAX";  }
                            if ( me.pl[1].skill < 100 ) { me.pl[1].skill += 0.05; up_skill_pl1 = "+0.5%";  } else { up_skill_pl1 = "MAX"; }
                            if ( me.pl[2].skill < 100 ) { me.pl[2].skill += 0.05; up_skill_pl2 = "+0.5%";  } else { up_skill_pl2 = "MAX"; }
                            if ( me.pl[3].skill < 100 ) { me.pl[3].skill += 0.05; up_skill_pl3 = "+0.5%";  } else { up_skill_pl3 = "MAX"; }
                            if ( me.pl[4].skill < 100 ) { me.pl[4].skill += 0.05; up_skill_pl4 = "+0.5%";  } else { up_skill_pl4 = "MAX"; }
                        }



                        //ОБЛАСТЬ, В КОТРОЙ РАССОМЕНО ВЫЧИСЛЕНИЕ РЕЗУЛЬТАТОВ БИТВЫ, ТИПА СКОЛЬКО МВП, ВОРСТОВ, ЛУЧШИХ И ТД//

                        result = new resultsObject();


                        result.winorlose = "LOSE";


                        // reloadSkill after the skill change; the oldRare values from onCreate go
                        // into the result next.
                        me.pl[0].reloadSkill();
                        me.pl[1].reloadSkill();
                        me.pl[2].reloadSkill();
                        me.pl[3].reloadSkill();
                        me.pl[4].reloadSkill();

                        result.oldRare[0] = oldRare_pl0;
                        result.oldRare[1] = oldRare_pl1;
                        result.oldRare[2] = oldRare_pl2;
                        result.oldRare[3] = oldRare_pl3;
                        result.oldRare[4] = oldRare_pl4;

                        result.PlusMinusEnergy[0] = energy_pl0;
                        result.PlusMinusEnergy[1] = energy_pl1;
                        result.PlusMinusEnergy[2] = energy_pl2;
                        result.PlusMinusEnergy[3] = energy_pl3;
                        result.PlusMinusEnergy[4] = energy_pl4;

                        result.PlusMinusMorale[0] = morale_pl0;
                        result.PlusMinusMorale[1] = morale_pl1;
                        result.PlusMinusMorale[2] = morale_pl2;
                        result.PlusMinusMorale[3] = morale_pl3;
                        result.PlusMinusMorale[4] = morale_pl4;

                        result.PlusMinusSkill[0] = up_skill_pl0;
                        result.PlusMinusSkill[1] = up_skill_pl1;
                        result.PlusMinusSkill[2] = up_skill_pl2;
                        result.PlusMinusSkill[3] = up_skill_pl3;
                        result.PlusMinusSkill[4] = up_skill_pl4;

                        result.me = me.tag;
                        result.en = en.tag;

                        // Round score copied before Exit clears the tallies.
                        result.me_r = me.rounds;
                        result.en_r = en.rounds;


                        // Ten kill counts sorted descending by bubble sort: nine compare-and-swap
                        // steps from the end per pass, ten passes.
                        int[] z = {me.pl[0].kills, me.pl[1].kills, me.pl[2].kills, me.pl[3].kills, me.pl[4].kills, en.pl[0].kills, en.pl[1].kills, en.pl[2].kills, en.pl[3].kills, en.pl[4].kills};

                        for (int i = 0; i < z.length; i++) {

                            for (int t = 9; t != 0; t--) {

                                if (z[t] > z[t - 1]) {
                                    save = z[t - 1];
                                    z[t - 1] = z[t];
                                    z[t] = save;
                                }
                            }
                        }

                        Log.i("start", "ЛУЧШИЙ "+z[0]); Log.i("start", "ХУДШИЙ"+z[9]);


                        // Ties: every tied player of this side gets the counter; result.mvp keeps
                        // the last tied player in order, enemy players after mine.
                        if ( z[0] == me.pl[0].kills) { result.mvp = me.pl[0]; me.pl[0].mvp_matches++; }
                        if ( z[0] == me.pl[1].kills) { result.mvp = me.pl[1]; me.pl[1].mvp_matches++; }
                        if ( z[0] == me.pl[2].kills) { result.mvp = me.pl[2]; me.pl[2].mvp_matches++; }
                        if ( z[0] == me.pl[3].kills) { result.mvp = me.pl[3]; me.pl[3].mvp_matches++; }
                        if ( z[0] == me.pl[4].kills) { result.mvp = me.pl[4]; me.pl[4].mvp_matches++; }

                        if ( z[0] == en.pl[0].kills) { result.mvp = en.pl[0]; }
                        if ( z[0] == en.pl[1].kills) { result.mvp = en.pl[1]; }
                        if ( z[0] == en.pl[2].kills) { result.mvp = en.pl[2]; }
                        if ( z[0] == en.pl[3].kills) { result.mvp = en.pl[3]; }
                        if ( z[0] == en.pl[4].kills) { result.mvp = en.pl[4]; }


                        // Lowest count, same tie rule. When all ten counts are equal, every player
                        // of this side gets both mvp_matches and worst_matches.
                        if ( z[9] == me.pl[0].kills) { result.worst = me.pl[0]; me.pl[0].worst_matches++; }
                        if ( z[9] == me.pl[1].kills) { result.worst = me.pl[1]; me.pl[1].worst_matches++; }
                        if ( z[9] == me.pl[2].kills) { result.worst = me.pl[2]; me.pl[2].worst_matches++; }
                        if ( z[9] == me.pl[3].kills) { result.worst = me.pl[3]; me.pl[3].worst_matches++; }
                        if ( z[9] == me.pl[4].kills) { result.worst = me.pl[4]; me.pl[4].worst_matches++; }

                        if ( z[9] == en.pl[0].kills) { result.worst = en.pl[0]; }
                        if ( z[9] == en.pl[1].kills) { result.worst = en.pl[1]; }
                        if ( z[9] == en.pl[2].kills) { result.worst = en.pl[2]; }
                        if ( z[9] == en.pl[3].kills) { result.worst = en.pl[3]; }
                        if ( z[9] == en.pl[4].kills) { result.worst = en.pl[4]; }

                        // Level gain 10 after a loss.
                        me.refreshLVL(10);

                        // Integer division: 5 kills over 3 deaths is 1, a good game; 2 over 3 is
                        // 0, a bad one; no deaths is good.
                        if ( me.pl[0].deads != 0 )
                        {
                            if (( me.pl[0].kills/me.pl[0].deads) >= 1 )
                            { me.pl[0].mvp++; } else { me.pl[0].worst++; }
                        } else { me.pl[0].mvp++; }
                        if ( me.pl[1].deads != 0 )
                        {
                            if (( me.pl[1].kills/me.pl[1].deads) >= 1 )
                            { me.pl[1].mvp++; } else { me.pl[1].worst++; }
                        } else { me.pl[1].mvp++; }
                        if ( me.pl[2].deads != 0 )
                        {
                            if (( me.pl[2].kills/me.pl[2].deads) >= 1 )
                            { me.pl[2].mvp++; } else { me.pl[2].worst++; }
                        } else { me.pl[2].mvp++; }
                        if ( me.pl[3].deads != 0 )
                        {
                            if (( me.pl[3].kills/me.pl[3].deads) >= 1 )
                            { me.pl[3].mvp++; } else { me.pl[3].worst++; }
                        } else { me.pl[3].mvp++; }
                        if ( me.pl[4].deads != 0 )
                        {
                            if (( me.pl[4].kills/me.pl[4].deads) >= 1 )
                            { me.pl[4].mvp++; } else { me.pl[4].worst++; }
                        } else { me.pl[4].mvp++; }

                        // The loop breaks at the top of its next pass, after publishProgress and
                        // the sleep.
                        exit = 1;
                        exits = 1;

                        // Training sets zero money and "+0" fans now; other types get theirs from
                        // the Exit button.
                        if ( m.type.equals("TM") ) { result.type = "TM"; result.plus_money = 0; result.plus_fans = "+0"; }
                        if ( m.type.equals("L")) { result.type = "L"; }
                        if ( m.type.equals("TS")) {result.type = "TS"; }
                        if ( m.type.equals("TH")) {result.type = "TH"; }

                        Log.i("start", "Поинты ми "+me.LP.points);
                        Log.i("start", "Поинты ен"+en.LP.points);

                        exit=1;
                    }

                    // Set for each lost round; win = 1 causes the post-round hold on the next
                    // pass.
                    message = en.tag+" выигрывают раунд";
                    win = 1;




                }


                // Round won: mirror of the lost-round block, with clutch marks becoming _w counts.
                if ( en.status == 0 )
                {

                    if ( me.pl[0].active_1x5 == true )
                    {
                        me.pl[0].active_1x5 = false;
                        me.pl[0]._1x5_w++;
                    }

                    if ( me.pl[1].active_1x5 == true )
                    {
                        me.pl[1].active_1x5 = false;
                        me.pl[1]._1x5_w++;
                    }

                    if ( me.pl[2].active_1x5 == true )
                    {
                        me.pl[2].active_1x5 = false;
                        me.pl[2]._1x5_w++;
                    }

                    if ( me.pl[3].active_1x5 == true )
                    {
                        me.pl[3].active_1x5 = false;
                        me.pl[3]._1x5_w++;
                    }

                    if ( me.pl[4].active_1x5 == true )
                    {
                        me.pl[4].active_1x5 = false;
                        me.pl[4]._1x5_w++;
                    }

                    // One-versus-one marks become _1x1_w counts.
                    if ( me.pl[0].active_1x1 == true )
                    {
                        me.pl[0].active_1x1 = false;
                        me.pl[0]._1x1_w++;
                    }

                    if ( me.pl[1].active_1x1 == true )
                    {
                        me.pl[1].active_1x1 = false;
                        me.pl[1]._1x1_w++;
                    }

                    if ( me.pl[2].active_1x1 == true )
                    {
                        me.pl[2].active_1x1 = false;
                        me.pl[2]._1x1_w++;
                    }

                    if ( me.pl[3].active_1x1 == true )
                    {
                        me.pl[3].active_1x1 = false;
                        me.pl[3]._1x1_w++;
                    }

                    if ( me.pl[4].active_1x1 == true )
                    {
                        me.pl[4].active_1x1 = false;
                        me.pl[4]._1x1_w++;
                    }

                    // One-versus-three marks become _1x3_w counts.
                    if ( me.pl[0].active_1x3 == true )
                    {
                        me.pl[0].active_1x3 = false;
                        me.pl[0]._1x3_w++;
                    }

                    if ( me.pl[1].active_1x3 == true )
                    {
                        me.pl[1].active_1x3 = false;
                        me.pl[1]._1x3_w++;
                    }

                    if ( me.pl[2].active_1x3 == true )
                    {
                        me.pl[2].active_1x3 = false;
                        me.pl[2]._1x3_w++;
                    }

                    if ( me.pl[3].active_1x3 == true )
                    {
                        me.pl[3].active_1x3 = false;
                        me.pl[3]._1x3_w++;
                    }

                    if ( me.pl[4].active_1x3 == true )
                    {
                        me.pl[4].active_1x3 = false;
                        me.pl[4]._1x3_w++;
                    }

                    if ( me.trainer.tact_act == 1 )
                    {
                        me.trainer.act_kd--;
                    }

                    // Same full reset as after a lost round.
                    me.pl[0].DEAD = 0;
                    me.pl[1].DEAD = 0;
                    me.pl[2].DEAD = 0;
                    me.pl[3].DEAD = 0;
                    me.pl[4].DEAD = 0;
                    me.pl[0].hp = 100;
                    me.pl[1].hp = 100;
                    me.pl[2].hp = 100;
                    me.pl[3].hp = 100;
                    me.pl[4].hp = 100;
                    en.pl[0].DEAD = 0;
                    en.pl[1].DEAD = 0;
                    en.pl[2].DEAD = 0;
                    en.pl[3].DEAD = 0;
                    en.pl[4].DEAD = 0;
                    en.pl[0].hp = 100;
                    en.pl[1].hp = 100;
                    en.pl[2].hp = 100;
                    en.pl[3].hp = 100;
                    en.pl[4].hp = 100;



                    me.rounds++;

                    en.status = 5;
                    me.status = 5;

                    // Match won at prev_gg + 4 rounds: winn becomes 2 and the settlement below
                    // mirrors the lost one, with a smaller morale roll that raises morale.
                    if ( me.rounds == prev_gg + 4 )
                    { winn = 2;

                        if ( me.current_map.equals("TRAIN") ) {me.w_train++;}
                        if ( me.current_map.equals("INFERNO") ) {me.w_inferno++;}
                        if ( me.current_map.equals("DUST2") ) {me.w_dust++;}
                        if ( me.current_map.equals("CACHE") ) {me.w_cache++;}
                        if ( me.current_map.equals("MIRAGE") ) {me.w_mirage++;}


                        // Same relation shifts as after a loss.
                        for (int i = 0; i < me.pl.length; i++) {
                            if (me.pl[i] != null) {
                                if (Math.random() * 100 < 33) {
                                    for (int t = 0; t < 1000; t++) {
                                        int communityPlayerReduce = (int) (Math.random() * 9);
                                        if (roles.contains("e")) {
                                            if (me.pl[i].playerCommunities[communityPlayerReduce] != null && me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[0].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[1].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[2].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[3].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[4].nickname)) {
                                                Log.i("start", "Выполнено для "+ me.pl[i].nickname + " против "+me.pl[i].playerCommunities[communityPlayerReduce].nickname);
                                                if (Math.random() * 100 < 50) {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community -= 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community < 0) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 0;
                                                    }
                                                    break;
                                                } else {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community += 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community > 100) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 100;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                        else{
                                            if (me.pl[i].playerCommunities[communityPlayerReduce] != null) {
                                                Log.i("start", "Выполнено для без капитана " + me.pl[i].nickname + " против " + me.pl[i].playerCommunities[communityPlayerReduce].nickname);
                                                if (Math.random() * 100 < 50) {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community -= 6;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community < 0) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 0;
                                                    }
                                                    break;
                                                } else {
                                                    me.pl[i].playerCommunities[communityPlayerReduce].community += 5;
                                                    if (me.pl[i].playerCommunities[communityPlayerReduce].community > 100) {
                                                        me.pl[i].playerCommunities[communityPlayerReduce].community = 100;
                                                    }
                                                    break;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }


                        // Same match-end resets as after a loss.
                        me.trainer.global_act_kd = 0;
                        me.trainer.tact_act = 0;
                        me.global_chanche = 50;

                        if ( me.trainer.kd_C != 0 ) { me.trainer.kd_C--; }
                        if ( me.trainer.kd_M != 0 ) { me.trainer.kd_M--; }



                        if ( me.pl[0].activate_crosshair != 0 )
                        {
                            me.pl[0].skill = me.pl[0].activate_crosshair;
                            me.pl[0].activate_crosshair = 0;
                        }; if ( me.pl[1].activate_crosshair != 0 )
                        {
                            me.pl[1].skill = me.pl[1].activate_crosshair;
                            me.pl[1].activate_crosshair = 0;
                        }; if ( me.pl[2].activate_crosshair != 0 )
                        {
                            me.pl[2].skill = me.pl[2].activate_crosshair;
                            me.pl[2].activate_crosshair = 0;
                        }; if ( me.pl[3].activate_crosshair != 0 )
                        {
                            me.pl[3].skill = me.pl[3].activate_crosshair;
                            me.pl[3].activate_crosshair = 0;
                        }; if ( me.pl[4].activate_crosshair != 0 )
                        {
                            me.pl[4].skill = me.pl[4].activate_crosshair;
                            me.pl[4].activate_crosshair = 0;
                        };

                        // Energy drops 6 or 7 after a win as well.
                        random_energy_pl0 = (Math.random() * 2) + 6;
                        random_energy_pl0_i = (int)random_energy_pl0;

                        random_energy_pl1 = (Math.random() * 2) + 6;
                        random_energy_pl1_i = (int)random_energy_pl1;

                        random_energy_pl2 = (Math.random() * 2) + 6;
                        random_energy_pl2_i = (int)random_energy_pl2;

                        random_energy_pl3 = (Math.random() * 2) + 6;
                        random_energy_pl3_i = (int)random_energy_pl3;

                        random_energy_pl4 = (Math.random() * 2) + 6;
                        random_energy_pl4_i = (int)random_energy_pl4;

                        // Morale roll after a win: [5, 8) truncates to 5, 6 or 7, shown in the +
                        // label.
                        random_morale_pl0 = (Math.random() * 3) + 5;
                        random_morale_pl0_i = (int)random_morale_pl0;

                        random_morale_pl1 = (Math.random() * 3) + 5;
                        random_morale_pl1_i = (int)random_morale_pl1;

                        random_morale_pl2 = (Math.random() * 3) + 5;
                        random_morale_pl2_i = (int)random_morale_pl2;

                        random_morale_pl3 = (Math.random() * 3) + 5;
                        random_morale_pl3_i = (int)random_morale_pl3;

                        random_morale_pl4 = (Math.random() * 3) + 5;
                        random_morale_pl4_i = (int)random_morale_pl4;



                        if ( me.pl[0].energy-random_energy_pl0_i < 0 )
                        {
                            me.pl[0].energy = 0;
                            energy_pl0 = "MIN";
                        } else {
                            me.pl[0].energy -= random_energy_pl0_i;
                            energy_pl0 = String.valueOf("-"+random_energy_pl0_i+"%");
                        }; if ( me.pl[1].energy-random_energy_pl1_i < 0 )
                        {
                            me.pl[1].energy = 0;
                            energy_pl1 = "MIN";
                        } else { me.pl[1].energy -= random_energy_pl1_i; energy_pl1 = String.valueOf("-"+random_energy_pl1_i+"%");};
                        if ( me.pl[2].energy-random_energy_pl2_i < 0 )
                        {
                            me.pl[2].energy = 0;
                            energy_pl2 = "MIN";
                        } else { me.pl[2].energy -= random_energy_pl2_i; energy_pl2 = String.valueOf("-"+random_energy_pl2_i+"%");};
                        if ( me.pl[3].energy-random_energy_pl3_i < 0 )
                        {
                            me.pl[3].energy = 0;
                            energy_pl3 = "MIN";
                        } else { me.pl[3].energy -= random_energy_pl3_i; energy_pl3 = String.valueOf("-"+random_energy_pl3_i+"%");};
                        if ( me.pl[4].energy - random_energy_pl4_i < 0 )
                        {
                            me.pl[4].energy = 0;
                            energy_pl4 = "MIN";
                        } else { me.pl[4].energy -= random_energy_pl4_i; energy_pl4 = String.valueOf("-"+random_energy_pl4_i+"%");};



                        // Morale capped at 100 with the label MAX.
                        if ( me.pl[0].morale + random_energy_pl0_i > 100 )
                        {
                            me.pl[0].morale = 100;
                            morale_pl0 = "MAX";
                        } else { me.pl[0].morale += random_energy_pl0_i; morale_pl0 = String.valueOf("+"+random_morale_pl0_i+"%");};
                        if ( me.pl[1].morale + random_energy_pl1_i > 100 )
                        {
                            me.pl[1].morale = 100;
                            morale_pl1 = "MAX";
                        } else { me.pl[1].morale += random_energy_pl1_i; morale_pl1 = String.valueOf("+"+random_morale_pl1_i+"%");};
                        if ( me.pl[2].morale + random_energy_pl2_i > 100 )
                        {
                            me.pl[2].morale = 100;
                            morale_pl2 = "MAX";
                        } else { me.pl[2].morale += random_energy_pl2_i; morale_pl2 = String.valueOf("+"+random_morale_pl2_i+"%");};
                        if ( me.pl[3].morale + random_energy_pl3_i > 100 )
                        {
                            me.pl[3].morale = 100;
                            morale_pl3 = "MAX";
                        } else { me.pl[3].morale += random_energy_pl3_i; morale_pl3 = String.valueOf("+"+random_morale_pl3_i+"%");};
                        if ( me.pl[4].morale + random_energy_pl4_i > 100 )
                        {
                            me.pl[4].morale = 100;
                            morale_pl4 = "MAX";
                        } else { me.pl[4].morale += random_energy_pl4_i; morale_pl4 = String.valueOf("+"+random_morale_pl4_i+"%");};

                        //СКИЛА ПОВЫШЕНИЕ.//

                        if ( m.type.equals("TM") )
                        {
                            // Training wins add 0.12 skill, others 0.05.
                            if ( me.pl[0].skill < 100 ) { me.pl[0].skill += 0.12; up_skill_pl0 = "+1.2%";  } else { up_skill_pl0 = "MAX"; }
                            if ( me.pl[1].skill < 100 ) { me.pl[1].skill += 0.12; up_skill_pl1 = "+1.2%";  } else { up_skill_pl1 = "MAX"; }
                            if ( me.pl[2].skill < 100 ) { me.pl[2].skill += 0.12; up_skill_pl2 = "+1.2%";  } else { up_skill_pl2 = "MAX"; }
                            if ( me.pl[3].skill < 100 ) { me.pl[3].skill += 0.12; up_skill_pl3 = "+1.2%";  } else { up_skill_pl3 = "MAX"; }
                            if ( me.pl[4].skill < 100 ) { me.pl[4].skill += 0.12; up_skill_pl4 = "+1.2%";  } else { up_skill_pl4 = "MAX"; }
                        } else {
                            if ( me.pl[0].skill < 100 ) { me.pl[0].skill += 0.05; up_skill_pl0 = "+0.5%";  } else { up_skill_pl0 = "MAX"; }
                            if ( me.pl[1].skill < 100 ) { me.pl[1].skill += 0.05; up_skill_pl1 = "+0.5%";  } else { up_skill_pl1 = "MAX"; }
                            if ( me.pl[2].skill < 100 ) { me.pl[2].skill += 0.05; up_skill_pl2 = "+0.5%";  } else { up_skill_pl2 = "MAX"; }
                            if ( me.pl[3].skill < 100 ) { me.pl[3].skill += 0.05; up_skill_pl3 = "+0.5%";  } else { up_skill_pl3 = "MAX"; }
                            if ( me.pl[4].skill < 100 ) { me.pl[4].skill += 0.05; up_skill_pl4 = "+0.5%";  } else { up_skill_pl4 = "MAX"; }
                        }



                        //ОБЛАСТЬ, В КОТРОЙ РАССОМЕНО ВЫЧИСЛЕНИЕ РЕЗУЛЬТАТОВ БИТВЫ, ТИПА СКОЛЬКО МВП, ВОРСТОВ, ЛУЧШИХ И ТД//

                        result = new resultsObject();


                        result.winorlose = "WIN";

                        result.oldRare[0] = oldRare_pl0;
                        result.oldRare[1] = oldRare_pl1;
                        result.oldRare[2] = oldRare_pl2;
                        result.oldRare[3] = oldRare_pl3;
                        result.oldRare[4] = oldRare_pl4;

                        result.PlusMinusEnergy[0] = energy_pl0;
                        result.PlusMinusEnergy[1] = energy_pl1;
                        result.PlusMinusEnergy[2] = energy_pl2;
                        result.PlusMinusEnergy[3] = energy_pl3;
                        result.PlusMinusEnergy[4] = energy_pl4;

                        result.PlusMinusMorale[0] = morale_pl0;
                        result.PlusMinusMorale[1] = morale_pl1;
                        result.PlusMinusMorale[2] = morale_pl2;
                        result.PlusMinusMorale[3] = morale_pl3;
                        result.PlusMinusMorale[4] = morale_pl4;

                        result.PlusMinusSkill[0] = up_skill_pl0;
                        result.PlusMinusSkill[1] = up_skill_pl1;
                        result.PlusMinusSkill[2] = up_skill_pl2;
                        result.PlusMinusSkill[3] = up_skill_pl3;
                        result.PlusMinusSkill[4] = up_skill_pl4;

                        result.me = me.tag;
                        result.en = en.tag;

                        result.me_r = me.rounds;
                        result.en_r = en.rounds;



                        exit = 1;


                        // Same descending sort and MVP and worst tie rules as after a loss.
                        int[] z = {me.pl[0].kills, me.pl[1].kills, me.pl[2].kills, me.pl[3].kills, me.pl[4].kills, en.pl[0].kills, en.pl[1].kills, en.pl[2].kills, en.pl[3].kills, en.pl[4].kills};

                        for (int i = 0; i < z.length; i++) {

                            for (int t = 9; t != 0; t--) {

                                if (z[t] > z[t - 1]) {
                                    save = z[t - 1];
                                    z[t - 1] = z[t];
                                    z[t] = save;
                                }
                            }
                        }


                        if ( z[0] == me.pl[0].kills) { result.mvp = me.pl[0]; me.pl[0].mvp_matches++; }
                        if ( z[0] == me.pl[1].kills) { result.mvp = me.pl[1]; me.pl[1].mvp_matches++; }
                        if ( z[0] == me.pl[2].kills) { result.mvp = me.pl[2]; me.pl[2].mvp_matches++; }
                        if ( z[0] == me.pl[3].kills) { result.mvp = me.pl[3]; me.pl[3].mvp_matches++; }
                        if ( z[0] == me.pl[4].kills) { result.mvp = me.pl[4]; me.pl[4].mvp_matches++; }

                        if ( z[0] == en.pl[0].kills) { result.mvp = en.pl[0]; }
                        if ( z[0] == en.pl[1].kills) { result.mvp = en.pl[1]; }
                        if ( z[0] == en.pl[2].kills) { result.mvp = en.pl[2]; }
                        if ( z[0] == en.pl[3].kills) { result.mvp = en.pl[3]; }
                        if ( z[0] == en.pl[4].kills) { result.mvp = en.pl[4]; }


                        if ( z[9] == me.pl[0].kills) { result.worst = me.pl[0]; me.pl[0].worst_matches++; }
                        if ( z[9] == me.pl[1].kills) { result.worst = me.pl[1]; me.pl[1].worst_matches++; }
                        if ( z[9] == me.pl[2].kills) { result.worst = me.pl[2]; me.pl[2].worst_matches++; }
                        if ( z[9] == me.pl[3].kills) { result.worst = me.pl[3]; me.pl[3].worst_matches++; }
                        if ( z[9] == me.pl[4].kills) { result.worst = me.pl[4]; me.pl[4].worst_matches++; }

                        if ( z[9] == en.pl[0].kills) { result.worst = en.pl[0]; }
                        if ( z[9] == en.pl[1].kills) { result.worst = en.pl[1]; }
                        if ( z[9] == en.pl[2].kills) { result.worst = en.pl[2]; }
                        if ( z[9] == en.pl[3].kills) { result.worst = en.pl[3]; }
                        if ( z[9] == en.pl[4].kills) { result.worst = en.pl[4]; }

                        // Level gain 20 after a win.
                        me.refreshLVL(20);

                        Log.i("start", "ЛУЧШИЙ "+z[0]); Log.i("start", "ХУДШИЙ"+z[9]);

                        // Same integer K/D rating as after a loss.
                        if ( me.pl[0].deads != 0 )
                        {
                            if (( me.pl[0].kills/me.pl[0].deads) >= 1 )
                            { me.pl[0].mvp++; } else { me.pl[0].worst++; }
                        } else { me.pl[0].mvp++; }
                        if ( me.pl[1].deads != 0 )
                        {
                            if (( me.pl[1].kills/me.pl[1].deads) >= 1 )
                            { me.pl[1].mvp++; } else { me.pl[1].worst++; }
                        } else { me.pl[1].mvp++; }
                        if ( me.pl[2].deads != 0 )
                        {
                            if (( me.pl[2].kills/me.pl[2].deads) >= 1 )
                            { me.pl[2].mvp++; } else { me.pl[2].worst++; }
                        } else { me.pl[2].mvp++; }
                        if ( me.pl[3].deads != 0 )
                        {
                            if (( me.pl[3].kills/me.pl[3].deads) >= 1 )
                            { me.pl[3].mvp++; } else { me.pl[3].worst++; }
                        } else { me.pl[3].mvp++; }
                        if ( me.pl[4].deads != 0 )
                        {
                            if (( me.pl[4].kills/me.pl[4].deads) >= 1 )
                            { me.pl[4].mvp++; } else { me.pl[4].worst++; }
                        } else { me.pl[4].mvp++; }

                        exit = 1;
                        exits = 1;

                        if ( m.type.equals("TM") ) { result.type = "TM"; result.plus_money = 0; result.plus_fans = "+0";}
                        if ( m.type.equals("L")) { result.type = "L"; }
                        if ( m.type.equals("TS")) {result.type = "TS"; }
                        if ( m.type.equals("TH")) {result.type = "TH"; }

                        Log.i("start", "Поинты ми "+me.LP.points);
                        Log.i("start", "Поинты ен"+en.LP.points);

                        exit=1;
                    }

                    message = me.tag+" выигрывают раунд";
                    win = 1;



                }

                // Asks the UI thread to redraw from the shared fields; the loop does not wait for
                // the redraw.
                publishProgress();
                try { TimeUnit.MILLISECONDS.sleep(timeIn); } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            // After the loop: the result updates wins or losses, rows and winrate, then the
            // per-player and team archives. Reached only through exit; onDestroy returns earlier
            // and skips it.
            if (winn == 2)
            {
                me.wins+=1;
                me.win_row+=1;
                me.lose_row=0;
                me.refreshWinrate();
                if (!m.type.equals("TM")) {
                    for (int i = 0; i < me.pl.length; i++) {
                        // Per-player archive of 100 entries, skipped for training: a full array
                        // shifts left by one into a new array, and the first empty slot gets the
                        // entry.
                        if (me.pl[i].full_match_archive[99] != null) {

                            String[] newFullMatchArchive = new String[100];

                            for (int t = 1; t < me.pl[i].full_match_archive.length; t++) {
                                newFullMatchArchive[t - 1] = me.pl[i].full_match_archive[t];
                            }

                            me.pl[i].full_match_archive = newFullMatchArchive;
                        }

                        for (int t = 0; t < me.pl[i].full_match_archive.length; t++) {
                            if (me.pl[i].full_match_archive[t] == null) {
                                //проверка каких погибло больше
                                if (me.pl[i].deads != 0) {
                                    // The entry's WIN or LOSE follows the player's integer K/D of
                                    // at least 1, not the team result.
                                    if ((me.pl[i].kills / me.pl[i].deads) >= 1) {
                                        //win

                                        me.pl[i].full_match_archive[t] = "WIN=";
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                        double player_kd = (double) (me.pl[i].kills) / (double) (me.pl[i].deads);
                                        Log.i("start", "КД МАТЧ " + player_kd);
                                        // Two-decimal cut: 2 kills over 3 deaths is 0.666 and is
                                        // stored as 0.66.
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                        player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                        player_kd = player_kdR.doubleValue();
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";


                                        // normStat_row counts good games in a row; streak_mvp
                                        // takes it once it reaches 2 and is at least the stored
                                        // best.
                                        me.pl[i].normStat_row+=1;

                                        {
                                            if ((me.pl[i].normStat_row >= 2) & (me.pl[i].normStat_row >= me.pl[i].streak_mvp))
                                                me.pl[i].streak_mvp = me.pl[i].normStat_row;
                                        }
                                        me.pl[i].badStat_row=0;

                                    } else {
                                        //lose
                                        me.pl[i].full_match_archive[t] = "LOSE=";
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                        double player_kd = (double) (me.pl[i].kills) / (double) (me.pl[i].deads);
                                        Log.i("start", "КД МАТЧ " + player_kd);
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                        player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                        player_kd = player_kdR.doubleValue();
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";

                                        // badStat_row and streak_worst mirror that for bad games.
                                        me.pl[i].badStat_row+=1;
                                        {
                                            if((me.pl[i].badStat_row>=2)&(me.pl[i].badStat_row>=me.pl[i].streak_worst))
                                                me.pl[i].streak_worst=me.pl[i].badStat_row;
                                        }
                                        me.pl[i].normStat_row=0;
                                    }

                                } else {
                                    //NO DEADS=WIN
                                    me.pl[i].full_match_archive[t] = "WIN=";
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                    // No deaths: the kill count is used as the K/D, so 3 is stored
                                    // as 3.0.
                                    double player_kd = (double) (me.pl[i].kills);
                                    MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                    BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                    player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                    player_kd = player_kdR.doubleValue();
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";

                                    me.pl[i].normStat_row+=1;

                                    {
                                        if((me.pl[i].normStat_row>=2)&(me.pl[i].normStat_row>=me.pl[i].streak_mvp))
                                            me.pl[i].streak_mvp=me.pl[i].normStat_row;
                                    }
                                    me.pl[i].badStat_row=0;
                                }

                                // Source tag: "L" plus the league rare, or the tournament name.
                                if (m.type.equals("L")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + m.type + me.tleague.rare + "=";
                                }
                                if (m.type.equals("TH")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tournarmentHard.name + "=";
                                }
                                if (m.type.equals("TS")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tournarmentSimple.name + "=";
                                }
                                Log.i("start", "match - " + me.pl[i].full_match_archive[t]);
                                break;
                            }


                        }

                    }

                }

                // Team archive: 2500 rows; a full last row shifts every row up by one into a new
                // array.
                if(me.match_archivefull[2500-1][0]!=null)
                {
                    String match_archivefull[][]=new String[2500][4];
                    for (int t=1;t<me.match_archivefull.length;t++)
                        if (me.match_archivefull[t]!=null) {
                            match_archivefull[t - 1][0] = me.match_archivefull[t][0];
                            match_archivefull[t - 1][1] = me.match_archivefull[t][1];
                            match_archivefull[t - 1][2] = me.match_archivefull[t][2];
                            match_archivefull[t - 1][3] = me.match_archivefull[t][3];
                        }
                    me.match_archivefull=match_archivefull;

                }
                // The first empty row gets pairing, WIN, score with this side first, and the
                // source; training leaves the source column empty.
                for(int t=0;t<2500;t++) {

                    if (me.match_archivefull[t][0]==null) {
                        me.match_archivefull[t][0]= me.tag + " VS " + en.tag;
                        me.match_archivefull[t][1]="WIN";
                        me.match_archivefull[t][2]= String.valueOf(me.rounds) + ":" + String.valueOf(en.rounds);
                        if (m.type.equals("L")) {
                            me.match_archivefull[t][3] = m.type + me.tleague.rare;
                        }
                        if (m.type.equals("TH")) {
                            me.match_archivefull[t][3] = me.tournarmentHard.name;
                        }
                        if (m.type.equals("TS")) {
                            me.match_archivefull[t][3] = me.tournarmentSimple.name;
                        }
                        break;

                    }

                }

            }else {
                // Loss: same archives; the team row puts the enemy tag and enemy score first.
                me.loss+=1;
                me.lose_row+=1;
                me.win_row=0;
                me.refreshWinrate();
                if (!m.type.equals("TM")) {
                    for (int i = 0; i < me.pl.length; i++) {
                        if (me.pl[i].full_match_archive[99] != null) {

                            String[] newFullMatchArchive = new String[100];

                            for (int t = 1; t < me.pl[i].full_match_archive.length; t++) {
                                newFullMatchArchive[t - 1] = me.pl[i].full_match_archive[t];
                            }

                            me.pl[i].full_match_archive = newFullMatchArchive;
                        }

                        for (int t = 0; t < me.pl[i].full_match_archive.length; t++) {
                            if (me.pl[i].full_match_archive[t] == null) {
                                //проверка каких погибло больше
                                if (me.pl[i].deads != 0) {
                                    if ((me.pl[i].kills / me.pl[i].deads) >= 1) {
                                        //win

                                        me.pl[i].full_match_archive[t] = "WIN=";
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                        double player_kd = (double) (me.pl[i].kills) / (double) (me.pl[i].deads);
                                        Log.i("start", "КД МАТЧ " + player_kd);
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                        player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                        player_kd = player_kdR.doubleValue();
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";


                                        me.pl[i].normStat_row+=1;

                                        {
                                            if((me.pl[i].normStat_row>=2)&(me.pl[i].normStat_row>=me.pl[i].streak_mvp))
                                                me.pl[i].streak_mvp=me.pl[i].normStat_row;
                                        }
                                        me.pl[i].badStat_row=0;

                                    } else {
                                        //lose
                                        me.pl[i].full_match_archive[t] = "LOSE=";
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                        double player_kd = (double) (me.pl[i].kills) / (double) (me.pl[i].deads);
                                        Log.i("start", "КД МАТЧ " + player_kd);
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                        player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                        player_kd = player_kdR.doubleValue();
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";

                                        me.pl[i].badStat_row+=1;
                                        {
                                            if((me.pl[i].badStat_row>=2)&(me.pl[i].badStat_row>=me.pl[i].streak_worst))
                                                me.pl[i].streak_worst=me.pl[i].badStat_row;
                                        }
                                        me.pl[i].normStat_row=0;
                                    }

                                } else {
                                    //NO DEADS=WIN
                                    me.pl[i].full_match_archive[t] = "WIN=";
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                    double player_kd = (double) (me.pl[i].kills);
                                    MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                    BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                    player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                    player_kd = player_kdR.doubleValue();
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";

                                    me.pl[i].normStat_row+=1;
                                    {
                                        if((me.pl[i].normStat_row>=2)&(me.pl[i].normStat_row>=me.pl[i].streak_mvp))
                                            me.pl[i].streak_mvp=me.pl[i].normStat_row;
                                    }
                                    me.pl[i].badStat_row=0;
                                }

                                if (m.type.equals("L")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + m.type + me.tleague.rare + "=";
                                }
                                if (m.type.equals("TH")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tournarmentHard.name + "=";
                                }
                                if (m.type.equals("TS")) {
                                    me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tournarmentSimple.name + "=";
                                }
                                Log.i("start", "match - " + me.pl[i].full_match_archive[t]);
                                break;
                            }


                        }
                    }

                }

                if(me.match_archivefull[2500-1][0]!=null)
                {
                    String match_archivefull[][]=new String[2500][4];
                    for (int t=1;t<me.match_archivefull.length;t++)
                        if (me.match_archivefull[t]!=null) {
                            match_archivefull[t - 1][0] = me.match_archivefull[t][0];
                            match_archivefull[t - 1][1] = me.match_archivefull[t][1];
                            match_archivefull[t - 1][2] = me.match_archivefull[t][2];
                            match_archivefull[t - 1][3]=me.match_archivefull [t][3];
                        }
                    me.match_archivefull=match_archivefull;

                }
                for(int t=0;t<2500;t++) {

                    if (me.match_archivefull[t][0]==null) {
                        me.match_archivefull[t][0]= en.tag + " VS " + me.tag;
                        me.match_archivefull[t][1]="LOSE";
                        me.match_archivefull[t][2]= String.valueOf(en.rounds) + ":" + String.valueOf(me.rounds);
                        if (m.type.equals("L")) {
                            me.match_archivefull[t][3] = m.type + me.tleague.rare;
                        }
                        if (m.type.equals("TH")) {
                            me.match_archivefull[t][3] = me.tournarmentHard.name;
                        }
                        if (m.type.equals("TS")) {
                            me.match_archivefull[t][3] = me.tournarmentSimple.name;
                        }
                        break;

                    }

                }

            }

            // Interview follow-up: five guess combinations on a lost match push media toward sad,
            // and everything else toward positive.
            if ( me.interview_status == 1 )
            {

                // Example of the sad push: sad 3 becomes 4 with positive 0; sad 0 with positive 2
                // leaves positive 1 and no sad streak yet.
                if (( me.guess_how == 1 & me.guess_enemy == 3 & me.guess_win == 1 & lose == 1))
                {
                    if (me.sad_media>0)
                    {
                        // This caps the counter at 10: 9 rises to 10, and 10 or more stays as it is.
                        if (me.sad_media<10)
                            me.sad_media+=1;
                        me.positive_media=0;
                    }
                    else
                    {
                        if (me.positive_media>=0) {
                            me.positive_media -= 1;
                            if (me.positive_media<=0)
                            {
                                me.positive_media=0;
                                me.sad_media=1;
                            }
                        }
                    }
                }
                else if (( me.guess_how == 3 & me.guess_enemy == 3 & me.guess_win == 1 & lose == 1))
                {
                    if (me.sad_media>0)
                    {
                        if (me.sad_media<10)
                            me.sad_media +=1;
                        me.positive_media=0;
                    }
                    else
                    {
                        if (me.positive_media>=0) {
                            me.positive_media -= 1;
                            if (me.positive_media<=0)
                            {
                                me.positive_media=0;
                                me.sad_media=1;
                            }
                        }
                    }
                }
                else if ( me.guess_enemy == 3 & lose == 1 )
                {
                    if (me.sad_media>0)
                    {
                        if (me.sad_media<10)
                            me.sad_media +=1;
                        me.positive_media=0;
                    }
                    else
                    {
                        if (me.positive_media>=0) {
                            me.positive_media -= 1;
                            if (me.positive_media<=0)
                            {
                                me.positive_media=0;
                                me.sad_media=1;
                            }
                        }
                    }
                }
                else if ( me.guess_win == 1 & lose == 1 )
                {
                    if (me.sad_media >  0) {
                        if (me.sad_media<10)
                            me.sad_media +=1;
                        me.positive_media = 0;
                    }
                    else
                    {

                        if (me.positive_media >= 0) {
                            me.positive_media -= 1;
                            if (me.positive_media <= 0) {
                                me.positive_media = 0;
                                me.sad_media = 1;
                            }
                        }
                    }
                }
                else if ( me.guess_win == 2 & me.guess_how == 2 & me.guess_enemy == 2 & lose == 1 )
                {
                    if (me.sad_media >  0) {
                        if (me.sad_media<10)
                            me.sad_media +=1;
                        me.positive_media = 0;
                    }
                    else
                    {

                        if (me.positive_media >= 0) {
                            me.positive_media -= 1;
                            if (me.positive_media <= 0) {
                                me.positive_media = 0;
                                me.sad_media = 1;
                            }
                        }
                    }
                }
                else
                {
                    // Example of the positive push: positive 4 becomes 5 with sad 0; positive 0
                    // with sad 1 turns into positive 1 and sad 0.
                    if (me.positive_media>0) {
                        if ((me.positive_media + 1)!=11) {
                            me.positive_media += 1;
                            me.sad_media=0;
                        }
                    }
                    else
                    {
                        if (me.sad_media>=0) {
                            me.sad_media-=1;
                            if (me.sad_media<=0) {
                                me.positive_media=1;
                                me.sad_media=0;
                            }
                        }
                    }
                }
                // Cleared so the interview counts only once.
                me.interview_status=0;
            }

            //==============КОРОТКОЕ ИНТЕРВЬЮ=====//

            if (m.type.equals(("L"))| (m.type.equals("TS"))) {
                // chanche lies in [1, 101): below 40 calls mediaBot, 40 up to 50 calls resultBot
                // with 1 on a win and 0 otherwise, and the rest do nothing.
                double chanche=Math.random()*100+1;
                if (chanche<40) {
                    me.mediaBot();
                }else
                if (chanche<50) {//зависит от того, победил или проиграл
                    int won = 0;
                    if (winn == 2) { won = 1; }
                    me.resultBot(won, en);
                }
            }


            return null;
        }


        /**
         * Runs on the UI thread after each publishProgress and copies the shared counters into the
         * labels; the values can change meanwhile because the loop keeps running.
         */
        @Override
        protected void onProgressUpdate(Bundle... values) {
            super.onProgressUpdate(values);
            // Обновляет на экране убийства, смерти, счет, K/D и иконки игроков

            //Убийства Squad:
            mePL0killsS = String.valueOf(me.pl[0].kills);
            mePL1killsS = String.valueOf(me.pl[1].kills);
            mePL2killsS = String.valueOf(me.pl[2].kills);
            mePL3killsS = String.valueOf(me.pl[3].kills);
            mePL4killsS = String.valueOf(me.pl[4].kills);
            enPL0killsS = String.valueOf(en.pl[0].kills);
            enPL1killsS = String.valueOf(en.pl[1].kills);
            enPL2killsS = String.valueOf(en.pl[2].kills);
            enPL3killsS = String.valueOf(en.pl[3].kills);
            enPL4killsS = String.valueOf(en.pl[4].kills);
            //Деакты Squad:
            mePL0deadsS = String.valueOf(me.pl[0].deads);
            mePL1deadsS = String.valueOf(me.pl[1].deads);
            mePL2deadsS = String.valueOf(me.pl[2].deads);
            mePL3deadsS = String.valueOf(me.pl[3].deads);
            mePL4deadsS = String.valueOf(me.pl[4].deads);
            enPL0deadsS = String.valueOf(en.pl[0].deads);
            enPL1deadsS = String.valueOf(en.pl[1].deads);
            enPL2deadsS = String.valueOf(en.pl[2].deads);
            enPL3deadsS = String.valueOf(en.pl[3].deads);
            enPL4deadsS = String.valueOf(en.pl[4].deads);

            //Убийства Squad:
            mePL0_kills.setText(mePL0killsS);
            mePL1_kills.setText(mePL1killsS);
            mePL2_kills.setText(mePL2killsS);
            mePL3_kills.setText(mePL3killsS);
            mePL4_kills.setText(mePL4killsS);
            enPL0_kills.setText(enPL0killsS);
            enPL1_kills.setText(enPL1killsS);
            enPL2_kills.setText(enPL2killsS);
            enPL3_kills.setText(enPL3killsS);
            enPL4_kills.setText(enPL4killsS);

            //Деакты Squad:
            mePL0_deads.setText(mePL0deadsS);
            mePL1_deads.setText(mePL1deadsS);
            mePL2_deads.setText(mePL2deadsS);
            mePL3_deads.setText(mePL3deadsS);
            mePL4_deads.setText(mePL4deadsS);
            enPL0_deads.setText(enPL0deadsS);
            enPL1_deads.setText(enPL1deadsS);
            enPL2_deads.setText(enPL2deadsS);
            enPL3_deads.setText(enPL3deadsS);
            enPL4_deads.setText(enPL4deadsS);

            // Shows the latest kill or round message.
            messageMatch.setText(message);

            //Счет и зрители:
            meScoreS = String.valueOf(me.rounds);
            // Round score and viewer count.
            enemyScoreS = String.valueOf(en.rounds);
            meScore.setText(meScoreS);
            enemyScore.setText(enemyScoreS);
            viewers.setText(String.valueOf(allfans));

            //Проверка на Смерть:

            if (timeWinLoseIn != 360) {
                // With the timings this class assigns the test above holds, so each marker follows
                // its player's DEAD flag and is shown or hidden on every update.
                if (me.pl[0].DEAD == 1) mePL0_icon.setVisibility(View.VISIBLE);
                else mePL0_icon.setVisibility(View.INVISIBLE);

                if (me.pl[1].DEAD == 1) mePL1_icon.setVisibility(View.VISIBLE);
                else mePL1_icon.setVisibility(View.INVISIBLE);

                if (me.pl[2].DEAD == 1) mePL2_icon.setVisibility(View.VISIBLE);
                else mePL2_icon.setVisibility(View.INVISIBLE);

                if (me.pl[3].DEAD == 1) mePL3_icon.setVisibility(View.VISIBLE);
                else mePL3_icon.setVisibility(View.INVISIBLE);

                if (me.pl[4].DEAD == 1) mePL4_icon.setVisibility(View.VISIBLE);
                else mePL4_icon.setVisibility(View.INVISIBLE);

                if (en.pl[0].DEAD == 1) enPL0_icon.setVisibility(View.VISIBLE);
                else enPL0_icon.setVisibility(View.INVISIBLE);

                if (en.pl[1].DEAD == 1) enPL1_icon.setVisibility(View.VISIBLE);
                else enPL1_icon.setVisibility(View.INVISIBLE);

                if (en.pl[2].DEAD == 1) enPL2_icon.setVisibility(View.VISIBLE);
                else enPL2_icon.setVisibility(View.INVISIBLE);

                if (en.pl[3].DEAD == 1) enPL3_icon.setVisibility(View.VISIBLE);
                else enPL3_icon.setVisibility(View.INVISIBLE);

                if (en.pl[4].DEAD == 1) enPL4_icon.setVisibility(View.VISIBLE);
                else enPL4_icon.setVisibility(View.INVISIBLE);
            }

            // FAST mode, with timeWinLoseOn at 3, shows all ten markers and overrides the
            // per-player state.
            if (timeWinLoseOn == 3) {
                mePL0_icon.setVisibility(View.VISIBLE);
                mePL1_icon.setVisibility(View.VISIBLE);
                mePL2_icon.setVisibility(View.VISIBLE);
                mePL3_icon.setVisibility(View.VISIBLE);
                mePL4_icon.setVisibility(View.VISIBLE);
                enPL0_icon.setVisibility(View.VISIBLE);
                enPL1_icon.setVisibility(View.VISIBLE);
                enPL2_icon.setVisibility(View.VISIBLE);
                enPL3_icon.setVisibility(View.VISIBLE);
                enPL4_icon.setVisibility(View.VISIBLE);
            }

            //Kill death
            mePL0_kd.setText(me.pl[0].KD);
            // KD is set only once a player has both a kill and a death; before that the label gets
            // whatever KD held.
            mePL1_kd.setText(me.pl[1].KD);
            mePL2_kd.setText(me.pl[2].KD);
            mePL3_kd.setText(me.pl[3].KD);
            mePL4_kd.setText(me.pl[4].KD);
            enPL0_kd.setText(en.pl[0].KD);
            enPL1_kd.setText(en.pl[1].KD);
            enPL2_kd.setText(en.pl[2].KD);
            enPL3_kd.setText(en.pl[3].KD);
            enPL4_kd.setText(en.pl[4].KD);
        }

        @Override
        protected void onPostExecute(Bundle bundle) {
            Log.i("Server", "end");

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            Log.i("Server", "Началось");
        }

    }
}
