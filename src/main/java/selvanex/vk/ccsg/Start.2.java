package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

/**
 * Activity that simulates a five-against-five match tick by tick on a background thread and writes
 * the outcome into the Profile me. It also receives rewarded video ad callbacks.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {
    private ImageView mePL0_icon, mePL1_icon, mePL2_icon, mePL3_icon, mePL4_icon;
    private ImageView enPL0_icon, enPL1_icon, enPL2_icon, enPL3_icon, enPL4_icon;


    private TextView viewers, format;


    private String mePL0deadsS, mePL0killsS, mePL0kdS,
            mePL1deadsS, mePL1killsS, mePL1kdS,
            mePL2deadsS, mePL2killsS, mePL2kdS,
            mePL3deadsS, mePL3killsS, mePL3kdS,
            mePL4deadsS, mePL4killsS, mePL4kdS;
    private String enPL0deadsS, enPL0killsS, enPL0kdS,
            enPL1deadsS, enPL1killsS, enPL1kdS,
            enPL2deadsS, enPL2killsS, enPL2kdS,
            enPL3deadsS, enPL3killsS, enPL3kdS,
            enPL4deadsS, enPL4killsS, enPL4kdS;

    private TextView mePL0_deads, mePL0_kills, mePL0_kd,
            mePL1_deads, mePL1_kills, mePL1_kd,
            mePL2_deads, mePL2_kills, mePL2_kd,
            mePL3_deads, mePL3_kills, mePL3_kd,
            mePL4_deads, mePL4_kills, mePL4_kd;

    private TextView enPL0_deads, enPL0_kills, enPL0_kd,
            enPL1_deads, enPL1_kills, enPL1_kd,
            enPL2_deads, enPL2_kills, enPL2_kd,
            enPL3_deads, enPL3_kills, enPL3_kd,
            enPL4_deads, enPL4_kills, enPL4_kd;

    private TextView messageMatch;

    /**
     * When it contains "e", relation changes after the match are limited to entries naming a
     * current teammate.
     */
    private String roles;


    /**
     * Labels such as "-7%", "MIN", "+0.5%" or "MAX", handed to the result object.
     */
    private String energy_pl0, energy_pl1, energy_pl2, energy_pl3, energy_pl4;
    private String morale_pl0, morale_pl1, morale_pl2, morale_pl3, morale_pl4;
    private String up_skill_pl0, up_skill_pl1, up_skill_pl2, up_skill_pl3, up_skill_pl4;

    /**
     * Raw rolls and their truncated values for the end-of-match energy and morale changes.
     */
    private double random_energy_pl0, random_energy_pl1, random_energy_pl2, random_energy_pl3, random_energy_pl4;
    private double random_morale_pl0, random_morale_pl1, random_morale_pl2, random_morale_pl3, random_morale_pl4;

    private int random_energy_pl0_i, random_energy_pl1_i, random_energy_pl2_i, random_energy_pl3_i, random_energy_pl4_i;
    private int random_morale_pl0_i, random_morale_pl1_i, random_morale_pl2_i, random_morale_pl3_i, random_morale_pl4_i;

    /**
     * Copied into result.oldRare at the end of the match.
     */
    int oldRare_pl0, oldRare_pl1, oldRare_pl2, oldRare_pl3, oldRare_pl4;

    private resultsObject result;

    private TextView meScore, enemyScore;
    private String meScoreS, enemyScoreS;

    /**
     * Both teams. The match code indexes players 0..4 directly, so each side needs five players.
     */
    private Profile me = null;
    private Enemy en = null;

    /**
     * A value of 1 stops the match thread at its next check and skips all end-of-match
     * bookkeeping.
     */
    short startThread;

    /**
     * Set to 1 on the UI thread when a side reaches the round target; the match loop breaks on it.
     */
    private byte exit = 0;

    private int allfans;
    private int procent;
    private double damage;
    private String message = "";
    /**
     * While this is 1 the match thread spins. onActivityResult sets it.
     */
    private byte pause = 0;

    /**
     * Sleeps of the match thread in milliseconds, before and after each tick's UI post.
     */
    private int timeOn = 50;
    private int timeIn = 50;
    /**
     * Pause after each round, in milliseconds. Also compared with 3 and 365 to choose how the
     * player icons are shown.
     */
    private int timeWinLoseOn = 2500;
    private int timeWinLoseIn = 45;
    /**
     * win is 1 after a round ends and triggers the between-round pause. winn is 2 once the match
     * is won. lose is 1 once the match is lost and is read by the interview update.
     */
    private short win, winn, lose;
    private byte pause_ad = 0;

    private static String EXTRA_M = "Extra_m";

    /**
     * Builds the launch intent, with the player profile under "extra_me" and the match under
     * EXTRA_M.
     */
    public static Intent newIntent(Context packageContext, Profile profile, match mt){
        Intent i = new Intent(packageContext, Start.class);
        i.putExtra("extra_me", profile);
        i.putExtra(EXTRA_M, mt);

        return i;
    }

    /**
     * Reads a profile stored under "extra_me_in", a key the launch intent does not use, so on the
     * launch intent this returns null. The three readers below work the same way with their own
     * keys.
     */
    public static Profile returnProfile(Intent intent){
        Profile player = (Profile) intent.getSerializableExtra("extra_me_in");
        return player;
    }
    public static Enemy returnEnemy(Intent intent){
        Enemy enemy = (Enemy) intent.getSerializableExtra("extra_en_in");
        return enemy;
    }
    public static match returnMatch(Intent intent){
        match mtch = (match) intent.getSerializableExtra("extra_m_in");
        return mtch;
    }
    public static resultsObject returnresultObject(Intent intent){
        resultsObject res = (resultsObject) intent.getSerializableExtra("RES_OBJECT");
        return res;
    }

    /**
     * Base of the round target. A side wins the match on reaching prev_gg+4 rounds, so 16 with
     * this start value. The tie rule in the match loop raises it in steps of three.
     */
    private int prev_gg = 12;
    private double RANDOM;
    private int random;

    /**
     * Swap slot for the kill-count sort.
     */
    int save = 0;

    private match m;

    /**
     * Starts the match thread. me, en, m, roles and all views must be set before this, since the
     * thread dereferences them without checks. It waits one second, then loops tick by tick until
     * a side wins the match.
     */
    private void ThreadMatch(){


        Thread myThread = new Thread(){
            @Override
            public void run(){
                try {
                    Thread.sleep(1_000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                Log.i("start", "Launch thread");
                Log.i("start", startThread + " s ");
                while(true){
                    // Spins until another thread sets pause_ad back to 0. No ticks are simulated
                    // and no fans change while it waits.
                    if(pause_ad==1) {
                        while(pause_ad!=0) {}
                    }

                    // Same spin for pause, which onActivityResult sets to 1 after the skill screen
                    // hands back a profile.
                    if(pause==1) {
                        while(pause!=0) {}
                    }

                    // Overtime rule. When both sides reach prev_gg+3 rounds, the target moves up
                    // by three. From the starting 12, a 15:15 score moves the winning score from
                    // 16 to 19, and 18:18 moves it to 22. Both sides must stand at exactly that
                    // score on the same tick.
                    if(me.rounds==prev_gg+3&en.rounds==prev_gg+3){
                        prev_gg+=3;
                    }

                    // The posted runnable sets win to 1 at the end of every round. The two sleeps
                    // give a pause of timeWinLoseOn + timeWinLoseIn, 2500 + 45 = 2545 ms, before
                    // the next round's first tick. win is then cleared, so the pause happens once
                    // per round.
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

                    // Setting startThread to 1 ends the thread with return. None of the
                    // end-of-match work after the loop runs then: no win or loss count, no archive
                    // entry and no media update.
                    if(startThread==1){
                        Log.i("start", "Dead thread");
                        return;
                    }

                    // Fan count walk: (random*2)+1 lies in [1,3), so each tick gains or loses
                    // procent with even odds. A loss is applied only while allfans exceeds
                    // procent.
                    RANDOM = (Math.random() * 2) + 1;
                    if(RANDOM<2){
                        allfans+=procent;
                    }else if(RANDOM<3){
                        if(allfans>procent){
                            allfans-=procent;
                        }
                    }



                    // Checked after the fan update but before the next attack roll. The posted
                    // runnable sets exit once a side reaches the round target. Breaking here moves
                    // on to the win or loss bookkeeping after the loop.
                    if(exit==1){
                        break;
                    }

                    // Side roll. random is 0..99, and me attacks when it is below global_chanche.
                    // A value of 50 gives each side even odds per tick, and 55 gives me 55%. Only
                    // one side deals damage per tick, so there is at most one kill per tick.
                    RANDOM = Math.random() * 100;
                    random = (int) RANDOM;
                    if(random<me.global_chanche) {
                        // (random*5)+1 lies in [1,6), so the cast gives 1..5 and picks attacker
                        // index random-1. If that attacker is dead the tick is lost; a dead
                        // attacker is never re-rolled.
                        RANDOM = (Math.random() * ((5 - 1) + 1)) + 1;
                        random = (int) RANDOM;
                        if (random == 1 & me.pl[0].DEAD == 0) {
                            // The target index 0..4 is chosen uniformly, dead players included.
                            // Hitting a dead target does nothing.
                            RANDOM = Math.random() * 5;
                            random = (int) RANDOM;
                            if (en.pl[random].DEAD == 0) {
                                // Damage is uniform in [5, damage+5). With damage 30, a hit
                                // removes 5 to just under 35 hp, so a kill from 100 hp takes at
                                // least three hits.
                                RANDOM = Math.random() * me.pl[0].damage + 5;
                                en.pl[random].hp -= RANDOM;
                                // A kill sets DEAD, adds a death for the target and a kill for the
                                // attacker, and decrements the target side's status. status counts
                                // the living players on a side. It goes back to 5 when a round
                                // ends, and the round ends when it reaches 0.
                                if (en.pl[random].hp <= 0) {
                                    me.pl[0].kills++;
                                    en.pl[random].DEAD = 1;
                                    en.pl[random].deads++;
                                    en.status--;
                                    message = me.pl[0].nickname + " убивает " + en.pl[random].nickname;
                                }
                            }
                        } else if (random == 2 & me.pl[1].DEAD == 0) {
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
                        // Mirror of the branch above, with en attacking me. It takes every tick
                        // where the side roll is at or above global_chanche.
                        RANDOM = (Math.random() * ((5 - 1) + 1)) + 1;
                        random = (int) RANDOM;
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


                    // Clutch tracking. me.status==1 means exactly one of my players is alive, so
                    // the first living index in this chain is that player. This chain marks him
                    // when he faces all five enemies, and the two chains below cover one and
                    // three; two and four enemies are not tracked. The flags stay set until the
                    // round ends, where they become _w or _l counters.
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

                    // Same rule for a one-on-one: en.status is 1 while only one of mine is left.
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

                    // Same rule for one player against three.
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

                    // Round scoring and all view updates run in a runnable posted to the UI
                    // thread. The match thread does not wait for it and goes straight to
                    // sleep(timeIn). Flags such as exit and win are therefore set on the UI
                    // thread, and the match thread only sees them on a later pass.
                    try{
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Dead-player icons are shown while timeWinLoseIn differs from
                                // 365. It stays at 45 in this class, so they are shown on every
                                // tick.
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

                                // All ten icons are forced visible only when timeWinLoseOn is 3;
                                // in this class it is 2500.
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

                                // The ratio is recomputed only when both kills and deaths are
                                // non-zero, which avoids dividing by zero. A player with kills but
                                // no deaths keeps the text already in his view. 7 kills and 3
                                // deaths give 2.33. "%.2f" follows the default locale, so the
                                // separator may be a comma.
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


                                // me.status 0 means all my players died, so the enemy wins the
                                // round. Everything below runs on the UI thread. The order
                                // matters: clutch flags are closed first, then players are revived
                                // and statuses reset to 5, and only then is en.rounds compared
                                // with the match target.
                                if(me.status==0){

                                    // My last player lost this clutch. Each flag is cleared so it
                                    // counts only once.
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
                                    // from act_kd. At 0 it lowers global_chanche by 5, sets
                                    // global_act_kd and ends the tactic with a toast. Only this
                                    // lost-round path checks for 0; the won-round path only
                                    // decrements.
                                    if(me.trainer.tact_act==1){
                                        me.trainer.act_kd=me.trainer.act_kd-1;

                                        if(me.trainer.act_kd==0){
                                            me.global_chanche=me.global_chanche-5;
                                            me.trainer.global_act_kd=1;
                                            me.trainer.tact_act=0;
                                            // The custom toast can be built here because this code
                                            // already runs on the UI thread. A Toast created on
                                            // the match thread would need a Looper.
                                            LayoutInflater inflater = getLayoutInflater();
                                            View view = inflater.inflate(R.layout.toast_defolt, (ViewGroup)findViewById(R.id.toast_def));
                                            Toast toast = new Toast(getApplicationContext());
                                            TextView view1 = (TextView)view.findViewById(R.id.text_toastMy);
                                            view1.setText("Скилл деактивирован");
                                            toast.setView(view);
                                            toast.setDuration(Toast.LENGTH_SHORT);
                                            toast.show();

                                        }

                                    }

                                    // Both teams are revived at full hp for the next round. hp
                                    // must be reset along with DEAD, or a revived player would
                                    // keep hp at or below 0 and die from the next hit.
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

                                    // The point goes to the enemy before the status reset and
                                    // before the match-end check, so the check sees the new score.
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

                                    // The match is lost once the enemy reaches prev_gg+4 rounds,
                                    // which is 16 without overtime. lose is read after the loop by
                                    // the interview media update.
                                    if(en.rounds==prev_gg+4){

                                        lose=1;

                                        // Loss counter per map. A map name outside these five is
                                        // counted nowhere.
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
                                        // After the match, each player has a 33% chance to shift
                                        // one relation value. Up to 1000 random picks from slots
                                        // 0..8 look for a usable entry, so playerCommunities needs
                                        // at least 9 slots. If no entry is found, that player is
                                        // left unchanged.
                                        for (int i = 0; i < me.pl.length; i++) {
                                            if (me.pl[i] != null) {
                                                RANDOM_community = Math.random() * 100;
                                                if(RANDOM_community < 33){
                                                    for (int attempt = 0; attempt < 1000; attempt++) {
                                                        int RANDOM_inComm = (int) (Math.random() * 9);
                                                        // With "e" in roles, only an entry naming one of the
                                                        // five current players qualifies. The null check
                                                        // guards the whole nickname test because | binds
                                                        // tighter than &&. The change is -5 or +5 with even
                                                        // odds, clamped to 0..100.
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
                                        // Match-end resets. global_act_kd is cleared and the side
                                        // roll returns to even odds. The cooldowns kd_C and kd_M
                                        // fall by one per match and stop at 0.
                                        me.trainer.global_act_kd=0;
                                        me.global_chanche=50;
                                        if(me.trainer.kd_C!=0){me.trainer.kd_C=me.trainer.kd_C-1;}
                                        if(me.trainer.kd_M!=0){me.trainer.kd_M=me.trainer.kd_M-1;}

                                        // A stored crosshair value replaces skill and is then
                                        // cleared. This happens before the skill gain below, so
                                        // the restored value still gets this match's gain.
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

                                        // Energy loss per player is 6 or 7: (random*2)+6 lies in
                                        // [6,8), and the cast truncates.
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

                                        // On a loss, morale drops by 9..12, since (random*4)+9
                                        // lies in [9,13).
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


                                        // Values never go below 0. When the drop would overshoot,
                                        // the value is set to 0 and the label reads "MIN" instead
                                        // of the amount. Energy 4 with a roll of 7 gives 0 and
                                        // "MIN"; energy 50 gives 43 and "-7%".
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


                                        // Skill grows by 0.09 in TM matches and 0.05 otherwise.
                                        // The label strings are fixed texts, not computed from the
                                        // amount, so a change to one needs a matching change to
                                        // the other. The < 100 test allows one step past 100, e.g.
                                        // 99.95 + 0.09 = 100.04; after that the label reads "MAX".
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

                                        // A new result object is created for each match. Its
                                        // fields come from the labels and counters computed above,
                                        // so this must run after them.
                                        result = new resultsObject();
                                        result.winorlose="LOSE";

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
                                        result.me_r=me.rounds;
                                        result.en_r= en.rounds;


                                        // Kill counts of all ten players, sorted in descending
                                        // order with a bubble sort. Ten passes over ten values are
                                        // enough, so mvp[0] is the highest count and mvp[9] the
                                        // lowest.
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

                                        Log.i("start","ЛУЧШИЙ "+mvp[0]);
                                        Log.i("start","ХУДШИЙ"+mvp[9]);

                                        // Ties: every one of my players matching the top count
                                        // gets mvp_matches. result.mvp ends as the last match in
                                        // the order me 0..4, en 0..4, so an enemy with equal kills
                                        // takes the slot. Enemy players get no counters.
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


                                        // Same tie rule for the lowest count and worst_matches.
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


                                        // Level refresh with 10 on a loss; the win path passes 20.
                                        me.refreshLVL(10);


                                        // Integer division, so res_kd >= 1 means kills >= deaths.
                                        // 5 kills and 6 deaths give 0 and count as worst; 6 and 6
                                        // give 1. A player with no deaths counts as mvp even with
                                        // 0 kills.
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

                                        // Ends the match loop at its next exit check.
                                        exit = 1;

                                        // TM results carry zero money and "+0" fans; other types
                                        // only set result.type. A type outside these four leaves
                                        // it unset.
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

                                    // The round message is set on every lost round, after any
                                    // match-end work.
                                    message = en.tag + " выигрывают раунд";

                                    win=1;

                                }

                                // en.status 0 means my side wins the round. This is checked after
                                // the lost-round block, which has already reset both statuses to 5
                                // when it ran, so the two blocks never both fire on one tick.
                                if(en.status==0){
                                    // Clutches by my last player that ended in a round win.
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
                                    // Tactic countdown on a won round. It neither ends the tactic
                                    // nor changes global_chanche here.
                                    if(me.trainer.tact_act==1) {
                                        me.trainer.act_kd = me.trainer.act_kd - 1;
                                    }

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

                                    // The point is added before the match-end comparison, as in
                                    // the lost-round block.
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

                                    // The match is won at prev_gg+4 rounds. winn is set to 2, and
                                    // the code after the loop reads it to choose the win
                                    // bookkeeping.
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




                                        me.trainer.global_act_kd=0;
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

                                        // The same energy loss of 6 or 7 as on a loss.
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

                                        // Morale rises on a win and is capped at 100, with the
                                        // label "MAX".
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

                                        // Win gains are 0.12 in TM matches and 0.05 otherwise,
                                        // with fixed label texts.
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


                                        // exit is set here and again below; either one is enough
                                        // to stop the loop.
                                        exit = 1;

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

                                        // Level refresh with 20 on a win.
                                        me.refreshLVL(20);

                                        Log.i("start","ЛУЧШИЙ "+mvp[0]);
                                        Log.i("start","ХУДШИЙ"+mvp[9]);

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
                                        // Logs the first 15 league teams. tleague.en must hold at
                                        // least 15 entries with LP set, because this runs for
                                        // every match type, not only "L".
                                        for(int i=0;i<15;i++){
                                            Log.i("start",me.tleague.en[i].tag + " - " +me.tleague.en[i].LP.points);
                                        }

                                    }


                                    message = me.tag + " выигрывают раунд";

                                    win=1;
                                }


                                // Score texts refresh on every tick, whether or not a round ended.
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

                                messageMatch.setText(message);

                                meScoreS = String.valueOf(me.rounds);
                                enemyScoreS = String.valueOf(en.rounds);

                                meScore.setText(meScoreS);
                                enemyScore.setText(enemyScoreS);

                                // viewers shows allfans, which moves by procent on each tick.
                                viewers.setText(String.valueOf(allfans));

                            }
                        });
                        // One tick lasts about timeOn + timeIn, 50 + 50 = 100 ms. This sleep
                        // starts right after posting, so the UI update may run during it.
                        Thread.sleep(timeIn);
                    }catch (InterruptedException e){
                        e.printStackTrace();
                    }
                }

                // Post-match bookkeeping on the match thread, after the loop broke on exit. winn
                // is 2 only after a won match; otherwise the match is counted as lost.
                if(winn==2){
                    me.wins+=1;
                    me.win_row+=1;
                    me.lose_row=0;
                    me.refreshWinrate();

                    // TM matches skip the per-player archive but still get a row in
                    // match_archivefull.
                    if(!m.type.equals("TM")) {


                        for (int i = 0; i < me.pl.length; i++) {

                            // Each player's archive keeps the last 100 matches. When slot 99 is
                            // filled, the entries shift left by one into a new array of 100. This
                            // drops the oldest entry and frees the last slot. The copy assumes the
                            // archive has 100 slots.
                            if (me.pl[i].full_match_archive[99] != null) {
                                String[] arr = new String[100];
                                for (int index = 1; index < me.pl[i].full_match_archive.length; index++) {
                                    arr[index - 1] = me.pl[i].full_match_archive[index];
                                }
                                me.pl[i].full_match_archive = arr;
                            }
                            // The first empty slot takes the entry, with fields joined by "=": a
                            // personal verdict, "TAG VS TAG", "K/D x", then the league or
                            // tournament name. The leading WIN or LOSE here reflects the player's
                            // own kills against deaths, not the match result.
                            for (int index = 0; index < me.pl[i].full_match_archive.length; index++) {
                                if (me.pl[i].full_match_archive[index] == null) {

                                    if (me.pl[i].deads != 0) {
                                        int res_kd = me.pl[i].kills / me.pl[i].deads;

                                        if (res_kd >= 1) {
                                            me.pl[i].full_match_archive[index] = "WIN=";
                                            me.pl[i].full_match_archive[index] += me.tag + " VS " + en.tag + "=";
                                            double ress = me.pl[i].kills / (double)me.pl[i].deads;
                                            Log.i("start","КД МАТЧ "+ress);

                                            // The ratio is cut, not rounded, to two decimals: 2/3
                                            // gives 0.66 and 7/3 gives 2.33. The double is printed
                                            // with its own toString, so 1.5 shows as "1.5" and 2
                                            // as "2.0".
                                            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                            BigDecimal big3 = new BigDecimal(ress,mc);
                                            big3 = big3.setScale(2, BigDecimal.ROUND_DOWN);
                                            ress = big3.doubleValue();
                                            me.pl[i].full_match_archive[index] += "K/D " + (ress) + "=";
                                            me.pl[i].normStat_row += 1;

                                            // A streak counts as a record only from two matches
                                            // up. It replaces streak_mvp only when it is equal or
                                            // higher.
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

                                            // Same record rule for the bad streak and
                                            // streak_worst.
                                            if (me.pl[i].badStat_row >= 2 & me.pl[i].badStat_row >= me.pl[i].streak_worst) {
                                                me.pl[i].streak_worst = me.pl[i].badStat_row;
                                            }

                                            me.pl[i].normStat_row = 0;
                                        }
                                    } else {
                                        // No deaths counts as a good match, and the printed K/D is
                                        // the kill count, e.g. "K/D 4.0".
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

                                    // League entries add m.type followed by tleague.rare. TM never
                                    // reaches here, and other types add nothing.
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
                    // The match history holds 2500 rows of four columns. When the last row is
                    // used, rows shift up by one, dropping the oldest. The rebuilt table always
                    // has non-null rows.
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
                    // The first free row gets "me VS en", "WIN", and the score with my rounds
                    // first, e.g. "16:12". For L, TH and TS it also gets the league or tournament
                    // name; TM leaves column 3 null.
                    for(int i=0;i<2500;i++) {
                        if(me.match_archivefull[i][0]==null) {
                            me.match_archivefull[i][0] = me.tag+" VS "+en.tag;
                            me.match_archivefull[i][1] = "WIN";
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
                    // Bookkeeping for a lost match. The per-player archive code below matches the
                    // win path.
                    me.loss+=1;
                    me.lose_row+=1;
                    me.win_row = 0;
                    me.refreshWinrate();

                    if(!m.type.equals("TM")) {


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
                            // Loss rows put the enemy first in both the tags and the score, e.g.
                            // "EN VS ME" and "16:12".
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
                // Runs once per match when interview_status is 1, then clears it. The guess values
                // and lose choose between the sad and the positive streak. Every branch listed
                // with lose==1 has the same sad effect. Any other outcome, including every won
                // match, goes to the positive branch.
                if(me.interview_status==1){
                    if(me.guess_how==1&me.guess_enemy==3&me.guess_win==1&lose==1){
                        // The sad streak grows by one, up to 10, and clears the positive streak.
                        // If no sad streak is running, the positive one falls by one first, and at
                        // 0 the sad streak starts at 1. Positive 3 becomes 2; positive 1 becomes
                        // 0, and sad becomes 1.
                        if(me.sad_media>0){
                            if(me.sad_media+1!=11){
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
                        if(me.sad_media>0){
                            if(me.sad_media+1!=11){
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
                        if(me.sad_media>0){
                            if(me.sad_media+1!=11){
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
                        if(me.sad_media>0){
                            if(me.sad_media+1!=11){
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
                        if(me.sad_media>0){
                            if(me.sad_media+1!=11){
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
                        // Mirror for the positive streak. It grows to at most 10 and clears
                        // sad_media. Otherwise the sad streak falls by one, and at 0
                        // positive_media starts at 1.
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
                    me.interview_status=0;
                }






                // After league and TS matches, a roll in [1,101) triggers mediaBot below 40, about
                // 39% of matches. Between 40 and 50, about 10%, it calls resultBot, passing 1 for
                // a won match and 0 otherwise.
                if(m.type.equals("L")|m.type.equals("TS")){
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
     * Left empty so the back key cannot leave the match while the thread runs.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * Request code 0 brings a profile back from choice_skill. It replaces me, which the match
     * thread reads on each tick, and sets pause to 1, so the thread spins until pause returns to
     * 0.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if(requestCode==0){
            me=choice_skill.returnProfile(data);
            pause=1;
        }
    }
}
