/*
 * Holds one player's state for the game: skill, derived damage and rarity tier, morale, energy,
 * money, salary, match stats and a table of relationship scores with other players. reloadSkill
 * turns skill, morale and energy into a rarity tier and a damage value. Both drawable getters read
 * that tier, so reloadSkill has to run first for the colours to match the skill. zpGeneate draws a
 * random salary, always a multiple of five, from a range set by skill. community fills
 * playerCommunities from a Profile's two rosters, and searchCommunity and deleteCommunity look up
 * or clear entries by nickname. The class is Serializable, so whole objects can be serialized,
 * including the community table and the match archive.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.Log;

import java.io.Serializable;

public class Players implements Serializable {
    String role;
    String nickname;
    double skill;
    double hp;
    int money;
    double damage;
    int DEAD;
    int energy;
    int morale;
    /**
     * Kill/death ratio kept as text, starting at "0", next to the numeric kd field.
     */
    String KD = "0";
    double kd;
    int kills = 0;
    int deads = 0;
    int zp;
    int mvp;
    double training;
    String bio;
    int age;
    int _1x1_w, _1x3_w, _1x5_w, _1x1_l, _1x3_l, _1x5_l;
    int worst;
    /**
     * Rarity tier from 0 to 4, set by reloadSkill from skill and read by both drawable getters; it
     * stays 0 until reloadSkill runs.
     */
    int rare;

    int mvp_matches;
    int streak_mvp;

    int worst_matches;
    int streak_worst;

    int normStat_row;
    int badStat_row;
    boolean active_1x1;
    boolean active_1x3;
    boolean active_1x5;

    int index_match;
    double activate_crosshair;

    /**
     * Up to nine relationship entries keyed by nickname; empty slots are null, and every method
     * here skips nulls and fills the first free slot.
     */
    PlayerCommunity[] playerCommunities = new PlayerCommunity[9];


    /**
     * Picks the progress-bar drawable for the current tier: 0 gray, 1 blue, 2 purple, 3 yellow,
     * and 4 or any other value red. All five drawables are loaded on every call, though only one
     * is returned.
     */
    Drawable getRareForProgress(Context context) {
        Drawable d1;
        Drawable d2;
        Drawable d3;
        Drawable d4;
        Drawable d5;

        
        d1 = ContextCompat.getDrawable(context, R.drawable.p_xp_gray);
        d2 = ContextCompat.getDrawable(context, R.drawable.p_xp_red);
        d3 = ContextCompat.getDrawable(context, R.drawable.p_xp_yellow);
        d4 = ContextCompat.getDrawable(context, R.drawable.p_xp_blue);
        d5 = ContextCompat.getDrawable(context, R.drawable.p_xp_purple);


        if (rare == 0) {
            return d1;
        } else if (rare == 1) {
            return d4; //blue
        } else if (rare == 2) {
            return d5;
        } else if (rare == 3) {
            return d3;
        } else {
            return d2; // red

        }
    }


    /**
     * Same tier-to-colour mapping as getRareForProgress, but returns gradient drawables used
     * behind the nickname.
     */
    Drawable getRareForNick(Context context) {
        Drawable d1;
        Drawable d2;
        Drawable d3;
        Drawable d4;
        Drawable d5;

        d1 = ContextCompat.getDrawable(context, R.drawable.gradientgrey);
        d2 = ContextCompat.getDrawable(context, R.drawable.gradientred);
        d3 = ContextCompat.getDrawable(context, R.drawable.gradientyellow);
        d4 = ContextCompat.getDrawable(context, R.drawable.gradientblue);
        d5 = ContextCompat.getDrawable(context, R.drawable.gradientpurple);


        if (rare == 0) {
            return d1;
        } else if (rare == 1) {
            return d4; //blue
        } else if (rare == 2) {
            return d5;
        } else if (rare == 3) {
            return d3;
        } else {
            return d2; // red

        }
    }

    /**
     * Recomputes rare and damage; call it again whenever skill, morale or energy change.
     */
    void reloadSkill() {
        Log.i("123", "запуск релоада");
        // The tier comes from the unclamped skill: 59.9 gives 0, 60 gives 1, 85 gives 3, 95 gives
        // 4. Skill above 101 matches no branch and leaves rare as it was.
        if (skill < 60) {
            rare = 0;
        } else if (skill < 70) {   // если навык меньше, то
            rare = 1;
        } else if (skill < 80) {   // если навык меньше, то
            rare = 2;
        } else if (skill < 90) {   // если навык меньше, то
            rare = 3;
        } else if (skill <= 101) {
            rare = 4;
        }


        // Clamping happens after the tier is chosen, so 100.5 still gets tier 4 and damage is then
        // computed from 100.
        if (skill > 100) {
            skill = 100;
        }

        // урон зависит от морали, затем поправляется по энергии
        if ((morale) <= 10) {
            // Base damage is skill minus 30, shifted by a morale step: up to 10 gives -2, up to 30
            // gives -1.5, up to 50 gives -0.5, up to 80 gives +1, up to 101 gives +1.5. Morale
            // above 101 matches no branch, so damage keeps its previous value.
            this.damage = skill - 30 - 2;

        } else if ((morale) <= 30) {
            this.damage = (skill) - 30 - 1.5;
        } else if ((morale) <= 50) {
            this.damage = (skill) - 30 - 0.5;
        } else if ((morale) <= 80) {
            this.damage = (skill) - 30 + 1;
        } else if ((morale) <= 101) {
            this.damage = (skill) - 30 + 1.5;
        }

        // Example: skill 80, morale 100 and energy 100 give 80 - 30 + 1.5 + 1 = 52.5.
        if ((energy) <= 10) {
            // Energy then adds its own step on top of that damage: -1.5, -0.9, -0.8, +0.7 or +1 at
            // the same thresholds; energy above 101 adds nothing.
            this.damage = this.damage - 1.5;

        } else if ((energy) <= 30) {
            this.damage = this.damage - 0.9;
        } else if ((energy) <= 50) {
            this.damage = this.damage - 0.8;
        } else if ((energy) <= 80) {
            this.damage = this.damage + 0.7;
        } else if ((energy) <= 101) {
            this.damage = this.damage + 1;
        }
    }

    /**
     * Sets zp to a random multiple of five from a range that grows with skill. Each branch keeps
     * drawing until a draw divides by 5, and after 1500 failed draws it stores a fixed fallback
     * instead. Boundaries overlap, so skill 65 takes the 60–65 range because that branch is tested
     * first. Skill above 100 matches no branch and zp keeps its old value.
     */
    void zpGeneate() {
        int count = 0;
        int result = 0;
        if (skill < 60) { // до 60 лвла

            // Below 60 the salary is a flat 65, with no randomness.
            result = 65;
            zp = result;
        } else if ((skill >= 60) & (skill <= 65)) { // до 65 лвла

            do {
                count++;
                // Math.random is in [0,1), so this yields 160 to 214. For example, 0.46 gives
                // 185.3, cast to 185, which is accepted; 0.5 gives 187 and is drawn again.
                result = (int) ((Math.random() * 55) + 160);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                // Eleven of the 55 possible values are multiples of five, so about one draw in
                // five succeeds and the 150 fallback is reached only after 1500 misses.
                if (count == 1500) {
                    zp = 150;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 65) & (skill <= 70)) { // до 70 лвла
            Log.i("123", "выполнено##");

            do {
                count++;
                result = (int) ((Math.random() * (100)) + 255);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 350;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 70) & (skill <= 75)) {
            do {
                count++;
                result = (int) ((Math.random() * (225)) + 503);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 650;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 75) & (skill <= 80)) {
            do {
                count++;
                result = (int) ((Math.random() * (750)) + 1350);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 900;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 80) & (skill <= 85)) {
            do {
                count++;
                result = (int) ((Math.random() * (900)) + 1500);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 1800;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 85) & (skill <= 90)) {
            do {
                count++;
                result = (int) ((Math.random() * (1250)) + 2850);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 3100;
                    break;
                }
            } while (count != 1500);
        } else if ((skill >= 90) & (skill <= 95)) {
            do {
                count++;
                result = (int) ((Math.random() * (2500)) + 3000);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 3650;
                    break;
                }

            } while (count != 1500);
        } else if ((skill >= 95) & (skill <= 100)) {
            do {
                count++;
                // The top range runs from 15925 to 22424, while its fallback is 6700.
                result = (int) ((Math.random() * (6500)) + 15925);
                if (result % 5 == 0) {
                    zp = result;
                    break;
                }
                if (count == 1500) {
                    zp = 6700;
                    break;
                }
            } while (count != 1500);
        }
    }


    /**
     * Returns the community score stored for nick, or 0 when no non-null entry has that nickname;
     * the first matching slot wins.
     */
    public int searchCommunity(String nick) {

        int result = 0;
        outer:
        {


            for (int i = 0; i < playerCommunities.length; i++) {

                if (playerCommunities[i] == null) continue;

                if (this.playerCommunities[i].nickname.equals(nick)) {
                    result = this.playerCommunities[i].community;
                    break outer;
                }
            }
        }
        return result;
    }

    /**
     * Clears every slot whose nickname equals nick, not only the first, leaving null holes that
     * community can refill later.
     */
    public void deleteCommunity(String nick) {
        for (int i = 0; i < playerCommunities.length; i++) {

            if (playerCommunities[i] == null) continue;

            if ((this.playerCommunities[i].nickname).equals(nick)) {
                Log.i("123", "Выполнено!");
                this.playerCommunities[i] = null;
            }
        }
    }

    /**
     * Adds an entry with a starting score of 50 for each player in me.pl and then me.pl_ who is
     * not this player and not already listed. Existing scores are never reset.
     */
    public void community(Profile me) {


        boolean match;

        // A null table is replaced with nine empty slots so the scans below can index it.
        if (playerCommunities == null) {
            playerCommunities = new PlayerCommunity[9];
        }

        for (short i = 0; i < me.pl.length; i++) {

            if (me.pl[i] == null) continue;

            // match is reset for each candidate, so one hit does not make every later player be
            // skipped.
            match = false;
            loop:
            {
                for (int i2 = 0; i2 < this.playerCommunities.length; i2++) {

                    if (this.playerCommunities[i2] == null) continue;
                    if (me.pl[i].nickname.equals(this.playerCommunities[i2].nickname)) {
                        match = true;
                        break loop;
                    }


                }
            }
            if (match == true) continue;

            // A player is never listed against itself.
            if (me.pl[i].nickname.equals(this.nickname)) continue;

            out:
            {
                // Takes the first null slot; when all nine are filled, the candidate is dropped
                // without notice.
                for (int i3 = 0; i3 < this.playerCommunities.length; i3++) {
                    if (this.playerCommunities[i3] == null) {
                        this.playerCommunities[i3] = new PlayerCommunity();
                        this.playerCommunities[i3].nickname = me.pl[i].nickname;
                        this.playerCommunities[i3].community = 50;
                        break out;
                    }
                }
            }

        }



        // The second roster follows the same rules. Entries added from pl above already count as
        // listed, so a nickname in both rosters is stored once.
        for (short i = 0; i < me.pl_.length; i++) {

            if (me.pl_[i] == null) continue;

            match = false;
            loop:
            {
                for (int i2 = 0; i2 < this.playerCommunities.length; i2++) {
                    if (this.playerCommunities[i2] == null) continue;
                    if (me.pl_[i].nickname.equals(this.playerCommunities[i2].nickname)) {
                        match = true;
                        break loop;
                    }


                }
            }
            if (match == true) continue;
            if (me.pl_[i].nickname.equals(this.nickname)) continue;

            out:
            {
                for (int i3 = 0; i3 < this.playerCommunities.length; i3++) {
                    if (this.playerCommunities[i3] == null) {
                        this.playerCommunities[i3] = new PlayerCommunity();
                        this.playerCommunities[i3].nickname = me.pl_[i].nickname;
                        this.playerCommunities[i3].community = 50;
                        break out;
                    }
                }
            }

        }


    }

    /**
     * Up to 100 archived match strings; all slots start null.
     */
    String[] full_match_archive = new String[100];

    /**
     * No-argument constructor leaves every field at its Java default.
     */
    Players() {

    }


    /**
     * Starts a new player at 100 hp, energy and morale, with kills, deads, kd, mvp, worst and
     * training at zero. Damage starts at skill minus 30 without the morale and energy steps, so
     * skill 80 gives 50 here but 52.5 after reloadSkill; rare stays 0 until that call.
     */
    Players(String nickname, int skill, int money, int zp, String role) {

        this.role = role;
        this.nickname = nickname;
        this.skill = skill;
        this.hp = 100;
        this.money = money;
        this.damage = skill - 30;
        this.DEAD = 0;
        this.energy = 100;
        this.morale = 100;
        this.kills = 0;
        this.deads = 0;
        this.kd = 0;
        this.zp = zp;
        this.training = 0;
        this.mvp = 0;
        this.worst = 0;
    }

}
