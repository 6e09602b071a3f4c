/*
 * Shows one team profile: its name and tag, its medal counts, five roster slots coloured by
 * rarity, an archive of past matches, a role-balance note and the achievement list. A caller
 * builds the launch intent with newIntent, which stores the Profile as a serializable extra.
 * onCreate reads it into me and fills every view in one pass. On a profile whose tutorial flag is
 * 0 it also starts a chain of eleven explanation dialogs. Both ways out go through onBackPressed,
 * which returns me as the result so that returnProfile can read it back, together with the flag
 * the last dialog sets.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

/**
 * Keeps the displayed profile in me. The remaining fields are view handles that onCreate binds
 * once and never rebinds.
 */
public class ProfilesView extends AppCompatActivity {

    /**
     * The only state that leaves this screen: the tutorial chain changes it, the achievement block
     * may replace its achiv array, and onBackPressed returns it to the caller.
     */
    private Profile me;
    private TextView name, tag, index0_pl, index1_pl, index2_pl, index3_pl, index4_pl;
    private TextView zoloto, serebro, bronze;
    private ListView matches, achiv_list;
    /**
     * The launch key differs from the result key EXTRA_ME_IN, so a launch intent and a result
     * intent never share a slot.
     */
    private static String EXTRA_ME = "Extra_me";
    public static String EXTRA_ME_IN = "Extra_me_in";
    private Button back, bStat;
    private TextView balance;

    /**
     * Callers start this screen with the returned intent; onCreate reads the profile back under
     * the same EXTRA_ME key.
     */
    public static Intent newIntent(Context packageContext, Profile me) {
        Intent intent = new Intent(packageContext, ProfilesView.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }

    /**
     * Reads the profile that onBackPressed put under EXTRA_ME_IN. The result is null when the
     * intent carries no such extra, for example when the screen was closed another way.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Both exits, the back button and the system back, hand the profile back, so the hub keeps
     * the tutorial flag that the last dialog sets.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        // The result has to be set before super.onBackPressed finishes the activity, because the
        // result is delivered when the activity finishes.
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profiles_view);

        // Five backgrounds cover the rarity levels: rare 0 takes grey, 1 blue, 2 purple, 3 yellow
        // and 4 red. An empty slot also takes grey.
        Drawable gs1 = ContextCompat.getDrawable(this, R.drawable.gradientgrey);
        Drawable g2 = ContextCompat.getDrawable(this, R.drawable.gradientred);
        Drawable g3 = ContextCompat.getDrawable(this, R.drawable.gradientyellow);
        Drawable g1 = ContextCompat.getDrawable(this, R.drawable.gradientblue);
        Drawable g0 = ContextCompat.getDrawable(this, R.drawable.gradientpurple);

        // Everything below reads me, so the activity expects to be launched through newIntent with
        // a non-null profile.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        name = findViewById(R.id.team_name_profile_view);
        tag = findViewById(R.id.team_tag_profile_view);
        index0_pl = findViewById(R.id.index0_profile_view);
        index1_pl = findViewById(R.id.index1_profile_view);
        index2_pl = findViewById(R.id.index2_profile_view);
        index3_pl = findViewById(R.id.index3_profile_view);
        index4_pl = findViewById(R.id.index4_profile_view);
        achiv_list = findViewById(R.id.achievment_listV_profile_view);
        zoloto = findViewById(R.id.total_zoloto_profile_view);
        serebro = findViewById(R.id.total_silver_profile_view);
        bronze = findViewById(R.id.total_bronze_profile_view);
        matches = findViewById(R.id.full_match_archive_profile_view);
        balance = findViewById(R.id.balance_profile_view);

        back = findViewById(R.id.back_profiles);
        // The three counters hold the profile's first, second and third place totals.
        zoloto.setText(String.valueOf(me.top1));
        serebro.setText(String.valueOf(me.top2));
        bronze.setText(String.valueOf(me.top3));

        bStat = findViewById(R.id.statistic_pAbout);
        // Uses startActivity rather than asking for a result, so changes made to the profile on
        // that screen do not come back into me here.
        bStat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentAbout = ProfileAbout.newIntent(ProfilesView.this, me);
                startActivity(intentAbout);
            }
        });

        name.setText(me.name);
        tag.setText(me.tag);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes through onBackPressed so the back button also sets the result intent;
                // calling finish directly would skip it.
                onBackPressed();
            }
        });
        // Slot 0 of five. The roster array must hold at least five entries. A player whose rare
        // value is outside 0..4 matches no branch, so the view keeps its layout text and
        // background.
        if ((me.pl[0] != null)) {
            if ((me.pl[0].rare == 0)) {
                index0_pl.setText(me.pl[0].nickname);
                index0_pl.setBackground(gs1);
            } else if ((me.pl[0].rare == 1)) {
                index0_pl.setText(me.pl[0].nickname);
                index0_pl.setBackground(g1);
            } else if ((me.pl[0].rare == 2)) {
                index0_pl.setText(me.pl[0].nickname);
                index0_pl.setBackground(g0);
            } else if ((me.pl[0].rare == 3)) {
                index0_pl.setText(me.pl[0].nickname);
                index0_pl.setBackground(g3);
            } else if ((me.pl[0].rare == 4)) {
                index0_pl.setText(me.pl[0].nickname);
                index0_pl.setBackground(g2);
            }
        } else {
            index0_pl.setText("");
            index0_pl.setBackground(gs1);
        }

        // Same mapping as slot 0, applied to roster slot 1.
        if ((me.pl[1] != null)) {
            if ((me.pl[1].rare == 0)) {
                index1_pl.setText(me.pl[1].nickname);
                index1_pl.setBackground(gs1);
            } else if ((me.pl[1].rare == 1)) {
                index1_pl.setText(me.pl[1].nickname);
                index1_pl.setBackground(g1);
            } else if ((me.pl[1].rare == 2)) {
                index1_pl.setText(me.pl[1].nickname);
                index1_pl.setBackground(g0);
            } else if ((me.pl[1].rare == 3)) {
                index1_pl.setText(me.pl[1].nickname);
                index1_pl.setBackground(g3);
            } else if ((me.pl[1].rare == 4)) {
                index1_pl.setText(me.pl[1].nickname);
                index1_pl.setBackground(g2);
            }
        } else {
            index1_pl.setText("");
            index1_pl.setBackground(gs1);
        }

        // Same mapping as slot 0, applied to roster slot 2.
        if ((me.pl[2] != null)) {
            if ((me.pl[2].rare == 0)) {
                index2_pl.setText(me.pl[2].nickname);
                index2_pl.setBackground(gs1);
            } else if ((me.pl[2].rare == 1)) {
                index2_pl.setText(me.pl[2].nickname);
                index2_pl.setBackground(g1);
            } else if ((me.pl[2].rare == 2)) {
                index2_pl.setText(me.pl[2].nickname);
                index2_pl.setBackground(g0);
            } else if ((me.pl[2].rare == 3)) {
                index2_pl.setText(me.pl[2].nickname);
                index2_pl.setBackground(g3);
            } else if ((me.pl[2].rare == 4)) {
                index2_pl.setText(me.pl[2].nickname);
                index2_pl.setBackground(g2);
            }
        } else {
            index2_pl.setText("");
            index2_pl.setBackground(gs1);
        }

        // Same mapping as slot 0, applied to roster slot 3.
        if ((me.pl[3] != null)) {
            if ((me.pl[3].rare == 0)) {
                index3_pl.setText(me.pl[3].nickname);
                index3_pl.setBackground(gs1);
            } else if ((me.pl[3].rare == 1)) {
                index3_pl.setText(me.pl[3].nickname);
                index3_pl.setBackground(g1);
            } else if ((me.pl[3].rare == 2)) {
                index3_pl.setText(me.pl[3].nickname);
                index3_pl.setBackground(g0);
            } else if ((me.pl[3].rare == 3)) {
                index3_pl.setText(me.pl[3].nickname);
                index3_pl.setBackground(g3);
            } else if ((me.pl[3].rare == 4)) {
                index3_pl.setText(me.pl[3].nickname);
                index3_pl.setBackground(g2);
            }
        } else {
            index3_pl.setText("");
            index3_pl.setBackground(gs1);
        }

        // Same mapping as slot 0, applied to roster slot 4.
        if ((me.pl[4] != null)) {
            if ((me.pl[4].rare == 0)) {
                index4_pl.setText(me.pl[4].nickname);
                index4_pl.setBackground(gs1);
            } else if ((me.pl[4].rare == 1)) {
                index4_pl.setText(me.pl[4].nickname);
                index4_pl.setBackground(g1);
            } else if ((me.pl[4].rare == 2)) {
                index4_pl.setText(me.pl[4].nickname);
                index4_pl.setBackground(g0);
            } else if ((me.pl[4].rare == 3)) {
                index4_pl.setText(me.pl[4].nickname);
                index4_pl.setBackground(g3);
            } else if ((me.pl[4].rare == 4)) {
                index4_pl.setText(me.pl[4].nickname);
                index4_pl.setBackground(g2);
            }
        } else {
            index4_pl.setText("");
            index4_pl.setBackground(gs1);
        }

        // A row counts as a match when its column 0 is non-null. This count sets the exact size of
        // the array handed to the history adapter.
        int fullsize = 0;
        for (int i = 0; i < me.match_archivefull.length; i++) {
            if (me.match_archivefull[i][0] != null) {
                fullsize++;
            }
        }
        String[] full_matches = new String[fullsize];

        // The scan walks down from row 2499 to row 0, so the archive must have at least 2500 rows.
        // The highest-index rows end up first in the list.
        int start_watch_from = 2499;
        for (int i = start_watch_from; i != -1; i--) {
            if (me.match_archivefull[i][0] != null) {
                // Finds the first empty slot, which appends rows in scan order. For example, rows
                // 7 and 3 as the only filled rows give slot 0 from row 7 and slot 1 from row 3.
                for (int k = 0; k < full_matches.length; k++) {
                    if (full_matches[k] == null) {
                        full_matches[k] = me.match_archivefull[i][0];
                        // Builds an "=" separated record. A row {"A","B","C",null} becomes
                        // "A=B=C=", and a row with "D" in column 3 becomes "A=B=C=D=". String
                        // concatenation writes a null in column 1 or 2 as the text null.
                        full_matches[k] += ("=" + me.match_archivefull[i][1] + "=");
                        full_matches[k] += ((me.match_archivefull[i][2]) + "=");
                        if (me.match_archivefull[i][3] != null){
                            full_matches[k] += (me.match_archivefull[i][3] + "=");
                        }
                        // Without the break, one row would be copied into every remaining empty
                        // slot.
                        break;
                    }
                }
            }
        }

        // Joins the role strings of all non-null players. For example, roles p, s, e, n and l give
        // "psenl".
        String role_list = "";
        for (int i = 0; i < me.pl.length; i++) {
            if (me.pl[i] != null) {
                role_list += me.pl[i].role;
            }
        }
        // Balance means all five letters occur somewhere in the joined roles, whatever their order
        // or count. The non-short-circuit & still evaluates every check, with the same result as
        // &&. If any letter is missing, the balance view keeps its layout text and colour.
        if (role_list.contains("p") & role_list.contains("s") & role_list.contains("e") & role_list.contains("n") & role_list.contains("l")) {
            balance.setText("Команда сбалансирована");
            balance.setTextColor(ContextCompat.getColor(this, R.color.colorGREEN));
        }

        // The tutorial runs only while the flag is 0. Each OK button builds and shows the next
        // step, so the eleven steps appear strictly in order, one at a time.
        if (me.tutorialObject.newProfile == 0){
            LayoutInflater inflater2 = getLayoutInflater();
            // Each step inflates a new copy of the loseleague layout because a view can belong to
            // only one parent, so one inflated view cannot serve two dialogs.
            View alertLayout2 = inflater2.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
            TextView text2 = alertLayout2.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
            text2.setText("Здесь вы можете наблюдать последние матчи вашей команды");
            AlertDialog.Builder alert2 = new AlertDialog.Builder(this);
            alert2.setTitle("");
            alert2.setView(alertLayout2);

            alert2.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    // Second step, built inside the first step's OK handler so that it exists only
                    // after that button is pressed.
                    LayoutInflater inflater3 = getLayoutInflater();
                    View alertLayout3 = inflater3.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                    TextView text3 = alertLayout3.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                    text3.setText("И так же список соревнований в которых вы заняли I, II, III место");
                    AlertDialog.Builder alert3 = new AlertDialog.Builder(ProfilesView.this);
                    alert3.setTitle("");
                    alert3.setView(alertLayout3);

                    alert3.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            // Third step. This and all later steps reuse the names inflater4,
                            // alertLayout4, text4 and alert4 in nested scopes, so each name refers
                            // to the innermost step.
                            LayoutInflater inflater4 = getLayoutInflater();
                            View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                            TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                            text4.setText("Очень важно держать состав в балансе");
                            AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                            alert4.setTitle("");
                            alert4.setView(alertLayout4);

                            alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                    // Fourth step, same construction as the third.
                                    LayoutInflater inflater4 = getLayoutInflater();
                                    View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                    TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                    text4.setText("Чтобы был идеальный баланс в вашей команде важно");
                                    AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                    alert4.setTitle("");
                                    alert4.setView(alertLayout4);

                                    alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {

                                            // Fifth step.
                                            LayoutInflater inflater4 = getLayoutInflater();
                                            View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                            TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                            text4.setText("Чтобы в вашей команде было хорошее взаимотношение");
                                            AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                            alert4.setTitle("");
                                            alert4.setView(alertLayout4);

                                            alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {

                                                    // Sixth step.
                                                    LayoutInflater inflater4 = getLayoutInflater();
                                                    View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                    TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                    text4.setText("И чтобы были логично распределены роли");
                                                    AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                    alert4.setTitle("");
                                                    alert4.setView(alertLayout4);

                                                    alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {

                                                            // Seventh step.
                                                            LayoutInflater inflater4 = getLayoutInflater();
                                                            View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                            TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                            text4.setText("Балансный состав имеет такое распределение");
                                                            AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                            alert4.setTitle("");
                                                            alert4.setView(alertLayout4);

                                                            alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {

                                                                    // Eighth step; its text lists the five roles of a
                                                                    // balanced roster.
                                                                    LayoutInflater inflater4 = getLayoutInflater();
                                                                    View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                                    TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                                    text4.setText("Снайпер-Люрк-Энтри-Капитан-Саппорт");
                                                                    AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                                    alert4.setTitle("");
                                                                    alert4.setView(alertLayout4);

                                                                    alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {

                                                                            // Ninth step.
                                                                            LayoutInflater inflater4 = getLayoutInflater();
                                                                            View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                                            TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                                            text4.setText("Настоятельно рекомендуем за этим следить, из-за не сбалансированного состав может быть");
                                                                            AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                                            alert4.setTitle("");
                                                                            alert4.setView(alertLayout4);

                                                                            alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {

                                                                                    // Tenth step.
                                                                                    LayoutInflater inflater4 = getLayoutInflater();
                                                                                    View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                                                    TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                                                    text4.setText("Меньше шанса на победу");
                                                                                    AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                                                    alert4.setTitle("");
                                                                                    alert4.setView(alertLayout4);

                                                                                    alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(DialogInterface dialog, int which) {

                                                                                            // Eleventh and last step; its OK button does not
                                                                                            // open another dialog.
                                                                                            LayoutInflater inflater4 = getLayoutInflater();
                                                                                            View alertLayout4 = inflater4.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));
                                                                                            TextView text4 = alertLayout4.findViewById(R.id.textViewText_customLose);      // Затем находим в нем текстовую вьюшку
                                                                                            text4.setText("Игрокам может надоесть играть в вашей команде и их могут выкупить");
                                                                                            AlertDialog.Builder alert4 = new AlertDialog.Builder(ProfilesView.this);
                                                                                            alert4.setTitle("");
                                                                                            alert4.setView(alertLayout4);

                                                                                            alert4.setPositiveButton("ОК!", new AlertDialog.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(DialogInterface dialog, int which) {

                                                                                                    // The flag is set only here, on the last OK.
                                                                                                    // AlertDialog is cancelable by default, so leaving
                                                                                                    // any earlier step with back or an outside touch
                                                                                                    // keeps the flag at 0 and the whole sequence replays
                                                                                                    // the next time the screen opens. The new value
                                                                                                    // reaches the caller only through the result set in
                                                                                                    // onBackPressed.
                                                                                                    me.tutorialObject.newProfile = 1;
                                                                                                    dialog.cancel();
                                                                                                }
                                                                                            });

                                                                                            // The background goes on the window before show. The
                                                                                            // button colour is set after show because
                                                                                            // AlertDialog creates its buttons during show, so
                                                                                            // getButton returns null before that.
                                                                                            AlertDialog nextDialog = alert4.create();
                                                                                            nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                                                            // Showing a dialog on a finishing activity can fail
                                                                                            // with a bad window token, so the next step is
                                                                                            // skipped if the activity is closing. The current
                                                                                            // step is cancelled in either case.
                                                                                            if (!ProfilesView.this.isFinishing()) {
                                                                                                nextDialog.show();
                                                                                                Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                                                                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                                                            } dialog.cancel();
                                                                                        }
                                                                                    });

                                                                                    // Shows the eleventh step from the tenth step's OK
                                                                                    // handler, styled like every other step.
                                                                                    AlertDialog nextDialog = alert4.create();
                                                                                    nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                                                    if (!ProfilesView.this.isFinishing()) {
                                                                                        nextDialog.show();
                                                                                        Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                                                        button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                                                    } dialog.cancel();
                                                                                }
                                                                            });

                                                                            // Shows the tenth step from the ninth step's OK
                                                                            // handler.
                                                                            AlertDialog nextDialog = alert4.create();
                                                                            nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                                            if (!ProfilesView.this.isFinishing()) {
                                                                                nextDialog.show();
                                                                                Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                                                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                                            } dialog.cancel();
                                                                        }
                                                                    });

                                                                    // Shows the ninth step from the eighth step's OK
                                                                    // handler.
                                                                    AlertDialog nextDialog = alert4.create();
                                                                    nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                                    if (!ProfilesView.this.isFinishing()) {
                                                                        nextDialog.show();
                                                                        Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                                        button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                                    } dialog.cancel();
                                                                }
                                                            });

                                                            // Shows the eighth step from the seventh step's OK
                                                            // handler.
                                                            AlertDialog nextDialog = alert4.create();
                                                            nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                            if (!ProfilesView.this.isFinishing()) {
                                                                nextDialog.show();
                                                                Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                            } dialog.cancel();
                                                        }
                                                    });

                                                    // Shows the seventh step from the sixth step's OK
                                                    // handler.
                                                    AlertDialog nextDialog = alert4.create();
                                                    nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                                    if (!ProfilesView.this.isFinishing()) {
                                                        nextDialog.show();
                                                        Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                        button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                                    } dialog.cancel();
                                                }
                                            });

                                            // Shows the sixth step from the fifth step's OK
                                            // handler.
                                            AlertDialog nextDialog = alert4.create();
                                            nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                            if (!ProfilesView.this.isFinishing()) {
                                                nextDialog.show();
                                                Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                            } dialog.cancel();
                                        }
                                    });

                                    // Shows the fifth step from the fourth step's OK handler.
                                    AlertDialog nextDialog = alert4.create();
                                    nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                                    if (!ProfilesView.this.isFinishing()) {
                                        nextDialog.show();
                                        Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                        button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                                    } dialog.cancel();
                                }
                            });

                            // Shows the fourth step from the third step's OK handler.
                            AlertDialog nextDialog = alert4.create();
                            nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                            if (!ProfilesView.this.isFinishing()) {
                                nextDialog.show();
                                Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                            } dialog.cancel();
                        }
                    });

                    // Shows the third step from the second step's OK handler.
                    AlertDialog nextDialog = alert3.create();
                    nextDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
                    if (!ProfilesView.this.isFinishing()) {
                        nextDialog.show();
                        Button button = nextDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
                    } dialog.cancel();
                }
            });

            // Shows the first step. Only this one is shown directly from onCreate; every later
            // step is shown from inside an OK handler.
            AlertDialog dialog = alert2.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(ProfilesView.this, R.drawable.gradientdark));
            if (!ProfilesView.this.isFinishing()){
                dialog.show();
                Button button = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                button.setTextColor(ContextCompat.getColor(ProfilesView.this, R.color.colorWhite));
            }
        }

        // The history list is filled whether or not the tutorial is showing, because the dialogs
        // only sit on top of the screen. When no rows are filled, the adapter gets an empty array.
        MyAdapterForHistoryMatchesProfile adapter = new MyAdapterForHistoryMatchesProfile(this, full_matches);
        matches.setAdapter(adapter);

        // A NullPointerException anywhere in this block is caught and ignored, which leaves the
        // achievement list without an adapter.
        try {
            if (me.achiv == null) {
                // Gives a profile without achievements the fixed 150-slot array that the reverse
                // scan below indexes from slot 149.
                me.achiv = new String[150];
            }
            // An array of any other length is replaced by an empty 150-slot one. Its old entries
            // are dropped from me, and so from the profile returned to the caller.
            if (me.achiv.length != 150) {
                me.achiv = new String[150];
            }
            // Counts the non-null achievement slots. This count sizes the array given to the
            // adapter and also serves as the write cursor below.
            int clever_count = 0;
            for (int i = 0; i < me.achiv.length; i++) {
                if (me.achiv[i] != null) {
                    clever_count++;
                }
            }
            // With no achievements, no adapter is set and the list keeps whatever the layout
            // shows.
            if (clever_count >= 1) {
                String[] clever = new String[clever_count];
                int k = 149;
                // Scans from slot 149 down to 0, so achievements in higher slots come first in the
                // list.
                for (int i = k; i != -1; i--) {
                    if (me.achiv[i] != null) {
                        if (clever.length > 0) {
                            // The decreasing count drives the write index. With three
                            // achievements, the first one found goes to 3-3=0, then the count
                            // drops to 2 and the next goes to 3-2=1, and the last goes to 2. The
                            // inner length check is always true here, because this branch runs
                            // only when at least one achievement exists.
                            clever[clever.length - clever_count--] = me.achiv[i];
                        }
                    }
                }

                // The adapter receives only the non-null entries, in reverse slot order.
                MyAdapterForAchivProfile adapter1 = new MyAdapterForAchivProfile(this, clever);
                achiv_list.setAdapter(adapter1);
            }
        } catch (
                NullPointerException e) {

        }


    }

}
