/*
 * Shows a tournament bracket stored in the Profile passed in by intent: the name, the date, the
 * prize amounts, the member list and four rounds of pairs, with the winning side's score cell
 * painted green. The start button either begins a match or leaves the screen. Matches run through
 * a chain of child activities: info_start on request 2, then Start on request 1, which repeats
 * while it returns code 40, then result_start on request 6. Each child hands back an updated
 * Profile that replaces the field, and after request 6 the later rounds and the placing labels are
 * redrawn from it. The back key is ignored until the button sets finishFlag.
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
import android.widget.TextView;

public class TournarmentSimpleInfo_View extends AppCompatActivity {

    /**
     * Its label and its click action both depend on tournarmentSimple.start, read at the moment
     * they are used.
     */
    private Button bStart;
    /**
     * st1_p to st8_p show the prize amounts. st1 to st3 are written only after a request-6 return,
     * so until then they keep whatever text the layout gives them.
     */
    private TextView name, date, st1_p, st2_p, st3_p, st5_p, st8_p, st1, st2, st3;
    /**
     * Holds the current state of the tournament. It is replaced by the Profile that each child
     * activity returns, and every label here is read from it.
     */
    private Profile profile;
    private Enemy enemy;
    /**
     * Stays 0 until the button takes its exit branch. onBackPressed closes the activity only once
     * this is 1.
     */
    private int finishFlag;

    /**
     * Team-name labels. mN is the match number and tK is the round: t1 has 8 matches, t2 has 4, t3
     * has 2 and t4 has 1. mem1 and mem2 are the two sides. Round tK is filled from tour(K-1)_p_s,
     * whose row is the match and whose columns 0 and 1 are the two sides.
     */
    private TextView m1_t1_mem1, m1_t1_mem2, m2_t1_mem1, m2_t1_mem2,
            m3_t1_mem1, m3_t1_mem2, m4_t1_mem1, m4_t1_mem2, m5_t1_mem1,
            m5_t1_mem2, m6_t1_mem1, m6_t1_mem2, m7_t1_mem1, m7_t1_mem2,
            m8_t1_mem1, m8_t1_mem2, m1_t2_mem1, m1_t2_mem2, m2_t2_mem1,
            m2_t2_mem2, m3_t2_mem1, m3_t2_mem2, m4_t2_mem1, m4_t2_mem2,
            m1_t3_mem1, m1_t3_mem2, m2_t3_mem1, m2_t3_mem2, m1_t4_mem1,
            m1_t4_mem2;

    /**
     * Score cells that mirror the name labels. A cell's background turns green when column 2 of
     * its match row names that side as the winner.
     */
    private TextView m1_t1_mem1_r, m1_t1_mem2_r, m2_t1_mem1_r, m2_t1_mem2_r,
            m3_t1_mem1_r, m3_t1_mem2_r, m4_t1_mem1_r, m4_t1_mem2_r, m5_t1_mem1_r,
            m5_t1_mem2_r, m6_t1_mem1_r, m6_t1_mem2_r, m7_t1_mem1_r, m7_t1_mem2_r,
            m8_t1_mem1_r, m8_t1_mem2_r, m1_t2_mem1_r, m1_t2_mem2_r, m2_t2_mem1_r,
            m2_t2_mem2_r, m3_t2_mem1_r, m3_t2_mem2_r, m4_t2_mem1_r, m4_t2_mem2_r,
            m1_t3_mem1_r, m1_t3_mem2_r, m2_t3_mem1_r, m2_t3_mem2_r, m1_t4_mem1_r,
            m1_t4_mem2_r;

    private ListView members;
    /**
     * Key under which newIntent stores the incoming Profile and under which onCreate reads it
     * back.
     */
    private static String EXTRA_ME = "Extra_me";

    /**
     * Key for the Profile handed back to the caller through setResult. It is set only when
     * forresult is 1.
     */
    private static String EXTRA_ME_IN = "Extra_me_in";

    /**
     * Callers start this screen with this intent. onCreate needs the Profile extra, because it
     * dereferences it straight away.
     */
    public static Intent newIntent(Context context, Profile profile) {
        Intent intent = new Intent(context, TournarmentSimpleInfo_View.class);
        intent.putExtra(EXTRA_ME, profile);
        return intent;
    }

    /**
     * Meant for the caller's onActivityResult. If the screen closed without putting a result, the
     * extra is absent and getSerializableExtra gives null.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Drives the match flow by request code: 2 leads to 1, 1 leads either back to 1 or on to 6,
     * and 6 redraws the bracket. Only request 1 looks at resultCode.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Reply from info_start, launched by the button. It supplies the updated profile and the
        // match to play, and both go to Start under request 1.
        if (requestCode == 2 && requestCode == 2) {
            profile = info_start.returnProfile(data);
            match curMatch = info_start.returnM(data);
            Intent intent = Start.newIntent(this,profile,curMatch);
            startActivityForResult(intent,1);
        }

        // Reply from Start.
        if (requestCode == 1) {
            // Code 40 makes Start run again with the match it returned, still under request 1. The
            // loop goes on until Start finishes with any other code.
            if (resultCode == 40){
                profile = Start.returnProfile(data);
                enemy = Start.returnEnemy(data);
                match curMatch = Start.returnMatch(data);
                Intent intent = Start.newIntent(this,profile,curMatch);
                startActivityForResult(intent,1);
            } else {
                profile = Start.returnProfile(data);
                resultsObject obj = Start.returnresultObject(data);

                Intent intent = result_start.newIntent(this,obj,profile);
                startActivityForResult(intent,6);
            }
        }
        // Redraws everything a finished match can change. Round-1 names are not touched here
        // because onCreate fills them.
        if (requestCode == 6) {
            profile = result_start.returnProfile(data);
            // Same test as in onCreate. Once start drops to 0, the label changes and the click
            // handler takes its exit branch.
            if (profile.tournarmentSimple.start == 0) {
                bStart.setText("ВЫЙТИ");
            }
            // Each placing label is written only when its value is non-null, so a null keeps the
            // earlier text.
            if (profile.tournarmentSimple.st1 != null) {
                st1.setText(profile.tournarmentSimple.st1);
            }
            if (profile.tournarmentSimple.st2 != null) {
                st2.setText(profile.tournarmentSimple.st2);
            }
            if (profile.tournarmentSimple.st3 != null) {
                st3.setText(profile.tournarmentSimple.st3);
            }
            // заполнение тура 2
            m1_t2_mem1.setText(profile.tournarmentSimple.tour1_p_s[0][0]);
            m1_t2_mem2.setText(profile.tournarmentSimple.tour1_p_s[0][1]);
            m2_t2_mem1.setText(profile.tournarmentSimple.tour1_p_s[1][0]);
            m2_t2_mem2.setText(profile.tournarmentSimple.tour1_p_s[1][1]);
            m3_t2_mem1.setText(profile.tournarmentSimple.tour1_p_s[2][0]);
            m3_t2_mem2.setText(profile.tournarmentSimple.tour1_p_s[2][1]);
            m4_t2_mem1.setText(profile.tournarmentSimple.tour1_p_s[3][0]);
            m4_t2_mem2.setText(profile.tournarmentSimple.tour1_p_s[3][1]);
            // заполнение цвета тура 1
            if (profile.tournarmentSimple.tour0_p_s[0][2] != null) {
                if (profile.tournarmentSimple.tour0_p_s[0][2].equals("0")) {
                    m1_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[0][2].equals("1")) {
                    m1_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[1][2].equals("0")) {
                    m2_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[1][2].equals("1")) {
                    m2_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[2][2].equals("0")) {
                    m3_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[2][2].equals("1")) {
                    m3_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[3][2].equals("0")) {
                    m4_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[3][2].equals("1")) {
                    m4_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[4][2].equals("0")) {
                    m5_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[4][2].equals("1")) {
                    m5_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[5][2].equals("0")) {
                    m6_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[5][2].equals("1")) {
                    m6_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[6][2].equals("0")) {
                    m7_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[6][2].equals("1")) {
                    m7_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[7][2].equals("0")) {
                    m8_t1_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour0_p_s[7][2].equals("1")) {
                    m8_t1_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
            }
// заполнение цвета тура 2
            if (profile.tournarmentSimple.tour1_p_s[0][2] != null) {
                if (profile.tournarmentSimple.tour1_p_s[0][2].equals("0")) {
                    m1_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[0][2].equals("1")) {
                    m1_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[1][2].equals("0")) {
                    m2_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[1][2].equals("1")) {
                    m2_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[2][2].equals("0")) {
                    m3_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[2][2].equals("1")) {
                    m3_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[3][2].equals("0")) {
                    m4_t2_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour1_p_s[3][2].equals("1")) {
                    m4_t2_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
            }
// заполнение тура 3
            m1_t3_mem1.setText(profile.tournarmentSimple.tour2_p_s[0][0]);
            m1_t3_mem2.setText(profile.tournarmentSimple.tour2_p_s[0][1]);
            m2_t3_mem1.setText(profile.tournarmentSimple.tour2_p_s[1][0]);
            m2_t3_mem2.setText(profile.tournarmentSimple.tour2_p_s[1][1]);
// заполнение тура 4
            m1_t4_mem1.setText(profile.tournarmentSimple.tour3_p_s[0][0]);
            m1_t4_mem2.setText(profile.tournarmentSimple.tour3_p_s[0][1]);
// заполнение цвета тура 3
            if (profile.tournarmentSimple.tour2_p_s[0][2] != null) {
                if (profile.tournarmentSimple.tour2_p_s[0][2].equals("0")) {
                    m1_t3_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour2_p_s[0][2].equals("1")) {
                    m1_t3_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour2_p_s[1][2].equals("0")) {
                    m2_t3_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour2_p_s[1][2].equals("1")) {
                    m2_t3_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
            }
// заполнение цвета тура 4
            if (profile.tournarmentSimple.tour3_p_s[0][2] != null) {
                if (profile.tournarmentSimple.tour3_p_s[0][2].equals("0")) {
                    m1_t4_mem1_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
                if (profile.tournarmentSimple.tour3_p_s[0][2].equals("1")) {
                    m1_t4_mem2_r.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREEN));
                }
            }
        }
    }

    /**
     * The system back key does nothing unless start is not 1 and finishFlag is 1. In practice the
     * screen is left only through the button, which sets the flag and then calls this.
     */
    @Override
    public void onBackPressed() {
        if (profile.tournarmentSimple.start != 1) {
            if (finishFlag == 1){
                super.onBackPressed();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The profile is read before the layout is inflated. Everything below, and every callback,
        // assumes it is non-null.
        profile = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        setContentView(R.layout.activity_tournarment_simple_info__view);
        name = findViewById(R.id.nameTournarment_tournarmentSimple);
        date = findViewById(R.id.date_tournarmentSimple);
        st1_p = findViewById(R.id.prize1st_tournarmentSimple);
        st2_p = findViewById(R.id.prize2st_tournarmentSimple);
        st3_p = findViewById(R.id.prize3st_tournarmentSimple);
        st5_p = findViewById(R.id.st58_prize_tournarmentSimple);
        st8_p = findViewById(R.id.st816_prize_tournarmentSimple);
        members = findViewById(R.id.members_list_tournarmentView);
        m1_t1_mem1 = findViewById(R.id.match1_member1);
        m1_t1_mem2 = findViewById(R.id.match1_member2);
        m2_t1_mem1 = findViewById(R.id.match2_member1);
        m2_t1_mem2 = findViewById(R.id.match2_member2);
        m3_t1_mem1 = findViewById(R.id.match3_member1);
        m3_t1_mem2 = findViewById(R.id.match3_member2);
        m4_t1_mem1 = findViewById(R.id.match4_member1);
        m4_t1_mem2 = findViewById(R.id.match4_member2);
        m5_t1_mem1 = findViewById(R.id.match5_member1);
        m5_t1_mem2 = findViewById(R.id.match5_member2);
        m6_t1_mem1 = findViewById(R.id.match6_member1);
        m6_t1_mem2 = findViewById(R.id.match6_member2);
        m7_t1_mem1 = findViewById(R.id.match7_member1);
        m7_t1_mem2 = findViewById(R.id.match7_member2);
        m8_t1_mem1 = findViewById(R.id.match8_member1);
        m8_t1_mem2 = findViewById(R.id.match8_member2);

        m1_t1_mem1_r = findViewById(R.id.match1_member1_score);
        m1_t1_mem2_r = findViewById(R.id.match1_member2_score);
        m2_t1_mem1_r = findViewById(R.id.match2_member1_score);
        m2_t1_mem2_r = findViewById(R.id.match2_member2_score);
        m3_t1_mem1_r = findViewById(R.id.match3_member1_score);
        m3_t1_mem2_r = findViewById(R.id.match3_member2_score);
        m4_t1_mem1_r = findViewById(R.id.match4_member1_score);
        m4_t1_mem2_r = findViewById(R.id.match4_member2_score);
        m5_t1_mem1_r = findViewById(R.id.match5_member1_score);
        m5_t1_mem2_r = findViewById(R.id.match5_member2_score);
        m6_t1_mem1_r = findViewById(R.id.match6_member1_score);
        m6_t1_mem2_r = findViewById(R.id.match6_member2_score);
        m7_t1_mem1_r = findViewById(R.id.match7_member1_score);
        m7_t1_mem2_r = findViewById(R.id.match7_member2_score);
        m8_t1_mem1_r = findViewById(R.id.match8_member1_score);
        m8_t1_mem2_r = findViewById(R.id.match8_member2_score);

        m1_t2_mem1 = findViewById(R.id.match1_tour1_member1);
        m1_t2_mem2 = findViewById(R.id.match1_tour1_member2);
        m2_t2_mem1 = findViewById(R.id.match2_tour1_member1);
        m2_t2_mem2 = findViewById(R.id.match2_tour1_member2);
        m3_t2_mem1 = findViewById(R.id.match3_tour1_member1);
        m3_t2_mem2 = findViewById(R.id.match3_tour1_member2);
        m4_t2_mem1 = findViewById(R.id.match4_tour1_member1);
        m4_t2_mem2 = findViewById(R.id.match4_tour1_member2);
        m1_t3_mem1 = findViewById(R.id.match1_tour2_member1);
        m1_t3_mem2 = findViewById(R.id.match1_tour2_member2);
        m2_t3_mem1 = findViewById(R.id.match2_tour2_member1);
        m2_t3_mem2 = findViewById(R.id.match2_tour2_member2);
        m1_t2_mem1_r = findViewById(R.id.match1_tour1_member1_score);
        m1_t2_mem2_r = findViewById(R.id.match1_tour1_member2_score);
        m2_t2_mem1_r = findViewById(R.id.match2_tour1_member1_score);
        m2_t2_mem2_r = findViewById(R.id.match2_tour1_member2_score);
        m3_t2_mem1_r = findViewById(R.id.match3_tour1_member1_score);
        m3_t2_mem2_r = findViewById(R.id.match3_tour1_member2_score);
        m4_t2_mem1_r = findViewById(R.id.match4_tour1_member1_score);
        m4_t2_mem2_r = findViewById(R.id.match4_tour1_member2_score);
        m1_t4_mem1 = findViewById(R.id.match1_tour3_member1);
        m1_t4_mem2 = findViewById(R.id.match1_tour3_member2);
        m1_t4_mem1_r = findViewById(R.id.match1_tour3_member1_score);
        m1_t4_mem2_r = findViewById(R.id.match1_tour3_member2_score);
        m1_t3_mem1_r = findViewById(R.id.match1_tour2_member1_score);
        m1_t3_mem2_r = findViewById(R.id.match1_tour2_member2_score);
        m2_t3_mem1_r = findViewById(R.id.match2_tour2_member1_score);
        m2_t3_mem2_r = findViewById(R.id.match2_tour2_member2_score);

        // Placing labels. Nothing is written to them in onCreate.
        st1 = findViewById(R.id.st1Team_tournarmentSimple);
        st2 = findViewById(R.id.st2Team_tournarmentSimple);
        st3 = findViewById(R.id.st3Team_tournarmentSimple);

        name.setText(profile.tournarmentSimple.name);
        // Uses the tournament's own date string, with a fixed fallback text when no date is set.
        if (profile.tournarmentSimple.sysDate != null) {
            date.setText(profile.tournarmentSimple.sysDate.generateString());
        } else {
            date.setText("Дата неизвестна");
        }
        // создание адаптера для списка участников
        ArrayAdapter<String> m = new ArrayAdapter<String>(
                this, R.layout.top_list_item, profile.tournarmentSimple.list_members);
        // Prizes are shown with a dollar sign appended, so st1P = 500 is displayed as "500$".
        st1_p.setText(profile.tournarmentSimple.st1P + "$");
        st2_p.setText(profile.tournarmentSimple.st2P + "$");
        st3_p.setText(profile.tournarmentSimple.st3P + "$");
        st5_p.setText(profile.tournarmentSimple.st5P + "$");
        st8_p.setText(profile.tournarmentSimple.st8P + "$");

        // The adapter is built before the prize labels are set, but it is attached only here.
        members.setAdapter(m);

        // заполнение команд
        m1_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[0][0]);
        m1_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[0][1]);
        m2_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[1][0]);
        m2_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[1][1]);
        m3_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[2][0]);
        m3_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[2][1]);
        m4_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[3][0]);
        m4_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[3][1]);
        m5_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[4][0]);
        m5_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[4][1]);
        m6_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[5][0]);
        m6_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[5][1]);
        m7_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[6][0]);
        m7_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[6][1]);
        m8_t1_mem1.setText(profile.tournarmentSimple.tour0_p_s[7][0]);
        m8_t1_mem2.setText(profile.tournarmentSimple.tour0_p_s[7][1]);

        // The button is looked up here, after the bracket is filled, and is first used just below.
        bStart = findViewById(R.id.startMatch_tournarmentSimple);
        // A start value of 0 gives the button its exit label. Any other value leaves the layout's
        // label in place.
        if (profile.tournarmentSimple.start == 0) {
            bStart.setText("ВЫЙТИ");
        }

        bStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While start is 1, the button builds a match against my_enemy from the
                // constructor arguments shown and opens info_start under request 2, which begins
                // the chain handled in onActivityResult.
                if (profile.tournarmentSimple.start == 1) {
                    match m = new match(3, profile.tournarmentSimple.my_enemy, "TS");

                    Intent intent = info_start.newIntent(TournarmentSimpleInfo_View.this, profile, m);
                    startActivityForResult(intent,2);
                } else {

                    // With forresult set to 1, the profile is returned under EXTRA_ME_IN with
                    // RESULT_OK, so the caller's returnProfile gets it. finishFlag must be set
                    // before onBackPressed, or the override ignores the call. Since start is not 1
                    // on this branch, the override calls through and the activity finishes.
                    if (profile.tournarmentSimple.forresult == 1) {
                        Intent intent1 = new Intent();
                        intent1.putExtra(EXTRA_ME_IN,profile);
                        setResult(RESULT_OK,intent1);
                        finishFlag = 1;
                        onBackPressed();
                    } else {
                        // No result is set here, so under Android's rules the caller receives
                        // RESULT_CANCELED with no data.
                        finishFlag = 1;
                        onBackPressed();
                    }
                }
            }
        });
    }
}
