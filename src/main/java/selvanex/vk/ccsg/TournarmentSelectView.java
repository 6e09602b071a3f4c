/*
 * Shows the player's two current tournaments and lets the player open their info screens or
 * register for them: the simple tournament, and the profile's hard tournament, which appears under
 * the Normal button. A Profile arrives through the intent built by newIntent. It survives
 * recreation through the saved-state bundle under the same key, and the join buttons change it in
 * place. The changed Profile goes back to the caller only through onBackPressed, which stores it
 * in the result under a second key that returnProfile reads. Of the rewarded-video callbacks, only
 * the load-failure one has a body: it shows a toast and sets ERROR.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;

public class TournarmentSelectView extends AppCompatActivity implements RewardedVideoAdListener {
    /**
     * Key for the incoming Profile in the launch intent and also for the Profile saved in
     * onSaveInstanceState, so onCreate reads either source the same way.
     */
    private static final String EXTRA_ME = "Extra_me";
    /**
     * Key for the Profile placed in the result intent by onBackPressed and read back by
     * returnProfile; it differs from EXTRA_ME, so the outgoing and returning extras stay apart.
     */
    private static final String EXTRA_ME_IN = "Extra_me_in";
    private ImageButton Simple;
    private ImageButton Normal;
    private Button bBack;
    private TextView name_Simple;
    private TextView name_Normal;
    private ImageButton Hard;
    private TextView name_Hard;
    private Button join_Hard;
    private Button join_Simple;
    private Button join_Normal;
    /**
     * Profile being shown and edited; every click handler reads and writes its tournament fields
     * directly, and this object is what gets saved and returned.
     */
    private Profile me;
    /**
     * Starts at 0 and is set to 1 by onRewardedVideoAdFailedToLoad for codes 0 to 3; nothing in
     * this class sets it back.
     */
    private int ERROR = 0;
    private RewardedVideoAd mRewardedVideoAd;
    /**
     * The Profile is read back with getSerializableExtra, so it travels in the intent as a
     * Serializable.
     */
    public static Intent newIntent(Context packageContext, Profile me) {
        Intent intent = new Intent(packageContext, TournarmentSelectView.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }
    /**
     * Reads the Profile that onBackPressed put into the result, which is how the caller sees
     * registrations made on this screen.
     */
    public static Profile returnProfile(Intent result){
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }
    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed finishes the activity, so the edited
        // Profile, with any reg or active flag set by the join buttons, reaches the caller with
        // RESULT_OK.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ME_IN, this.me);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stores the current, possibly already changed Profile, so a recreated activity keeps
        // registrations made earlier instead of falling back to the launch intent's copy.
        outState.putSerializable(EXTRA_ME, me);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Profile comes from the saved bundle when the activity is recreated, otherwise from
        // the launch intent; the rest of onCreate dereferences me and both tournaments without
        // null checks, so a launch must supply one.
        super.onCreate(savedInstanceState);
        //Интенции
        if (savedInstanceState != null) me = (Profile) savedInstanceState.getSerializable(EXTRA_ME);
        else me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);

        //Вьюхи
        setContentView(R.layout.activity_tournarment_select_view);
        name_Hard = findViewById(R.id.name_hard_tournarmentView);
        name_Simple = findViewById(R.id.name_simple_tournarmentView);
        name_Normal = findViewById(R.id.name_normal_tournarmentView);
        Hard = findViewById(R.id.hard_tournarment_tournarmentView);
        bBack = findViewById(R.id.back_select_view);
        Simple = findViewById(R.id.simple_tournarment_tournarmentView);
        Normal = findViewById(R.id.normal_tournarment_tournarmentView);
        join_Hard = findViewById(R.id.join_hard_tournarmentView);
        join_Simple = findViewById(R.id.join_simple_tournarmentView);
        join_Normal = findViewById(R.id.join_normal_tournarmentView);


        //Дейсвие кнопок
        Simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The simple tournament's info screen opens only when checkToday is false for the
                // profile's monthSynch and the first en entry exists; otherwise the click does
                // nothing and shows no message. It is started with startActivity, so no result
                // comes back to this screen.
                if (!me.tournarmentSimple.checkToday(me.monthSynch) && me.tournarmentSimple.en[0] != null) {
                    Intent intent = TournarmentSimpleInfo_View.newIntent(TournarmentSelectView.this, me);
                    startActivity(intent);
                }
            }
        });
        Normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the hard tournament's info unless one of three cases holds: qualification
                // is today while active_qual is not 2, the main stage is today, or en[0] is null.
                // For example, on a qualification day with active_qual 2 it still opens, as long
                // as the main stage is not today. The single & evaluates both checkTodayQual and
                // the active_qual comparison every time.
                if (!(me.tournarmentHard.checkTodayQual(me.monthSynch) & me.tournarmentHard.active_qual != 2)
                        && !me.tournarmentHard.checkTodayMain(me.monthSynch) && me.tournarmentHard.en[0] != null) {
                    Intent intent = TournarmentHardInfo_View.newIntent(TournarmentSelectView.this, me);
                    startActivity(intent);
                }
            }
        });
        // Goes through onBackPressed, so this button also sends the Profile back as the result.
        bBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        //Нажатие на кнопки
        join_Normal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no first en entry, the join click is ignored without a message. Otherwise
                // the checks run in a fixed order and the first match wins: already registered
                // (reg 1), then ended (end 1, silent), then started, then an incomplete roster,
                // and only then registration.
                if (me.tournarmentHard.en[0] != null) {
                    if (me.tournarmentHard.reg == 1) { // вы зарегистрированы
                        LayoutInflater inflate = getLayoutInflater();
                        // Every message in these handlers uses the same custom toast layout,
                        // inflated with the toast_def view as parent and with its text set on
                        // text_toastMy.
                        View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        final Toast toast = new Toast(getApplicationContext());
                        TextView t = layout.findViewById(R.id.text_toastMy);
                        t.setText("Вы уже зарегистрированы");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (me.tournarmentHard.end != 1) {
                        // The single | calls both checkTodayQual and checkTodayMain; the
                        // tournament counts as started if either is true.
                        if (me.tournarmentHard.checkTodayQual(me.monthSynch) | me.tournarmentHard.checkTodayMain(me.monthSynch)) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Турнир уже начался");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else if ((me.pl[0] == null | me.pl[1] == null | me.pl[2] == null | me.pl[3] == null | me.pl[4] == null)) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Ваш состав не полный");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else if (me.tournarment_matches_other_active != 1) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Вы зарегистрировались на " + me.tournarmentHard.name);
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            // reg 1 is what the first check of this handler reads, so the next
                            // click reports already registered.
                            me.tournarmentHard.reg = 1;
                            // Hard registration marks epics[0], while the simple tournament uses
                            // epics[2]; when epics is null, registration still succeeds without
                            // marking anything.
                            if (me.epics!=null) me.epics[0].active = true;
                        } else {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Вы зарегистрировались на " + me.tournarmentHard.name);
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            me.tournarmentHard.reg = 1;
                            if (me.epics!=null) me.epics[0].active = true;
                        }
                    }
                }
            }
        });

        join_Simple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Follows the same order of checks as the Normal join, but tracks registration in
                // active instead of reg and tests for a start with the single checkToday.
                if (me.tournarmentSimple.en[0] != null) {
                    if (me.tournarmentSimple.active == 1) { // вы зарегистрированы
                        LayoutInflater inflate = getLayoutInflater();
                        View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        final Toast toast = new Toast(getApplicationContext());
                        TextView t = layout.findViewById(R.id.text_toastMy);
                        t.setText("Вы уже зарегистрированы");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    } else if (me.tournarmentSimple.end != 1) {
                        // This is the same checkToday test that gates the info screen, so while
                        // this reports a start, the Simple button opens nothing.
                        if (me.tournarmentSimple.checkToday(me.monthSynch)) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Турнир уже начался");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else if ((me.pl[0] == null | me.pl[1] == null | me.pl[2] == null | me.pl[3] == null | me.pl[4] == null)) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Ваш состав не полный");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else if (me.tournarment_matches_other_active != 1) {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Вы зарегистрировались на " + me.tournarmentSimple.name);
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            // Setting active to 1 makes the first check of this handler report
                            // already registered on the next click.
                            me.tournarmentSimple.active = 1;
                            if (me.epics!=null) me.epics[2].active = true;
                        } else {
                            LayoutInflater inflate = getLayoutInflater();
                            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            final Toast toast = new Toast(getApplicationContext());
                            TextView t = layout.findViewById(R.id.text_toastMy);
                            t.setText("Вы зарегистрировались на " + me.tournarmentSimple.name);
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                            me.tournarmentSimple.active = 1;
                            if (me.epics!=null)me.epics[2].active = true;
                        }
                    }
                }
            }
        });

        // A tournament with a null name or end 1 keeps the layout's default text and image.
        // Because of the single &, end is read even when name is null.
        if (me.tournarmentSimple.name != null & me.tournarmentSimple.end != 1) {
            name_Simple.setText(me.tournarmentSimple.name);
            // These are separate ifs, not else-ifs, so the last matching marker wins: a name
            // containing both ESP and CGL ends up with ic_cgl. Matching is case-sensitive, and a
            // name without any marker keeps the default image.
            if(me.tournarmentSimple.name.contains("ESP"))Simple.setImageResource(R.mipmap.ic_esl);
            if(me.tournarmentSimple.name.contains("FACET"))Simple.setImageResource(R.mipmap.ic_face);
            if(me.tournarmentSimple.name.contains("KAWAN"))Simple.setImageResource(R.mipmap.ic_kawan);
            if(me.tournarmentSimple.name.contains("STAR"))Simple.setImageResource(R.mipmap.ic_star);
            if(me.tournarmentSimple.name.contains("CGL"))Simple.setImageResource(R.mipmap.ic_cgl);
            if(me.tournarmentSimple.name.contains("1LEAGUE"))Simple.setImageResource(R.mipmap.ic_ileague);
            if(me.tournarmentSimple.name.contains("Grand eSports Cup"))Simple.setImageResource(R.mipmap.ic_geo);
            if(me.tournarmentSimple.name.contains("Fix Your Skill"))Simple.setImageResource(R.mipmap.ic_fus);
        }
        if (me.tournarmentHard.name != null & me.tournarmentHard.end != 1) {
            name_Normal.setText(me.tournarmentHard.name);
            // Same marker-to-icon order as for the simple tournament, applied to the Normal button
            // for the hard tournament.
            if(me.tournarmentHard.name.contains("ESP"))Normal.setImageResource(R.mipmap.ic_esl);
            if(me.tournarmentHard.name.contains("FACET"))Normal.setImageResource(R.mipmap.ic_face);
            if(me.tournarmentHard.name.contains("KAWAN"))Normal.setImageResource(R.mipmap.ic_kawan);
            if(me.tournarmentHard.name.contains("STAR"))Normal.setImageResource(R.mipmap.ic_star);
            if(me.tournarmentHard.name.contains("CGL"))Normal.setImageResource(R.mipmap.ic_cgl);
            if(me.tournarmentHard.name.contains("1LEAGUE"))Normal.setImageResource(R.mipmap.ic_ileague);
            if(me.tournarmentHard.name.contains("Grand eSports Cup"))Normal.setImageResource(R.mipmap.ic_geo);
            if(me.tournarmentHard.name.contains("Fix Your Skill"))Normal.setImageResource(R.mipmap.ic_fus);
        }
    }
    /**
     * Блок рекламы
     * */
    @Override
    public void onRewardedVideoAdLoaded() {

    }

    /**
     * Empty callbacks like this one only satisfy RewardedVideoAdListener; opening, starting or
     * closing a video changes neither me nor ERROR.
     */
    @Override
    public void onRewardedVideoAdOpened() {

    }

    @Override
    public void onRewardedVideoStarted() {

    }

    @Override
    public void onRewardedVideoAdClosed() {

    }

    /**
     * No reward is handled here, so watching a video does not itself register the player or change
     * the Profile.
     */
    @Override
    public void onRewarded(RewardItem rewardItem) {

    }

    @Override
    public void onRewardedVideoAdLeftApplication() {

    }

    @Override
    public void onRewardedVideoAdFailedToLoad(int i) {
        // Codes 0 to 3 each show their own message and set ERROR to 1; any other code shows
        // nothing and leaves ERROR as it was. The checks are separate ifs, but one call can match
        // at most one of them.
        if (i == 3) {
            LayoutInflater inflate = getLayoutInflater();
            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            final Toast toast = new Toast(getApplicationContext());
            TextView t = layout.findViewById(R.id.text_toastMy);
            t.setText("К нашему сожалению реклама не загрузилась и вы можете записаться без рекламы");
            toast.setView(layout);
            ERROR = 1;
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        if (i == 0) {
            LayoutInflater inflate = getLayoutInflater();
            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            final Toast toast = new Toast(getApplicationContext());
            TextView t = layout.findViewById(R.id.text_toastMy);
            t.setText("С рекламой что то не так и вы можете записаться без рекламы");
            toast.setView(layout);
            ERROR = 1;
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        if (i == 2) {
            LayoutInflater inflate = getLayoutInflater();
            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            final Toast toast = new Toast(getApplicationContext());
            TextView t = layout.findViewById(R.id.text_toastMy);
            t.setText("Произошла ошибка с соеденением, записаться на турнир можно без рекламы");
            toast.setView(layout);
            ERROR = 1;
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
        if (i == 1) {
            LayoutInflater inflate = getLayoutInflater();
            View layout = inflate.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            final Toast toast = new Toast(getApplicationContext());
            TextView t = layout.findViewById(R.id.text_toastMy);
            t.setText("Реклама не загрузилась, записаться можно без рекламы");
            toast.setView(layout);
            ERROR = 1;
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }

    /**
     * Completion also does nothing, so ERROR changes only when loading fails.
     */
    @Override
    public void onRewardedVideoCompleted() {

    }
}
