/*
 * Shows the player's event calendar from a Profile delivered as a serializable intent extra.
 * newIntent builds the launching intent under EXTRA_ME, and onCreate reads it back, binds the
 * views, then fills them in one pass. When the profile has events, the first three get an icon,
 * description and date, and the fourth gets its description and a date taken from monthSynch.
 * Otherwise every event view is hidden and two text views together show a fallback message. The
 * back button only finishes the activity and sets no result.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

public class Calendar extends AppCompatActivity {
    /**
     * Key shared by newIntent and onCreate; both must use the same key for the profile to arrive.
     */
    private static final String EXTRA_ME = "EXTRA_ME";

    private Profile me;
    private sysMonth month;
    private Button back;
    ImageView epic0_img, epic1_img, epic2_img;
    TextView epic0_about, epic1_about, epic2_about;
    TextView epic0_date, epic1_date, epic2_date;
    TextView epic3_about, epic3_about2;
    TextView epic3_date;
    TextView date, text;
    String day_month;

    /**
     * Start this screen through this method so the profile lands under EXTRA_ME, the key onCreate
     * reads.
     */
    public static Intent newIntent(Context packageContext, Profile me){
        Intent intent = new Intent(packageContext,Calendar.class);

        intent.putExtra(EXTRA_ME,me);
        return intent;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendar);
        // Requires the intent built by newIntent, since me is dereferenced below.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        back = findViewById(R.id.back_calendar);
        epic0_img = findViewById(R.id.epic0_calendar);
        epic1_img = findViewById(R.id.epic1_calendar);
        epic2_img = findViewById(R.id.epic2_calendar);

        epic0_about = findViewById(R.id.epic0_about_calendar);
        epic1_about = findViewById(R.id.epic1_about_calendar);
        epic2_about = findViewById(R.id.epic2_about_calendar);
        epic0_date = findViewById(R.id.epic0_date_calendar);
        epic1_date = findViewById(R.id.epic1_date_calendar);
        epic2_date = findViewById(R.id.epic2_date_calendar);
        epic3_about = findViewById(R.id.epic3_about_calendar);
        epic3_date = findViewById(R.id.epic3_date_calendar);
        date = findViewById(R.id.date_in_calendar);
        text = findViewById(R.id.today_calendar);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // A null epics array selects the empty-calendar branch. A non-null one is read at indices
        // 0 through 3, so it needs at least four entries, each with about and where set, plus a
        // non-null monthSynch.
        if (me.epics != null) {
            date.setText(me.monthSynch.generateString());
            // Icon checks run in order and none stops early, so the last matching substring wins:
            // an about containing both "ESP" and "CGL" ends with ic_cgl. Matching is
            // case-sensitive, and with no match the image set by the layout is left unchanged.
            if (me.epics[0].about.contains("ESP")) {
                epic0_img.setImageResource(R.mipmap.ic_esl);}
            if (me.epics[0].about.contains("FACET")) {
                epic0_img.setImageResource(R.mipmap.ic_face);}
            if (me.epics[0].about.contains("KAWAN")) {
                epic0_img.setImageResource(R.mipmap.ic_kawan);}
            if (me.epics[0].about.contains("STAR")) {
                epic0_img.setImageResource(R.mipmap.ic_star);}
            if (me.epics[0].about.contains("CGL")) {
                epic0_img.setImageResource(R.mipmap.ic_cgl);}
            if (me.epics[0].about.contains("1LEAGUE")) {
                epic0_img.setImageResource(R.mipmap.ic_ileague);}
            if (me.epics[0].about.contains("Grand eSports Cup")) {
                epic0_img.setImageResource(R.mipmap.ic_geo);}
            if (me.epics[0].about.contains("Fix Your Skill")) {
                epic0_img.setImageResource(R.mipmap.ic_fus);}

            // Same ordered table as for event 0; changing one block means changing all three.
            if (me.epics[1].about.contains("ESP")) {
                epic1_img.setImageResource(R.mipmap.ic_esl);}
            if (me.epics[1].about.contains("FACET")) {
                epic1_img.setImageResource(R.mipmap.ic_face);}
            if (me.epics[1].about.contains("KAWAN")) {
                epic1_img.setImageResource(R.mipmap.ic_kawan);}
            if (me.epics[1].about.contains("STAR")) {
                epic1_img.setImageResource(R.mipmap.ic_star);}
            if (me.epics[1].about.contains("CGL")) {
                epic1_img.setImageResource(R.mipmap.ic_cgl);}
            if (me.epics[1].about.contains("1LEAGUE")) {
                epic1_img.setImageResource(R.mipmap.ic_ileague);}
            if (me.epics[1].about.contains("Grand eSports Cup")) {
                epic1_img.setImageResource(R.mipmap.ic_geo);}
            if (me.epics[1].about.contains("Fix Your Skill")) {
                epic1_img.setImageResource(R.mipmap.ic_fus);}

            if (me.epics[2].about.contains("ESP")) {
                epic2_img.setImageResource(R.mipmap.ic_esl);}
            if (me.epics[2].about.contains("FACET")) {
                epic2_img.setImageResource(R.mipmap.ic_face);}
            if (me.epics[2].about.contains("KAWAN")) {
                epic2_img.setImageResource(R.mipmap.ic_kawan);}
            if (me.epics[2].about.contains("STAR")) {
                epic2_img.setImageResource(R.mipmap.ic_star);}
            if (me.epics[2].about.contains("CGL")) {
                epic2_img.setImageResource(R.mipmap.ic_cgl);}
            if (me.epics[2].about.contains("1LEAGUE")) {
                epic2_img.setImageResource(R.mipmap.ic_ileague);}
            if (me.epics[2].about.contains("Grand eSports Cup")) {
                epic2_img.setImageResource(R.mipmap.ic_geo);}
            if (me.epics[2].about.contains("Fix Your Skill")) {
                epic2_img.setImageResource(R.mipmap.ic_fus);}

            epic0_about.setText(me.epics[0].about);
            epic1_about.setText(me.epics[1].about);
            epic2_about.setText(me.epics[2].about);
            epic0_date.setText(me.epics[0].where.generateString());
            epic1_date.setText(me.epics[1].where.generateString());
            epic2_date.setText(me.epics[2].where.generateString());
            // Only active events get the green background; inactive ones keep the layout's
            // background.
            if (me.epics[0].active) epic0_date.setBackgroundResource(R.drawable.gradientgreen);
            if (me.epics[1].active) epic1_date.setBackgroundResource(R.drawable.gradientgreen);
            if (me.epics[2].active) epic2_date.setBackgroundResource(R.drawable.gradientgreen);
            // The fourth event has no icon and always shows green, with its date from monthSynch
            // rather than its own where field.
            epic3_about.setText(me.epics[3].about);
            epic3_date.setBackgroundResource(R.drawable.gradientgreen);
            epic3_date.setText(me.monthSynch.generateStringGeneration());
        } else {
            // INVISIBLE rather than GONE keeps the hidden views' space, so the layout does not
            // shift.
            epic0_date.setVisibility(View.INVISIBLE);
            epic1_date.setVisibility(View.INVISIBLE);
            epic2_date.setVisibility(View.INVISIBLE);

            epic0_about.setVisibility(View.INVISIBLE);
            epic1_about.setVisibility(View.INVISIBLE);
            epic2_about.setVisibility(View.INVISIBLE);
            epic3_about.setVisibility(View.INVISIBLE);

            epic0_img.setVisibility(View.INVISIBLE);
            epic1_img.setVisibility(View.INVISIBLE);
            epic2_img.setVisibility(View.INVISIBLE);

            // This text and the one set on date below read as one Russian sentence: no events for
            // you yet, come back in about ten days.
            text.setText("ПОКА ДЛЯ ВАС СОБЫТИЙ НЕТ, ЗАЙДИТЕ");
            // epic3_about2 is looked up only here, so in the events branch the field stays null.
            epic3_about2 = findViewById(R.id.epic3_about2_calendar);
            epic3_about2.setVisibility(View.INVISIBLE);
            epic3_date.setVisibility(View.INVISIBLE);

            date.setText("ПРИМЕРНО ЧЕРЕЗ 10 ДНЕЙ :)");
        }
    }
}
