package selvanex.vk.ccsg;

import android.util.Log;

import java.io.Serializable;

/**
 * Serialized along with everything it references, so every non-transient field type must itself be
 * Serializable, or writing fails with NotSerializableException.
 */
public class Profile implements Serializable {
    String name;
    String tag;
    int winrate;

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
     * Fixed at 15 slots, and generate hard-codes that length, treating index 14 as the last slot.
     */
    PointsAddArray[] pointsAddArray = new PointsAddArray[15];
    Partners MyPartner;
    Trainer trainer;
    int notification;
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

    int allskill;

    double time;
    String date;


    String comments;
    int interview_status;

    int allws;

    public int win_row;

    int fansNice;

    int score;

    public int sad_media = 0;
    public int positive_media;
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
    int index_news;

    int active_in_tS;

    int money;

    TutorialObject tutorialObject;

    int global_chanche = 50;

    public String[] news = new String[5];

    public int lose_row;

    sysMonth monthSynch;

    int tournarment_matches_other_active;

    int s;

    int top1;
    int top2;
    int top3;

    String[][] match_archivefull = new String[2500][4];

    /**
     * Fields not initialized where they are declared stay 0 or null here, but the arrays declared
     * with sizes are still allocated.
     */
    Profile() {
    }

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
        // This must come after name and tag are set, since LP is built from this.name and
        // this.tag.
        this.LP = new LeagueProfile(this.name, this.tag, 0, "C");
        this.tutorialObject = new TutorialObject();
        this.MyPartner = new Partners();
    }

    // Adds an entry to the first free slot; when the last slot is taken, the oldest entry is shifted out first.
    public void generate(int score, String where) {
        // Only slot 14 is checked to tell whether the array is full. The shift moves entries 1..14
        // down to 0..13 and leaves slot 14 null, so the search below always finds a free slot. For
        // example, with 15 entries the one at 0 is dropped and the new entry lands in 14.
        if (pointsAddArray[14] != null) {
            PointsAddArray[] pointsAddArrayForZip = new PointsAddArray[15];
            for (int i = 1; i < pointsAddArray.length; i++) {
                if (pointsAddArray[i] != null) {
                    pointsAddArrayForZip[i - 1] = pointsAddArray[i];
                }

            }
            pointsAddArray = pointsAddArrayForZip;
        }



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
        pointsAddArray[j] = new PointsAddArray(where, score);
        Log.i("123", pointsAddArray[j].where + " добавлен");
    }
}
