/*
 * Shows the hard tournament stored in a player profile and walks the player through its matches.
 * onCreate uses tournarmentHard.active_qual to pick one of three panels: a registration preview, a
 * stage-one qualifying panel (1) or a play-off bracket (2). It then wires buttons that either
 * start a match or close the screen, handing the profile back. Starting a match chains child
 * activities through onActivityResult: info_start (request 2), then Start (request 1, launched
 * again while it answers 40), then result_start (request 6). Each return replaces the shared
 * player field, and the request-6 return repaints the bracket and qualifying panels from the
 * updated profile.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class TournarmentHardInfo_View extends AppCompatActivity {

    /**
     * Key under which newIntent passes the incoming profile; onCreate reads it back with the same
     * key.
     */
    public static final String EXTRA_ME =
            "Extra_me";
    /**
     * Key under which this screen hands the profile back to its caller; returnProfile reads this
     * key.
     */
    public static final String EXTRA_ME_IN =
            "Extra_me_in";

    /**
     * Profile being displayed. It is replaced by the profile each child activity returns, so later
     * repaints and the exit results always carry the newest tournament state.
     */
    private Profile player;
    /**
     * Opponent handed back by Start when it answers with result code 40.
     */
    private Enemy enemy;
    /**
     * Result handed back by Start for a finished match, passed on to result_start.
     */
    private resultsObject result_last_match;
    /**
     * Set to 1 just before the stage-one exit button closes the screen.
     */
    private int ex;


    /**
     * Three overlapping panels. onCreate starts with preview and hides it when stage 1 or stage 2
     * is active, showing preview_qual or preview_final in its place.
     */
    private RelativeLayout preview;
    private RelativeLayout preview_qual;
    private RelativeLayout preview_final;

    /**
     * Registration panel: qualifying name, date and the prize amounts for 1st, 2nd, 3rd, 5th and
     * 8th places.
     */
    private TextView name_t_reg;
    private TextView date_t_reg;
    private TextView st1_reg;
    private TextView st2_reg;
    private TextView st3_reg;
    private TextView st5_reg;
    private TextView st8_reg;

    /**
     * Stage-one panel. The plain row shows the current or lost qualifying match, and the _1 and _2
     * rows show the first two stored qualifying results. Those rows and their center dividers are
     * made visible only when the matching result exists.
     */
    private TextView name_qual;
    private TextView me_qual;
    private TextView en_qual;
    private TextView me_qual_1;
    private TextView en_qual_1;
    private TextView me_qual_2;
    private TextView en_qual_2;
    private TextView me_score_qual;
    private TextView en_score_qual;
    private TextView me_score_1_qual;
    private TextView en_score_1_qual;
    private TextView me_score_2_qual;
    private TextView en_score_2_qual;
    private TextView center;
    private TextView center_1;
    private TextView center_2;
    private TextView matches_qual;
    private Button next_qual;
    private Button back;
    private Button bStart;

    /**
     * Play-off panel header: tournament name, main-stage date, prize amounts and the member list.
     */
    private TextView name_playOff;
    private TextView date_playOff;
    private TextView st1_p_playOff;
    private TextView st2_p_playOff;
    private TextView st3_p_playOff;
    private TextView st5_p_playOff;
    private TextView st8_p_playOff;
    private ListView members;

    /**
     * Names of the 1st to 3rd place finishers, filled only once the profile holds them.
     */
    private TextView st1_playOff;
    private TextView st2_playOff;
    private TextView st3_playOff;

    //1 tour regular
    private TextView m1_t1_mem1;
    /**
     * First round: eight matches, two member names each, taken from tour0_p_s rows 0 to 7.
     */
    private TextView m1_t1_mem2;
    private TextView m2_t1_mem1;
    private TextView m2_t1_mem2;
    private TextView m3_t1_mem1;
    private TextView m3_t1_mem2;
    private TextView m4_t1_mem1;
    private TextView m4_t1_mem2;
    private TextView m5_t1_mem1;
    private TextView m5_t1_mem2;
    private TextView m6_t1_mem1;
    private TextView m6_t1_mem2;
    private TextView m7_t1_mem1;
    private TextView m7_t1_mem2;
    private TextView m8_t1_mem1;
    private TextView m8_t1_mem2;

    /**
     * Score cells for the first round. A cell's background turns green when the stored winner
     * index in column 2 of the match row points at that member.
     */
    private TextView m1_t1_mem1_r;
    private TextView m1_t1_mem2_r;
    private TextView m2_t1_mem1_r;
    private TextView m2_t1_mem2_r;
    private TextView m3_t1_mem1_r;
    private TextView m3_t1_mem2_r;
    private TextView m4_t1_mem1_r;
    private TextView m4_t1_mem2_r;
    private TextView m5_t1_mem1_r;
    private TextView m5_t1_mem2_r;
    private TextView m6_t1_mem1_r;
    private TextView m6_t1_mem2_r;
    private TextView m7_t1_mem1_r;
    private TextView m7_t1_mem2_r;
    private TextView m8_t1_mem1_r;
    private TextView m8_t1_mem2_r;

    //2 tour regular
    private TextView m1_t2_mem1;
    /**
     * Second round: four matches, filled from tour1_p_s after a return from result_start.
     */
    private TextView m1_t2_mem2;
    private TextView m2_t2_mem1;
    private TextView m2_t2_mem2;
    private TextView m3_t2_mem1;
    private TextView m3_t2_mem2;
    private TextView m4_t2_mem1;
    private TextView m4_t2_mem2;

    /**
     * Second-round score cells, greened from tour1_p_s column 2.
     */
    private TextView m1_t2_mem1_r;
    private TextView m1_t2_mem2_r;
    private TextView m2_t2_mem1_r;
    private TextView m2_t2_mem2_r;
    private TextView m3_t2_mem1_r;
    private TextView m3_t2_mem2_r;
    private TextView m4_t2_mem1_r;
    private TextView m4_t2_mem2_r;

    //3 tour regular
    private TextView m1_t3_mem1;
    /**
     * Semi-final pair of matches, filled from tour2_p_s.
     */
    private TextView m1_t3_mem2;
    private TextView m2_t3_mem1;
    private TextView m2_t3_mem2;

    private TextView m1_t3_mem1_r;
    private TextView m1_t3_mem2_r;
    private TextView m2_t3_mem1_r;
    private TextView m2_t3_mem2_r;

    //4 tour regular
    private TextView m1_t4_mem1;
    /**
     * Final match, filled from tour3_p_s.
     */
    private TextView m1_t4_mem2;

    private TextView m1_t4_mem1_r;
    private TextView m1_t4_mem2_r;


    /**
     * Builds the launch intent. onCreate dereferences the profile under EXTRA_ME without a null
     * check, so the screen must be started through this method or with the same key.
     */
    public static Intent newIntent(Context packageContext, Profile player) {
        Intent intent = new Intent(packageContext, TournarmentHardInfo_View.class);
        intent.putExtra(EXTRA_ME, player);
        return intent;
    }

    /**
     * Reads the profile a caller gets back in its onActivityResult. getSerializableExtra returns
     * null when the result intent has no EXTRA_ME_IN entry.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Overriding without calling super keeps the system back key from closing the screen. Only the
     * on-screen buttons can finish it.
     */
    @Override
    public void onBackPressed() {
        //back button is disabled
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they would all return
        // null.
        setContentView(R.layout.activity_tournarment_hard_view__info);

        // Unpacks the profile put in by newIntent; every branch below reads
        // player.tournarmentHard.
        player = (Profile) getIntent().getSerializableExtra(EXTRA_ME);

        // The layout ids for the second round onward are numbered one lower than the field names.
        // For example, the m1_t2 fields bind the match1_tour1 ids and the m1_t4 fields bind the
        // match1_tour3 ids.
        preview = findViewById(R.id.reg_lab_tHard);
        preview_qual = findViewById(R.id.stageOne_tHard);
        preview_final = findViewById(R.id.stageTwo_tHard);

        //qual
        name_t_reg = findViewById(R.id.name_reg_hard_tournarmentView);
        date_t_reg = findViewById(R.id.date_reg_tHard);
        st1_reg = findViewById(R.id.prize1st_reg_tHardView);
        st2_reg = findViewById(R.id.prize2st_reg_tHardView);
        st3_reg = findViewById(R.id.prize3st_reg_tHardView);

        //stage 1
        name_qual = findViewById(R.id.name_stageOne_tHard);
        me_qual = findViewById(R.id.me_tag_tHard);
        en_qual = findViewById(R.id.en_tag_tHard);
        matches_qual = findViewById(R.id.matches_tHard);
        next_qual = findViewById(R.id.next_tHard);
        back = findViewById(R.id.back_tHard);
        me_qual_1 = findViewById(R.id.me_tag_tHard_1);
        en_qual_1 = findViewById(R.id.en_tag_tHard_1);
        me_qual_2 = findViewById(R.id.me_tag_tHard_2);
        en_qual_2 = findViewById(R.id.en_tag_tHard_2);
        me_score_1_qual = findViewById(R.id.me_score_stageOne_tHard_1);
        en_score_1_qual = findViewById(R.id.en_score_stageOne_tHard_1);
        me_score_qual = findViewById(R.id.me_score_stageOne_tHard);
        en_score_qual = findViewById(R.id.en_score_stageOne_tHard);
        me_score_2_qual = findViewById(R.id.me_score_stageOne_tHard_2);
        en_score_2_qual = findViewById(R.id.en_score_stageOne_tHard_2);
        center_1 = findViewById(R.id.center_view_tHard_1);
        center_2 = findViewById(R.id.center_view_tHard_2);
        center = findViewById(R.id.center_view_tHard);

        //main info
        name_playOff = findViewById(R.id.nameTournarment_tHardView);
        date_playOff = findViewById(R.id.date_tHardView);
        st1_p_playOff = findViewById(R.id.prize1st_tHardView);
        st2_p_playOff = findViewById(R.id.prize2st_tHardView);
        st3_p_playOff = findViewById(R.id.prize3st_tHardView);
        members = findViewById(R.id.members_list_tournarmentHard);

        //tour 1 results
        m1_t1_mem1 = findViewById(R.id.match1_member1_tHardView);
        m1_t1_mem2 = findViewById(R.id.match1_member2_tHardView);
        m2_t1_mem1 = findViewById(R.id.match2_member1_tHardView);
        m2_t1_mem2 = findViewById(R.id.match2_member2_tHardView);
        m3_t1_mem1 = findViewById(R.id.match3_member1_tHardView);
        m3_t1_mem2 = findViewById(R.id.match3_member2_tHardView);
        m4_t1_mem1 = findViewById(R.id.match4_member1_tHardView);
        m4_t1_mem2 = findViewById(R.id.match4_member2_tHardView);
        m5_t1_mem1 = findViewById(R.id.match5_member1_tHardView);
        m5_t1_mem2 = findViewById(R.id.match5_member2_tHardView);
        m6_t1_mem1 = findViewById(R.id.match6_member1_tHardView);
        m6_t1_mem2 = findViewById(R.id.match6_member2_tHardView);
        m7_t1_mem1 = findViewById(R.id.match7_member1_tHardView);
        m7_t1_mem2 = findViewById(R.id.match7_member2_tHardView);
        m8_t1_mem1 = findViewById(R.id.match8_member1_tHardView);
        m8_t1_mem2 = findViewById(R.id.match8_member2_tHardView);

        m1_t1_mem1_r = findViewById(R.id.match1_member1_score_tHardView);
        m1_t1_mem2_r = findViewById(R.id.match1_member2_score_tHardView);
        m2_t1_mem1_r = findViewById(R.id.match2_member1_score_tHardView);
        m2_t1_mem2_r = findViewById(R.id.match2_member2_score_tHardView);
        m3_t1_mem1_r = findViewById(R.id.match3_member1_score_tHardView);
        m3_t1_mem2_r = findViewById(R.id.match3_member2_score_tHardView);
        m4_t1_mem1_r = findViewById(R.id.match4_member1_score_tHardView);
        m4_t1_mem2_r = findViewById(R.id.match4_member2_score_tHardView);
        m5_t1_mem1_r = findViewById(R.id.match5_member1_score_tHardView);
        m5_t1_mem2_r = findViewById(R.id.match5_member2_score_tHardView);
        m6_t1_mem1_r = findViewById(R.id.match6_member1_score_tHardView);
        m6_t1_mem2_r = findViewById(R.id.match6_member2_score_tHardView);
        m7_t1_mem1_r = findViewById(R.id.match7_member1_score_tHardView);
        m7_t1_mem2_r = findViewById(R.id.match7_member2_score_tHardView);
        m8_t1_mem1_r = findViewById(R.id.match8_member1_score_tHardView);
        m8_t1_mem2_r = findViewById(R.id.match8_member2_score_tHardView);

        //tour 2 results
        m1_t2_mem1 = findViewById(R.id.match1_tour1_member1_tHardView);
        m1_t2_mem2 = findViewById(R.id.match1_tour1_member2_tHardView);
        m2_t2_mem1 = findViewById(R.id.match2_tour1_member1_tHardView);
        m2_t2_mem2 = findViewById(R.id.match2_tour1_member2_tHardView);
        m3_t2_mem1 = findViewById(R.id.match3_tour1_member1_tHardView);
        m3_t2_mem2 = findViewById(R.id.match3_tour1_member2_tHardView);
        m4_t2_mem1 = findViewById(R.id.match4_tour1_member1_tHardView);
        m4_t2_mem2 = findViewById(R.id.match4_tour1_member2_tHardView);

        //tour 3 results
        m1_t3_mem1 = findViewById(R.id.match1_tour2_member1_tHardView);
        m1_t3_mem2 = findViewById(R.id.match1_tour2_member2_tHardView);
        m2_t3_mem1 = findViewById(R.id.match2_tour2_member1_tHardView);
        m2_t3_mem2 = findViewById(R.id.match2_tour2_member2_tHardView);

        //tour 2 score
        m1_t2_mem1_r = findViewById(R.id.match1_tour1_member1_score_tHardView);
        m1_t2_mem2_r = findViewById(R.id.match1_tour1_member2_score_tHardView);
        m2_t2_mem1_r = findViewById(R.id.match2_tour1_member1_score_tHardView);
        m2_t2_mem2_r = findViewById(R.id.match2_tour1_member2_score_tHardView);
        m3_t2_mem1_r = findViewById(R.id.match3_tour1_member1_score_tHardView);
        m3_t2_mem2_r = findViewById(R.id.match3_tour1_member2_score_tHardView);
        m4_t2_mem1_r = findViewById(R.id.match4_tour1_member1_score_tHardView);
        m4_t2_mem2_r = findViewById(R.id.match4_tour1_member2_score_tHardView);

        //tour 4 results
        m1_t4_mem1 = findViewById(R.id.match1_tour3_member1_tHardView);
        m1_t4_mem2 = findViewById(R.id.match1_tour3_member2_tHardView);

        m1_t4_mem1_r = findViewById(R.id.match1_tour3_member1_score_tHardView);
        m1_t4_mem2_r = findViewById(R.id.match1_tour3_member2_score_tHardView);

        //tour 3 score
        m1_t3_mem1_r = findViewById(R.id.match1_tour2_member1_score_tHardView);
        m1_t3_mem2_r = findViewById(R.id.match1_tour2_member2_score_tHardView);
        m2_t3_mem1_r = findViewById(R.id.match2_tour2_member1_score_tHardView);
        m2_t3_mem2_r = findViewById(R.id.match2_tour2_member2_score_tHardView);

        //prize
        st1_playOff = findViewById(R.id.st1Team_tHardView);
        st2_playOff = findViewById(R.id.st2Team_tHardView);
        st3_playOff = findViewById(R.id.st3Team_tHardView);
        st5_reg = findViewById(R.id.prize5st_reg_tHardView);
        st8_reg = findViewById(R.id.prize8st_reg_tHardView);
        st5_p_playOff = findViewById(R.id.st58_prize_tHardView);
        st8_p_playOff = findViewById(R.id.st816_prize_tHardView);

        //start match
        bStart = findViewById(R.id.startMatch_tHardView);

        // Closes with the profile as it came, as the other exits do: the hub reads it unchecked.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Puts the profile under both EXTRA_ME_IN and the plain "ME" key.
                Intent intent_result = new Intent();
                intent_result.putExtra(EXTRA_ME_IN, player);
                intent_result.putExtra("ME", player);
                setResult(RESULT_OK, intent_result);
                finish();
            }
        });

        if (player.tournarmentHard.active_qual != 1 || player.tournarmentHard.active_qual != 2) {
            // Fills the registration preview with the qualifying title, date and the five prize
            // amounts, each suffixed with "$".
            name_t_reg.setText("Квалификации к " + player.tournarmentHard.name);
            // sysDateQual may be absent, so the date falls back to a fixed "date unknown" text
            // instead of calling generateString on null.
            if (player.tournarmentHard.sysDateQual != null) {
                date_t_reg.setText(player.tournarmentHard.sysDateQual.generateString());
            } else {
                date_t_reg.setText("Дата неизвестна");
            }
            st1_reg.setText(player.tournarmentHard.st1P + "$");
            st2_reg.setText(player.tournarmentHard.st2P + "$");
            st3_reg.setText(player.tournarmentHard.st3P + "$");
            st5_reg.setText(player.tournarmentHard.st5P + "$");
            st8_reg.setText(player.tournarmentHard.st8P + "$");
        }

        // Stage one on first display. en_qual_enemy is both the count of qualifying matches played
        // and the index of the next opponent in en_qual, so it must be a valid index here. For
        // example, a value of 2 shows opponent en_qual[2] and "Матчей 2/6".
        if (player.tournarmentHard.active_qual == 1) {
            name_qual.setText(player.tournarmentHard.name + " квалификация");
            me_qual.setText(player.tag);
            en_qual.setText(player.tournarmentHard.en_qual[player.tournarmentHard.en_qual_enemy].tag);
            matches_qual.setText("Матчей " + player.tournarmentHard.en_qual_enemy + "/" + 6);
            preview.setVisibility(View.INVISIBLE);
            preview_qual.setVisibility(View.VISIBLE);

            // With start at 0 no match can be played, so the button is relabelled to exit;
            // otherwise it keeps its layout text.
            if (player.tournarmentHard.start == 0) {
                next_qual.setText("ВЫЙТИ");
            }

            next_qual.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // start == 1 builds a type-1 match against the current qualifying opponent and
                    // opens info_start under request 2. onActivityResult then carries it on to
                    // Start.
                    if (player.tournarmentHard.start == 1) {
                        match m = new match(1,
                                player.tournarmentHard.en_qual[player.tournarmentHard.en_qual_enemy],
                                "TH");
                        Intent i = info_start.newIntent(TournarmentHardInfo_View.this, player, m);
                        startActivityForResult(i, 2);
                    } else {

                        // Exit path: sets RESULT_OK with the profile under both keys and finishes.
                        Intent intent_result = new Intent();
                        intent_result.putExtra(EXTRA_ME_IN, player);
                        intent_result.putExtra("ME", player);
                        setResult(RESULT_OK, intent_result);

                        ex = 1;
                        finish();

                    }
                }
            });

        }

        // Play-off stage: swaps the preview for the bracket panel and fills its static parts.
        if (player.tournarmentHard.active_qual == 2) {
            preview.setVisibility(View.INVISIBLE);
            preview_final.setVisibility(View.VISIBLE);

            // The single-layout ArrayAdapter shows each list_members item's toString in the
            // top_list_item view, so that layout must be a TextView.
            ArrayAdapter adapter = new ArrayAdapter<>(this, R.layout.top_list_item, player.tournarmentHard.list_members);
            members.setAdapter(adapter);

            name_playOff.setText(player.tournarmentHard.name);
            // Unlike the registration date, sysDateMain is not null-checked, so a profile in stage
            // 2 must carry a main-stage date.
            date_playOff.setText(player.tournarmentHard.sysDateMain.generateString());
            st1_p_playOff.setText(player.tournarmentHard.st1P + "$");
            st2_p_playOff.setText(player.tournarmentHard.st2P + "$");
            st3_p_playOff.setText(player.tournarmentHard.st3P + "$");
            st5_p_playOff.setText(player.tournarmentHard.st5P + "$");
            st8_p_playOff.setText(player.tournarmentHard.st8P + "$");

            // Only the first-round names are filled at creation. The later rounds, the score
            // colours and the podium are painted in onActivityResult after result_start returns.
            m1_t1_mem1.setText(player.tournarmentHard.tour0_p_s[0][0]);
            m1_t1_mem2.setText(player.tournarmentHard.tour0_p_s[0][1]);
            m2_t1_mem1.setText(player.tournarmentHard.tour0_p_s[1][0]);
            m2_t1_mem2.setText(player.tournarmentHard.tour0_p_s[1][1]);
            m3_t1_mem1.setText(player.tournarmentHard.tour0_p_s[2][0]);
            m3_t1_mem2.setText(player.tournarmentHard.tour0_p_s[2][1]);
            m4_t1_mem1.setText(player.tournarmentHard.tour0_p_s[3][0]);
            m4_t1_mem2.setText(player.tournarmentHard.tour0_p_s[3][1]);
            m5_t1_mem1.setText(player.tournarmentHard.tour0_p_s[4][0]);
            m5_t1_mem2.setText(player.tournarmentHard.tour0_p_s[4][1]);
            m6_t1_mem1.setText(player.tournarmentHard.tour0_p_s[5][0]);
            m6_t1_mem2.setText(player.tournarmentHard.tour0_p_s[5][1]);
            m7_t1_mem1.setText(player.tournarmentHard.tour0_p_s[6][0]);
            m7_t1_mem2.setText(player.tournarmentHard.tour0_p_s[6][1]);
            m8_t1_mem1.setText(player.tournarmentHard.tour0_p_s[7][0]);
            m8_t1_mem2.setText(player.tournarmentHard.tour0_p_s[7][1]);

            // forresult picks the button label: 0 means exit, 1 means start a match. Any other
            // value leaves the layout text.
            if (player.tournarmentHard.forresult == 0) {
                bStart.setText("ВЫЙТИ");
            }

            if (player.tournarmentHard.forresult == 1) {
                bStart.setText("НАЧАТЬ МАТЧ");
            }

            bStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Both flags must be 1 to play. The non-short-circuit & evaluates both
                    // comparisons, which has no side effects here. The match is type 3 against
                    // my_enemy and goes through info_start under request 2.
                    if ((player.tournarmentHard.reg == 1) & (player.tournarmentHard.start == 1)) {
                        match m = new match(3, player.tournarmentHard.my_enemy, "TH");
                        Intent i = info_start.newIntent(TournarmentHardInfo_View.this, player, m);
                        startActivityForResult(i, 2);
                    } else {
                        // With forresult 1 the screen returns RESULT_OK with the profile under
                        // EXTRA_ME_IN only. With any other value it finishes without setResult, so
                        // the caller receives RESULT_CANCELED and no data.
                        if (player.tournarmentHard.forresult == 1) {

                            Intent intent_result = new Intent();
                            intent_result.putExtra(EXTRA_ME_IN, player);
                            setResult(RESULT_OK, intent_result);
                            finish();

                        } else {

                            finish();

                        }
                    }
                }
            });

        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        //match info confirmed, start the match
        if (requestCode == 2) {
            player = info_start.returnProfile(data);
            match m = info_start.returnM(data);
            Intent i = Start.newIntent(this, player, m);
            startActivityForResult(i, 1);
        }

        //match finished
        if (requestCode == 1) {
            // Result code 40 means Start returned another match to play. Start is launched again
            // with it under request 1, and this repeats until it answers with a different code.
            if (resultCode == 40) {
                player = Start.returnProfile(data);
                enemy = Start.returnEnemy(data);
                match m = Start.returnMatch(data);
                Intent i = Start.newIntent(this, player, m);
                startActivityForResult(i, 1);
            } else {
                // Any other code ends the match: the profile and result object go to result_start
                // under request 6.
                player = Start.returnProfile(data);
                result_last_match = Start.returnresultObject(data);
                Intent intent = result_start.newIntent(this, result_last_match, player);
                startActivityForResult(intent, 6);
            }
        }

        //back from match results
        if (requestCode == 6) {
            player = result_start.returnProfile(data);

            if (player.tournarmentHard.active_qual == 2) {
                // The button label follows start here instead of forresult: 0 gives exit, anything
                // else gives start match.
                if (player.tournarmentHard.start == 0) {
                    bStart.setText("ВЫЙТИ");
                } else {
                    bStart.setText("НАЧАТЬ МАТЧ");
                }

                // Podium names stay as the layout set them until the profile has a non-null place
                // name.
                if (player.tournarmentHard.st1 != null) {
                    st1_playOff.setText(player.tournarmentHard.st1);
                }
                if (player.tournarmentHard.st2 != null) {
                    st2_playOff.setText(player.tournarmentHard.st2);
                }
                if (player.tournarmentHard.st3 != null) {
                    st3_playOff.setText(player.tournarmentHard.st3);
                }

                //tour 2 members
                m1_t2_mem1.setText(player.tournarmentHard.tour1_p_s[0][0]);
                m1_t2_mem2.setText(player.tournarmentHard.tour1_p_s[0][1]);
                m2_t2_mem1.setText(player.tournarmentHard.tour1_p_s[1][0]);
                m2_t2_mem2.setText(player.tournarmentHard.tour1_p_s[1][1]);
                m3_t2_mem1.setText(player.tournarmentHard.tour1_p_s[2][0]);
                m3_t2_mem2.setText(player.tournarmentHard.tour1_p_s[2][1]);
                m4_t2_mem1.setText(player.tournarmentHard.tour1_p_s[3][0]);
                m4_t2_mem2.setText(player.tournarmentHard.tour1_p_s[3][1]);

                //tour 1 score
                if (player.tournarmentHard.tour0_p_s[0][2] != null) {

                    if (player.tournarmentHard.tour0_p_s[0][2].equals("0")) {
                        m1_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[0][2].equals("1")) {
                        m1_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[1][2].equals("0")) {
                        m2_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[1][2].equals("1")) {
                        m2_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[2][2].equals("0")) {
                        m3_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[2][2].equals("1")) {
                        m3_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[3][2].equals("0")) {
                        m4_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[3][2].equals("1")) {
                        m4_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[4][2].equals("0")) {
                        m5_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[4][2].equals("1")) {
                        m5_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[5][2].equals("0")) {
                        m6_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[5][2].equals("1")) {
                        m6_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[6][2].equals("0")) {
                        m7_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[6][2].equals("1")) {
                        m7_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[7][2].equals("0")) {
                        m8_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour0_p_s[7][2].equals("1")) {
                        m8_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }

                }

                //tour 2 score
                if (player.tournarmentHard.tour1_p_s[0][2] != null) {

                    if (player.tournarmentHard.tour1_p_s[0][2].equals("0")) {
                        m1_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[0][2].equals("1")) {
                        m1_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[1][2].equals("0")) {
                        m2_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[1][2].equals("1")) {
                        m2_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[2][2].equals("0")) {
                        m3_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[2][2].equals("1")) {
                        m3_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[3][2].equals("0")) {
                        m4_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour1_p_s[3][2].equals("1")) {
                        m4_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }

                }

                //tour 3 members
                m1_t3_mem1.setText(player.tournarmentHard.tour2_p_s[0][0]);
                m1_t3_mem2.setText(player.tournarmentHard.tour2_p_s[0][1]);
                m2_t3_mem1.setText(player.tournarmentHard.tour2_p_s[1][0]);
                m2_t3_mem2.setText(player.tournarmentHard.tour2_p_s[1][1]);

                //tour 4 members
                m1_t4_mem1.setText(player.tournarmentHard.tour3_p_s[0][0]);
                m1_t4_mem2.setText(player.tournarmentHard.tour3_p_s[0][1]);

                //tour 3 score
                if (player.tournarmentHard.tour2_p_s[0][2] != null) {

                    if (player.tournarmentHard.tour2_p_s[0][2].equals("0")) {
                        m1_t3_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour2_p_s[0][2].equals("1")) {
                        m1_t3_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour2_p_s[1][2].equals("0")) {
                        m2_t3_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour2_p_s[1][2].equals("1")) {
                        m2_t3_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                }

                //final score
                if (player.tournarmentHard.tour3_p_s[0][2] != null) {

                    if (player.tournarmentHard.tour3_p_s[0][2].equals("0")) {
                        m1_t4_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }
                    if (player.tournarmentHard.tour3_p_s[0][2].equals("1")) {
                        m1_t4_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                    }

                }
            }

            // & binds tighter than |, so this reads as active_qual == 1 | (active_qual == 2 &
            // after_qual == 1). Stage 1 always repaints the qualifying panel, and stage 2 repaints
            // it only while after_qual is 1.
            if (player.tournarmentHard.active_qual == 1 |
                    player.tournarmentHard.active_qual == 2 &
                    player.tournarmentHard.after_qual == 1) {

                // Clearing the flag makes a stage-2 profile show the qualifying summary only once.
                // The next return with after_qual at 0 skips this block.
                player.tournarmentHard.after_qual = 0;

                // A stored losing result takes the main row and shows its score against that
                // opponent's name.
                if (player.tournarmentHard.resQualLose != null) {

                    me_score_qual.setText(String.valueOf(player.tournarmentHard.resQualLose.me_r));
                    en_score_qual.setText(String.valueOf(player.tournarmentHard.resQualLose.en_r));
                    me_qual.setText(player.tag);
                    en_qual.setText(player.tournarmentHard.resQualLose.en);

                } else {

                    // Without a loss, 6 matches played means qualifying is complete. Any lower
                    // count shows the next opponent, en_qual[en_qual_enemy].
                    if (player.tournarmentHard.en_qual_enemy != 6) {

                        name_qual.setText(player.tournarmentHard.name + " квалификация");
                        me_qual.setText(player.tag);
                        en_qual.setText(player.tournarmentHard.en_qual[player.tournarmentHard.en_qual_enemy].tag);

                    } else {

                        // Qualifying passed: the match row is hidden and the center text announces
                        // the result and that the play-off stage follows.
                        me_score_qual.setVisibility(View.INVISIBLE);
                        en_score_qual.setVisibility(View.INVISIBLE);
                        me_qual.setVisibility(View.INVISIBLE);
                        en_qual.setVisibility(View.INVISIBLE);

                        center.setVisibility(View.VISIBLE);
                        center.setTextSize(11);
                        center.setText("Вы прошли квалификации!");
                        name_qual.setTextSize(12);
                        name_qual.setText("PLAY OFF этап уже завтра!");

                    }

                }

                // resQual[0] and resQual[1] each fill one extra result row. A row's views become
                // visible only when its result is non-null.
                if (player.tournarmentHard.resQual[0] != null) {

                    me_qual_1.setVisibility(View.VISIBLE);
                    me_qual_1.setText(player.tag);

                    en_qual_1.setVisibility(View.VISIBLE);
                    en_qual_1.setText(player.tournarmentHard.resQual[0].en);

                    en_score_1_qual.setText(String.valueOf(player.tournarmentHard.resQual[0].en_r));
                    en_score_1_qual.setVisibility(View.VISIBLE);

                    me_score_1_qual.setText(String.valueOf(player.tournarmentHard.resQual[0].me_r));
                    me_score_1_qual.setVisibility(View.VISIBLE);

                    center_1.setVisibility(View.VISIBLE);

                }

                if (player.tournarmentHard.resQual[1] != null) {

                    me_qual_2.setVisibility(View.VISIBLE);
                    me_qual_2.setText(player.tag);

                    en_qual_2.setVisibility(View.VISIBLE);
                    en_qual_2.setText(player.tournarmentHard.resQual[1].en);

                    en_score_2_qual.setText(String.valueOf(player.tournarmentHard.resQual[1].en_r));
                    en_score_2_qual.setVisibility(View.VISIBLE);

                    me_score_2_qual.setText(String.valueOf(player.tournarmentHard.resQual[1].me_r));
                    me_score_2_qual.setVisibility(View.VISIBLE);

                    center_2.setVisibility(View.VISIBLE);

                }

                // Shows matches played out of the fixed six.
                matches_qual.setText("Матчей " + player.tournarmentHard.en_qual_enemy + "/" + 6);

                preview.setVisibility(View.INVISIBLE);
                preview_qual.setVisibility(View.VISIBLE);

                // Exit label when no match can start, and always in stage 2, where the next_qual
                // listener below can only close the screen.
                if (player.tournarmentHard.start == 0 || player.tournarmentHard.active_qual == 2) {

                    next_qual.setText("ВЫЙТИ");

                }

                // setOnClickListener replaces any listener set in onCreate, so after this repaint
                // the button follows the rules below.
                next_qual.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only stage 1 with start at 1 launches the next qualifying match, against
                        // en_qual[en_qual_enemy], through info_start under request 2.
                        if ((player.tournarmentHard.active_qual == 1) &
                                (player.tournarmentHard.start == 1)) {
                            match m = new match(1,
                                    player.tournarmentHard.en_qual[player.tournarmentHard.en_qual_enemy],
                                    "TH");
                            Intent i = info_start.newIntent(TournarmentHardInfo_View.this, player, m);
                            startActivityForResult(i, 2);
                        } else {

                            // This exit wraps the profile in a Bundle under the plain "ME" key and
                            // returns RESULT_OK.
                            Intent intent_result = new Intent();
                            Bundle bundleMe = new Bundle();

                            bundleMe.putSerializable("ME", player);

                            intent_result.putExtras(bundleMe);
                            setResult(RESULT_OK, intent_result);

                            finish();

                        }
                    }
                });

            }
        }
    }

}
