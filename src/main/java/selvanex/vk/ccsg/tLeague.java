/*
 * Runs a league season of the player against fifteen computer opponents held in en. SET applies
 * each finished "L" match to both sides and simulates results for the other roster opponents. At
 * season end it resets points, pays tier rewards and, for some placements, moves rare_i and rare
 * up and refills the profile's roster through reloadEnemy. After each applied match SearchEnemy
 * draws the next opponent into the profile. refreshTop turns current points into sixteen ranked
 * text lines, and generate appends an entry to a bounded queue on the profile. reloadEnemy must
 * fill en[0] to en[14] first, because the other methods read those slots without null checks.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

/**
 * Because the class is Serializable, a league is written out together with everything its fields
 * reference, including the Enemy objects in en. Every non-null object reachable from these fields
 * must itself be serializable for that to succeed. Deserialization restores field values from the
 * stream without running the field initializers below.
 */
public class tLeague implements Serializable {
    /**
     * Roster of opponents. The methods here read and fill only indices 0 to 14. Those fifteen
     * opponents, together with the player, make the sixteen standings that refreshTop ranks. Index
     * 15 is never assigned in this class, and SET changes these objects' LP.points in place.
     */
    Enemy[] en = new Enemy[16];
    /**
     * Tier number that SET uses to pick the reward table: 1, 2 or 3. A first or second place in
     * tier 1 sets it to 2, and a first place in tier 2 sets it to 3. Nothing here raises it past
     * 3.
     */
    int rare_i;
    /**
     * Tier letter kept next to rare_i. SET writes "B" when moving to tier 2 and "A" when moving to
     * tier 3, and the tier 1 achievement strings use "C". The current value is passed unchanged to
     * OnlineView.plusPoints and to every PointsAddArray that generate creates.
     */
    String rare;
    int day = 1;
    /**
     * Scratch space for refreshTop, refilled on every call: the player's points go to index 0 and
     * en[0] to en[14] go to 1 to 15. It is then sorted in descending order, so each index becomes
     * a rank and no longer points back to an owner.
     */
    int[] tops_i = new int[16];
    /**
     * Ranked display lines written by refreshTop, one per standing, formatted as "N. tag
     * (pointsP)". N runs from 1 for index 0 up to 16 for index 15.
     */
    String[] tops =  new String[16];
    LeagueProfile[] leagueProfiles = new LeagueProfile[16];

    /**
     * Stores only the tier. The roster slots stay null, so reloadEnemy has to run on this object
     * before SET, SearchEnemy or refreshTop, which dereference en[0] to en[14] directly.
     */
    tLeague(String rare, int rare_i) {
        this.rare = rare;
        this.rare_i = rare_i;
    }


    /**
     * Sets the tier the same way as the two-argument constructor. The explicit nulls for slots 0
     * to 14 leave the roster as a fresh array would be, so reloadEnemy must run before use here
     * too.
     */
    tLeague(String rare, int rare_i, allEnemy... allEnemies) {
        this.rare = rare;
        this.rare_i = rare_i;
        en[0] = null;
        en[1] = null;
        en[2] = null;
        en[3] = null;
        en[4] = null;
        en[5] = null;
        en[6] = null;
        en[7] = null;
        en[8] = null;
        en[9] = null;
        en[10] = null;
        en[11] = null;
        en[12] = null;
        en[13] = null;
        en[14] = null;

    }

    // Applies a league match result and randomly plays out the other league members' results
    void SET(match f_m, int plus_or_minus, Enemy enemyEnemy, Profile meProfile, Context context) {
        // Only matches of type "L" are processed. plus_or_minus 0 is handled as a loss for the
        // player and 1 as a win. For any other value, or any other match type, the method changes
        // nothing and no new opponent is drawn.
        if (f_m.type.equals("L")) {
            if (plus_or_minus == 0) {
                // On a player loss the opponent gains 2 points on the object passed in. The roster
                // pass below re-points the slot with the same tag at this object, so the roster
                // then shows the raised total.
                enemyEnemy.LP.points += 2;
                meProfile.LP.losses += 1;
                // matches counts the player's remaining league games. This decrement is what
                // eventually brings it to zero or below. That triggers the season-end block
                // further down, which sets it back to 15.
                meProfile.LP.matches -= 1;
                // liga_i1 counts simulated losers and liga_i2 simulated winners. Both start at 1,
                // so a value of 8 means seven results of that kind. Every roster slot that is not
                // the opponent raises exactly one of them, and neither can pass 8 before fourteen
                // slots are done. With the opponent in the roster, exactly seven other opponents
                // therefore gain 2 points and seven gain nothing.
                int liga_i1 = 1, liga_i2 = 1;
                // Slots are matched to the opponent by tag, not by object identity. The matching
                // slot is replaced with the passed object and takes no simulated result. Every
                // slot from en[0] to en[14] must be non-null here, since each tag is read without
                // a check.
                if (en[0].tag.equals(enemyEnemy.tag)) {

                    en[0] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[0].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    // Math.random() * 2 + 1 lies in [1, 3), so the test above is true when the
                    // random value is below 0.5, an even coin. en[0] needs no cap check because
                    // both counters are still 1 when it is reached.
                    en[0].LP.points += 2;
                    Log.i("123", "ен0 плюс");
                    liga_i2++;
                } else {
                    Log.i("123", "ен0 минус");
                    // A simulated loss leaves en[0]'s points unchanged; only the loser counter
                    // advances. Simulated opponents never lose points in this method: a loss only
                    // counts toward the cap of seven losers.
                    liga_i1+=1;
                    int k = en[0].LP.points;
                    k = k-2;

                }
                // From en[1] onward each slot follows one pattern. On heads it wins, unless seven
                // winners already exist (liga_i2 == 8), in which case it is recorded as a loss. On
                // tails it loses, unless seven losers already exist (liga_i1 == 8), in which case
                // it wins and gains 2 points.
                if (en[1].tag.equals(enemyEnemy.tag)) {
                    en[1] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[1].LP.points);

                } else if (Math.random() * 2 + 1 < 2) {
                    // Before en[1] only one result has been drawn, so liga_i2 is at most 2 and
                    // this cap cannot apply yet. The forced branches become reachable only once
                    // seven results of one kind exist, which can first happen at en[7].
                    if (liga_i2 != 8) {
                        en[1].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен1 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен1 минус");
                    }
                } else if (liga_i1 != 8) {
                    // On tails the slot loses while fewer than seven losers exist. The else branch
                    // below turns a tail into a win once the loser cap is reached, which holds the
                    // losers at seven.
                    liga_i1++;
                    Log.i("123", "ен1 минус");
                } else {
                    en[1].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен1 плюс");
                }
                // Before en[2] at most two results exist, so each counter is 3 or lower and the
                // coin alone decides this slot.
                if (en[2].tag.equals(enemyEnemy.tag)) {
                    en[2] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[2].LP.points);

                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[2].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен2 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен2 минус");
                    }

                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен2 минус");
                } else {
                    en[2].LP.points +=2;
                    liga_i2++;
                    Log.i("123", "ен2 плюс");
                }
                // The blocks for en[3] to en[6] behave like en[2]. With at most six earlier
                // results, neither counter can reach 8 before en[6] is processed, so only their
                // coin branches run in this match.
                if (en[3].tag.equals(enemyEnemy.tag)) {
                    en[3] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[3].LP.points);
                }
                else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[3].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен3 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен3 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен3 минус");
                } else {
                    en[3].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен3 плюс");
                }

                // Before en[4] the counters satisfy liga_i1 + liga_i2 = 2 plus the number of
                // earlier slots that were not the opponent. That is 6 if en[0] to en[3] were all
                // simulated, and 5 if one of them was the opponent.
                if (en[4].tag.equals(enemyEnemy.tag)) {
                    en[4] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[4].LP.points);

                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[4].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен4 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен4 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен4 минус");
                } else {
                    en[4].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен4 плюс");
                }
                // For en[5], as for every other slot, the lasting effect of a simulated result is
                // the points change. The Log.i lines tagged "123" only report which branch was
                // taken and have no effect on state.
                if (en[5].tag.equals(enemyEnemy.tag)) {
                    en[5] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[5].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[5].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен5 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен5 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен5 минус");
                } else {
                    en[5].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен5 плюс");
                }
                // en[6] is the last slot where neither cap can matter. Six earlier results leave
                // each counter at 7 or below, so both tests in this block still pass.
                if (en[6].tag.equals(enemyEnemy.tag)) {
                    en[6] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[6].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[6].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен6 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен6 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен6 минус");
                } else {
                    en[6].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен6 плюс");
                }

                // From en[7] a cap can be hit. Example: if en[0] to en[6] were all simulated
                // winners, liga_i2 is 8 here, so this slot is recorded as a loss whichever way the
                // coin falls.
                if (en[7].tag.equals(enemyEnemy.tag)) {
                    en[7] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[7].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[7].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен7 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен7 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен7 минус");
                } else {
                    en[7].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен7 плюс");
                }
                // Example for en[8]: with seven winners and one loser among en[0] to en[7],
                // liga_i2 is 8 and liga_i1 is 2. This slot and every later non-opponent slot are
                // then forced to lose until liga_i1 also reaches 8.
                if (en[8].tag.equals(enemyEnemy.tag)) {
                    en[8] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[8].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[8].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен8 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен8 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен8 минус");
                } else {
                    en[8].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен8 плюс");
                }
                // Once one counter sits at 8, each further non-opponent slot increments the other
                // counter on either side of the coin. This continues until both counters reach 8
                // after the fourteenth result.
                if (en[9].tag.equals(enemyEnemy.tag)) {
                    en[9] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[9].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[9].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен9 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен9 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен9 минус");
                } else {
                    en[9].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен9 плюс");
                }

                // A slot that matches the opponent's tag moves neither counter, so counters after
                // it are one lower than the slot index alone suggests. The final split of seven
                // winners and seven losers is unchanged.
                if (en[10].tag.equals(enemyEnemy.tag)) {
                    en[10] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[10].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[10].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен10 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен10 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен10 минус");
                } else {
                    en[10].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен10 плюс");
                }
                // Which slots win is random, but the count is not. With the opponent in the
                // roster, the caps fix seven winners among the fourteen other slots, so the
                // simulated opponents gain 14 points in total in every match.
                if (en[11].tag.equals(enemyEnemy.tag)) {
                    en[11] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[11].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[11].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен11 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен11 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен11 минус");
                } else {
                    en[11].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен11 плюс");
                }
                // Near the end of the roster the forced branches can take over. For en[12], if
                // liga_i1 is already 8, this slot wins on either side of the coin and liga_i2
                // takes the increment.
                if (en[12].tag.equals(enemyEnemy.tag)) {
                    en[12] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[12].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[12].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен12 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен12 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен12 минус");
                } else {
                    en[12].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен12 плюс");
                }
                // Only en[13].LP.points can change here. This method never touches the wins,
                // losses or match counts of simulated opponents, so their records change only in
                // points.
                if (en[13].tag.equals(enemyEnemy.tag)) {
                    en[13] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[13].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[13].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен13 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен13 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен13 минус");
                } else {
                    en[13].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен13 плюс");
                }
                // If no roster tag matches the opponent, fifteen slots are simulated and both
                // counters are already 8 when en[14] is reached. Heads then records a loss and
                // raises liga_i1 to 9. Tails goes to the last else, adds 2 points and raises
                // liga_i2 to 9.
                if (en[14].tag.equals(enemyEnemy.tag)) {
                    en[14] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[14].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[14].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен14 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен14 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен14 минус");
                } else {
                    en[14].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен14 плюс");
                }

                // These two lines report the final counters. When the opponent is in the roster
                // both read 8 after the pass; one reads 9 only in the fifteen-slot case described
                // above.
                Log.i("123", liga_i1+" - Индекс минус");
                Log.i("123", liga_i2+" - Индекс плюс");
                // Season end. Every roster opponent and the player return to zero points, and the
                // player's wins, losses and match count restart at 0, 0 and 15. The tier rewards
                // that follow are chosen only from LP.top, which this method reads and clears but
                // does not compute. Clearing points first therefore does not change the rewards.
                if (meProfile.LP.matches <= 0) {
                    en[0].LP.points = 0;
                    en[1].LP.points = 0;
                    en[2].LP.points = 0;
                    en[3].LP.points = 0;
                    en[4].LP.points = 0;
                    en[5].LP.points = 0;
                    en[6].LP.points = 0;
                    en[7].LP.points = 0;
                    en[8].LP.points = 0;
                    en[9].LP.points = 0;
                    en[10].LP.points = 0;
                    en[11].LP.points = 0;
                    en[12].LP.points = 0;
                    en[13].LP.points = 0;
                    en[14].LP.points = 0;
                    meProfile.LP.points = 0;
                    meProfile.LP.matches = 15;
                    meProfile.LP.losses = 0;
                    meProfile.LP.wins = 0;
                    // Tier 1 rewards: first place pays 30000 and 300 rating points, second place
                    // 15000 and 150. Both move the profile's league to tier 2 "B" with a roster
                    // from enemy_mid. Third place pays 5000 and 50 rating points, queues a rating
                    // entry and stays in tier 1.
                    if (meProfile.tleague.rare_i == 1) {
                        Log.i("123", "МММ1");
                        if (meProfile.LP.top == 1) {
                            Log.i("123", "После if");
                            // money accumulates, while me_plus_moneyFromLeague is overwritten, so
                            // it holds only the reward from the latest season end.
                            meProfile.money += 30000;
                            meProfile.me_plus_moneyFromLeague = 30000;
                            Log.i("123", "После денег");
                            // The tier change and the roster reload go to meProfile.tleague rather
                            // than to this object. The profile's league is therefore the one
                            // updated, even if SET was called on a different tLeague instance.
                            meProfile.tleague.rare_i = 2;
                            Log.i("123", "После рар_и");
                            meProfile.tleague.rare = "B";
                            Log.i("123", "После рар");
                            meProfile.top1++;
                            // rare here is this object's field. When meProfile.tleague is this
                            // object, rare already holds "B" from the line above, so the rating
                            // points are reported under the new tier letter rather than the
                            // finished one.
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            Log.i("123", "После топа");
                            meProfile.win1_league = 1;
                            Log.i("123", "После вина");
                            // A new allEnemy is built only to reach its enemy_mid set. reloadEnemy
                            // then replaces all fifteen roster slots with opponents of distinct
                            // tags, picked at random from that set.
                            allEnemy allEnemy = new allEnemy();
                            Log.i("123", "После создания обьекта");
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_mid);
                            Log.i("123", "После релоада");
                        } else if (meProfile.LP.top == 2) {
                            // Second place in tier 1 takes the same promotion path as first place,
                            // with half the money and 150 rating points. It records win2_league
                            // instead of win1_league.
                            meProfile.money += 15000;
                            meProfile.tleague.rare_i = 2;
                            meProfile.me_plus_moneyFromLeague = 15000;
                            meProfile.tleague.rare = "B";
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            meProfile.win2_league = 1;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_mid);
                            Log.i("123", "МММ****");
                        } else if (meProfile.LP.top == 3) {
                            // Third place keeps rare_i at 1 and the existing roster. Besides money
                            // and rating points, it calls generate, which queues a rating entry of
                            // 50 under the current rare on the profile.
                            meProfile.money += 5000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                            meProfile.me_plus_moneyFromLeague = 5000;
                            Log.i("123", "МММ****");
                        }

                        // The non-placing reward is paid only when none of the three win flags is
                        // 1. This method sets those flags but never clears them, so the test reads
                        // whatever values the profile holds. & on boolean operands evaluates all
                        // three comparisons and gives the same result as &&.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_1league = 1;
                            meProfile.money += 2200;
                            meProfile.me_plus_moneyFromLeague = 2200;
                        }
                        // LP.top is cleared before the next tier check, which is a separate if.
                        // After a promotion to tier 2, that block runs in the same call. With top
                        // at 0 it pays no placement, and the win flag just set keeps its
                        // non-placing payout from running as well.
                        meProfile.LP.top = 0;
                    }
                    // Tier 2 rewards: first place pays 100000 and 300 rating points and moves to
                    // tier 3 "A" with a roster from enemy_hard. Second place pays 50000 and 150,
                    // stays in tier 2 and also refills the roster from enemy_hard. Third place
                    // pays 30000 and 50 and queues a rating entry; any other finish pays 9500.
                    if (meProfile.tleague.rare_i == 2) {
                        if (meProfile.LP.top == 1) {
                            meProfile.money += 100000;
                            meProfile.tleague.rare_i = 3;
                            meProfile.tleague.rare = "A";
                            meProfile.top1++;
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            meProfile.win1_league = 1;
                            meProfile.me_plus_moneyFromLeague = 100000;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_hard);
                        } else if (meProfile.LP.top == 2) {
                            meProfile.money += 50000;
                            // rare_i is set to 2, the value it already has inside this block, so
                            // second place stays in tier 2. rare is set to "B", and the roster is
                            // still replaced below.
                            meProfile.tleague.rare_i = 2;
                            meProfile.tleague.rare = "B";
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            meProfile.me_plus_moneyFromLeague = 50000;
                            meProfile.win2_league = 1;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_hard);
                        } else if (meProfile.LP.top == 3) {
                            // Third place leaves rare_i at 2 and the roster in place. It pays
                            // 30000 and queues a rating entry of 50 through generate.
                            meProfile.money += 30000;
                            meProfile.me_plus_moneyFromLeague = 30000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                        }

                        // The non-placing payout for tier 2 is 9500 and sets lose_2league. As in
                        // tier 1, it depends on the win flags as they stand on the profile.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_2league = 1;
                            meProfile.money += 9500;
                            meProfile.me_plus_moneyFromLeague = 9500;
                        }
                        // Clearing top again keeps the tier 3 check below from paying a placement
                        // in the same call after a promotion from tier 2 to tier 3.
                        meProfile.LP.top = 0;
                    }
                    // Tier 3 is the last tier: no branch changes rare_i or reloads the roster, so
                    // the same opponents stay. The top three are paid 300000, 200000 and 100000,
                    // with 300, 150 and 50 rating points; any other finish pays 45000. Third place
                    // also queues a rating entry.
                    if (meProfile.tleague.rare_i == 3) {
                        if (meProfile.LP.top == 1) {
                            meProfile.money += 300000;
                            meProfile.top1++;
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            meProfile.me_plus_moneyFromLeague = 300000;
                            meProfile.win1_league = 1;
                        } else if (meProfile.LP.top == 2) {
                            meProfile.money += 200000;
                            meProfile.me_plus_moneyFromLeague = 200000;
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            meProfile.win2_league = 1;
                        } else if (meProfile.LP.top == 3) {
                            meProfile.money += 100000;
                            meProfile.me_plus_moneyFromLeague = 100000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                        }
                        // lose_3league records a non-placing finish in tier 3. The same win-flag
                        // condition as in the lower tiers decides it.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_3league = 1;
                            meProfile.money += 45000;
                            meProfile.me_plus_moneyFromLeague = 45000;
                        }
                        // Resetting top here means LP.top is 0 after any season end that ran one
                        // of the three tier blocks.
                        meProfile.LP.top = 0;
                        Log.i("123", "МММ!!!");
                    }
                }
                // A new opponent is drawn after each applied match, not only at season end. It
                // always comes from meProfile.tleague, so a roster reloaded above is used. The
                // returned match replaces LP.m.
                match noveichiy = meProfile.tleague.SearchEnemy();
                meProfile.LP.m = noveichiy;




            }
            // Player win: the player gains 2 points and a win, and the opponent's points are left
            // as they are. The roster pass below repeats the coin and cap rules of the loss
            // branch, so seven other opponents again gain 2 points.
            if (plus_or_minus == 1) {
                meProfile.LP.points += 2;
                meProfile.LP.wins += 1;
                meProfile.LP.matches -= 1;

                // The counters are locals, restarted at 1 on each call, so no cap state carries
                // over from one match to the next.
                int liga_i1 = 1, liga_i2 = 1;
                // The opponent's slot is again re-pointed at the passed object, which in this
                // branch carries no added points.
                if (en[0].tag.equals(enemyEnemy.tag)) {
                    en[0] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[0].LP.points);

                } else if (Math.random() * 2 + 1 < 2) {
                    // Same even coin as in the loss branch: a random value below 0.5 makes en[0] a
                    // simulated winner. Both counters are 1 here, so no cap test is needed.
                    en[0].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен0 плюс");

                } else {
                    // A simulated loss changes no points; it only advances liga_i1 toward the cap
                    // of 8.
                    Log.i("123", "ен0 минус");
                    liga_i1 += 1;

                }
                // en[1] to en[14] use the same heads, tails and cap branches as in the loss
                // branch. A change to the simulation rules has to be made in both branches, or
                // wins and losses will simulate the rest of the league differently.
                if (en[1].tag.equals(enemyEnemy.tag)) {
                    en[1] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[1].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[1].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен1 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен1 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен1 минус");
                } else {
                    en[1].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен1 плюс");
                }
                // Before en[2], the sum of the two counters is 4 if en[0] and en[1] were both
                // simulated, or 3 if one of them was the opponent.
                if (en[2].tag.equals(enemyEnemy.tag)) {
                    en[2] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[2].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[2].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен2 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен2 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен2 минус");
                } else {
                    en[2].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен2 плюс");
                }
                // Up to en[6] the caps cannot be reached, because fewer than seven earlier results
                // exist. Only the coin decides en[3] in this branch.
                if (en[3].tag.equals(enemyEnemy.tag)) {
                    en[3] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[3].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[3].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен3 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен3 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен3 минус");
                } else {
                    en[3].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен3 плюс");
                }

                // The points added here go to the roster object itself, so refreshTop sees them
                // the next time it reads en[4].LP.points.
                if (en[4].tag.equals(enemyEnemy.tag)) {
                    en[4] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[4].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[4].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен4 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен4 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен4 минус");
                } else {
                    en[4].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен4 плюс");
                }
                // Example for the first six slots, none of them the opponent: coin results W, L,
                // W, W, L, W for en[0] to en[5] give liga_i2 = 5 and liga_i1 = 3 before en[6].
                if (en[5].tag.equals(enemyEnemy.tag)) {
                    en[5] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[5].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[5].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен5 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен5 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен5 минус");
                } else {
                    en[5].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен5 плюс");
                }
                // en[6] is the last slot in this branch that the caps cannot affect, since it sees
                // at most six earlier results.
                if (en[6].tag.equals(enemyEnemy.tag)) {
                    en[6] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[6].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[6].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен6 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен6 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен6 минус");
                } else {
                    en[6].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен6 плюс");
                }

                // Continuing the example: with liga_i2 = 5 and liga_i1 = 3 before en[6], three
                // more winners among en[6] to en[8] would bring liga_i2 to 8. After that, every
                // remaining non-opponent slot loses.
                if (en[7].tag.equals(enemyEnemy.tag)) {
                    en[7] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[7].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[7].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен7 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен7 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен7 минус");
                } else {
                    en[7].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен7 плюс");
                }
                // When liga_i2 is 8, the heads branch records a loss for en[8] instead. The winner
                // total therefore cannot pass seven while fewer than fourteen results exist.
                if (en[8].tag.equals(enemyEnemy.tag)) {
                    en[8] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[8].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[8].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен8 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен8 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен8 минус");
                } else {
                    en[8].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен8 плюс");
                }
                // If the opponent sits at en[9], this block only re-points the slot and neither
                // counter moves. The remaining slots still complete seven results of each kind.
                if (en[9].tag.equals(enemyEnemy.tag)) {
                    en[9] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[9].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[9].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен9 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен9 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен9 минус");
                } else {
                    en[9].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен9 плюс");
                }

                // In this branch the roster's point sum rises by exactly 14 per match when the
                // opponent is in the roster: seven winners at 2 points each, and no gain for the
                // opponent.
                if (en[10].tag.equals(enemyEnemy.tag)) {
                    en[10] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[10].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[10].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен10 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен10 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен10 минус");
                } else {
                    en[10].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен10 плюс");
                }
                // If liga_i1 has reached 8 by en[11], tails no longer records a loss; the slot
                // wins instead, so the losers stay at seven.
                if (en[11].tag.equals(enemyEnemy.tag)) {
                    en[11] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[11].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[11].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен11 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен11 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен11 минус");
                } else {
                    en[11].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен11 плюс");
                }
                // With only three slots left from en[12], the forced branches can decide all of
                // them, for example when liga_i2 is already 8.
                if (en[12].tag.equals(enemyEnemy.tag)) {
                    en[12] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[12].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[12].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен12 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен12 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен12 минус");
                } else {
                    en[12].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен12 плюс");
                }
                // The opponent object passed in replaces en[13] if its tag matches. Otherwise
                // en[13] keeps its own object and gets a simulated result.
                if (en[13].tag.equals(enemyEnemy.tag)) {
                    en[13] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[13].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[13].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен13 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен13 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен13 минус");
                } else {
                    en[13].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен13 плюс");
                }
                // en[14] is the last slot. If no slot matched the opponent, both counters are 8
                // here and the coin sends one of them to 9, as in the loss branch.
                if (en[14].tag.equals(enemyEnemy.tag)) {
                    en[14] = enemyEnemy;
                    Log.i("123", "ТЛИГА - "+ en[14].LP.points);
                } else if (Math.random() * 2 + 1 < 2) {
                    if (liga_i2 != 8) {
                        en[14].LP.points += 2;
                        liga_i2++;
                        Log.i("123", "ен14 плюс");
                    } else {
                        liga_i1++;
                        Log.i("123", "ен14 минус");
                    }
                } else if (liga_i1 != 8) {
                    liga_i1++;
                    Log.i("123", "ен14 минус");
                } else {
                    en[14].LP.points += 2;
                    liga_i2++;
                    Log.i("123", "ен14 плюс");
                }

                // The final counters are only logged; they are discarded when the method returns.
                Log.i("123", liga_i1+" - Индекс минус");

                Log.i("123", liga_i2+" - Индекс плюс");

                // Season end after a win: the same resets and tier rewards as after a loss, but
                // each top-three place also writes an achievement string into the profile. The
                // resets of wins, losses and points run in a different order than in the loss
                // branch, which does not change the result.
                if (meProfile.LP.matches <= 0) {
                    Log.i("123", "МММ****");
                    en[0].LP.points = 0;
                    en[1].LP.points = 0;
                    en[2].LP.points = 0;
                    en[3].LP.points = 0;
                    en[4].LP.points = 0;
                    en[5].LP.points = 0;
                    en[6].LP.points = 0;
                    en[7].LP.points = 0;
                    en[8].LP.points = 0;
                    en[9].LP.points = 0;
                    en[10].LP.points = 0;
                    en[11].LP.points = 0;
                    en[12].LP.points = 0;
                    en[13].LP.points = 0;
                    en[14].LP.points = 0;
                    meProfile.LP.losses = 0;
                    meProfile.LP.wins = 0;
                    meProfile.LP.points = 0;
                    meProfile.LP.matches = 15;
                    // Tier 1 after a win: rewards, promotions and roster reloads match the loss
                    // branch, and each top-three place adds an achievement carrying the tier
                    // letter C.
                    if (meProfile.tleague.rare_i == 1) {
                        if (meProfile.LP.top == 1) {
                            meProfile.money += 30000;
                            meProfile.me_plus_moneyFromLeague = 30000;
                            meProfile.tleague.rare_i = 2;
                            meProfile.tleague.rare = "B";
                            meProfile.top1++;
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            // Stores the achievement in the first null slot of achiv and stops
                            // there. If every slot is already taken, the string is dropped without
                            // an error. The text joins the place number, LEAGUE and the tier
                            // letter with = signs.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "1=LEAGUE=C=";
                                    break;
                                }
                            }
                            meProfile.win1_league = 1;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_mid);
                        } else if (meProfile.LP.top == 2) {
                            meProfile.money += 15000;
                            meProfile.tleague.rare_i = 2;
                            meProfile.me_plus_moneyFromLeague = 15000;
                            meProfile.tleague.rare = "B";
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            meProfile.win2_league = 1;
                            // Second place in tier 1 stores its achievement after setting
                            // win2_league and before the roster reload; the string uses place 2
                            // and tier C.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "2=LEAGUE=C=";
                                    break;
                                }
                            }
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_mid);
                        } else if (meProfile.LP.top == 3) {
                            meProfile.money += 5000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                            // Third place queues its rating entry through generate before storing
                            // the achievement. The two steps write different profile arrays, so
                            // their order does not matter here.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "3=LEAGUE=C=";
                                    break;
                                }
                            }
                            meProfile.me_plus_moneyFromLeague = 5000;
                        }

                        // Non-placing payout for tier 1 after a win is 2200, using the same
                        // win-flag test as in the loss branch.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_1league = 1;
                            meProfile.money += 2200;
                            meProfile.me_plus_moneyFromLeague = 2200;
                        }
                        // As in the loss branch, top is cleared here. The tier 2 check below,
                        // reached in the same call after a promotion, therefore pays no second
                        // placement.
                        meProfile.LP.top = 0;
                    }
                    // Tier 2 after a win: the same rewards as in the loss branch, with
                    // achievements marked B for the top three places.
                    if (meProfile.tleague.rare_i == 2) {
                        if (meProfile.LP.top == 1) {
                            meProfile.money += 100000;
                            meProfile.tleague.rare_i = 3;
                            meProfile.tleague.rare = "A";
                            // The achievement is recorded right after the promotion is written.
                            // The string still carries B, the tier that was finished, while rare
                            // already holds "A".
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "1=LEAGUE=B=";
                                    break;
                                }
                            }
                            meProfile.top1++;
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            meProfile.win1_league = 1;
                            meProfile.me_plus_moneyFromLeague = 100000;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_hard);
                        } else if (meProfile.LP.top == 2) {
                            meProfile.money += 50000;
                            meProfile.tleague.rare_i = 2;
                            meProfile.tleague.rare = "B";
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            // Second place in tier 2 keeps the tier. Its achievement string uses
                            // place 2 and B, and the roster is then refilled from enemy_hard.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "2=LEAGUE=B=";
                                    break;
                                }
                            }
                            meProfile.me_plus_moneyFromLeague = 50000;
                            meProfile.win2_league = 1;
                            allEnemy allEnemy = new allEnemy();
                            meProfile.tleague.reloadEnemy(allEnemy.enemy_hard);
                        } else if (meProfile.LP.top == 3) {
                            meProfile.money += 30000;
                            meProfile.me_plus_moneyFromLeague = 30000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                            // Third place in tier 2 adds money, rating points and a queued rating
                            // entry before the achievement, and leaves tier and roster unchanged.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "3=LEAGUE=B=";
                                    break;
                                }
                            }
                        }

                        // The 9500 payout for a non-placing tier 2 finish uses the same win-flag
                        // condition, so it depends on the flags as they stand on the profile.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_2league = 1;
                            meProfile.money += 9500;
                            meProfile.me_plus_moneyFromLeague = 9500;
                        }
                        // Clearing top before the tier 3 check keeps a promotion to tier 3 in this
                        // call from also paying a tier 3 placement.
                        meProfile.LP.top = 0;
                    }
                    // Tier 3 after a win: the same payouts as in the loss branch, plus
                    // achievements marked A. Tier and roster stay the same.
                    if (meProfile.tleague.rare_i == 3) {
                        if (meProfile.LP.top == 1) {
                            meProfile.money += 300000;
                            meProfile.top1++;
                            OnlineView.plusPoints(meProfile, context,300, rare);
                            meProfile.me_plus_moneyFromLeague = 300000;
                            meProfile.win1_league = 1;
                            // Each top-three place in tier 3 stores its achievement only if achiv
                            // still has a null slot. The loop checks every index from 0 upward.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "1=LEAGUE=A=";
                                    break;
                                }
                            }
                        } else if (meProfile.LP.top == 2) {
                            meProfile.money += 200000;
                            meProfile.me_plus_moneyFromLeague = 200000;
                            meProfile.top2++;
                            OnlineView.plusPoints(meProfile, context,150, rare);
                            meProfile.win2_league = 1;
                            // achiv can receive several identical strings over many seasons,
                            // because the loop looks only for a null slot and never for an
                            // existing entry.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "2=LEAGUE=A=";
                                    break;
                                }
                            }
                        } else if (meProfile.LP.top == 3) {
                            meProfile.money += 100000;
                            meProfile.me_plus_moneyFromLeague = 100000;
                            meProfile.top3++;
                            OnlineView.plusPoints(meProfile, context,50, rare);
                            generate(meProfile,50);
                            meProfile.win3_league = 1;
                            // Third place calls generate before recording the achievement, the
                            // same order as in the lower tiers.
                            for (int i = 0; i < meProfile.achiv.length; i++) {
                                if (meProfile.achiv[i] == null) {
                                    meProfile.achiv[i] = "3=LEAGUE=A=";
                                    break;
                                }
                            }
                        }

                        // The 45000 non-placing payout for tier 3 sets lose_3league and overwrites
                        // me_plus_moneyFromLeague, like every other reward.
                        if (meProfile.win3_league != 1 & meProfile.win1_league != 1 & meProfile.win2_league != 1) {
                            meProfile.lose_3league = 1;
                            meProfile.money += 45000;
                            meProfile.me_plus_moneyFromLeague = 45000;
                        }
                        // top is reset after the tier 3 block as well, so LP.top is 0 after any
                        // season end that ran one of the tier blocks.
                        meProfile.LP.top = 0;
                        Log.i("123", "МММ!!!");
                    }
                }
                // As in the loss branch, the next opponent comes from the profile's league. After
                // a promotion it is therefore one of the newly loaded opponents.
                match noveichiy = meProfile.tleague.SearchEnemy();
                meProfile.LP.m = noveichiy;

            }
        }
    }

    /**
     * Builds the next league match against one roster opponent chosen at random, with type "L" so
     * that SET will process it.
     */
    match SearchEnemy() {
        // Math.random() * 15 + 1 lies in [1, 16), and the cast truncates it to 1..15. Because 15
        // maps to en[0], each of en[0] to en[14] has a 1/15 chance and en[15] is never chosen.
        // Example: 0.99 gives 15.85, so i is 15 and en[0] is used.
        int i = (int) (Math.random() * 15 + 1);
        match temp_m;
        if (i == 15) {
            temp_m = new match(1, en[0], "L");
        } else {
            temp_m = new match(1, en[i], "L");
        }
        Log.i("123", "все ок!))");
        return temp_m;
    }


    /**
     * Adds a rating entry built from rare and node to me.pointsAddArray, kept as a queue of at
     * most fifteen entries. When index 14 is taken, the array is first replaced by a 15-slot copy
     * shifted down by one, dropping the oldest entry at index 0.
     */
    public void generate(Profile me,int node) {
        // Example with a full 15-slot array: entries 1 to 14 move to 0 to 13, the old entry 0 is
        // dropped, and slot 14 is left null for the new entry.
        if (me.pointsAddArray[14] != null) {
            PointsAddArray[] pointsAddArraysPoint = new PointsAddArray[15];
            for (int i = 1; i < me.pointsAddArray.length; i++) {
                // Null entries are skipped rather than compacted, so a gap in the source stays a
                // gap, one position lower.
                if (me.pointsAddArray[i] != null) {
                    pointsAddArraysPoint[i-1] = me.pointsAddArray[i];
                }
            }
            me.pointsAddArray = pointsAddArraysPoint;
        }
        /**
         * Оно добавляет в гражданина (возможно неправильное слово) массив на добавление в видимый рейтинг!
         */
        for (int i = 0; i < me.pointsAddArray.length; i++) {
            // For a 15-slot array, index 14 is null when this loop starts, whether or not the
            // shift ran, so a slot is always found. The break limits each call to one added entry.
            if (me.pointsAddArray[i] == null) {
                me.pointsAddArray[i] = new PointsAddArray(rare, node);
                break;
            }
        }

    }

    /**
     * Rebuilds tops as a ranked list of the player and en[0] to en[14]. It clears the old lines
     * and flags and sorts a copy of the sixteen point totals from highest to lowest. It then goes
     * through the participants in a fixed order, player first, and gives each the first free rank
     * whose sorted total equals its points. It reads but does not set LP.top, and en[0] to en[14]
     * must be non-null.
     */
    void refreshTop(Profile meProfile) {
        // Each rank starts empty, because the placement checks below only fill a rank that is
        // still null.
        tops[0] = null;
        tops[1] = null;
        tops[2] = null;
        tops[3] = null;
        tops[4] = null;
        tops[5] = null;
        tops[6] = null;
        tops[7] = null;
        tops[8] = null;
        tops[9] = null;
        tops[10] = null;
        tops[11] = null;
        tops[12] = null;
        tops[13] = null;
        tops[14] = null;
        tops[15] = null;


        // Java deserialization restores fields from the stream without running field initializers,
        // so tops_i can be null here; it is recreated before use.
        if (tops_i == null) {
            tops_i = new int[16];
        }
        // The index order matters only until the sort. Afterwards tops_i holds the sixteen totals
        // in descending order with no link back to their owners, which is why owners are matched
        // by value below.
        tops_i[0] = meProfile.LP.points;
        tops_i[1] = en[0].LP.points;
        tops_i[2] = en[1].LP.points;
        tops_i[3] = en[2].LP.points;
        tops_i[4] = en[3].LP.points;
        tops_i[5] = en[4].LP.points;
        tops_i[6] = en[5].LP.points;
        tops_i[7] = en[6].LP.points;
        tops_i[8] = en[7].LP.points;
        tops_i[9] = en[8].LP.points;
        tops_i[10] = en[9].LP.points;
        tops_i[11] = en[10].LP.points;
        tops_i[12] = en[11].LP.points;
        tops_i[13] = en[12].LP.points;
        tops_i[14] = en[13].LP.points;
        tops_i[15] = en[14].LP.points;

        // These two loops only log the unsorted totals and the roster points.
        for (int i = 0; i < 16; i++) {
            Log.i("123", tops_i[i]+" ;;;");
        }

        for (int i = 0; i < 15; i++) {
            Log.i("123", en[i].LP.points+" !!!!");
        }

        // special_status_tops marks a participant that already has a rank. All sixteen flags are
        // cleared so that each participant is placed exactly once in this call; a flag left over
        // from an earlier call would keep that participant out of the list.
        en[0].LP.special_status_tops = 0;
        en[1].LP.special_status_tops = 0;
        en[2].LP.special_status_tops = 0;
        en[3].LP.special_status_tops = 0;
        en[4].LP.special_status_tops = 0;
        en[5].LP.special_status_tops = 0;
        en[6].LP.special_status_tops = 0;
        en[7].LP.special_status_tops = 0;
        en[8].LP.special_status_tops = 0;
        en[9].LP.special_status_tops = 0;
        en[10].LP.special_status_tops = 0;
        en[11].LP.special_status_tops = 0;
        en[12].LP.special_status_tops = 0;
        en[13].LP.special_status_tops = 0;
        en[14].LP.special_status_tops = 0;
        meProfile.LP.special_status_tops = 0;

        // Sort points in descending order
        for (int i = 0; i < tops_i.length; i++) {
            // Bubble sort: each inner pass walks j from 15 down to 1 and swaps a pair when the
            // later value is larger, moving larger totals toward index 0. Sixteen passes suffice
            // for sixteen values. Example: [2, 0, 4] becomes [4, 2, 0] in one pass, since 4 first
            // passes 0 and then 2.
            for (int j = 15; j != 0; j--) {
                if (tops_i[j] > tops_i[j-1]) {
                    int temp = tops_i[j-1];
                    tops_i[j-1] = tops_i[j];
                    tops_i[j] = temp;
                }
            }
        }

        // Logs roster tags and points through meProfile.tleague, which refers to this roster only
        // when the profile's league is this object.
        for (int i = 0; i < 15; i++) {
            Log.i("123", meProfile.tleague.en[i].tag+" - "+meProfile.tleague.en[i].LP.points);
        }


        // Logs the sorted totals, highest first.
        for (int i = 0; i < 16; i++) {
            String temp_s = tops_i[i]+"";
            Log.i("123", temp_s);
        }

        // A rank is taken only if its sorted total equals this participant's points, the rank is
        // free, and the participant has no rank yet. Every participant finds one, because tops_i
        // holds exactly the sixteen totals. The player is checked first and so takes the highest
        // rank in any tie. Example: player 4, en[0] 6, en[1] 4, rest 0 sorts to 6, 4, 4, 0...; the
        // player gets rank 2, en[0] rank 1, en[1] rank 3.
        if (meProfile.LP.points == tops_i[0] & tops[0] == null & meProfile.LP.special_status_tops == 0) {
            tops[0] = "1. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[1] & tops[1] == null & meProfile.LP.special_status_tops == 0) {
            tops[1] = "2. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[2] & tops[2] == null & meProfile.LP.special_status_tops == 0) {
            tops[2] = "3. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[3] & tops[3] == null & meProfile.LP.special_status_tops == 0) {
            tops[3] = "4. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[4] & tops[4] == null & meProfile.LP.special_status_tops == 0) {
            tops[4] = "5. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[5] & tops[5] == null & meProfile.LP.special_status_tops == 0) {
            tops[5] = "6. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[6] & tops[6] == null & meProfile.LP.special_status_tops == 0) {
            tops[6] = "7. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[7] & tops[7] == null & meProfile.LP.special_status_tops == 0) {
            tops[7] = "8. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[8] & tops[8] == null & meProfile.LP.special_status_tops == 0) {
            tops[8] = "9. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[9] & tops[9] == null & meProfile.LP.special_status_tops == 0) {
            tops[9] = "10. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[10] & tops[10] == null & meProfile.LP.special_status_tops == 0) {
            tops[10] = "11. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[11] & tops[11] == null & meProfile.LP.special_status_tops == 0) {
            tops[11] = "12. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[12] & tops[12] == null & meProfile.LP.special_status_tops == 0) {
            tops[12] = "13. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[13] & tops[13] == null & meProfile.LP.special_status_tops == 0) {
            tops[13] = "14. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[14] & tops[14] == null & meProfile.LP.special_status_tops == 0) {
            tops[14] = "15. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }
        if (meProfile.LP.points == tops_i[15] & tops[15] == null & meProfile.LP.special_status_tops == 0) {
            tops[15] = "16. "+meProfile.tag+" ("+meProfile.LP.points+"P)";
            meProfile.LP.special_status_tops = 1;
        }

        // en[0] is checked second, so among equal totals it lands right after the player. The rank
        // number in the text is the array index plus one.
        if (en[0].LP.points == tops_i[0] & tops[0] == null & en[0].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[1] & tops[1] == null & en[0].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[2] & tops[2] == null & en[0].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[3] & tops[3] == null & en[0].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[4] & tops[4] == null & en[0].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[0].tag+" ("+en[0].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[5] & tops[5] == null & en[0].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[6] & tops[6] == null & en[0].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[7] & tops[7] == null & en[0].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[8] & tops[8] == null & en[0].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[9] & tops[9] == null & en[0].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[10] & tops[10] == null & en[0].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[11] & tops[11] == null & en[0].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[12] & tops[12] == null & en[0].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[13] & tops[13] == null & en[0].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[14] & tops[14] == null & en[0].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }
        if (en[0].LP.points == tops_i[15] & tops[15] == null & en[0].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[0].tag+" ("+en[0].LP.points+"P)";
            en[0].LP.special_status_tops = 1;
        }

        // en[1] is placed third in order. Its checks skip every rank already filled by the player
        // or en[0], and stop filling once its flag is 1.
        if (en[1].LP.points == tops_i[0] & tops[0] == null & en[1].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[1] & tops[1] == null & en[1].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[2] & tops[2] == null & en[1].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[3] & tops[3] == null & en[1].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[4] & tops[4] == null & en[1].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[1].tag+" ("+en[1].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[5] & tops[5] == null & en[1].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[6] & tops[6] == null & en[1].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[7] & tops[7] == null & en[1].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[8] & tops[8] == null & en[1].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[9] & tops[9] == null & en[1].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[10] & tops[10] == null & en[1].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[11] & tops[11] == null & en[1].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[12] & tops[12] == null & en[1].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[13] & tops[13] == null & en[1].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[14] & tops[14] == null & en[1].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }
        if (en[1].LP.points == tops_i[15] & tops[15] == null & en[1].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[1].tag+" ("+en[1].LP.points+"P)";
            en[1].LP.special_status_tops = 1;
        }

        // Ranks are tested from 0 upward for each participant, so en[2] takes the highest free
        // rank whose sorted total equals its points.
        if (en[2].LP.points == tops_i[0] & tops[0] == null & en[2].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[1] & tops[1] == null & en[2].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[2] & tops[2] == null & en[2].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[3] & tops[3] == null & en[2].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[4] & tops[4] == null & en[2].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[5] & tops[5] == null & en[2].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[6] & tops[6] == null & en[2].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[7] & tops[7] == null & en[2].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[8] & tops[8] == null & en[2].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[9] & tops[9] == null & en[2].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[10] & tops[10] == null & en[2].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[11] & tops[11] == null & en[2].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[12] & tops[12] == null & en[2].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[13] & tops[13] == null & en[2].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[14] & tops[14] == null & en[2].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }
        if (en[2].LP.points == tops_i[15] & tops[15] == null & en[2].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[2].tag+" ("+en[2].LP.points+"P)";
            en[2].LP.special_status_tops = 1;
        }

        // Example of a three-way tie: the player, en[0] and en[3] share 6 points, and the sorted
        // values at indices 3 to 5 are 6. The player's line then reads "4.", en[0]'s "5." and
        // en[3]'s "6.".
        if (en[3].LP.points == tops_i[0] & tops[0] == null & en[3].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[1] & tops[1] == null & en[3].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[2] & tops[2] == null & en[3].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[3] & tops[3] == null & en[3].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[4] & tops[4] == null & en[3].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[3].tag+" ("+en[3].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[5] & tops[5] == null & en[3].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[6] & tops[6] == null & en[3].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[7] & tops[7] == null & en[3].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[8] & tops[8] == null & en[3].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[9] & tops[9] == null & en[3].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[10] & tops[10] == null & en[3].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[11] & tops[11] == null & en[3].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[12] & tops[12] == null & en[3].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[13] & tops[13] == null & en[3].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[14] & tops[14] == null & en[3].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }
        if (en[3].LP.points == tops_i[15] & tops[15] == null & en[3].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[3].tag+" ("+en[3].LP.points+"P)";
            en[3].LP.special_status_tops = 1;
        }

        // The checks for en[4] and every later opponent follow the same sixteen-step pattern; only
        // the participant index changes.
        if (en[4].LP.points == tops_i[0] & tops[0] == null & en[4].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[1] & tops[1] == null & en[4].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[2] & tops[2] == null & en[4].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[3] & tops[3] == null & en[4].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[4] & tops[4] == null & en[4].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[4].tag+" ("+en[4].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[5] & tops[5] == null & en[4].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[6] & tops[6] == null & en[4].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[7] & tops[7] == null & en[4].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[8] & tops[8] == null & en[4].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[9] & tops[9] == null & en[4].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[10] & tops[10] == null & en[4].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[11] & tops[11] == null & en[4].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[12] & tops[12] == null & en[4].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[13] & tops[13] == null & en[4].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[14] & tops[14] == null & en[4].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }
        if (en[4].LP.points == tops_i[15] & tops[15] == null & en[4].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[4].tag+" ("+en[4].LP.points+"P)";
            en[4].LP.special_status_tops = 1;
        }

        // No rank is overwritten: the null test on tops[k] keeps an earlier participant's line,
        // and special_status_tops keeps en[5] from taking two lines.
        if (en[5].LP.points == tops_i[0] & tops[0] == null & en[5].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[1] & tops[1] == null & en[5].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[2] & tops[2] == null & en[5].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[3] & tops[3] == null & en[5].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[4] & tops[4] == null & en[5].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[5].tag+" ("+en[5].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[5] & tops[5] == null & en[5].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[6] & tops[6] == null & en[5].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[7] & tops[7] == null & en[5].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[8] & tops[8] == null & en[5].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[9] & tops[9] == null & en[5].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[10] & tops[10] == null & en[5].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[11] & tops[11] == null & en[5].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[12] & tops[12] == null & en[5].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[13] & tops[13] == null & en[5].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[14] & tops[14] == null & en[5].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        if (en[5].LP.points == tops_i[15] & tops[15] == null & en[5].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[5].tag+" ("+en[5].LP.points+"P)";
            en[5].LP.special_status_tops = 1;
        }
        // The point total shown in each line is read from the participant during this call, so it
        // matches the value used for sorting.
        if (en[6].LP.points == tops_i[0] & tops[0] == null & en[6].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[1] & tops[1] == null & en[6].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[2] & tops[2] == null & en[6].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[3] & tops[3] == null & en[6].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[4] & tops[4] == null & en[6].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[6].tag+" ("+en[6].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[5] & tops[5] == null & en[6].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[6] & tops[6] == null & en[6].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[7] & tops[7] == null & en[6].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[8] & tops[8] == null & en[6].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[9] & tops[9] == null & en[6].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[10] & tops[10] == null & en[6].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[11] & tops[11] == null & en[6].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[12] & tops[12] == null & en[6].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[13] & tops[13] == null & en[6].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[14] & tops[14] == null & en[6].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        if (en[6].LP.points == tops_i[15] & tops[15] == null & en[6].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[6].tag+" ("+en[6].LP.points+"P)";
            en[6].LP.special_status_tops = 1;
        }
        // When all totals are distinct, each participant matches exactly one sorted value and the
        // order of the checks plays no part. Scan order only decides ties.
        if (en[7].LP.points == tops_i[0] & tops[0] == null & en[7].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[1] & tops[1] == null & en[7].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[2] & tops[2] == null & en[7].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[3] & tops[3] == null & en[7].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[4] & tops[4] == null & en[7].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[7].tag+" ("+en[7].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[5] & tops[5] == null & en[7].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[6] & tops[6] == null & en[7].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[7] & tops[7] == null & en[7].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[8] & tops[8] == null & en[7].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[9] & tops[9] == null & en[7].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[10] & tops[10] == null & en[7].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[11] & tops[11] == null & en[7].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[12] & tops[12] == null & en[7].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[13] & tops[13] == null & en[7].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[14] & tops[14] == null & en[7].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        if (en[7].LP.points == tops_i[15] & tops[15] == null & en[7].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[7].tag+" ("+en[7].LP.points+"P)";
            en[7].LP.special_status_tops = 1;
        }
        // The & operator evaluates all three tests for every rank. The result is the same as with
        // && because each operand is a plain comparison.
        if (en[8].LP.points == tops_i[0] & tops[0] == null & en[8].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[1] & tops[1] == null & en[8].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[2] & tops[2] == null & en[8].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[3] & tops[3] == null & en[8].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[4] & tops[4] == null & en[8].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[8].tag+" ("+en[8].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[5] & tops[5] == null & en[8].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[6] & tops[6] == null & en[8].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[7] & tops[7] == null & en[8].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[8] & tops[8] == null & en[8].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[9] & tops[9] == null & en[8].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[10] & tops[10] == null & en[8].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[11] & tops[11] == null & en[8].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[12] & tops[12] == null & en[8].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[13] & tops[13] == null & en[8].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[14] & tops[14] == null & en[8].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        if (en[8].LP.points == tops_i[15] & tops[15] == null & en[8].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[8].tag+" ("+en[8].LP.points+"P)";
            en[8].LP.special_status_tops = 1;
        }
        // Right after a season end all totals are zero, so ranks follow scan order alone: player
        // first, then en[0] to en[14] as ranks 2 to 16, which puts en[9] at rank 11.
        if (en[9].LP.points == tops_i[0] & tops[0] == null & en[9].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[1] & tops[1] == null & en[9].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[2] & tops[2] == null & en[9].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[3] & tops[3] == null & en[9].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[4] & tops[4] == null & en[9].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[9].tag+" ("+en[9].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[5] & tops[5] == null & en[9].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[6] & tops[6] == null & en[9].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[7] & tops[7] == null & en[9].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[8] & tops[8] == null & en[9].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[9] & tops[9] == null & en[9].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[10] & tops[10] == null & en[9].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[11] & tops[11] == null & en[9].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[12] & tops[12] == null & en[9].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[13] & tops[13] == null & en[9].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[14] & tops[14] == null & en[9].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        if (en[9].LP.points == tops_i[15] & tops[15] == null & en[9].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[9].tag+" ("+en[9].LP.points+"P)";
            en[9].LP.special_status_tops = 1;
        }
        // en[10] and the following opponents can still take an early rank when their points are
        // higher; scan order only matters among equal totals.
        if (en[10].LP.points == tops_i[0] & tops[0] == null & en[10].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[1] & tops[1] == null & en[10].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[2] & tops[2] == null & en[10].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[3] & tops[3] == null & en[10].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[4] & tops[4] == null & en[10].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[10].tag+" ("+en[10].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[5] & tops[5] == null & en[10].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[6] & tops[6] == null & en[10].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[7] & tops[7] == null & en[10].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[8] & tops[8] == null & en[10].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[9] & tops[9] == null & en[10].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[10] & tops[10] == null & en[10].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[11] & tops[11] == null & en[10].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[12] & tops[12] == null & en[10].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[13] & tops[13] == null & en[10].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[14] & tops[14] == null & en[10].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        if (en[10].LP.points == tops_i[15] & tops[15] == null & en[10].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[10].tag+" ("+en[10].LP.points+"P)";
            en[10].LP.special_status_tops = 1;
        }
        // The flag is set on the opponent's LP object, so it stays set on that object after the
        // call until the next refreshTop clears it.
        if (en[11].LP.points == tops_i[0] & tops[0] == null & en[11].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[1] & tops[1] == null & en[11].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[2] & tops[2] == null & en[11].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[3] & tops[3] == null & en[11].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[4] & tops[4] == null & en[11].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[11].tag+" ("+en[11].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[5] & tops[5] == null & en[11].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[6] & tops[6] == null & en[11].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[7] & tops[7] == null & en[11].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[8] & tops[8] == null & en[11].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[9] & tops[9] == null & en[11].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[10] & tops[10] == null & en[11].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[11] & tops[11] == null & en[11].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[12] & tops[12] == null & en[11].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[13] & tops[13] == null & en[11].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[14] & tops[14] == null & en[11].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        if (en[11].LP.points == tops_i[15] & tops[15] == null & en[11].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[11].tag+" ("+en[11].LP.points+"P)";
            en[11].LP.special_status_tops = 1;
        }
        // Lines are built by string concatenation of the rank number, tag and points, so a null
        // tag would appear as the word null rather than cause a failure.
        if (en[12].LP.points == tops_i[0] & tops[0] == null & en[12].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[1] & tops[1] == null & en[12].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[2] & tops[2] == null & en[12].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[3] & tops[3] == null & en[12].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[4] & tops[4] == null & en[12].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[12].tag+" ("+en[12].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[5] & tops[5] == null & en[12].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[6] & tops[6] == null & en[12].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[7] & tops[7] == null & en[12].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[8] & tops[8] == null & en[12].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[9] & tops[9] == null & en[12].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[10] & tops[10] == null & en[12].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[11] & tops[11] == null & en[12].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[12] & tops[12] == null & en[12].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[13] & tops[13] == null & en[12].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[14] & tops[14] == null & en[12].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        if (en[12].LP.points == tops_i[15] & tops[15] == null & en[12].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[12].tag+" ("+en[12].LP.points+"P)";
            en[12].LP.special_status_tops = 1;
        }
        // By the time en[13] is checked, only two ranks are still free, and they hold the totals
        // of en[13] and en[14].
        if (en[13].LP.points == tops_i[0] & tops[0] == null & en[13].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[1] & tops[1] == null & en[13].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[2] & tops[2] == null & en[13].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[3] & tops[3] == null & en[13].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[4] & tops[4] == null & en[13].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[13].tag+" ("+en[13].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[5] & tops[5] == null & en[13].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[6] & tops[6] == null & en[13].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[7] & tops[7] == null & en[13].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[8] & tops[8] == null & en[13].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[9] & tops[9] == null & en[13].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[10] & tops[10] == null & en[13].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[11] & tops[11] == null & en[13].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[12] & tops[12] == null & en[13].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[13] & tops[13] == null & en[13].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[14] & tops[14] == null & en[13].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        if (en[13].LP.points == tops_i[15] & tops[15] == null & en[13].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[13].tag+" ("+en[13].LP.points+"P)";
            en[13].LP.special_status_tops = 1;
        }
        // en[14] is checked last and receives the single rank left, whose sorted total is
        // necessarily its own.
        if (en[14].LP.points == tops_i[0] & tops[0] == null & en[14].LP.special_status_tops == 0) {
            tops[0] = "1. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[1] & tops[1] == null & en[14].LP.special_status_tops == 0) {
            tops[1] = "2. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[2] & tops[2] == null & en[14].LP.special_status_tops == 0) {
            tops[2] = "3. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[3] & tops[3] == null & en[14].LP.special_status_tops == 0) {
            tops[3] = "4. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[4] & tops[4] == null & en[14].LP.special_status_tops == 0) {
            tops[4] = "5. "+en[14].tag+" ("+en[14].LP.points+"P)";
            Log.i("123", "ЖЖЖ!!");
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[5] & tops[5] == null & en[14].LP.special_status_tops == 0) {
            tops[5] = "6. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[6] & tops[6] == null & en[14].LP.special_status_tops == 0) {
            tops[6] = "7. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[7] & tops[7] == null & en[14].LP.special_status_tops == 0) {
            tops[7] = "8. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[8] & tops[8] == null & en[14].LP.special_status_tops == 0) {
            tops[8] = "9. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[9] & tops[9] == null & en[14].LP.special_status_tops == 0) {
            tops[9] = "10. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[10] & tops[10] == null & en[14].LP.special_status_tops == 0) {
            tops[10] = "11. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[11] & tops[11] == null & en[14].LP.special_status_tops == 0) {
            tops[11] = "12. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[12] & tops[12] == null & en[14].LP.special_status_tops == 0) {
            tops[12] = "13. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[13] & tops[13] == null & en[14].LP.special_status_tops == 0) {
            tops[13] = "14. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[14] & tops[14] == null & en[14].LP.special_status_tops == 0) {
            tops[14] = "15. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }
        if (en[14].LP.points == tops_i[15] & tops[15] == null & en[14].LP.special_status_tops == 0) {
            tops[15] = "16. "+en[14].tag+" ("+en[14].LP.points+"P)";
            en[14].LP.special_status_tops = 1;
        }

        // Logs every rank line except tops[4]; this loop only writes to the log and changes
        // nothing.
        for (int i = 0; i < 16; i++){
            if (i == 4) {

            } else {
                Log.i("123", tops[i]);
            }
        }

    }

    // Fills the league with 15 distinct random enemies; index 25 stands for the first enemy of the set
    void reloadEnemy(Enemy[] enemySet) {
        // Only slots 0 to 14 are cleared, and each pick below goes to the lowest null slot. The
        // fifteen picks therefore fill exactly those slots, and en[15] is not touched.
        this.en[0] = null;
        this.en[1] = null;
        this.en[2] = null;
        this.en[3] = null;
        this.en[4] = null;
        this.en[5] = null;
        this.en[6] = null;
        this.en[7] = null;
        this.en[8] = null;
        this.en[9] = null;
        this.en[10] = null;
        this.en[11] = null;
        this.en[12] = null;
        this.en[13] = null;
        this.en[14] = null;

        // p counts stored opponents, and the loop ends only when it reaches 15. enemySet must
        // therefore hold at least fifteen non-null entries with distinct tags among indices 0 to
        // 24; with fewer, the loop keeps drawing.
        int p = 0;

        setEnemy:
        while (true) {
            // Math.random() * 25 + 1 truncates to 1..25, so index 0 is never drawn directly. 25 is
            // mapped to enemySet[0] below, giving each of indices 0 to 24 a 1/25 chance, so
            // enemySet needs at least 25 slots.
            int i = (int)(Math.random()*25 + 1);
            if (p != 15) {
                // An empty entry in enemySet just leads to another draw without changing p.
                if (enemySet[i] == null) {
                    continue setEnemy;
                } else {
                    if (i == 25) {
                        // Scans the roster from slot 0. A null slot means no earlier pick has this
                        // tag, so enemySet[0] is stored there and counted. A matching tag means it
                        // is already in the roster, and the draw is repeated. Duplicates are
                        // detected by tag, not by object identity.
                        for (int j = 0; j < this.en.length; j++) {
                            if (this.en[j] == null) {
                                this.en[j] = enemySet[0];
                                p++;
                                continue setEnemy;
                            } else {
                                if (this.en[j].tag.equals(enemySet[0].tag)) {
                                    continue setEnemy;
                                }
                            }
                        }
                    } else {
                        // Same scan for indices 1 to 24, ending with break instead of the labelled
                        // continue. Both end this draw, and p grows only when an opponent is
                        // stored.
                        for (int j = 0; j < this.en.length; j++) {
                            if (this.en[j] == null) {
                                this.en[j] = enemySet[i];
                                p++;
                                break;
                            } else {
                                if (this.en[j].tag.equals(enemySet[i].tag)) {
                                    break;
                                }
                            }
                        }
                    }
                }
            } else {
                // Reached once fifteen opponents with distinct tags are stored.
                break;
            }
        }
    }

}
