/*
 * Runs a single-elimination tournament for sixteen teams: the user's team and fifteen computer
 * opponents. reloadEnemy picks fifteen distinct opponents into en, SysSetka seats them into eight
 * first-round matches with the user in match 0, and stageGenerate is called once per user match
 * with its result. For each round, stageGenerate decides every other match by coin flip and moves
 * the winners into the next round's tables. generateTournarment separately picks a name, a
 * descending prize ladder and a play date, and generate records the tournament in the profile's
 * points history.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

public class TournarmentSimple implements Serializable {


    /**
     * Builds the first round in tour0_p_s and tour0_p from the fifteen teams in en, so en must be
     * filled first. Match 0 pairs a random opponent with the user and becomes my_enemy. Matches 1
     * to 7 pair fourteen more teams. A team is used only if its active_in_tS is not 1, and it is
     * then marked 1, so each team is seated at most once.
     */
    void SysSetka(Profile _userProf)
    {

        if (ok == 0 ) {
            int steps = 0;
            // Filling the bracket takes exactly 22 counted steps: 1 for match 0 plus 3 for each of
            // matches 1 to 7, which is 1 + 7 × 3 = 22.
            while (steps != 22){
                // Stops as soon as all eight matches carry a status, even if the step count has
                // not yet reached 22.
                if (tour0_p_s[0][2] != null && tour0_p_s[1][2] != null && tour0_p_s[2][2] != null && tour0_p_s[3][2] != null && tour0_p_s[4][2] != null && tour0_p_s[5][2] != null && tour0_p_s[6][2] != null && tour0_p_s[7][2] != null)
                {
                    break;
                }

                // b ranges over 0..14, so every entry of the fifteen-slot en can be drawn; a draw
                // that lands on an already used team counts no step and the loop simply draws
                // again.
                int b = (int)(Math.random()*15);

                // Match 0 is completed in one step. If match 0 is still empty but en[b] is already
                // taken, the draw falls through to the later matches, so they may fill before
                // match 0 does.
                if (tour0_p_s[0][2] == null && en[b].active_in_tS != 1)
                {
                    my_enemy = en[b];
                    en[b].active_in_tS = 1;
                    tour0_p_s[0][0] = en[b].tag;
                    tour0_p_s[0][1] = _userProf.tag;
                    tour0_p_s[0][2] = "ACT";
                    steps++;
                }
                else if(tour0_p_s[1][2] == null){
                    // Matches 1 to 7 each need three separate draws: one for the left tag, one for
                    // the right tag, and a later draw that only marks the pair "ACT" once both
                    // tags are present.
                    if (tour0_p_s[1][0] != null && tour0_p_s[1][1] != null) {
                        tour0_p_s[1][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[1][0] == null){
                        en[b].active_in_tS = 1;
                        // tour0_p uses row index one less than the match index, because match 0
                        // holds the user and has no Enemy pair; match 1 maps to row 0.
                        tour0_p[0][0] = en[b];
                        tour0_p_s[1][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[1][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[0][1] = en[b];
                        tour0_p_s[1][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[2][2] == null){
                    if (tour0_p_s[2][0] != null && tour0_p_s[2][1] != null) {
                        tour0_p_s[2][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[2][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[1][0] = en[b];
                        tour0_p_s[2][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[2][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[1][1] = en[b];
                        tour0_p_s[2][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[3][2] == null){
                    if (tour0_p_s[3][0] != null && tour0_p_s[3][1] != null) {
                        tour0_p_s[3][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[3][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[2][0] = en[b];
                        tour0_p_s[3][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[3][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[2][1] = en[b];
                        tour0_p_s[3][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[4][2] == null){
                    if (tour0_p_s[4][0] != null && tour0_p_s[4][1] != null){
                        tour0_p_s[4][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[4][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[3][0] = en[b];
                        tour0_p_s[4][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[4][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[3][1] = en[b];
                        tour0_p_s[4][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[5][2] == null){
                    if (tour0_p_s[5][0] != null && tour0_p_s[5][1] != null){
                        tour0_p_s[5][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[5][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[4][0] = en[b];
                        tour0_p_s[5][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[5][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[4][1] = en[b];
                        tour0_p_s[5][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[6][2] == null){
                    if (tour0_p_s[6][0] != null && tour0_p_s[6][1] != null) {
                        tour0_p_s[6][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[6][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[5][0] = en[b];
                        tour0_p_s[6][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[6][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[5][1] = en[b];
                        tour0_p_s[6][1] = en[b].tag;
                        steps++;
                    }
                }
                else if(tour0_p_s[7][2] == null){
                    if (tour0_p_s[7][0] != null && tour0_p_s[7][1] != null) {
                        tour0_p_s[7][2] = "ACT";
                        steps++;
                    }
                    else if(en[b].active_in_tS != 1 && tour0_p_s[7][0] == null){
                        en[b].active_in_tS = 1;
                        tour0_p[6][0] = en[b];
                        tour0_p_s[7][0] = en[b].tag;
                        steps++;
                    }
                    else if (tour0_p_s[7][1] == null && en[b].active_in_tS != 1){
                        en[b].active_in_tS = 1;
                        tour0_p[6][1] = en[b];
                        tour0_p_s[7][1] = en[b].tag;
                        steps++;
                    }
                }


            }

            // Marks the bracket as built, so further calls do nothing until ok is set back to 0.
            ok = 1;

        }
    }

    /**
     * Returns true when the given date differs from this.sysDate in at least one of day, month or
     * year. It reads this.sysDate directly, so that field must be non-null; generateTournarment
     * assigns it before each call.
     */
    boolean checkAnother(sysMonth sysDate){
        // This local ok hides the field ok of the same name, so the field is not touched here.
        Boolean ok = false;
        boolean day = this.sysDate.day == sysDate.day;
        boolean month = this.sysDate.month == sysDate.month;
        boolean year = this.sysDate.year == sysDate.year;
        // Using & evaluates all three comparisons; the dates match only if day, month and year are
        // all equal.
        if (day & month & year)
            ok = true;

        return !ok;
    }

    /**
     * Null-tolerant equality test: returns false when no tournament date is set yet, otherwise
     * true only when day, month and year all match.
     */
    boolean checkToday(sysMonth sysDate){
        boolean ok = false;
        if (this.sysDate != null) {
            boolean day = this.sysDate.day == sysDate.day;
            boolean month = this.sysDate.month == sysDate.month;
            boolean year = this.sysDate.year == sysDate.year;
            if (day & month & year)
                ok = true;
        }

        return ok;
    }

    /**
     * Play date chosen by generateTournarment; checkToday and checkAnother compare against it.
     */
    sysMonth sysDate;
    /**
     * The fifteen opponents picked by reloadEnemy. These are references to the same objects as the
     * _default array, so active_in_tS flags set by SysSetka are visible through that array too.
     */
    Enemy[] en = new Enemy[15];
    /**
     * The user's current opponent. It is set by SysSetka and replaced on each win in
     * stageGenerate; after a loss it is the team recorded as advancing past the user.
     */
    Enemy my_enemy;
    /**
     * Tags of en, in the same order as en, copied at the end of reloadEnemy.
     */
    String[] list_members = new String[15];
    int active;
    String name;
    /**
     * Round the user is in: 0 round of 16, 1 quarterfinal, 2 semifinal, 3 final. stageGenerate
     * raises it on wins and also on a quarterfinal loss.
     */
    int stage;
    int start;
    /**
     * Set to 1 by stageGenerate whenever the user reports a loss.
     */
    int end;
    /**
     * Run-once guard for SysSetka: 0 means the bracket is not yet built.
     */
    int ok;
    int forresult;
    int day_play;

    /**
     * Prize money by finish, filled by generateTournarment: st1P for the winner, st2P for the
     * runner-up, st3P for a semifinal loss, st5P for a quarterfinal loss and st8P for a
     * first-round loss.
     */
    int st1P;
    int st2P;
    int st3P;
    int st5P;
    int st8P;

    /**
     * Play date as text, built in generateTournarment as zero-padded day, dot, zero-padded month,
     * dot, year.
     */
    String date;
    /**
     * Tags of the final standings: st1 holds the champion, st2 the runner-up, and st3 both losing
     * semifinalists joined by a word.
     */
    String st1;
    String st2;
    String st3;

    /**
     * One row per match, holding [left tag, right tag, status]. The status is "ACT" once the pair
     * is set, and after play it becomes "0" or "1", the column index of the winner; 8, 4, 2 and 1
     * rows cover the four rounds.
     */
    String[][] tour0_p_s = new String[8][3];
    String[][] tour1_p_s = new String[4][3];
    String[][] tour2_p_s = new String[2][3];
    String[][] tour3_p_s = new String[1][3];

    /**
     * Enemy pairs for the matches the user is not in. Row k of tourN_p is the match in row k+1 of
     * the matching tourN_p_s, since the user's match is always row 0.
     */
    Enemy[][] tour0_p = new Enemy[7][2];
    Enemy[][] tour1_p = new Enemy[3][2];
    Enemy[][] tour2_p = new Enemy[1][2];


    /**
     * Appends a PointsAddArray carrying the current name and the given points to the profile's
     * fifteen-entry history. name is filled by generateTournarment, so that should run first.
     */
    public void generate(Profile _userProf, int _placePointsViaPlace){
        // When the last slot is taken, builds a new fifteen-slot array with every entry moved down
        // one index and the oldest one (index 0) dropped. A full history therefore frees index 14
        // for the new entry; null gaps move down with everything else.
        if (_userProf.pointsAddArray[14] != null){
            PointsAddArray[] tmpP = new PointsAddArray[15];
            for (int i = 1; i < _userProf.pointsAddArray.length; i++)
                if (_userProf.pointsAddArray[i] != null)
                tmpP[i - 1] = _userProf.pointsAddArray[i];

            _userProf.pointsAddArray = tmpP;
        }

        // Writes into the first null slot only; steps stops the loop right after that one write.
        int steps = 0;
        for (int i = 0; i < _userProf.pointsAddArray.length; i++)
        {
            if (steps == 1)
                break;
            else if(_userProf.pointsAddArray[i] == null){
                _userProf.pointsAddArray[i] = new PointsAddArray(name, _placePointsViaPlace);
                steps++;
            }
        }
    }

    /**
     * Picks the tournament's name, its prize ladder and its date. The date is kept off the two
     * dates held by the profile's tournarmentHard.
     */
    void generateTournarment(Profile _userProf, sysMonth _systime)
    {

        // a is in [0,100), so the first five names each get 15%, the sixth 10%, and the last 15%
        // is split evenly between two more names.
        double a = Math.random()*100;

        if (a < 15)
            name = "CGL CUP " + _userProf.year;
        else if (a < 30)
            name = "ESP CUP " + _userProf.year;
        else if (a < 45)
            name = "STAR CUP " + _userProf.year;
        else if (a < 60)
            name = "FACET CUP " + _userProf.year;
        else if (a < 75)
            name = "KAWAN CUP " + _userProf.year;
        else if (a < 85)
            name = "1LEAGUE CUP " + _userProf.year;
        else if (a < 100)
        {
            double b = Math.random()*100;
            if (b < 50)
                name = "Grand eSports Cup " + _userProf.year;
            else
                name = "Fix Your Skill " + _userProf.year;
        }

        int _firstPlace;
        int _secondPlace;
        int _thirdPlace;
        int _fifthToEighth;
        int _roundOf16;

        // Profiles with allskill below 357 get the lower prize tier; the other branch uses larger
        // ranges.
        if (_userProf.allskill < 357) {
            do
            {
                // Rejection sampling: the draw repeats until the value is a multiple of 50, so
                // _firstPlace ends up in 8000..17950.
                _firstPlace  = (int) (Math.random() * 10000) + 8000;
            }while (_firstPlace % 50 != 0);
            // Each later prize is redrawn until it is a multiple of 50 and strictly below the one
            // above it. Every range's minimum lies below the previous range's minimum, so a valid
            // value always exists; for example, _firstPlace 8000 forces _secondPlace into
            // 5500..7950.
            do{
                _secondPlace = (int) (Math.random() * 6500) + 5500;
            }while (_secondPlace % 50 != 0  || (_secondPlace >= _firstPlace));
            do{
                _thirdPlace = (int) (Math.random() * 4700) + 2900;
            }while (_thirdPlace % 50 != 0  || (_thirdPlace >= _secondPlace));
            do{
                _fifthToEighth = (int)(Math.random()*3000) + 1400;
            }while (_fifthToEighth % 50 != 0  || (_fifthToEighth >= _thirdPlace));
            do{
                _roundOf16 = (int) (Math.random() * 750) + 450;
            }while (_roundOf16 % 50 != 0  || (_roundOf16 >= _fifthToEighth));
            st1P = _firstPlace;
            st2P = _secondPlace;
            st3P = _thirdPlace;
            st5P = _fifthToEighth;
            st8P = _roundOf16;
        } else {
            do
            {
                // Upper-tier ladder, built the same way: the minimums 10000, 9500, 7200, 4500 and
                // 3000 keep each strictly-below draw satisfiable.
                _firstPlace  = (int) (Math.random() * 18000) + 10000;
            }while (_firstPlace % 50 != 0);
            do{
                _secondPlace = (int) (Math.random() * 9450) + 9500;
            }while (_secondPlace % 50 != 0  || (_secondPlace >= _firstPlace));
            do{
                _thirdPlace = (int) (Math.random() * 8900) + 7200;
            }while (_thirdPlace % 50 != 0  || (_thirdPlace >= _secondPlace));
            do{
                _fifthToEighth = (int)(Math.random()*4000) + 4500;
            }while (_fifthToEighth % 50 != 0  || (_fifthToEighth >= _thirdPlace));
            do{
                _roundOf16 = (int) (Math.random() * 1250) + 3000;
            }while (_roundOf16 % 50 != 0  || (_roundOf16 >= _fifthToEighth));
            st1P = _firstPlace;
            st2P = _secondPlace;
            st3P = _thirdPlace;
            st5P = _fifthToEighth;
            st8P = _roundOf16;
        }

        // Clearing sysDate forces at least one attempt. Attempts repeat while the new date equals
        // either tournarmentHard date, since checkAnother is false on a match and & checks both.
        sysDate = null;
        while (sysDate == null || !( checkAnother(_userProf.tournarmentHard.sysDateQual) & checkAnother(_userProf.tournarmentHard.sysDateMain))) {
            sysDate = new sysMonth();
            int steps = 0;
            // b is 3, 4 or 5: the number of next() calls applied to move past the current date.
            int b = (int) (Math.random() * 3 + 3);
            // The advancing is done on a copy, so next() is never called on the caller's _systime.
            sysMonth curSystime = new sysMonth();
            curSystime.day = _systime.day;
            curSystime.month = _systime.month;
            curSystime.year = _systime.year;
            /// curSystime  is new date for tour
            while (steps != b) {
                curSystime.next();
                sysDate.day = curSystime.day;
                sysDate.month = curSystime.month;
                sysDate.year = curSystime.year;

                // Only the values from the last pass survive; day 7 and month 3, for example, give
                // "07.03." followed by the year.
                if (curSystime.day < 10)
                    date = "0"+ curSystime.day;
                else
                    date = curSystime.day + "";

                if (curSystime.month < 10)
                    date += ".0"+  curSystime.month;
                else
                    date += "." + curSystime.month;

                date += "." + curSystime.year;
                steps++;
            }
        }

        Log.i("123","ВСЕОК#2");
    }

    /**
     * Fills en with fifteen opponents drawn at random from _default, with no two sharing a tag.
     * Indices up to 24 are read, so _default needs at least 25 entries.
     */
    void reloadEnemy(Enemy [] _default){
        // Every slot is cleared first because the scan below treats the first null as the place to
        // insert.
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

        int steps = 0;

        while (true){
            // random is 1..25. The value 25 selects _default[0], so all 25 candidates have the
            // same 1-in-25 chance per draw.
            int random = (int)(Math.random()*25 + 1);
            if (steps == 15){
                break;
            }

            if (random == 25){
                // Slots fill in order, so the scan meets every chosen team before the first null.
                // A tag already present ends the scan without inserting, and the draw is simply
                // repeated.
                for (int i = 0; i < en.length; i++){
                    if (en[i] == null) {
                        en[i] = _default[0];
                        steps++;
                        break;
                    }
                    else if(en[i].tag.equals(_default[0].tag))
                        break;

                }
                continue;
            }

            for (int i = 0; i < en.length; i++){
                if (en[i] == null) {
                    en[i] = _default[random];
                    steps++;
                    break;
                }
                else if(en[i].tag.equals(_default[random].tag))
                    break;

            }
        }

        //Next presets tags


        for (int i = 0; i < en.length; i++)
            list_members[i] = en[i].tag;

    }

    /**
     * Advances the bracket after the user's match in the current stage. _result 0 is a loss and 1
     * a win. The branches first write the user's match status, then flip a coin for each remaining
     * match of the round, and on a loss pay the prize for that finish. Any other _result value
     * matches no branch.
     */
    void stageGenerate(int _result, Profile _userProf, Context _context) {

        // Every loss, in any stage, turns off epics[2] and sets end before the stage branch runs.
        if (_result == 0) {
            _userProf.epics[2].active = false;
            end = 1;
        }
        // First-round loss: the opponent at column 0 wins and advances, the user collects st8P,
        // and stage stays at 0.
        if (_result == 0 & stage == 0) { // ROUND OF 16
            start = 0;
            tour0_p_s[0][2] = "0";
            tour1_p_s[0][0] = my_enemy.tag;
            _userProf.money = _userProf.money + st8P;
            // Each other first-round match goes 50/50: below 50 the left team (column 0) advances,
            // otherwise the right team.
            double a = Math.random()*100;
            if (a < 50){
                tour0_p_s[1][2] = "0";
                tour1_p_s[0][1] = tour0_p[0][0].tag;
            }else{
                tour0_p_s[1][2] = "1";
                tour1_p_s[0][1] = tour0_p[0][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[2][2] = "0";
                tour1_p_s[1][0] = tour0_p[1][0].tag;
            }else{
                tour0_p_s[2][2] = "1";
                tour1_p_s[1][0] = tour0_p[1][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[3][2] = "0";
                tour1_p_s[1][1] = tour0_p[2][0].tag;
            }else{
                tour0_p_s[3][2] = "1";
                tour1_p_s[1][1] = tour0_p[2][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[4][2] = "0";
                tour1_p_s[2][0] = tour0_p[3][0].tag;
            }else{
                tour0_p_s[4][2] = "1";
                tour1_p_s[2][0] = tour0_p[3][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[5][2] = "0";
                tour1_p_s[2][1] = tour0_p[4][0].tag;
            }else{
                tour0_p_s[5][2] = "1";
                tour1_p_s[2][1] = tour0_p[4][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[6][2] = "0";
                tour1_p_s[3][0] = tour0_p[5][0].tag;
            }else{
                tour0_p_s[6][2] = "1";
                tour1_p_s[3][0] = tour0_p[5][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour0_p_s[7][2] = "0";
                tour1_p_s[3][1] = tour0_p[6][0].tag;
            }else{
                tour0_p_s[7][2] = "1";
                tour1_p_s[3][1] = tour0_p[6][1].tag;
            }
            return;
        }
        // First-round win: the user (column 1 of match 0) advances into quarterfinal 0 at column
        // 0.
        if (_result == 1 & stage == 0) {
            stage++;
            tour0_p_s[0][2] = "1";
            tour1_p_s[0][0] = _userProf.tag;
            double a = Math.random()*100;

            if (a < 50) {
                tour0_p_s[1][2] = "0"; // победа
                // The winner of match 1 becomes the user's quarterfinal opponent and is kept as
                // my_enemy.
                my_enemy = tour0_p[0][0];
                tour1_p_s[0][1] = my_enemy.tag;
            } else {
                tour0_p_s[1][2] = "1"; //DEAD
                my_enemy = tour0_p[0][1];
                tour1_p_s[0][1] = my_enemy.tag;
            }

            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[2][2] = "0"; // победа
                // Winners of matches 2 to 7 are stored as Enemy objects in tour1_p rows 0 to 2, so
                // the next stage can simulate quarterfinals 1 to 3.
                tour1_p[0][0] = tour0_p[1][0];
                tour1_p_s[1][0] = tour1_p[0][0].tag;
            } else {
                tour0_p_s[2][2] = "1"; //DEAD
                tour1_p[0][0] = tour0_p[1][1];
                tour1_p_s[1][0] = tour1_p[0][0].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[3][2] = "0"; // победа
                tour1_p[0][1] = tour0_p[2][0];
                tour1_p_s[1][1] = tour1_p[0][1].tag;
            } else {
                tour0_p_s[3][2] = "1"; //DEAD
                tour1_p[0][1] = tour0_p[2][1];
                tour1_p_s[1][1] = tour1_p[0][1].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[4][2] = "0"; // победа
                tour1_p[1][0] = tour0_p[3][0];
                tour1_p_s[2][0] = tour1_p[1][0].tag;
            } else {
                tour0_p_s[4][2] = "1"; //DEAD
                tour1_p[1][0] = tour0_p[3][1];
                tour1_p_s[2][0] = tour1_p[1][0].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[5][2] = "0"; // победа
                tour1_p[1][1] = tour0_p[4][0];
                tour1_p_s[2][1] = tour1_p[1][1].tag;
            } else {
                tour0_p_s[5][2] = "1"; //DEAD
                tour1_p[1][1] = tour0_p[4][1];
                tour1_p_s[2][1] = tour1_p[1][1].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[6][2] = "0"; // победа
                tour1_p[2][0] = tour0_p[5][0];
                tour1_p_s[3][0] = tour1_p[2][0].tag;
            } else {
                tour0_p_s[6][2] = "1"; //DEAD
                tour1_p[2][0] = tour0_p[5][1];
                tour1_p_s[3][0] = tour1_p[2][0].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour0_p_s[7][2] = "0"; // победа
                tour1_p[2][1] = tour0_p[6][0];
                tour1_p_s[3][1] = tour1_p[2][1].tag;
            } else {
                tour0_p_s[7][2] = "1"; //DEAD
                tour1_p[2][1] = tour0_p[6][1];
                tour1_p_s[3][1] = tour1_p[2][1].tag;
            }
            return;
        }
        // Quarterfinal loss: st5P is paid, my_enemy advances, and the remaining quarterfinals are
        // decided from tour1_p. Only the tag tables are filled here, not tour2_p.
        if (_result == 0 & stage == 1) {
            Log.i("123","Выполнено ###");
            stage++;
            start = 0;
            tour1_p_s[0][2] = "1";
            tour2_p_s[0][0] = my_enemy.tag;
            _userProf.money = _userProf.money + st5P;
            double a = Math.random()*100;
            if (a < 50){
                tour1_p_s[1][2] = "0";
                tour2_p_s[0][1] = tour1_p[0][0].tag;
            }else{
                tour1_p_s[1][2] = "1";
                tour2_p_s[0][1] = tour1_p[0][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour1_p_s[2][2] = "0";
                tour2_p_s[1][0] = tour1_p[1][0].tag;
            }else{
                tour1_p_s[2][2] = "1";
                tour2_p_s[1][0] = tour1_p[1][1].tag;
            }


            a = Math.random()*100;
            if (a < 50){
                tour1_p_s[3][2] = "0";
                tour2_p_s[1][1] = tour1_p[2][0].tag;
            }else{
                tour1_p_s[3][2] = "1";
                tour2_p_s[1][1] = tour1_p[2][1].tag;
            }

            return;
        }
        // Quarterfinal win: the user takes column 0 of semifinal 0, and the winner of quarterfinal
        // 1 becomes my_enemy.
        if (_result == 1 & stage == 1) {
            stage++;
            Log.i("123","Выполнено ###");
            tour1_p_s[0][2] = "0";
            tour2_p_s[0][0] = _userProf.tag;
            double a = Math.random()*100;

            if (a < 50) {
                tour1_p_s[1][2] = "0"; // победа
                tour2_p_s[0][1] = tour1_p[0][0].tag;
                my_enemy = tour1_p[0][0];
            } else {
                tour1_p_s[1][2] = "1"; //DEAD
                tour2_p_s[0][1] = tour1_p[0][1].tag;
                my_enemy = tour1_p[0][1];
            }

            a = Math.random() * 100;

            if (a < 50) {
                tour1_p_s[2][2] = "0"; // победа
                // The winners of quarterfinals 2 and 3 form semifinal 1 in tour2_p row 0.
                tour2_p[0][0] = tour1_p[1][0];
                tour2_p_s[1][0] = tour2_p[0][0].tag;
            } else {
                tour1_p_s[2][2] = "1"; //DEAD
                tour2_p[0][0] = tour1_p[1][1];
                tour2_p_s[1][0] = tour2_p[0][0].tag;
            }


            a = Math.random() * 100;

            if (a < 50) {
                tour1_p_s[3][2] = "0"; // победа
                tour2_p[0][1] = tour1_p[2][0];
                tour2_p_s[1][1] = tour2_p[0][1].tag;
            } else {
                tour1_p_s[3][2] = "1"; //DEAD
                tour2_p[0][1] = tour1_p[2][1];
                tour2_p_s[1][1] = tour2_p[0][1].tag;
            }
            return;
        }
        // Semifinal loss: pays st3P, adds 25 points, posts a news line, logs a "3=" achievement,
        // counts down the partner's 't' missions and decides the other semifinal.
        if (_result == 0 & stage == 2) {//3 and 4 place
            // & binds tighter than &&, so the null check guards all three remaining tests
            // together. A mission counter drops only while it is non-zero, its type is 't' and the
            // partner's ok is 0.
            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION1 != 0 & _userProf.MyPartner.type_MISSION1 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION1--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION2 != 0 & _userProf.MyPartner.type_MISSION2 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION2--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION3 != 0 & _userProf.MyPartner.type_MISSION3 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION3--;
            }

            _userProf.money = _userProf.money + st3P;
            _userProf.top3++;
            OnlineView.plusPoints(_userProf, _context, 25,name);
            _userProf.writeNews("Команда " + _userProf.tag + " занимает 3-4 место на " + name + ", можно и лучше!");
            int b = 0;
            // Writes the achievement into the first free slot only; if achiv has no null entry,
            // nothing is recorded.
            for (int i = 0; i < _userProf.achiv.length; i++) {

                if (b == 1)
                    break;
                else if (_userProf.achiv[i] == null) {
                    b++;
                    _userProf.achiv[i] = "3="+name+"=";
                }
            }
            start = 0;
            tour2_p_s[0][2] = "1";
            tour3_p_s[0][0] = my_enemy.tag;
            double a = Math.random()*100;
            if (a < 50){
                tour2_p_s[1][2] = "0";
                tour3_p_s[0][1] = tour2_p[0][0].tag;
                // st3 pairs the user with the loser of the other semifinal, since both finish
                // third to fourth.
                st3 = _userProf.tag + " и " + tour2_p[0][1].tag;
            }else{
                tour2_p_s[1][2] = "1";
                tour3_p_s[0][1] = tour2_p[0][1].tag;
                st3 = _userProf.tag + " и " + tour2_p[0][0].tag;
            }

            return;
        }
        // Semifinal win: the user enters the final at column 0 against the winner of the other
        // semifinal.
        if (_result == 1 & stage == 2) {
            stage++;
            tour2_p_s[0][2] = "0";
            tour3_p_s[0][0] = _userProf.tag;
            double a = Math.random()*100;
            if (a < 50){
                tour2_p_s[1][2] = "0";
                tour3_p_s[0][1] = tour2_p[0][0].tag;
                // st3 must be built before my_enemy is replaced, because it records the semifinal
                // opponent the user just beat.
                st3 = my_enemy.tag + " и " + tour2_p[0][1].tag;
                my_enemy = tour2_p[0][0];
            }else{
                tour2_p_s[1][2] = "1";
                tour3_p_s[0][1] = tour2_p[0][1].tag;
                st3 = my_enemy.tag + " и " + tour2_p[0][0].tag;
                my_enemy = tour2_p[0][1];
            }

            return;
        }
        // Final loss: the opponent (column 1) wins. The user is recorded as runner-up, gets 75
        // points, a "2=" achievement and st2P, and stage stays at 3.
        if (_result == 0 & stage == 3) {
            start = 0;
            tour3_p_s[0][2] = "1";

            //Записываем результаты

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION1 != 0 & _userProf.MyPartner.type_MISSION1 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION1--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION2 != 0 & _userProf.MyPartner.type_MISSION2 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION2--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION3 != 0 & _userProf.MyPartner.type_MISSION3 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION3--;
            }


            // Final results are recorded once, here, along with the partner mission countdowns
            // above.
            _userProf.l_final++;
            st1 = my_enemy.tag;
            st2 = _userProf.tag;
            _userProf.top2++;
            OnlineView.plusPoints(_userProf, _context, 75,name);
            _userProf.writeNews("Команда " + _userProf.tag + " занимает 2 место на " + name + ", неплохо!");
            int b = 0;
            for (int i = 0; i < _userProf.achiv.length; i++) {
                if (b == 1)
                    break;
                else if (_userProf.achiv[i] == null) {
                    b++;
                    _userProf.achiv[i] = "2="+name+"=";
                }
            }
            _userProf.money += st2P;
            return;
        }
        // Final win: the user (column 0) is champion. Counts the final and first-place finish,
        // adds 125 points, logs a "1=" achievement and pays st1P.
        if (_result == 1 & stage == 3) {
            start = 0;
            //Записываем результаты
            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION1 != 0 & _userProf.MyPartner.type_MISSION1 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION1--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION2 != 0 & _userProf.MyPartner.type_MISSION2 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION2--;
            }

            if (_userProf.MyPartner != null && _userProf.MyPartner.MISSION3 != 0 & _userProf.MyPartner.type_MISSION3 == 't' & _userProf.MyPartner.ok == 0)
            {
                _userProf.MyPartner.MISSION3--;
            }

            tour3_p_s[0][2] = "0";
            st1 = _userProf.tag;
            _userProf.w_final++;
            _userProf.top1++;
            OnlineView.plusPoints(_userProf,_context, 125,name);
            _userProf.writeNews("Команда " + _userProf.tag + " побеждает " + name + ", браво!");
            int b = 0;
            for (int i = 0; i < _userProf.achiv.length; i++) {
                if (b == 1)
                    break;
                else if (_userProf.achiv[i] == null) {
                    b++;
                    _userProf.achiv[i] = "1="+name+"=";
                }
            }
            // The final opponent is recorded as runner-up.
            st2 = my_enemy.tag;
            _userProf.money += st1P;
        }

    }


}
