package selvanex.vk.ccsg;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.TextView;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.concurrent.TimeUnit;

/**
 * Activity for a match. ServerThreads reads and writes its fields from a worker thread.
 */
public class Start extends AppCompatActivity implements RewardedVideoAdListener {


    private String roles;
    /**
     * RANDOM is reused for every roll in a tick, and random holds its int part. Each roll
     * overwrites the last, so a value must be used before the next roll.
     */
    private double RANDOM;
    private int random;
    private int procent;
    private int allfans;
    /**
     * lose is set to 1 when the match is lost, and winn to 2 when it is won.
     */
    private short lose, winn;
    /**
     * win is 1 from the end of a round until the next tick has taken its pause.
     */
    private short win;
    private int exits = 0;
    //OBJECTS//
    private resultsObject result;
    //INT//
    int save=0;
    //BYTE//
    private byte exit=0;
    private byte pause=0;
    private byte pause_ad=0;
    //TIME//
    private int timeOn=50;
    /**
     * Delays in ms: timeOn before and timeIn after each tick, while timeWinLoseOn and
     * timeWinLoseIn are added once after each round.
     */
    private int timeIn=50;
    private int timeWinLoseOn=2500;
    private int timeWinLoseIn=45;
    //STRING//
    private String morale_pl0;
    private String morale_pl1;
    private String morale_pl2;
    private String morale_pl3;
    private String morale_pl4;

    private String energy_pl0;
    private String energy_pl1;
    private String energy_pl2;
    private String energy_pl3;
    private String energy_pl4;

    private String up_skill_pl0;
    private String up_skill_pl1;
    private String up_skill_pl2;
    private String up_skill_pl3;
    private String up_skill_pl4;
    //DOUBLE//
    private double random_energy_pl0;
    /**
     * The double holds the roll, and the _i int holds its truncated value, which is used for both
     * the change and the label.
     */
    private int random_energy_pl0_i;
    private double random_morale_pl0;
    private int random_morale_pl0_i;

    private double random_energy_pl1;
    private int random_energy_pl1_i;
    private double random_morale_pl1;
    private int random_morale_pl1_i;

    private double random_energy_pl2;
    private int random_energy_pl2_i;
    private double random_morale_pl2;
    private int  random_morale_pl2_i;

    private double random_energy_pl3;
    private int  random_energy_pl3_i;
    private double random_morale_pl3;
    private int random_morale_pl3_i;

    private double random_energy_pl4;
    private int random_energy_pl4_i;
    private double random_morale_pl4;
    private int random_morale_pl4_i;

    private double damage;
    /**
     * Base for the match target: a side wins on reaching prev_gg + 4 rounds, so 12 means 16
     * rounds. It grows by 3 each time both sides stand one round short of the target.
     */
    private int prev_gg = 12;
    //CLASS//
    private Profile me = null;
    private Enemy en = null;
    //STRING//
    private String message = "";
    //RARE//
    int oldRare_pl0;
    int oldRare_pl1;
    int oldRare_pl2;
    int oldRare_pl3;
    int oldRare_pl4;
    //TextView//
    private TextView format;
    private match m;


    /**
     * Match simulation on a worker thread. It makes one shot attempt per tick until a side reaches
     * the round target, then writes the match results, streaks and archives.
     */
    public class ServerThreads extends AsyncTask<Bundle, Bundle, Bundle> {

        @Override
        protected Bundle doInBackground(Bundle... params) {

            // Lowers this worker thread's priority. Positive values rank below the default 0, so
            // the UI thread is favoured.
            android.os.Process.setThreadPriority(9);

            while (true) {

                //Матч окончен: итоги подводятся после цикла
                if ( exit == 1 ) {
                    // The only way out of the loop. exit is set when either side reaches the round
                    // target, and the results are written after the loop.
                    break;
                }



                if (pause_ad == 1) {
                    while (pause_ad != 0) {

                    }
                }
                if (pause == 1) {
                    while (pause != 0) {
                    }
                }


                // Overtime rule: the round target is prev_gg + 4, and whenever both sides sit
                // exactly at prev_gg + 3 the target moves three rounds on. With prev_gg at 12, the
                // first side to 16 wins. At 15:15 the target becomes 19, and at 18:18 it becomes
                // 22. The check runs at the top of every tick, before any shot, so a tie is picked
                // up on the tick after the round that produced it.
                if (me.rounds == prev_gg + 3 & en.rounds == prev_gg + 3) {

                    prev_gg += 3;
                }


                // After a round ends there is one pause of 2500 + 45 ms, and then the usual 50 ms
                // sleep, about 2.6 s in all. The flag is cleared, so this happens once per round.
                if (win == 1) {

                    try { TimeUnit.MILLISECONDS.sleep(timeWinLoseOn); } catch (InterruptedException e) {e.printStackTrace();}
                    try { TimeUnit.MILLISECONDS.sleep(timeWinLoseIn); } catch (InterruptedException e) {e.printStackTrace();}



                    win = 0;

                }

                // Each tick sleeps timeOn here and timeIn after publishProgress, about 100 ms per
                // tick at 50 + 50.
                try { TimeUnit.MILLISECONDS.sleep(timeOn); } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // RANDOM is in [1, 3). The lower half adds procent to allfans. The upper half
                // subtracts it only while allfans exceeds procent, so with a positive procent this
                // can never take allfans to zero or below. Each tick moves allfans by procent one
                // way or the other with equal odds.
                RANDOM = (Math.random() * 2) + 1;


                if ( RANDOM < 2.00 ) { allfans+=procent; }

                if ( RANDOM < 3.00 & RANDOM >= 2.00 ) { if ( allfans > procent ) { allfans-=procent; } }

                RANDOM = Math.random() * 100;
                random = (int)RANDOM;

                // random is 0..99, so our side gets the shot with a chance of global_chanche
                // percent; at 50 the odds are even. global_chanche goes back to 50 when a match
                // ends.
                if ( random < me.global_chanche )
                //Значит наша взяла. Смотрим РАНДОМ
                {

                    // The int part of [1, 6) is 1..5, which picks shooter index random - 1 with
                    // equal odds. If that shooter is dead, no branch matches and the tick passes
                    // with no shot.
                    RANDOM = (Math.random() * 5) + 1;
                    random = (int)RANDOM;


                    if ( random == 1 & me.pl[0].DEAD == 0 ) {

                        // The target index is 0..4. A dead target also wastes the tick, so rounds
                        // take more ticks as sides thin out.
                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( en.pl[random].DEAD == 0 )
                        {

                            // A hit takes between 5 and damage + 5 hp. With damage 20, each hit is
                            // in [5, 25), so four hits stay under 100 and a kill needs at least
                            // five. From hp 100 a kill never takes more than twenty hits.
                            RANDOM = (Math.random() * me.pl[0].damage) + 5.00;

                            en.pl[random].hp-=RANDOM;



                            // hp may go below zero. It is only compared with 0 and is reset to 100
                            // at round end.
                            if ( en.pl[random].hp <= 0 ) {

                                me.pl[0].kills++;
                                en.pl[random].DEAD = 1;
                                en.pl[random].deads++;
                                // Keeps en.status equal to the number of living entries; at 0 the
                                // round ends below.
                                en.status--;



                                // message holds only the latest event. When this kill ends the
                                // round, the round text set further down replaces it in the same
                                // tick.
                                message = me.pl[0].nickname+" убивает "+en.pl[random].nickname;

                            } // en.pl[random].hp <= 0


                        } // en.pl[random].DEAD


                    } else if ( random == 2 & me.pl[1].DEAD == 0 ) {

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
                    random = (int)RANDOM;

                    // Mirror of the branch above with the sides swapped: en.pl shoots, and me.pl
                    // takes the damage and the death.
                    if ( random == 1 & en.pl[0].DEAD == 0 ) {

                        RANDOM = Math.random() * 5;
                        random = (int)RANDOM;

                        if ( me.pl[random].DEAD == 0 )
                        {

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
                    // With me.status at 1 only one entry is alive, so the else-if chain reaches
                    // exactly that entry. The flag is set while all five enemies stand and stays
                    // set after enemies fall; it is settled only when the round ends.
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


                // The same survivor check, for a single enemy left. One survivor can hold the 1x5,
                // 1x3 and 1x1 flags together in one round, and each is counted separately at round
                // end.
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



                // Three enemies left. Enemy counts of 2 and 4 set no flag.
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



                // kd and KD are refreshed only when both kills and deads are nonzero. Otherwise
                // they keep whatever they held before. Example: 7 kills and 3 deaths give 2.333...
                // and KD "2.33".
                if ( me.pl[0].kills != 0 & me.pl[0].deads != 0 )
                {

                    me.pl[0].kd = ((double) me.pl[0].kills / (double) me.pl[0].deads);
                    // String.format without a Locale uses the device default, so the text may
                    // carry a comma as the decimal separator.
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


                // All of me.pl is down, so the round goes to en. status counts living entries: it
                // is set to 5 and drops by one per kill.
                if ( me.status == 0 )
                {

                    // A lost round turns every open clutch flag into a _l count and clears it, so
                    // no flag carries into the next round.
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
                    // the round.
                    if ( me.trainer.tact_act == 1 )
                    {
                        me.trainer.act_kd--;
                    }

                    // Both sides are restored to full hp and alive before the match-end check, so
                    // the state is reset whether or not the match goes on.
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


                    en.rounds++;

                    me.status = 5;
                    en.status = 5;

                    // The match is lost when en.rounds reaches the current target. lose = 1 is
                    // what the interview step after the loop checks.
                    if ( en.rounds == prev_gg + 4 )
                    { lose = 1;

                        if ( me.current_map.equals("TRAIN") ) {me.l_train++;}
                        if ( me.current_map.equals("INFERNO") ) {me.l_inferno++;}
                        if ( me.current_map.equals("DUST2") ) {me.l_dust++;}
                        if ( me.current_map.equals("CACHE") ) {me.l_cache++;}
                        if ( me.current_map.equals("MIRAGE") ) {me.l_mirage++;}


                        // Relations step: each non-null entry of me.pl gets a 33% chance to have
                        // one of its playerCommunities values moved by a few points. The same step
                        // runs after a won match.
                        for (int i = 0; i < me.pl.length; i++) {
                            if (me.pl[i] != null) {
                                if (Math.random() * 100 < 33) {
                                    for (int t = 0; t < 1000; t++) {
                                        // The slot is 0..8, so playerCommunities needs at least
                                        // nine entries. Draws repeat up to 1000 times, and the
                                        // break stops at the first change. If no slot qualifies,
                                        // all 1000 draws pass with no change.
                                        int communityPlayerReduce = (int) (Math.random() * 9);
                                        if (roles.contains("e")) {
                                            if (me.pl[i].playerCommunities[communityPlayerReduce] != null && me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[0].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[1].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[2].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[3].nickname) | me.pl[i].playerCommunities[communityPlayerReduce].nickname.equals(me.pl[4].nickname)) {
                                                Log.i("start", "Выполнено для "+ me.pl[i].nickname + " против "+me.pl[i].playerCommunities[communityPlayerReduce].nickname);
                                                if (Math.random() * 100 < 50) {
                                                    // In this branch the step is 5 either way, clamped
                                                    // to 0..100.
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
                                                    // Down by 6 or up by 5 with equal odds, so this
                                                    // branch drifts by -0.5 per change on average. Both
                                                    // directions are clamped to 0..100: 3 drops to 0,
                                                    // and 98 rises to 100.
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


                        // Match-end resets: global_act_kd goes to 0 and the shot chance goes back
                        // to even.
                        me.trainer.global_act_kd = 0;
                        me.global_chanche = 50;

                        // These counters step down once per match and stop at 0.
                        if ( me.trainer.kd_C != 0 ) { me.trainer.kd_C--; }
                        if ( me.trainer.kd_M != 0 ) { me.trainer.kd_M--; }


                        // A nonzero activate_crosshair is a one-time skill value: it replaces
                        // skill at match end and is then cleared.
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

                        // The int part of [6, 8) is 6 or 7, so every entry loses 6 or 7 energy per
                        // match.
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

                        // Morale loss after a defeat is 9..12 points, from the int part of [9,
                        // 13).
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


                        // A drop that would go below 0 sets energy to 0 and the label to "MIN"
                        // instead of the amount. Example: energy 4 with a roll of 6 ends at 0,
                        // labelled "MIN".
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


                        // The same clamp for morale: morale 10 with a roll of 12 ends at 0,
                        // labelled "MIN".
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
                            // Growth applies only while skill is below 100. The check comes before
                            // the add, so 99.95 + 0.09 ends at 100.04. At or above 100 the label
                            // is "MAX".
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


                        // Runs after the crosshair swap and the skill growth above, so it sees the
                        // values they left.
                        me.pl[0].reloadSkill();
                        me.pl[1].reloadSkill();
                        me.pl[2].reloadSkill();
                        me.pl[3].reloadSkill();
                        me.pl[4].reloadSkill();

                        // Per-index values 0..4 follow me.pl order.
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


                        // Kills of all ten entries, me.pl first, then en.pl.
                        int[] z = {me.pl[0].kills, me.pl[1].kills, me.pl[2].kills, me.pl[3].kills, me.pl[4].kills, en.pl[0].kills, en.pl[1].kills, en.pl[2].kills, en.pl[3].kills, en.pl[4].kills};

                        // Descending bubble sort: each pass walks from index 9 down and moves
                        // larger values forward, and ten passes are enough for ten values.
                        // Afterwards z[0] is the highest kill count and z[9] the lowest. Only the
                        // counts are sorted; the entries are found again by comparing kills.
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


                        // Every entry whose kills equal the top count is credited, so ties give
                        // several mvp_matches increments. result.mvp ends as the last tie in the
                        // order me.pl[0..4], then en.pl[0..4], so an en.pl tie takes result.mvp
                        // over a me.pl one. Example: me.pl[2] and en.pl[0] both on 9 kills;
                        // me.pl[2].mvp_matches grows and result.mvp is en.pl[0].
                        if ( z[0] == me.pl[0].kills) { result.mvp = me.pl[0]; me.pl[0].mvp_matches++; }
                        if ( z[0] == me.pl[1].kills) { result.mvp = me.pl[1]; me.pl[1].mvp_matches++; }
                        if ( z[0] == me.pl[2].kills) { result.mvp = me.pl[2]; me.pl[2].mvp_matches++; }
                        if ( z[0] == me.pl[3].kills) { result.mvp = me.pl[3]; me.pl[3].mvp_matches++; }
                        if ( z[0] == me.pl[4].kills) { result.mvp = me.pl[4]; me.pl[4].mvp_matches++; }

                        // en.pl entries can take result.mvp but never get a mvp_matches increment.
                        if ( z[0] == en.pl[0].kills) { result.mvp = en.pl[0]; }
                        if ( z[0] == en.pl[1].kills) { result.mvp = en.pl[1]; }
                        if ( z[0] == en.pl[2].kills) { result.mvp = en.pl[2]; }
                        if ( z[0] == en.pl[3].kills) { result.mvp = en.pl[3]; }
                        if ( z[0] == en.pl[4].kills) { result.mvp = en.pl[4]; }


                        // Every entry on the lowest kill count is credited the same way.
                        // result.worst ends as the last tie in me.pl, then en.pl order.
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

                        // The argument is 10 after a loss and 20 after a win.
                        me.refreshLVL(10);

                        // Integer division: kills / deads >= 1 exactly when kills >= deads. 3
                        // kills and 3 deaths count toward mvp, and 2 kills and 3 deaths toward
                        // worst. No deaths counts toward mvp even with no kills.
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

                        // Setting exit does not leave the loop at once. The rest of this tick
                        // still runs, including the round message, win = 1 and publishProgress.
                        // The loop ends at the exit check on the next pass, so the results below
                        // are written before the final progress update.
                        exit = 1;
                        exits = 1;

                        // Only TM zeroes plus_money and sets plus_fans to "+0"; the other types
                        // set only result.type. A type outside these four leaves result.type as
                        // the new resultsObject holds it.
                        if ( m.type.equals("TM") ) { result.type = "TM"; result.plus_money = 0; result.plus_fans = "+0"; }
                        if ( m.type.equals("L")) { result.type = "L"; }
                        if ( m.type.equals("TS")) {result.type = "TS"; }
                        if ( m.type.equals("TH")) {result.type = "TH"; }

                        Log.i("start", "Поинты ми "+me.LP.points);
                        Log.i("start", "Поинты ен"+en.LP.points);

                        exit=1;
                    }

                    message = en.tag+" выигрывают раунд";
                    // win = 1 makes the next tick wait timeWinLoseOn + timeWinLoseIn, 2545 ms,
                    // before play resumes.
                    win = 1;




                }


                // This block cannot fire in the same tick as the one above. At most one kill
                // happens per tick, and that block has already put en.status back to 5.
                if ( en.status == 0 )
                {

                    // A won round turns every open clutch flag into a _w count and clears it.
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



                    // The round goes to me. Both sides were restored above before the match-end
                    // check.
                    me.rounds++;

                    en.status = 5;
                    me.status = 5;

                    // The match is won when me.rounds reaches the current target. winn = 2 is the
                    // only value the code after the loop treats as a win.
                    if ( me.rounds == prev_gg + 4 )
                    { winn = 2;

                        if ( me.current_map.equals("TRAIN") ) {me.w_train++;}
                        if ( me.current_map.equals("INFERNO") ) {me.w_inferno++;}
                        if ( me.current_map.equals("DUST2") ) {me.w_dust++;}
                        if ( me.current_map.equals("CACHE") ) {me.w_cache++;}
                        if ( me.current_map.equals("MIRAGE") ) {me.w_mirage++;}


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


                        me.trainer.global_act_kd = 0;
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

                        // Energy falls by 6 or 7 after a win as well, with the same clamp at 0.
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
                            // A won TM match adds 0.12 to skill and other types add 0.05, under
                            // the same below-100 check as after a loss.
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


                        // The same ranking of all ten kill counts as after a loss.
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

                        me.refreshLVL(20);

                        Log.i("start", "ЛУЧШИЙ "+z[0]); Log.i("start", "ХУДШИЙ"+z[9]);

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
                    // The same round-end pause as after a lost round.
                    win = 1;



                }

                // No values are passed. It runs on every tick, including the one that ended the
                // match.
                publishProgress();
                try { TimeUnit.MILLISECONDS.sleep(timeIn); } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }

            // winn is set to 2 only when the match is won, so any other way out of the loop is
            // booked as a loss.
            if (winn == 2)
            {
                me.wins+=1;
                me.win_row+=1;
                me.lose_row=0;
                me.refreshWinrate();
                // TM matches skip the per-player archive but still get a match_archivefull row
                // below.
                if (!m.type.equals("TM")) {
                    for (int i = 0; i < me.pl.length; i++) {
                        // The per-player archive holds 100 slots. When slot 99 is filled, every
                        // entry moves down one and index 0, the oldest, is dropped. That leaves
                        // slot 99 empty for this match.
                        if (me.pl[i].full_match_archive[99] != null) {

                            String[] newFullMatchArchive = new String[100];

                            for (int t = 1; t < me.pl[i].full_match_archive.length; t++) {
                                newFullMatchArchive[t - 1] = me.pl[i].full_match_archive[t];
                            }

                            me.pl[i].full_match_archive = newFullMatchArchive;
                        }

                        // The first empty slot takes the entry, and break keeps it to one write
                        // per match.
                        for (int t = 0; t < me.pl[i].full_match_archive.length; t++) {
                            if (me.pl[i].full_match_archive[t] == null) {
                                //проверка каких погибло больше
                                if (me.pl[i].deads != 0) {
                                    // WIN or LOSE here follows the player's own kills against
                                    // deaths, not the match result. The test kills / deads >= 1
                                    // holds exactly when kills >= deads, so a player can log WIN
                                    // in a lost match and LOSE in a won one.
                                    if ((me.pl[i].kills / me.pl[i].deads) >= 1) {
                                        //win

                                        me.pl[i].full_match_archive[t] = "WIN=";
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + me.tag + " VS " + en.tag + "=";
                                        double player_kd = (double) (me.pl[i].kills) / (double) (me.pl[i].deads);
                                        Log.i("start", "КД МАТЧ " + player_kd);
                                        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
                                        BigDecimal player_kdR = new BigDecimal(player_kd, mc);
                                        // K/D is cut, not rounded, to two places. 7 kills and 3
                                        // deaths give 2.333..., stored as 2.33, and 5 and 3 give
                                        // 1.666..., stored as 1.66. As a double, 2.00 prints as
                                        // "2.0", so a line reads like "WIN=<tag> VS <tag>=K/D
                                        // 2.0=".
                                        player_kdR = player_kdR.setScale(2, BigDecimal.ROUND_DOWN);
                                        player_kd = player_kdR.doubleValue();
                                        me.pl[i].full_match_archive[t] = me.pl[i].full_match_archive[t] + "K/D " + player_kd + "=";


                                        // normStat_row counts consecutive matches with kills >=
                                        // deads, and badStat_row counts the opposite; each run
                                        // clears the other. streak_mvp takes a run only once it
                                        // reaches 2 and is at least the stored best.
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
                                    // With no deaths, the kills count is used as K/D, so 5 kills
                                    // give "K/D 5.0".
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

                                // A fourth field is added only for L, TH and TS; other types end
                                // after K/D. For L it is the type followed by the league's rare
                                // value.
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

                // The full archive holds 2500 rows of four strings. When the last row is in use,
                // all rows move down one and row 0 is dropped. The new array's last row starts
                // with null fields, so the loop below writes there.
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
                // The first row with a null first field takes the match.
                for(int t=0;t<2500;t++) {

                    if (me.match_archivefull[t][0]==null) {
                        // On a win, me.tag comes first and the score reads me.rounds:en.rounds,
                        // for example 16:12.
                        me.match_archivefull[t][0]= me.tag + " VS " + en.tag;
                        me.match_archivefull[t][1]="WIN";
                        me.match_archivefull[t][2]= String.valueOf(me.rounds) + ":" + String.valueOf(en.rounds);
                        // Field 3 is set only for L, TH and TS, so a TM row leaves it null.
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
                me.loss+=1;
                me.lose_row+=1;
                me.win_row=0;
                me.refreshWinrate();
                if (!m.type.equals("TM")) {
                    for (int i = 0; i < me.pl.length; i++) {
                        // The same archive update as after a win. The WIN or LOSE tag still
                        // follows the player's own kills against deaths.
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
                        // On a loss the winner is written first: en.tag leads and the score reads
                        // en.rounds:me.rounds, for example 16:12. The first number in a row is
                        // always the winner's.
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

            // Interview outcome, applied once per finished match while interview_status is 1.
            // sad_media and positive_media act as one mood scale, each capped at 10. If at most
            // one of them was above 0 before an update, the same holds after it.
            if ( me.interview_status == 1 )
            {

                // Every branch before the final else needs lose == 1 and applies the same step
                // toward sad_media. The final else covers every won match and any loss that
                // matches none of the guess combinations.
                if (( me.guess_how == 1 & me.guess_enemy == 3 & me.guess_win == 1 & lose == 1))
                {
                    // Negative step. With sad_media above 0, sad_media grows by one up to 10 and
                    // positive_media is cleared. Otherwise positive_media falls by one, and on
                    // reaching 0 the mood flips to sad_media 1. Example: positive_media 3 becomes
                    // 2; positive_media 1 becomes 0 with sad_media 1.
                    if (me.sad_media>0)
                    {
                        // (x + 1) != 11 caps the counter at 10: 9 rises to 10, and 10 stays 10.
                        if ((me.sad_media + 1)!=11)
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
                        if ((me.sad_media + 1)!=11)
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
                        if ((me.sad_media + 1)!=11)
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
                        if ((me.sad_media + 1)!=11)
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
                        if ((me.sad_media + 1)!=11)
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
                    // Positive step, the mirror of the negative one. positive_media grows to at
                    // most 10 and clears sad_media. Otherwise sad_media falls by one, and on
                    // reaching 0 the mood flips to positive_media 1. Example: sad_media 2 becomes
                    // 1; sad_media 1 becomes 0 with positive_media 1.
                    if (me.positive_media>0) {
                        // At 10 nothing changes, sad_media included.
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
                // Cleared so one interview result is applied at most once.
                me.interview_status=0;
            }

            //==============КОРОТКОЕ ИНТЕРВЬЮ=====//

            if (m.type.equals(("L"))| (m.type.equals("TS"))) {
                // chanche is in [1, 101). Below 40, about 39% of matches, mediaBot runs; from 40
                // up to 50, 10%, resultBot runs; the other half does nothing. Only L and TS
                // matches reach this.
                double chanche=Math.random()*100+1;
                if (chanche<40) {
                    me.mediaBot();
                }else
                if (chanche<50) {//зависит от того, победил или проиграл
                    // won is 1 only for a won match, that is winn == 2, and 0 otherwise.
                    int won = 0;
                    if (winn == 2) { won = 1; }
                    me.resultBot(won, en);
                }
            }


            // The Bundle result is always null.
            return null;
        }

    }


}
