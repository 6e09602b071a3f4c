/*
 * Holds the whole state of one profile (level and xp, win and loss counts, media mood, five player
 * slots, partner offers and a short news feed) as a Serializable object, together with the methods
 * that update that state. generate keeps a rolling 15-entry log of point gains. generateOffers
 * builds one to five partner offers, each with two or three missions of different types and a
 * money reward that grows with allskill. refreshAllSkill recomputes allskill from the pl slots and
 * also reprices players at certain skill marks. refreshLVL and refreshWinrate derive level and win
 * rate from xp, wins and loss. resultBot and mediaBot pick texts by random bands and pass them to
 * writeNews, which keeps the five newest items with the newest first.
 */
package selvanex.vk.ccsg;

import android.util.Log;

import java.io.Serializable;

/**
 * Profile declares no serialVersionUID, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and streams written before the change no longer
 * read back. Every non-transient, non-null object reached from these fields must itself be
 * Serializable, or writing the profile throws NotSerializableException.
 */
public class Profile implements Serializable {
    String name;
    String tag;
    /**
     * Whole-number win percentage, recomputed by refreshWinrate from wins and loss.
     */
    int winrate;

    /**
     * refreshLVL moves lvl from 1 up to 5. It sets nextlvl to the level after the current one and
     * max_xp to the threshold of the current level, and leaves in xp only what remains after each
     * threshold is taken off.
     */
    int lvl;
    int nextlvl;
    int max_xp;
    int xp = 0;

    int top_in;
    int transfer_i;

    int lose_1league;
    int lose_2league;
    int lose_3league;
    int win1_league;
    int win2_league;
    int win3_league;

    int top_in_league;
    int points_in_league = 0;
    tLeague tleague;
    int index_match = 0;

    int status;
    /**
     * Rolling log filled by generate. Entries sit in order from index 0 with the oldest first, and
     * once all 15 slots are used each new entry pushes out the one at index 0.
     */
    PointsAddArray[] pointsAddArray = new PointsAddArray[15];
    Partners MyPartner;
    Trainer trainer;
    /**
     * Raised by one on every resultBot and mediaBot call, even when no text is written.
     */
    int notification;
    /**
     * Replaced as a whole by generateOffers, after which it holds 1 to 5 offers.
     */
    Partners[] partnersOffers;


    int players_i;

    int key_match = 0;

    int LAST_MONTH_REVENUE;
    int CURRENT_MERCH_1;
    int CURRENT_MERCH_2;
    int CURRENT_MERCH_3;

    int w_inferno;
    int w_mirage;
    int w_final;
    int w_cache;
    int w_dust;
    int w_train;

    int l_inferno;
    int l_mirage;
    int l_final;
    int l_cache;
    int l_dust;
    int l_train;

    int fans;

    int winlast = 0;
    int loss = 0;
    int wins = 0;

    /**
     * Sum of the filled pl slots' skill as last computed by refreshAllSkill. generateOffers reads
     * it to choose the reward tier, so the tier reflects the roster only as of the last recompute.
     */
    int allskill;

    double time;
    /**
     * Placed inside square brackets at the start of every news text. Neither constructor sets it,
     * and string concatenation writes a null date as the word null.
     */
    String date;


    String comments;
    int interview_status;

    int allws;

    public int win_row;

    int fansNice;

    int score;

    /**
     * Mood counters read by resultBot and mediaBot. Each counter above zero adds its own text per
     * call, so with both positive a single call writes two news items. The full constructor sets
     * positive_media to 1 and leaves sad_media at 0.
     */
    public int sad_media = 0;
    public int positive_media;
    /**
     * Five player slots. refreshAllSkill skips null slots and reprices and sums the rest.
     */
    Players[] pl = new Players[5];
    Players[] pl_ = new Players[5];

    int myday;

    int guess_how;
    int guess_enemy;
    int guess_win;

    int test;

    String[] achiv = new String[150];

    Epics[] epics;
    LeagueProfile LP;

    Enemy[] friends = new Enemy[120];
    String current_map;

    /**
     * Created by field initializers, so both constructors, including the empty one, start with
     * these objects present.
     */
    TournarmentSimple tournarmentSimple = new TournarmentSimple();
    TournarmentHard tournarmentHard = new TournarmentHard();

    String loginOnline = null;
    String passwordOnline = null;

    Integer idOnline = null;

    int rounds;

    int year;

    TransferOffers[] transferOffers;

    int buy;

    int me_plus_moneyFromLeague;

    int recrate;

    int blue_card;
    int grey_card;
    int yellow_card;
    int purple_card;
    int red_card;
    /**
     * Index of the oldest filled news slot, from 0 to 4, kept by writeNews. Once all slots are
     * full, writeNews shifts in a new item only when this value is 4.
     */
    int index_news;

    int active_in_tS;

    int money;

    TutorialObject tutorialObject;

    int global_chanche = 50;

    /**
     * At most five items, with the newest at index 0. writeNews moves older items toward index 4.
     */
    public String[] news = new String[5];

    public int lose_row;

    sysMonth monthSynch;

    int tournarment_matches_other_active;

    int s;

    int top1;
    int top2;
    int top3;

    /**
     * Allocated as 2500 rows of four null references on every construction path, so each profile
     * carries and serializes this table even when no row has been filled.
     */
    String[][] match_archivefull = new String[2500][4];

    /**
     * Leaves every field at its initializer or Java default. lvl is 0, and tleague, trainer, LP,
     * tutorialObject and MyPartner are null, while the arrays and tournament objects from field
     * initializers still exist. With lvl at 0, refreshLVL only adds to xp.
     */
    Profile() {
    }

    /**
     * Starts a new profile at level 1 needing 100 xp, with 10 fans and positive media mood.
     * Anything not assigned here, such as money, the w_ and l_ counters and the card counts, stays
     * at 0 or null.
     */
    Profile(String name, String tag, tLeague tLeague) {
        this.name = name;
        this.tag = tag;
        this.nextlvl = 1;
        this.top_in = 995;
        this.transfer_i = 10;
        this.points_in_league = 0;
        this.max_xp = 100;
        this.top_in_league = 16;
        this.xp = 0;
        this.lvl = 1;
        this.key_match = 0;
        this.fans = 10;
        this.fansNice = 100;
        this.winlast = 0;
        this.status = 5;
        this.loss = 0;
        this.wins = 0;
        this.index_match = 0;
        this.winrate = 0;
        this.tleague = tLeague;
        this.players_i = 5;
        this.trainer = new Trainer();
        this.positive_media = 1;
        // LP is built after name and tag are assigned, so it receives their values. Moving this
        // line above those assignments would pass null for both.
        this.LP = new LeagueProfile(this.name, this.tag, 0, "C");
        this.tutorialObject = new TutorialObject();
        this.MyPartner = new Partners();
    }

    // Adds an entry to the first free slot; when the last slot is taken, the oldest entry is shifted out first.
    public void generate(int score, String where) {
        // A used slot 14 means every slot is full, as long as entries are only ever added at the
        // first free index. The shift below frees slot 14 before the search runs.
        if (pointsAddArray[14] != null) {
            PointsAddArray[] pointsAddArrayForZip = new PointsAddArray[15];
            // Copies slots 1 to 14 into a new array one index lower, which drops slot 0's entry.
            // With entries e0 to e14, the result holds e1 to e14 at indices 0 to 13 and null at
            // 14.
            for (int i = 1; i < pointsAddArray.length; i++) {
                if (pointsAddArray[i] != null) {
                    pointsAddArrayForZip[i - 1] = pointsAddArray[i];
                }

            }
            pointsAddArray = pointsAddArrayForZip;
        }



        // Linear search for the first null slot. j stays -1 only if no slot is free.
        int j = -1;
        for (int i = 0; i < pointsAddArray.length;) {
                if (pointsAddArray[i] == null) {
                    j = i;
                    break;
                } else {
                    i++;
                }

        }
        if (j == -1) {
            return;
        }
        // score is stored as given, including zero or negative values, because nothing here checks
        // it.
        pointsAddArray[j] = new PointsAddArray(where, score);
        Log.i("123", pointsAddArray[j].where + " добавлен");
    }

/**
 * Builds a new partnersOffers array. Each offer gets a random name, a deadline counted forward
 * from date, an extension flag, two or three missions of different types and a money reward. The
 * reward is the sum of the mission parts, a tier taken from allskill and a random part. date is
 * only read; its fields are copied and never advanced.
 */
void generateOffers(sysMonth date)
  {
    // (int)(1 + r*5) with r in [0,1) gives 1 to 5 offers. For example, r of 0.99 gives 5.95, which
    // the cast turns into 5.
    int n = (int) (1 + Math.random() * 5);
    // The earlier array is dropped, so old offers are not carried over.
    partnersOffers = new Partners[n];

    // Each slot gets a new Partners so the loop below has an object to write into.
    for (int i = 0; i < partnersOffers.length; i++)
    {
      partnersOffers[i] = new Partners();

    }

    sysMonth tempDate;

    for (int i = 0; i < n; i++)
    {
      if (partnersOffers[i] == null)
        partnersOffers[i] = new Partners();
      if (partnersOffers[i].name != null)
      {
        Log.i("123", "выполнено");
        partnersOffers[i] = new Partners();
      }
      // rand lies in [0,100). Each 12.5-point band picks one of the fixed names, and because rand
      // is always below 100, a name is always set.
      double rand = Math.random() * 100f;
  
      if (rand < 12.5)
        partnersOffers[i].name = "NVNDIA";
      else if (rand < 25)
        partnersOffers[i].name = "MPS";
      else if (rand < 37.5)
        partnersOffers[i].name = "AMB";
      else if (rand < 50)
        partnersOffers[i].name = "LOGIC";
	else if (rand < 62.5)
        partnersOffers[i].name = "MEGATON";
     	else if (rand < 75)
        partnersOffers[i].name = "STELSTAR";
	else if (rand < 87.5)
        partnersOffers[i].name = "ASOS";
	else if (rand < 100)
        partnersOffers[i].name = "ASOS";

      // A new sysMonth is filled field by field so that advancing it does not move the caller's
      // date.
      tempDate = new sysMonth();

      tempDate.day = date.day;
      tempDate.month = date.month;
      tempDate.year = date.year;

      // the offer expires 15 to 34 days from the given date
      int rand2 = (int) (15f + Math.random() * 20f);
      for (int j = 0; j < rand2; j++)
        tempDate.next();
      
      Log.i("123", i + "x");
      
      partnersOffers[i].DAY = tempDate.day;
      partnersOffers[i].MONTH = tempDate.month;
      partnersOffers[i].YEAR = tempDate.year;
      String day;
      String month;
      int year;
      // Day and month below 10 get a leading zero, so day 5 and month 3 become 05 and 03. The year
      // is appended as it is.
      if (partnersOffers[i].DAY < 10)
        day = "0" + partnersOffers[i].DAY;
      else
        day = partnersOffers[i].DAY + "";
      if (partnersOffers[i].MONTH < 10)
        month = "0" + partnersOffers[i].MONTH;
      else
        month = partnersOffers[i].MONTH + "";

      year = partnersOffers[i].YEAR;

      partnersOffers[i].date = "Срок " + day + "." + month + "." + year;

      // A fresh draw. Below 50, the offer is marked extendable with NEXT 1; otherwise NEXT is 0.
      // Each case stores matching text in next.
      rand = Math.random() * 100f;

      if (rand < 50)
      {
        partnersOffers[i].NEXT = 1;
        partnersOffers[i].next = "Продлить возможно";
      }
      else
      {
        partnersOffers[i].NEXT = 0;
        partnersOffers[i].next = "Продлить невозможно";
      }

      rand = Math.random() * 100f;

      // m collects this offer's reward base. Each mission adds its part, and the allskill tier is
      // added after the missions. m starts at 0 for every offer.
      int m = 0;

      // First-mission bands over rand: w, l, t, r and j take 10 points each, u takes 20, and c, n
      // and i take 10 each. Since rand is below 100, a first mission is always chosen.
      if (rand < 10f)
      {
        partnersOffers[i].type_MISSION1 = 'w';

        // (int)(5 + r*10) gives a target from 5 to 14. Targets 5 to 8 add 500 to m, and 9 to 14
        // add 2000.
        int tempMISSION = (int) (5 + Math.random() * 10);

        if (tempMISSION < 9) m += 500; else m += 2000;

        // CONST_MISSION1 and MISSION1 both start at the same target, and every branch writes the
        // pair together.
        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Победите " + tempMISSION + " матчей";
      }
      else if (rand < 20f)
      {
        partnersOffers[i].type_MISSION1 = 'l';

        {
          partnersOffers[i].MISSION1 = 3;

          m += 3500;

          partnersOffers[i].CONST_MISSION1 = 3;

          partnersOffers[i].mission1 = "Победите 3 матча в лиге";
        }
      }

      else if (rand < 30f)
      {
        partnersOffers[i].type_MISSION1 = 't';

        {
          partnersOffers[i].MISSION1 = 1;

          m += 2000;

          partnersOffers[i].CONST_MISSION1 = 1;

          partnersOffers[i].mission1 = "Займите призовое место на турнире";
        }
      }

      else if (rand < 40f)
      {
        partnersOffers[i].type_MISSION1 = 'r';

        // The target runs from 5 to 14. Values 5 to 9 add 1000, and 10 to 14 add 1300.
        int tempMISSION = (int) (5 + Math.random() * 10);

        if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1300; else m += 1850;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Сыграйте " + tempMISSION + " трен.матчей";
      }
      else if (rand < 50f)
      {
        partnersOffers[i].type_MISSION1 = 'j';

        // The target runs from 10 to 24. Below 20 adds 500; otherwise 1100.
        int tempMISSION = (int) (10 + Math.random() * 15);

        if (tempMISSION < 20) m += 500; else m += 1100;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Сыграйте " + tempMISSION + " матчей";
      }

      else if (rand < 70)
      {
        partnersOffers[i].type_MISSION1 = 'u';

        // The target runs from 2 to 4. A target of 2 adds 500, and 3 or 4 add 1500.
        int tempMISSION = (int) (2 + Math.random() * 3);

        if (tempMISSION < 3) m += 500; else m += 1500;

        partnersOffers[i].MISSION1 = tempMISSION;
        partnersOffers[i].CONST_MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Прокачайте " + tempMISSION + " любых навыка тренера";
      }

      else if (rand < 80f)
      {
        partnersOffers[i].type_MISSION1 = 'c';

        {
          partnersOffers[i].MISSION1 = 1;

          // This mission type has a fixed target of 1 and adds a flat 8500.
          m += 8500;

          partnersOffers[i].CONST_MISSION1 = 1;

          partnersOffers[i].mission1 = "Создайте своего игрока";
        }
      }
      else if (rand < 90f)
      {
        partnersOffers[i].type_MISSION1 = 'n';

        // The target runs from 3 to 11. Values 3 to 5 add 1000, and 6 to 11 add 1500.
        int tempMISSION = (int) (3 + Math.random() * 9);

        if (tempMISSION < 6) m += 1000; else m += 1500;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Выиграйте " + tempMISSION + " BO3 матчей";
      }
      else if (rand < 100f)
      {
        partnersOffers[i].type_MISSION1 = 'i';

        // The target runs from 7 to 16. Values 7 to 12 add 800, and 13 to 16 add 1300.
        int tempMISSION = (int) (7 + Math.random() * 10);

        if (tempMISSION < 13) m += 800; else m += 1300;

        partnersOffers[i].CONST_MISSION1 = tempMISSION;
        partnersOffers[i].MISSION1 = tempMISSION;

        partnersOffers[i].mission1 = "Выиграть на турнире " + tempMISSION + " карт";
      }

      // draw until the second mission differs in type from the first
      do
      {
        // The tests run in order, so a band whose type equals the first mission hands its range to
        // the next allowed band. With type_MISSION1 'w' and rand 5, the first test fails and rand
        // < 20 selects 'l'. Only rand of 90 or more with type_MISSION1 'i' fails every test and
        // forces another draw.
        rand = Math.random() * 100f;
        if (rand < 10f && partnersOffers[i].type_MISSION1 != 'w')
        {
          partnersOffers[i].type_MISSION2 = 'w';

          // Target ranges and reward steps for the second mission match the first mission for
          // every type except 'r'.
          int tempMISSION = (int) (5 + Math.random() * 10);

          if (tempMISSION < 9) m += 500; else m += 2000;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Победите " + tempMISSION + " матчей";

          break;
        }

        if (rand < 20f && partnersOffers[i].type_MISSION1 != 'l')
        {
          partnersOffers[i].type_MISSION2 = 'l';

          partnersOffers[i].MISSION2 = 3;

          m += 3500;

          partnersOffers[i].CONST_MISSION2 = 3;

          partnersOffers[i].mission2 = "Победите 3 матча в лиге";



          break;
        }

        if (rand < 30f && partnersOffers[i].type_MISSION1 != 't')
        {
          partnersOffers[i].type_MISSION2 = 't';

          partnersOffers[i].MISSION2 = 1;

          m += 2000;

          partnersOffers[i].CONST_MISSION2 = 1;

          partnersOffers[i].mission2 = "Займите призовое место на турнире";



          break;
        }

        if (rand < 40f && partnersOffers[i].type_MISSION1 != 'r')
        {
          partnersOffers[i].type_MISSION2 = 'r';

          // Here the target is (int)(7 + r*15), which gives 7 to 21. Values 7 to 9 add 1000, 10 to
          // 14 add 1300, and 15 to 21 add 1850.
          int tempMISSION = (int) (7 + Math.random() * 15);

          if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1300; else m += 1850;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Сыграйте " + tempMISSION + " трен.матчей";



          break;
        }

        if (rand < 50f && partnersOffers[i].type_MISSION1 != 'j')
        {
          partnersOffers[i].type_MISSION2 = 'j';

          int tempMISSION = (int) (10 + Math.random() * 15);

          if (tempMISSION < 20) m += 500; else m += 1100;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Сыграйте " + tempMISSION + " матчей";




          break;
        }
      if (rand < 70f && partnersOffers[i].type_MISSION1 != 'u')
        {
        partnersOffers[i].type_MISSION2 = 'u';



          int tempMISSION = (int) (2 + Math.random() * 3);

          if (tempMISSION < 3) m += 500; else m += 1500;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Прокачайте " + tempMISSION + " любых навыка тренера";



          break;
        }


        if (rand < 80f && partnersOffers[i].type_MISSION1 != 'c')
        {
          partnersOffers[i].type_MISSION2 = 'c';

          partnersOffers[i].MISSION2 = 1;

          m += 8500;

          partnersOffers[i].CONST_MISSION2 = 1;

          partnersOffers[i].mission2 = "Создайте своего игрока";


          break;
        }
        if (rand < 90f && partnersOffers[i].type_MISSION1 != 'n')
        {
          partnersOffers[i].type_MISSION2 = 'n';

          int tempMISSION = (int) (3 + Math.random() * 9);

          if (tempMISSION < 6) m += 1000; else m += 1500;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Выиграйте " + tempMISSION + " BO3 матчей";

          break;

        }

        if (rand < 100f && partnersOffers[i].type_MISSION1 != 'i')
        {
          partnersOffers[i].type_MISSION2 = 'i';

          int tempMISSION = (int) (7 + Math.random() * 10);

          if (tempMISSION < 13) m += 800; else m += 1300;

          partnersOffers[i].CONST_MISSION2 = tempMISSION;
          partnersOffers[i].MISSION2 = tempMISSION;

          partnersOffers[i].mission2 = "Выиграть на турнире " + tempMISSION + " карт";

          break;
        }
      } while (true);

      // A fresh draw. Below 50, a third mission is added; otherwise the MISSION3 fields stay as
      // the new Partners object holds them.
      rand = Math.random() * 100f;

      // optional third mission, different from the first two
      if (rand < 50f)
        for (;;)
          {
          // Each test excludes both earlier types and falls through to the next allowed band in
          // the same way. A new draw happens only when rand lands past the last allowed band. With
          // 'n' and 'i' already taken, rand 85 skips the 'n' band and fails 'i', so the loop draws
          // again, while rand 75 gives 'c'.
          rand = Math.random() * 100f;

          if (rand < 10f && partnersOffers[i].type_MISSION1 != 'w' && partnersOffers[i].type_MISSION2 != 'w')
          {
            partnersOffers[i].type_MISSION3 = 'w';

            int tempMISSION = (int) (5 + Math.random() * 10);

            // Third-mission rewards are higher than the first two for every type except 't'. Here
            // targets 5 to 8 add 1000 and 9 to 14 add 2300.
            if (tempMISSION < 9) m += 1000; else m += 2300;

            partnersOffers[i].CONST_MISSION3 = tempMISSION;
            partnersOffers[i].MISSION3 = tempMISSION;

            partnersOffers[i].mission3 = "Победите " + tempMISSION + " матчей";



            break;
          }

          if (rand < 20f && partnersOffers[i].type_MISSION1 != 'l' && partnersOffers[i].type_MISSION2 != 'l')
          {
            partnersOffers[i].type_MISSION3 = 'l';

            partnersOffers[i].MISSION3 = 3;

            m += 3800;

            partnersOffers[i].CONST_MISSION3 = 3;

            partnersOffers[i].mission3 = "Победите 3 матча в лиге";



            break;
          }

          if (rand < 30f && partnersOffers[i].type_MISSION1 != 't' && partnersOffers[i].type_MISSION2 != 't')
          {
            partnersOffers[i].type_MISSION3 = 't';

            partnersOffers[i].MISSION3 = 1;

            m += 2000;

            partnersOffers[i].CONST_MISSION3 = 1;

            partnersOffers[i].mission3 = "Займите призовое место на турнире";



            break;
          }


        if (rand < 40f && partnersOffers[i].type_MISSION1 != 'r' && partnersOffers[i].type_MISSION2 != 'r')
       {
        partnersOffers[i].type_MISSION3 = 'r';

          // The target runs from 5 to 14, as for the first mission. Values 5 to 9 add 1000, and 10
          // to 14 add 1600.
          int tempMISSION = (int) (5 + Math.random() * 10);

          if (tempMISSION < 10) m += 1000; else if (tempMISSION < 15) m += 1600; else m += 2200;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Сыграйте " + tempMISSION + " трен.матчей";







          break;
        }

        if (rand < 50f && partnersOffers[i].type_MISSION1 != 'j' && partnersOffers[i].type_MISSION2 != 'j')
          {
          partnersOffers[i].type_MISSION3 = 'j';



           int tempMISSION = (int) (10 + Math.random() * 15);

          if (tempMISSION < 20) m += 1000; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Сыграйте " + tempMISSION + " матчей";






          break;
        }

      if (rand < 70f && partnersOffers[i].type_MISSION1 != 'u' && partnersOffers[i].type_MISSION2 != 'u')
        {
        partnersOffers[i].type_MISSION3 = 'u';



          int tempMISSION = (int) (2 + Math.random() * 3);

          if (tempMISSION < 3) m += 1000; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Прокачайте " + tempMISSION + " любых навыка тренера";



          break;
        }


        if (rand < 80f && partnersOffers[i].type_MISSION1 != 'c' && partnersOffers[i].type_MISSION2 != 'c')
        {
          partnersOffers[i].type_MISSION3 = 'c';

          partnersOffers[i].MISSION3 = 1;

          // As a third mission this type adds a flat 15000, compared with 8500 as a first or
          // second mission.
          m += 15000;

          partnersOffers[i].CONST_MISSION3 = 1;

          partnersOffers[i].mission3 = "Создайте своего игрока";



          break;
        }
        if (rand < 90f && partnersOffers[i].type_MISSION1 != 'n' && partnersOffers[i].type_MISSION2 != 'n')
        {
          partnersOffers[i].type_MISSION3 = 'n';



          int tempMISSION = (int) (3 + Math.random() * 9);

          if (tempMISSION < 6) m += 2100; else m += 4500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Выиграйте " + tempMISSION + " BO3 матчей";



          break;

        }

        if (rand < 100f && partnersOffers[i].type_MISSION1 != 'i' && partnersOffers[i].type_MISSION2 != 'i')
        {
          partnersOffers[i].type_MISSION3 = 'i';

          int tempMISSION = (int) (7 + Math.random() * 10);

          if (tempMISSION < 13) m += 1500; else m += 2500;

          partnersOffers[i].CONST_MISSION3 = tempMISSION;
          partnersOffers[i].MISSION3 = tempMISSION;

          partnersOffers[i].mission3 = "Выиграть на турнире " + tempMISSION + " карт";



          break;
        }
      } 

      // The tier uses allskill as it currently stands. Below 350 adds 3000, rising step by step to
      // 12000 for values below 506; 506 or more adds nothing. refreshAllSkill recomputes allskill,
      // so calling it first keeps the tier in line with the current roster.
      if (allskill < 350) m += 3000;
      else if (allskill < 375) m += 3200;
      else if (allskill < 400) m += 3450;
      else if (allskill < 425) m += 4300;
      else if (allskill < 440) m +=5000; 
      else if (allskill < 465) m += 6000;
      else if (allskill < 480) m += 8500;
      else if (allskill < 506) m += 12000;

      // redraw until the reward is a multiple of 100
      for (;;)
      {
        // end is m plus a random part below 12000, truncated to int, and about one draw in 100
        // lands on a multiple of 100. For example, mission parts 3500 and 2000 plus a tier of 3200
        // give m 8700; a draw of 4300.7 yields end 13000, which passes. The reward is then stored
        // both as text in money and as the number 13000 in MONEY.
        double mON = 12000f * Math.random();
        int end = (int) (mON + m);
        if (end % 100 == 0)
        {
          partnersOffers[i].money = "Награда " + end + "$";
          partnersOffers[i].MONEY = end;
          break;
        }
      }
    }
  }

    // Players with a skill right at 60, 70, 80 or 90 get a random price that is a multiple of 1000;
    // after 1500 failed rolls a fixed price is used instead. Sums up the skill of all players.
    void refreshAllSkill(){
        // allskill is rebuilt from 0 on every call. Null slots add nothing, so an empty roster
        // gives 0.
        allskill=0;
        if(pl[0]!=null) {
            // This window catches a skill from 90 up to 90.08. A new price is drawn on every call
            // while the skill stays in a window, so repeated calls can change it. Each draw hits a
            // multiple of 1000 with a chance of 1 in 1000 (150 of the 150000 values from 350000 to
            // 499999), so 1500 draws succeed about 78% of the time, and the fixed price covers the
            // rest.
            if(pl[0].skill>=90&&pl[0].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                            pl[0].money = qwe;
                            break;
                        }
                        if(i==1500){
                            pl[0].money=390000;
                            break;
                        }
                    }
                } else if(pl[0].skill>=80&&pl[0].skill<=80.08){
                for(int i=1;;i++){
                    // The window at 80 draws from 155000 to 254999 and falls back to 200000.
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=200000;
                        break;
                    }
                }
            }
            else if(pl[0].skill>=70&&pl[0].skill<=70.08){
                for(int i=1;;i++){
                    // The window at 70 draws from 50000 to 109999 and falls back to 54000.
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=54000;
                        break;
                    }
                }
            }
            else if(pl[0].skill>=60&&pl[0].skill<=60.08){
                for(int i=1;;i++){
                    // The window at 60 draws from 10000 to 24999 and falls back to 12000.
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[0].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[0].money=12000;
                        break;
                    }
                }
            }
            // allskill is an int, so += narrows each running sum back to int. A skill outside all
            // four windows keeps its money but is still added.
            allskill+=pl[0].skill;
        }
        // Slots 1 to 4 repeat the slot 0 logic with the same windows, ranges and fallback prices.
        // A change to one block has to be made in all five to keep the players priced alike.
        if(pl[1]!=null) {
            if(pl[1].skill>=90&&pl[1].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[1].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=390000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=80&&pl[1].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=200000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=70&&pl[1].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=54000;
                        break;
                    }
                }
            }
            else if(pl[1].skill>=60&&pl[1].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[1].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[1].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[1].skill;
        }
        if(pl[2]!=null) {
            if(pl[2].skill>=90&&pl[2].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[2].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=390000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=80&&pl[2].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=200000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=70&&pl[2].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=54000;
                        break;
                    }
                }
            }
            else if(pl[2].skill>=60&&pl[2].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[2].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[2].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[2].skill;
        }
        if(pl[3]!=null) {
            if(pl[3].skill>=90&&pl[3].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[3].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=390000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=80&&pl[3].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=200000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=70&&pl[3].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=54000;
                        break;
                    }
                }
            }
            else if(pl[3].skill>=60&&pl[3].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[3].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[3].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[3].skill;
        }
        if(pl[4]!=null) {
            if(pl[4].skill>=90&&pl[4].skill<=90.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*150000+350000);
                    if(qwe%1000==0){
                        pl[4].money = qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=390000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=80&&pl[4].skill<=80.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*100000+155000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=200000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=70&&pl[4].skill<=70.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*60000+50000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=54000;
                        break;
                    }
                }
            }
            else if(pl[4].skill>=60&&pl[4].skill<=60.08){
                for(int i=1;;i++){
                    int qwe=(int)(Math.random()*15000+10000);
                    if(qwe%1000==0){
                        pl[4].money=qwe;
                        break;
                    }
                    if(i==1500){
                        pl[4].money=12000;
                        break;
                    }
                }
            }
            allskill+=pl[4].skill;
        }
    }
    /**
     * This adds gained to xp and then applies the level thresholds 100, 300, 500 and 1000 for levels
     * 1 to 4. Level 5 has no further check.
     */
    void refreshLVL(int gained){
        // gained is added before any check. A negative value lowers xp but never lowers lvl, since
        // every step only raises it.
        xp+=gained;
        int readyxp;
        // readyxp is worked out once, before any level check, as xp minus 100, and only the level
        // 1 step uses it. The later steps subtract their own threshold. From level 2 with xp 250,
        // gaining 100 gives xp 350, level 3 and xp 50.
        if(xp>100){
            readyxp=xp-100;
        }
        else{
            readyxp=0;
        }
        // The checks run one after another, so one call can pass several levels. From level 1 with
        // xp 0, gaining 400 gives level 2 with xp 300, which then meets the level 2 check and
        // gives level 3 with xp 0.
        if((lvl==1)&(xp>=100)){
            lvl=2;
            xp=readyxp;
            max_xp=300;
            nextlvl=3;
        }
        if((lvl==2)&(xp>=300)){
            lvl=3;
            xp-=300;
            max_xp=500;
            nextlvl=4;
        }
        if((lvl==3)&(xp>=500)){
            max_xp=1000;
            lvl=4;
            xp-=500;
            nextlvl=5;
        }
        // At level 5, xp keeps growing from whatever remains, while max_xp and nextlvl stay at
        // 1000 and 5.
        if((lvl==4)&(xp>=1000)){
            lvl=5;
            xp-=1000;
        }
    }
    /**
     * Sets allws to wins plus loss and winrate to the win percentage, truncated to int. For
     * example, 2 wins and 1 loss give 66.66, which is stored as 66. With no games, 0.0/0.0 is NaN,
     * and the cast to int gives 0.
     */
    void refreshWinrate(){
        allws=wins+loss;
        double alld = (double) (wins+loss);
        double winsd = (double) wins;
        // alld/100 is the number of games per percentage point, so dividing wins by it yields the
        // percentage.
        double rate = winsd/(alld/100);
        winrate=(int)rate;
    }

    //Функция бота для проигрыша и выигрыша
    void resultBot(int result, Enemy enemy) {
        if (result == 0) {
            notification++;
            // a runs from 1 to 100. Ten bands of 10 each select one pair of texts. When both mood
            // counters are above zero, the positive text is written first, so the negative one
            // ends up at news[0].
            int a = (int) ((Math.random() * 100) + 1);
            if (a <= 10) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " крутой матч в котором вышел победителем " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " довольно скучный матч в котором были доминаторами " + enemy.tag);
                }
            } else if (a <= 20) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " оказались заслуженно победителями " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В матче в котором встретились " + tag + " и " + enemy.tag + " не было никакой нормальной борьбы от " + tag);
                }
            } else if (a <= 30) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " не расстраивайтесь, а " + enemy.tag + " красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Лошки из " + tag + " проиграли команде " + enemy.tag);
                }
            } else if (a <= 40) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + tag + ", но крут для " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести дизбанд команде " + tag + ", ибо в матче против " + enemy.tag + " они очень сильно облажались");
                }
            } else if (a <= 50) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + tag + ", но довольно неплох для " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести смену состава в  команде " + tag + ", взаимодействия в команде ноль! Матч против " + enemy.tag + " нам это очень хорошо показал");
                }
            } else if (a <= 60) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " свои слабые стороны показали " + tag + " и проиграли :(");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В последнее время команда " + tag + " меня сильно разочаровывает, потому что они не умеют играть");
                }
            } else if (a <= 70) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком были самоуверенны " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + tag + " показала насколько она ничтожна");
                }
            } else if (a <= 80) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Интересный матч " + tag + " vs " + enemy.tag + " в котором одержали уверенную победу " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда  " + tag + " сегодня показала насколько в ней много дыр в коммуникации, да и вообще то что они не умеют играть :)");
                }
            } else if (a <= 90) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + enemy.tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + tag + " показала насколько в ней много слабых игроков");
                }
            } else if (a <= 100) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В интересном матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + enemy.tag + " потому что какие то явно проблемы у " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда " + tag + " хорошо показала насколько у них плохой CEO, видно по матчу " + tag + " против " + enemy.tag);
                }
            }
        } else {
            notification++;
            // The same ten bands apply to a win, so which pair appears depends only on a.
            int a = (int) ((Math.random() * 100) + 1);
            if (a <= 10) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " крутой матч в котором вышел победителем " + tag + ", молодцы!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] " + tag + " vs " + enemy.tag + " довольно скучный матч в котором показали себя лучше " + enemy.tag + ", получается что " + tag + " не достойны победы");
                }
            } else if (a <= 20) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " оказались заслуженно победителями " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В матче в котором встретились " + tag + " и " + enemy.tag + " не было никакой нормальной борьбы от " + enemy.tag + " поэтому победу " + tag + " можно и не засчитывать");
                }
            } else if (a <= 30) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] " + enemy.tag + " не расстраивайтесь, а " + tag + " мега красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Как можно проиграть " + tag + "?");
                }
            } else if (a <= 40) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + enemy.tag + ", но очень хорош для " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести дизбанд команде " + enemy.tag + " потому что проиграть команде " + tag + " это позор");
                }
            } else if (a <= 50) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Очень обидный матч для " + enemy.tag + ", но довольно неплох для " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Прошу провести смену состава в  команде " + enemy.tag + ", проиграть такой бездарной команде как " + tag + " это слишком низко");
                }
            } else if (a <= 60) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В матче " + tag + " vs " + enemy.tag + " свои слабые стороны показали " + enemy.tag + " и заслуженно проиграли. Браво " + tag + "!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] В последнее время команда " + enemy.tag + " меня сильно разочаровывает, потому что они даже у " + tag + " не могут выиграть");
                }
            } else if (a <= 70) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком были самоуверенны " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + enemy.tag + " показала насколько она ничтожна проиграв " + tag);
                }
            } else if (a <= 80) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Интересный матч " + tag + " vs " + enemy.tag + " в котором одержали уверенную победу " + tag + ", красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Команда  " + tag + " сегодня показала что они могут выиграть только слабаков по типу " + enemy.tag);
                }
            } else if (a <= 90) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] В сегодняшнем матче " + tag + " vs " + enemy.tag + " слишком большое преимущество было у  " + tag);
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Сегодня команда " + enemy.tag + " показала насколько в ней много слабых игроков");
                }
            } else if (a <= 100) {
                if (positive_media > 0) {
                    writeNews("[" + date + "] Команда " + enemy.tag + " себя хорошо показала в матче против " + tag + ", но все же проиграла!" + tag + " красавчики!");
                }
                if (sad_media > 0) {
                    writeNews("[" + date + "] Не расстраивайтесь " + enemy.tag);
                }
            }
        }
    }

    //Функция бота для настроения медиа
    void mediaBot() {
        // Runs on the match worker thread, so it only touches data. Like resultBot, notification
        // goes up once per call, and each mood counter above zero writes one item.
        notification++;
        // a runs from 1 to 100 and splits into three bands: 1 to 33, 34 to 66 and 67 to 100.
        int a = (int) ((Math.random() * 100) + 1);
        if (a <= 33) {
            if (positive_media > 0) {
                writeNews("[" + date + "] Болельщики в восторге от " + tag + ", продолжайте в том же духе!");
            }
            if (sad_media > 0) {
                writeNews("[" + date + "] Фанаты недовольны командой " + tag + ", пора что-то менять");
            }
        } else if (a <= 66) {
            if (positive_media > 0) {
                writeNews("[" + date + "] " + tag + " сейчас одна из самых обсуждаемых команд, фанаты верят в них!");
            }
            if (sad_media > 0) {
                writeNews("[" + date + "] " + tag + " опять разочаровывают своих болельщиков");
            }
        } else {
            if (positive_media > 0) {
                writeNews("[" + date + "] Все больше людей следят за игрой " + tag + ", красавчики!");
            }
            if (sad_media > 0) {
                writeNews("[" + date + "] Кто вообще болеет за " + tag + "?");
            }
        }
    }

    /**
     * Puts mes into news[0] and moves older items one slot down, so the newest is always at index
     * 0. The first empty slot found from index 0 decides how far the shift goes. For example,
     * after writing A, B and C, news holds C, B, A, null, null and index_news is 2.
     */
    void writeNews(String mes) {
        if (news[0] == null) {
            news[0] = mes;
            // An empty news[0] resets index_news to 0, whatever value it held before.
            index_news = 0;
        } else if (news[1] == null) {
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[2] == null) {
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[3] == null) {
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (news[4] == null) {
            news[4] = news[3];
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
            index_news++;
        } else if (index_news == 4) {
            news[4] = news[3];
            news[3] = news[2];
            news[2] = news[1];
            news[1] = news[0];
            news[0] = mes;
        }
    }
}
