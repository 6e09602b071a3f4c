/*
 * Runs the coach screen of a game profile. It receives a serialized Profile and lets the user
 * register the coach by name. It lets the user spend skill points on five per-map percentage bars,
 * on two five-tier skill branches and on five per-map tactic unlocks, and it hands the changed
 * profile back when the user leaves. onCreate reads the profile, binds the views, paints the
 * current state and attaches the click handlers; each purchase handler checks its conditions when
 * pressed, spends one point, ticks down matching partner missions, sets one trainer field and
 * calls refreshUi to repaint. The field me is the state all handlers share, onBackPressed returns
 * it as the activity result, and a tutorial flag inside it decides whether chained hint dialogs
 * appear.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Handlers read and write me directly and keep no copies of their own, so what the screen shows is
 * recomputed from the profile after every change. For the same reason refreshUi may run only after
 * onCreate has bound every view field it touches; called earlier, it would dereference null views.
 */
public class TrainerView extends AppCompatActivity {
    /**
     * These twelve public strings are instance fields rather than static ones, so reading them
     * needs a TrainerView object; each holds its own field name as its value.
     */
    public final String ME_SAVE = "ME_SAVE";
    public final String PL0_SAVE = "PL0_SAVE";
    public final String PL1_SAVE = "PL1_SAVE";
    public final String PL2_SAVE = "PL2_SAVE";
    public final String PL3_SAVE = "PL3_SAVE";
    public final String PL4_SAVE = "PL4_SAVE";
    public final String REG = "REG";
    public final String MONTH = "MONTH";
    public final String WEEK = "WEEK";
    public final String TLEAGUE = "TLEAGUE";
    public final String ALLENEMY = "ALLENEMY";
    public final String LGPROFILE = "LGPROFILE";

    /**
     * Two overlapping panels that the change button swaps; stage records which one is currently
     * visible, and the swap happens only for a registered coach.
     */
    private RelativeLayout stage0, stage1;
    private Button change;
    private Button back;

    /**
     * Coach xp toward the next level; onCreate sets its maximum to 40, and it stays hidden while
     * the coach has no name.
     */
    private ProgressBar my_trainer_progressBar;
    /**
     * Confirms the typed name; visible only in the unregistered state and hidden again as soon as
     * a valid name is accepted.
     */
    private Button ok_reg;
    private TextView
            currentLvl, currenSkills,
            my_trainer;
    /**
     * Name entry field, visible only while trainer.name is null; its text is read once, when
     * ok_reg is pressed.
     */
    private EditText put_Text;
    /**
     * 0 while stage0 is shown and 1 while stage1 is shown; it starts at 0, so the first accepted
     * press of change reveals stage1. The toggle handles only 0 and 1, so any other value would
     * leave both panels unchanged.
     */
    private int stage = 0;

    /**
     * Key for the incoming profile written by newIntent, while EXTRA_ME_IN carries the edited
     * profile back, so the two directions never share one extra name. Both keys are private, so
     * callers go through newIntent and returnProfile instead of reading extras themselves.
     */
    private static final String EXTRA_ME = "Extra_me";
    private static final String EXTRA_ME_IN = "Extra_me_in";


    /**
     * The profile under edit, taken from the launching intent. Purchases change its trainer,
     * tutorialObject and MyPartner parts, and it leaves this screen only through onBackPressed.
     */
    private Profile me;
    /**
     * Per-map percentage bars; onCreate gives each a maximum of 100, so a bar's progress equals
     * the percent printed in its matching pr label.
     */
    private ProgressBar pCache, pTrain, pInferno, pMirage, pDust2;
    private TextView prCache, prDust2, prInferno, prMirage, prTrain;
    /**
     * Plus buttons that trade one point for +5 on one map bar; they are hidden whenever
     * trainer.skills is 0 and made visible again only by registration.
     */
    private Button plTrain, plCache, plDust2, plInferno, plMirage;
    private TextView status_skillMot1, status_skillMot2, status_skillMot3, status_skillMot4, status_skillMot5;
    /**
     * Connector views of the two skill branches; connector K of a branch is painted red once index
     * K-1 of that branch's array holds 1, so each branch has four connectors between its five
     * tiers.
     */
    private View line_mot1, line_mot2, line_mot3, line_mot4, line_cross1,
            line_cross2, line_cross3, line_cross4;
    /**
     * Five tiers per branch; button N opens the dialog that buys index N-1 of skillMot or
     * skillCross, and every tier above the first needs the tier below it already bought.
     */
    private ImageButton skillMot1, skillMot2, skillMot3, skillMot4, skillMot5;
    private ImageButton skillCross1, skillCross2, skillCross3, skillCross4, skillCross5;
    /**
     * Per-map status strips that refreshUi paints red once that map's tactic flag is 1.
     */
    private TextView cache_skill_status, mirage_skill_status, dust2_skill_status, train_skill_status, inferno_skill_status;
    /**
     * Per-map tactic buttons; each opens a dialog that can unlock the tactic once the map's
     * percentage has reached 50.
     */
    private ImageButton cache_skill, mirage_skill, dust2_skill, train_skill, inferno_skill;

    /**
     * Builds the launch intent for this screen; the profile is stored under EXTRA_ME and read back
     * in onCreate with getSerializableExtra, so it travels as a Serializable. The caller should
     * start it for a result and read the edited profile with returnProfile.
     */
    public static Intent newIntent(Context packageContext,
                                   Profile sl) {
        Intent i = new Intent(packageContext, TrainerView.class);
        i.putExtra(EXTRA_ME, sl);


        return i;
    }


    /**
     * Repaints the screen from me after each purchase. It only adds state: plus buttons are hidden
     * when points reach 0, and strips or connectors are painted red when their flag is 1; nothing
     * here makes a button visible or clears a red background. It also rewrites the five bars,
     * their percent labels and the level and point labels.
     */
    private void refreshUi() {
        // With no points left the plus buttons disappear so no map bar can be raised; for example,
        // spending the last point on Train takes skills from 1 to 0, and the refreshUi call that
        // follows hides all five buttons.
        if (me.trainer.skills == 0) {
            plTrain.setVisibility(View.INVISIBLE);
            plDust2.setVisibility(View.INVISIBLE);
            plMirage.setVisibility(View.INVISIBLE);
            plCache.setVisibility(View.INVISIBLE);
            plInferno.setVisibility(View.INVISIBLE);
        }

        // A tactic flag of 1 marks that map's tactic as bought, and its status strip turns red; a
        // flag of 0 leaves the strip as it was.
        if (me.trainer.trainT == 1) {

            train_skill_status.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.cacheT == 1) {

            cache_skill_status.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.mirageT == 1) {

            mirage_skill_status.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.dust2T == 1) {

            dust2_skill_status.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.infernoT == 1) {

            inferno_skill_status.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }

        // Indices 0 to 3 of skillMot light connectors 1 to 4; index 4, the fifth tier, has no
        // connector of its own here.
        if (me.trainer.skillMot[0] == 1) {
            line_mot1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillMot[1] == 1) {
            line_mot2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillMot[2] == 1) {
            line_mot3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillMot[3] == 1) {
            line_mot4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }

        // The same mapping holds for the crosshair branch: skillCross index k lights
        // line_cross(k+1).
        if (me.trainer.skillCross[0] == 1) {
            line_cross1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillCross[1] == 1) {
            line_cross2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillCross[2] == 1) {
            line_cross3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        if (me.trainer.skillCross[3] == 1) {
            line_cross4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        // Each bar and its percent label come from the same field; for example, mirageXP 35 sets
        // the Mirage bar to 35 of 100 and its label to "35%".
        pTrain.setProgress(me.trainer.trainXP);
        pDust2.setProgress(me.trainer.dust2XP);
        pInferno.setProgress(me.trainer.infernoXP);
        pMirage.setProgress(me.trainer.mirageXP);
        pCache.setProgress(me.trainer.cacheXP);
        prMirage.setText(me.trainer.mirageXP + "%");
        prCache.setText(me.trainer.cacheXP + "%");
        prDust2.setText(me.trainer.dust2XP + "%");
        prTrain.setText(me.trainer.trainXP + "%");
        prInferno.setText(me.trainer.infernoXP + "%");

        // Level and point labels are rebuilt from lvl and skills with fixed words around the
        // numbers, so a coach at level 3 with 2 points reads "3 УРОВЕНЬ" and "ДОСТУПНО 2 ОЧКОВ".
        currentLvl.setText(me.trainer.lvl + " УРОВЕНЬ");
        currenSkills.setText("ДОСТУПНО " + me.trainer.skills + " ОЧКОВ");
    }

    /**
     * Reads the edited profile from the result intent this activity sets in onBackPressed. The
     * intent passed in must not be null, and the returned value is null when that intent carries
     * no EXTRA_ME_IN extra.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * The single exit path that publishes changes: both the system back key and the on-screen back
     * button end here, attaching me under EXTRA_ME_IN with RESULT_OK.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ME_IN, me);
        // setResult has to run before super.onBackPressed, because that call finishes the activity
        // and a result set after finishing is not delivered to the caller.
        setResult(RESULT_OK, intent);


        super.onBackPressed();
    }

    /**
     * Sets up the screen in a fixed order: set the layout, read the profile, bind views, show the
     * first-run hint, paint state, then attach handlers. The handlers are anonymous classes that
     * read me when clicked, not when attached, so they always see the latest values.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById below; without it every lookup returns
        // null.
        setContentView(R.layout.activity_trainer_view);

        // The profile written by newIntent; if the intent carries none, me is null and the first
        // me.trainer access below throws NullPointerException.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);


        // Views of the coach header: xp bar, level and point labels, the name field with its
        // confirm button, the coach name label, and the two stage panels with their toggle.
        my_trainer_progressBar = findViewById(R.id.progress_trainerView);
        currentLvl = findViewById(R.id.currentLvl_trainerView);
        currenSkills = findViewById(R.id.currentSkills_trainerView);
        put_Text = findViewById(R.id.putText_trainerView);
        ok_reg = findViewById(R.id.ok_trainerView);
        my_trainer = findViewById(R.id.trainer_trainerView);
        my_trainer_progressBar = findViewById(R.id.progress_trainerView);
        stage0 = findViewById(R.id.changeable_status0_trainerView);
        stage1 = findViewById(R.id.changeable_status1_trainerView);
        change = findViewById(R.id.changeable_trainerView);


        // Map bars, per-map tactic buttons and their status strips; refreshUi writes to every one
        // of these, so each must be bound before it first runs.
        pTrain = findViewById(R.id.progressTrain_trainerView);
        pCache = findViewById(R.id.progressCache_trainerView);
        pDust2 = findViewById(R.id.progressDust2_trainerView);


        cache_skill = findViewById(R.id.cache_skill_trainerView);
        train_skill = findViewById(R.id.train_skill_trainerView);
        inferno_skill = findViewById(R.id.inferno_skill_trainerView);
        dust2_skill = findViewById(R.id.dust2_skill_trainerView);
        mirage_skill = findViewById(R.id.mirage_skill_trainerView);
        cache_skill_status = findViewById(R.id.status_cache_trainerView);
        mirage_skill_status = findViewById(R.id.status_mirage_trainerView);
        dust2_skill_status = findViewById(R.id.status_dust2_trainerView);
        train_skill_status = findViewById(R.id.status_train_trainerView);
        inferno_skill_status = findViewById(R.id.status_inferno_trainerView);

        pInferno = findViewById(R.id.progressInferno_trainerView);
        pTrain = findViewById(R.id.progressTrain_trainerView);
        pMirage = findViewById(R.id.progressMirage_trainerView);
        // Percent labels, paired one-to-one with the bars of the same map.
        prTrain = findViewById(R.id.procentProgressTrain_trainerView);
        prDust2 = findViewById(R.id.procentProgressDust2_trainerView);
        prCache = findViewById(R.id.procentProgressCache_trainerView);
        prInferno = findViewById(R.id.procentProgressInferno_trainerView);
        prMirage = findViewById(R.id.procentProgressMirage_trainerView);
        // Plus buttons; plMirage, plCache and plInferno are bound further down, still before the
        // first code that touches them.
        plTrain = findViewById(R.id.plusProgressTrain_trainerView);
        plDust2 = findViewById(R.id.plusProgressDust2_trainerView);


        // Connector ids are bound in the order refreshUi expects: line_mot1 is the view painted
        // for skillMot[0], so swapping two ids here would light the wrong connector.
        line_mot1 = findViewById(R.id.line_from_mot2_l);
        line_mot2 = findViewById(R.id.line_from_mot3_l);
        line_mot3 = findViewById(R.id.line_from_mot3_r);
        line_mot4 = findViewById(R.id.line_from_mot4_r);

        // The same ordering rule applies to the crosshair branch: line_cross1 is the view painted
        // for skillCross[0].
        line_cross1 = findViewById(R.id.line_from_cross2_l);
        line_cross2 = findViewById(R.id.line_from_cross3_l);
        line_cross3 = findViewById(R.id.line_from_cross3_r);
        line_cross4 = findViewById(R.id.line_from_cross4_r);

        // Tier buttons of the first branch; each gets its purchase dialog listener later in
        // onCreate.
        skillMot1 = findViewById(R.id.skillMot1_trainerView);
        skillMot2 = findViewById(R.id.skillMot2_trainerView);
        skillMot3 = findViewById(R.id.skillMot3_trainerView);
        skillMot4 = findViewById(R.id.skillMot4_trainerView);
        skillMot5 = findViewById(R.id.skillMot5_trainerView);


        // Tier buttons of the crosshair branch, wired the same way with their own level
        // thresholds.
        skillCross1 = findViewById(R.id.skillCross1_trainerView);
        skillCross2 = findViewById(R.id.skillCross2_trainerView);
        skillCross3 = findViewById(R.id.skillCross3_trainerView);
        skillCross4 = findViewById(R.id.skillCross4_trainerView);
        skillCross5 = findViewById(R.id.skillCross5_trainerView);

        status_skillMot1 = findViewById(R.id.status_skillMot1_trainerView);
        status_skillMot2 = findViewById(R.id.status_skillMot2_trainerView);
        status_skillMot3 = findViewById(R.id.status_skillMot3_trainerView);
        status_skillMot4 = findViewById(R.id.status_skillMot4_trainerView);
        status_skillMot5 = findViewById(R.id.status_skillMot5_trainerView);


        plMirage = findViewById(R.id.plusProgressMirage_trainerView);
        plCache = findViewById(R.id.plusProgressCache_trainerView);

        plInferno = findViewById(R.id.plusProgressInferno_trainerView);

        // The on-screen back button; its listener below routes to onBackPressed.
        back = findViewById(R.id.back_trainerView);


        // Calling onBackPressed rather than finish keeps a single exit path, so the result with
        // the edited profile is set whichever way the user leaves.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Hides the plus buttons at start when no points are left; refreshUi repeats the same
        // check a few steps later.
        if (me.trainer.skills == 0) {
            plTrain.setVisibility(View.INVISIBLE);
            plDust2.setVisibility(View.INVISIBLE);
            plMirage.setVisibility(View.INVISIBLE);
            plCache.setVisibility(View.INVISIBLE);
            plInferno.setVisibility(View.INVISIBLE);

        }


        // First-run hint, shown on every opening while tutorialObject.Trainer is 0. Its OK button
        // only closes it, so it keeps coming back until the skill-tree hint chain sets the flag to
        // 1.
        if (me.tutorialObject.Trainer == 0) {
            LayoutInflater inflater = getLayoutInflater();
            final View layout = inflater.inflate(R.layout.simplehint_toast,
                    (ViewGroup) findViewById(R.id.simplehint_Relative));

            TextView text = layout.findViewById(R.id.textView_SimpleHint);
            // The hint tells the user to register the coach before using its other features.
            text.setText("Перед использованием всех функций тренера вам следует его зарегистрировать");

            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

            textImage.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            textImage.setTextSize(0);
            textImage.setText("");


            // A dialog with a custom view: its look comes from the inflated hint layout and from
            // the window background set after create().
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setView(layout);

            // The OK handler only cancels the dialog and changes no profile state.
            builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                public void onClick(final DialogInterface dialog, int id) {
                    dialog.cancel();

                }

            });

            // create() yields a dialog whose window can be styled before show(); the dark gradient
            // and the centering are both applied to that window.
            final AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat
                    .getDrawable(this, R.drawable.gradientdark));


            dialog.getWindow().setGravity(Gravity.CENTER);


            // show() is skipped while the activity is finishing. The button is recolored only
            // after show(), because the dialog builds its buttons while it is being shown.
            if (!isFinishing()) {//чтоб не было ошибки

                dialog.show();

                // The OK button now exists and is recolored white to stand out on the dark
                // background.
                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }

        }


        // The coach xp bar runs from 0 to 40; for example, xp 30 fills three quarters of it.
        my_trainer_progressBar.setMax(40);
        my_trainer_progressBar.setProgress(me.trainer.xp);

        // Map bars run from 0 to 100 so their progress equals the percent printed beside them.
        pTrain.setMax(100);
        pDust2.setMax(100);
        pInferno.setMax(100);
        pMirage.setMax(100);
        pCache.setMax(100);
        pTrain.setProgress(me.trainer.trainXP);
        pDust2.setProgress(me.trainer.dust2XP);
        pInferno.setProgress(me.trainer.infernoXP);
        pMirage.setProgress(me.trainer.mirageXP);
        pCache.setProgress(me.trainer.cacheXP);
        prMirage.setText(me.trainer.mirageXP + "%");
        prCache.setText(me.trainer.cacheXP + "%");
        prDust2.setText(me.trainer.dust2XP + "%");
        prTrain.setText(me.trainer.trainXP + "%");
        prInferno.setText(me.trainer.infernoXP + "%");
        // refreshUi paints the bought tactics and connectors and rewrites the labels, so the
        // screen matches the profile before any click.
        refreshUi();


        // Swaps the two stage panels and, while the tutorial flag is still 0, starts the five-step
        // skill-tree hint chain on each press.
        change.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // For an unregistered coach (name null) the button does nothing at all: no toggle
                // and no hints.
                if (me.trainer.name != null) {
                    // stage flips 0 to 1 and 1 to 0, and the panel visibilities follow, so exactly
                    // one panel is visible after each press.
                    if (stage == 0) {
                        stage = 1;
                        stage0.setVisibility(View.INVISIBLE);
                        stage1.setVisibility(View.VISIBLE);
                    } else {
                        if (stage == 1) {

                            stage = 0;
                            stage1.setVisibility(View.INVISIBLE);
                            stage0.setVisibility(View.VISIBLE);

                        }
                    }

                    // Tutorial chain for the skill tree, shown once
                    if (me.tutorialObject.Trainer == 0) {
                        // Opens the chain with the hint that the skill branches are shown here.
                        LayoutInflater inflater = getLayoutInflater();
                        final View layout = inflater.inflate(R.layout.simplehint_toast,
                                (ViewGroup) findViewById(R.id.simplehint_Relative));

                        TextView text = layout.findViewById(R.id.textView_SimpleHint);
                        text.setText("Здесь вы можете узреть ветку скиллов");

                        TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                        textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                        textImage.setTextSize(0);
                        textImage.setText("");


                        // Inside the anonymous listeners plain this would be the listener, so
                        // TrainerView.this supplies the activity as the dialog context and colour
                        // source.
                        AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                        builder.setTitle("");
                        builder.setView(layout);

                        // Each OK handler cancels its own dialog and then builds and shows the
                        // next one, so the five hints appear strictly one after another. Closing a
                        // hint any way other than OK ends the chain there without setting the
                        // tutorial flag.
                        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                            public void onClick(final DialogInterface dialogInterface, int id) {
                                // Cancelling first keeps only one hint on screen at a time.
                                dialogInterface.cancel();
                                {
                                    LayoutInflater inflater = getLayoutInflater();
                                    final View layout = inflater.inflate(R.layout.simplehint_toast,
                                            (ViewGroup) findViewById(R.id.simplehint_Relative));

                                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                    // Second hint: every skill has a cooldown.
                                    text.setText("Каждый из них имеет КД (Перезарядка) ");

                                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                    textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                    textImage.setTextSize(0);
                                    textImage.setText("");


                                    AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                    builder.setTitle("");
                                    builder.setView(layout);

                                    builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                        public void onClick(final DialogInterface dialogInterface, int id) {
                                            dialogInterface.cancel();
                                            {
                                                LayoutInflater inflater = getLayoutInflater();
                                                final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                        (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                // Third hint: advises keeping the skills in mind.
                                                text.setText("Каждый из них очень важен, и мы советуем не забывать о них");

                                                TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                textImage.setTextSize(0);
                                                textImage.setText("");


                                                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                builder.setTitle("");
                                                builder.setView(layout);

                                                builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                    public void onClick(final DialogInterface dialogInterface, int id) {
                                                        dialogInterface.cancel();
                                                        {
                                                            LayoutInflater inflater = getLayoutInflater();
                                                            final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                    (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                            // Fourth hint: tapping a skill shows its details,
                                                            // which are the tier and tactic dialogs attached
                                                            // further down.
                                                            text.setText("Нажав на каждый из них вы можете посмотреть информацию о них");

                                                            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                            textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                            textImage.setTextSize(0);
                                                            textImage.setText("");


                                                            AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                            builder.setTitle("");
                                                            builder.setView(layout);

                                                            builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                public void onClick(final DialogInterface dialogInterface, int id) {
                                                                    dialogInterface.cancel();
                                                                    {
                                                                        LayoutInflater inflater = getLayoutInflater();
                                                                        final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                                (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                                        TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                                        // Last hint of the chain; only its OK handler
                                                                        // completes the tutorial.
                                                                        text.setText("Удачи!");

                                                                        TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                                        textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                        textImage.setTextSize(0);
                                                                        textImage.setText("");


                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                                        builder.setTitle("");
                                                                        builder.setView(layout);

                                                                        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                            public void onClick(final DialogInterface dialog, int id) {
                                                                                dialog.cancel();

                                                                                // The only place in this file that sets Trainer to
                                                                                // 1; from then on neither the first-run hint nor
                                                                                // this chain appear. The change lives in me, so the
                                                                                // caller sees it only through onBackPressed.
                                                                                me.tutorialObject.Trainer = 1;


                                                                            }

                                                                        });

                                                                        final AlertDialog dialog = builder.create();
                                                                        dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                                .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                                        dialog.getWindow().setGravity(Gravity.CENTER);


                                                                        // Each level of the chain checks isFinishing before
                                                                        // showing, so leaving the screen mid-chain stops it
                                                                        // at that point.
                                                                        if (!isFinishing()) {//чтоб не было ошибки

                                                                            dialog.show();

                                                                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                            positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                        }

                                                                    }

                                                                }

                                                            });

                                                            final AlertDialog dialog = builder.create();
                                                            dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                    .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                            dialog.getWindow().setGravity(Gravity.CENTER);


                                                            if (!isFinishing()) {//чтоб не было ошибки

                                                                dialog.show();

                                                                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                            }

                                                        }

                                                    }

                                                });

                                                final AlertDialog dialog = builder.create();
                                                dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                dialog.getWindow().setGravity(Gravity.CENTER);


                                                if (!isFinishing()) {//чтоб не было ошибки

                                                    dialog.show();

                                                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                    positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                }

                                            }

                                        }

                                    });

                                    final AlertDialog dialog = builder.create();
                                    dialog.getWindow().setBackgroundDrawable(ContextCompat
                                            .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                    dialog.getWindow().setGravity(Gravity.CENTER);


                                    if (!isFinishing()) {//чтоб не было ошибки

                                        dialog.show();

                                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                    }

                                }

                            }

                        });

                        // The first dialog is built only after all nested listeners are declared;
                        // each later dialog is created when the OK before it is pressed.
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawable(ContextCompat
                                .getDrawable(TrainerView.this, R.drawable.gradientdark));


                        dialog.getWindow().setGravity(Gravity.CENTER);


                        if (!isFinishing()) {//чтоб не было ошибки

                            dialog.show();

                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                        }

                    }
                }
            }
        });

        // Unregistered coach: the level header is hidden and the name entry with its confirm
        // button shown in its place; the registration handler later reverses exactly these five
        // visibility changes.
        if (me.trainer.name == null) {
            my_trainer_progressBar.setVisibility(View.INVISIBLE);
            currenSkills.setVisibility(View.INVISIBLE);
            currentLvl.setVisibility(View.INVISIBLE);

            put_Text.setVisibility(View.VISIBLE);
            ok_reg.setVisibility(View.VISIBLE);
        } else {
            // The background follows the highest threshold passed, since each later if overwrites
            // the earlier one. For example, lvl 20 passes >5 (blue) and >15 (purple) but not >30,
            // so it ends purple, while lvl 5 keeps the layout's own background.
            my_trainer.setText(me.trainer.name);
            if (me.trainer.lvl > 5) {
                my_trainer.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
            }
            if (me.trainer.lvl > 15) {
                my_trainer.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
            }
            if (me.trainer.lvl > 30) {
                my_trainer.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
            }
            if (me.trainer.lvl > 40) {
                my_trainer.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
            }

            // Registered coach: the labels show level and points, the same text refreshUi has
            // already written.
            currentLvl.setText(me.trainer.lvl + " УРОВЕНЬ");
            currenSkills.setText("ДОСТУПНО " + me.trainer.skills + " ОЧКОВ");
        }
        // Registers the coach: it checks the typed name, sets level 1 with one point, swaps the
        // entry form for the level header and starts an eight-dialog hint chain.
        ok_reg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Registration happens once; after name is set, further presses of this button
                // change nothing.
                if (me.trainer.name == null) {


                    String s = put_Text.getText().toString();
                    // Names of 1 to 10 characters are accepted. An empty field or an 11-character
                    // name falls into the empty branch, and nothing changes, with no message
                    // shown.
                    if (s.length() < 1 | s.length() > 10) {
                    } else {
                        // Registration starts the coach at level 1 with one point, replacing
                        // whatever lvl and skills held before.
                        me.trainer.lvl = 1;
                        me.trainer.skills = 1;
                        currentLvl.setText(me.trainer.lvl + " УРОВЕНЬ");
                        currenSkills.setText("ДОСТУПНО " + me.trainer.skills + " ОЧКОВ");

                        // With one point now available the plus buttons are shown; this is the
                        // only place in the file that makes them visible.
                        plTrain.setVisibility(View.VISIBLE);
                        plDust2.setVisibility(View.VISIBLE);
                        plMirage.setVisibility(View.VISIBLE);
                        plCache.setVisibility(View.VISIBLE);
                        plInferno.setVisibility(View.VISIBLE);

                        // Setting the name is what changes the other handlers: change starts
                        // toggling panels, and this handler becomes a no-op.
                        me.trainer.name = s;
                        my_trainer.setText(me.trainer.name);

                        // Reverses the hidden header from the unregistered branch of onCreate.
                        my_trainer_progressBar.setVisibility(View.VISIBLE);
                        currenSkills.setVisibility(View.VISIBLE);
                        currentLvl.setVisibility(View.VISIBLE);

                        put_Text.setVisibility(View.INVISIBLE);
                        ok_reg.setVisibility(View.INVISIBLE);


                        // Tutorial chain after the trainer is registered
                        LayoutInflater inflater = getLayoutInflater();
                        // Begins the post-registration chain, which is shown regardless of
                        // tutorialObject.Trainer and never changes that flag.
                        final View layout = inflater.inflate(R.layout.simplehint_toast,
                                (ViewGroup) findViewById(R.id.simplehint_Relative));

                        TextView text = layout.findViewById(R.id.textView_SimpleHint);
                        // First hint confirms that the coach was registered.
                        text.setText("Ура! Вы успешно зарегистрировали вашего тренера");

                        TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                        textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                        textImage.setTextSize(0);
                        textImage.setText("");


                        AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                        builder.setTitle("");
                        builder.setView(layout);

                        // Same chaining rule as the skill-tree hints: OK cancels the current
                        // dialog and shows the next, eight in total.
                        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                            public void onClick(final DialogInterface dialogInterface, int id) {
                                dialogInterface.cancel();
                                {
                                    LayoutInflater inflater = getLayoutInflater();
                                    final View layout = inflater.inflate(R.layout.simplehint_toast,
                                            (ViewGroup) findViewById(R.id.simplehint_Relative));

                                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                    // Second hint points the user at the per-map percentages.
                                    text.setText("Сейчас вы можете наблюдать ваши % скилла на какой либо карте");

                                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                    textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                    textImage.setTextSize(0);
                                    textImage.setText("");


                                    AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                    builder.setTitle("");
                                    builder.setView(layout);

                                    builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                        public void onClick(final DialogInterface dialogInterface, int id) {
                                            dialogInterface.cancel();
                                            {
                                                LayoutInflater inflater = getLayoutInflater();
                                                final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                        (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                // Third hint: a higher percentage means the team is
                                                // stronger on that map.
                                                text.setText("Чем больше % тем лучше вы чувствуете себя на карте");

                                                TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                textImage.setTextSize(0);
                                                textImage.setText("");


                                                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                builder.setTitle("");
                                                builder.setView(layout);

                                                builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                    public void onClick(final DialogInterface dialogInterface, int id) {
                                                        dialogInterface.cancel();
                                                        {
                                                            LayoutInflater inflater = getLayoutInflater();
                                                            final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                    (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                            // States that a coach level needs 40 xp, the same 40
                                                            // set as the maximum of my_trainer_progressBar.
                                                            text.setText("Для повышения уровня вашего тренера требуется 40xp которые вы получаете за тренировочные матчи");

                                                            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                            textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                            textImage.setTextSize(0);
                                                            textImage.setText("");


                                                            AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                            builder.setTitle("");
                                                            builder.setView(layout);

                                                            builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                public void onClick(final DialogInterface dialogInterface, int id) {
                                                                    dialogInterface.cancel();
                                                                    {
                                                                        LayoutInflater inflater = getLayoutInflater();
                                                                        final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                                (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                                        TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                                        // Says map percentages can be bought with skill
                                                                        // points, which is what the five plus buttons do.
                                                                        text.setText("Так-же вы можете качать % скилла карты за очки навыков ");

                                                                        TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                                        textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                        textImage.setTextSize(0);
                                                                        textImage.setText("");


                                                                        AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                                        builder.setTitle("");
                                                                        builder.setView(layout);

                                                                        builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                            public void onClick(final DialogInterface dialogInterface, int id) {
                                                                                dialogInterface.cancel();
                                                                                {
                                                                                    LayoutInflater inflater = getLayoutInflater();
                                                                                    final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                                            (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                                                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                                                    // One point equals 5%, matching the +5 that each
                                                                                    // plus handler adds.
                                                                                    text.setText("Одно очко навыков = 5%");

                                                                                    TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                                                    textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                    textImage.setTextSize(0);
                                                                                    textImage.setText("");


                                                                                    AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                                                    builder.setTitle("");
                                                                                    builder.setView(layout);

                                                                                    builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                                        public void onClick(final DialogInterface dialogInterface, int id) {
                                                                                            dialogInterface.cancel();
                                                                                            {
                                                                                                LayoutInflater inflater = getLayoutInflater();
                                                                                                final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                                                        (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                                                                TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                                                                // Describes percentage gains from matches; this
                                                                                                // screen only displays those values and does not
                                                                                                // award them.
                                                                                                text.setText("В трен.матчах за игру на карте дается - 2%, в обычных - 1%");

                                                                                                TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                                                                textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                                textImage.setTextSize(0);
                                                                                                textImage.setText("");


                                                                                                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                                                                builder.setTitle("");
                                                                                                builder.setView(layout);

                                                                                                builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                                                    public void onClick(final DialogInterface dialogInterface, int id) {
                                                                                                        dialogInterface.cancel();
                                                                                                        {
                                                                                                            LayoutInflater inflater = getLayoutInflater();
                                                                                                            final View layout = inflater.inflate(R.layout.simplehint_toast,
                                                                                                                    (ViewGroup) findViewById(R.id.simplehint_Relative));

                                                                                                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                                                                                            // Last hint refers to the switch button, the change
                                                                                                            // button that swaps stage0 and stage1.
                                                                                                            text.setText("Нажав кнопку переключить вы перейдете в следующий раздел");

                                                                                                            TextView textImage = layout.findViewById(R.id.TextViewImage_SimpleHint);

                                                                                                            textImage.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                                            textImage.setTextSize(0);
                                                                                                            textImage.setText("");


                                                                                                            AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                                                                                                            builder.setTitle("");
                                                                                                            builder.setView(layout);

                                                                                                            builder.setPositiveButton("OK!", new DialogInterface.OnClickListener() {


                                                                                                                // The final OK only closes; unlike the skill-tree
                                                                                                                // chain, nothing in the profile is updated.
                                                                                                                public void onClick(final DialogInterface dialog, int id) {
                                                                                                                    dialog.cancel();
                                                                                                                }

                                                                                                            });

                                                                                                            final AlertDialog dialog = builder.create();
                                                                                                            dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                                                                    .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                                                                            dialog.getWindow().setGravity(Gravity.CENTER);


                                                                                                            if (!isFinishing()) {//чтоб не было ошибки

                                                                                                                dialog.show();

                                                                                                                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                                            }

                                                                                                        }

                                                                                                    }

                                                                                                });

                                                                                                final AlertDialog dialog = builder.create();
                                                                                                dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                                                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                                                                dialog.getWindow().setGravity(Gravity.CENTER);


                                                                                                if (!isFinishing()) {//чтоб не было ошибки

                                                                                                    dialog.show();

                                                                                                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                                }

                                                                                            }

                                                                                        }

                                                                                    });

                                                                                    final AlertDialog dialog = builder.create();
                                                                                    dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                                            .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                                                    dialog.getWindow().setGravity(Gravity.CENTER);


                                                                                    if (!isFinishing()) {//чтоб не было ошибки

                                                                                        dialog.show();

                                                                                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                                    }

                                                                                }

                                                                            }

                                                                        });

                                                                        final AlertDialog dialog = builder.create();
                                                                        dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                                .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                                        dialog.getWindow().setGravity(Gravity.CENTER);


                                                                        if (!isFinishing()) {//чтоб не было ошибки

                                                                            dialog.show();

                                                                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                            positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                                        }

                                                                    }

                                                                }

                                                            });

                                                            final AlertDialog dialog = builder.create();
                                                            dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                                    .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                            dialog.getWindow().setGravity(Gravity.CENTER);


                                                            if (!isFinishing()) {//чтоб не было ошибки

                                                                dialog.show();

                                                                Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                            }

                                                        }

                                                    }

                                                });

                                                final AlertDialog dialog = builder.create();
                                                dialog.getWindow().setBackgroundDrawable(ContextCompat
                                                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                                dialog.getWindow().setGravity(Gravity.CENTER);


                                                if (!isFinishing()) {//чтоб не было ошибки

                                                    dialog.show();

                                                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                                    positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                                }

                                            }

                                        }

                                    });

                                    final AlertDialog dialog = builder.create();
                                    dialog.getWindow().setBackgroundDrawable(ContextCompat
                                            .getDrawable(TrainerView.this, R.drawable.gradientdark));


                                    dialog.getWindow().setGravity(Gravity.CENTER);


                                    if (!isFinishing()) {//чтоб не было ошибки

                                        dialog.show();

                                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                                    }

                                }

                            }

                        });

                        // First dialog of the registration chain; the other seven are built by the
                        // OK handlers as the user advances.
                        final AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawable(ContextCompat
                                .getDrawable(TrainerView.this, R.drawable.gradientdark));


                        dialog.getWindow().setGravity(Gravity.CENTER);


                        if (!isFinishing()) {//чтоб не было ошибки

                            dialog.show();

                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                        }

                    }
                }
            }
        });

        // Spends one point to raise Train by 5%; the other four plus handlers follow the same
        // steps on their own field.
        plTrain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs at least one point and a bar not yet full. & evaluates both sides, and
                // either failing rejects the press: skills 0 with trainXP 40 is refused, and so is
                // skills 3 with trainXP 100.
                if (me.trainer.skills >= 1 & me.trainer.trainXP != 100) {
                    // The point is taken before the gain, and the refreshUi call at the end hides
                    // the plus buttons if this was the last one.
                    me.trainer.skills = me.trainer.skills - 1;
                    // && binds looser than &, so this reads MyPartner != null && (MISSION1 != 0 &
                    // type 'u' & ok == 0): a null partner is never dereferenced. A qualifying
                    // counter drops by one per point spent, for example MISSION1 from 3 to 2, and
                    // a counter at 0 is left alone.
                    if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                    }
                    // The second and third missions are checked independently, so one point can
                    // tick all three counters when each qualifies.
                    if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                    }


                    // Adds 5 and then clamps: trainXP 98 becomes 103 and is cut to 100, after
                    // which the guard above refuses further spending on this map.
                    me.trainer.trainXP = me.trainer.trainXP + 5;
                    if (me.trainer.trainXP > 100) {
                        me.trainer.trainXP = 100;
                    }
                    // Repaints the bar, the label and the point count; skills reaching 0 hides all
                    // five plus buttons.
                    refreshUi();
                }
            }
        });

        // Inferno plus button: the same rules as Train, applied to infernoXP.
        plInferno.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The full-bar test uses != 100, which the clamp below keeps exact, since
                // infernoXP never passes 100 through this handler.
                if (me.trainer.skills >= 1 & me.trainer.infernoXP != 100) {
                    me.trainer.skills = me.trainer.skills - 1;
                    if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                    }


                    // For example, infernoXP 45 becomes 50, which is also the percentage the
                    // Inferno tactic dialog requires.
                    me.trainer.infernoXP = me.trainer.infernoXP + 5;
                    if (me.trainer.infernoXP > 100) {
                        me.trainer.infernoXP = 100;
                    }
                    refreshUi();

                }
            }
        });

        // Cache plus button: the same steps applied to cacheXP.
        plCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refused with no points or with cacheXP already at 100.
                if (me.trainer.skills >= 1 & me.trainer.cacheXP != 100) {
                    me.trainer.skills = me.trainer.skills - 1;
                    if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                    }


                    // Starting from 0, this button alone needs 20 points to reach 100 (0, 5, 10
                    // and so on up to 100).
                    me.trainer.cacheXP = me.trainer.cacheXP + 5;
                    if (me.trainer.cacheXP > 100) {
                        me.trainer.cacheXP = 100;
                    }
                    refreshUi();
                }
            }
        });
        // Mirage plus button: the same steps applied to mirageXP.
        plMirage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refused with no points or with mirageXP already at 100.
                if (me.trainer.skills >= 1 & me.trainer.mirageXP != 100) {
                    me.trainer.skills = me.trainer.skills - 1;
                    if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                    }


                    // The clamp keeps mirageXP at most 100, so the bar and the "%" label never
                    // show more than full.
                    me.trainer.mirageXP = me.trainer.mirageXP + 5;
                    if (me.trainer.mirageXP > 100) {
                        me.trainer.mirageXP = 100;
                    }
                    refreshUi();
                }
            }
        });
        // Dust2 plus button: the same steps applied to dust2XP.
        plDust2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Refused with no points or with dust2XP already at 100.
                if (me.trainer.skills >= 1 & me.trainer.dust2XP != 100) {
                    me.trainer.skills = me.trainer.skills - 1;
                    if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                    }
                    if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                        me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                    }


                    // For example, dust2XP 47 becomes 52, which clears the 50 that the Dust2
                    // tactic dialog asks for.
                    me.trainer.dust2XP = me.trainer.dust2XP + 5;
                    if (me.trainer.dust2XP > 100) {
                        me.trainer.dust2XP = 100;
                    }
                    refreshUi();
                }
            }
        });


        // Opens the tier-1 dialog of the first branch; buying it needs level 3 and makes tier 2
        // available.
        skillMot1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                // The dialog_skill layout serves all ten tier dialogs and the five tactic dialogs;
                // each handler fills in its own text, image and tier label.
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                // The buy button is offered only while tier 1 is unowned; an owned tier's dialog
                // shows just the close button.
                if (me.trainer.skillMot[0] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Refused when level is below 3, no points are left, or tier 1 is
                            // already owned; for example, lvl 2 with 4 points changes nothing, and
                            // the dialog still closes.
                            if (me.trainer.lvl < 3 | me.trainer.skills <= 0 | me.trainer.skillMot[0] == 1) {
                            } else {
                                // Spending and mission ticks follow the same rules as in the plus
                                // handlers.
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }


                                // Marking index 0 as owned is what lets tier 2 pass its
                                // prerequisite check.
                                me.trainer.skillMot[0] = 1;
                                line_mot1.setBackground(ContextCompat.getDrawable(TrainerView.this, R.drawable.gradientred));

                                refreshUi();

                            }

                        }


                    });
                }
                // Close is always added, so an owned tier's dialog still has a button to leave by.
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {

                        dialog.cancel();

                    }

                });

                // Created first so its window can get the dark background before show().
                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                // As with the hint dialogs, nothing is shown while the activity is finishing, and
                // the buttons are recolored only after show().
                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    // Colors the buy button only in the same case that added it, tested on the
                    // same flag.
                    if (me.trainer.skillMot[0] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }


            }
        });


        // Tier 2 of the first branch: needs level 10 and tier 1.
        skillMot2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                // The dialog text states the cooldown and the level; the level shown matches the
                // 10 checked below.
                text.setText("Повышает уровень каждого игрока в команде ~5%\n\n" +
                        " КД - 8 МАТЧЕЙ\n" +
                        " ОТ 10 УРОВНЯ");

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                // A roman numeral marks the tier in every tier dialog.
                lvl.setText("II");
                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                // Buy button only while tier 2 is unowned when the dialog opens.
                if (me.trainer.skillMot[1] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {


                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 10, no points are left, or tier 1 is not
                            // owned. Tier 2 itself is not retested because the button exists only
                            // while it was unowned and pressing it closes the dialog. Example: lvl
                            // 12, 1 point, skillMot[0] 1 leads to a purchase, leaving skills 0.
                            if (me.trainer.lvl < 10 | me.trainer.skills <= 0 | me.trainer.skillMot[0] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Tier 2 owned lights line_mot2 on the refreshUi call and unblocks
                                // tier 3.
                                me.trainer.skillMot[1] = 1;

                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                // Dialog built and styled the same way as for tier 1.
                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));

                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillMot[1] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }


            }
        });


        // Tier 3 of the first branch: needs level 30 and tier 2; the dialog text names level 30 as
        // well.
        skillMot3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень каждого игрока в команде ~5%\n\n" +
                        " КД - 6 МАТЧЕЙ\n" +
                        " ОТ 30 УРОВНЯ");

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("III");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillMot[2] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 30, no points are left, or tier 2 is not
                            // owned; for example, lvl 35 without tier 2 changes nothing.
                            if (me.trainer.lvl < 30 | me.trainer.skills <= 0 | me.trainer.skillMot[1] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Tier 3 owned lights line_mot3 and unblocks tier 4.
                                me.trainer.skillMot[2] = 1;

                                refreshUi();

                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillMot[2] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }


            }
        });


        // Tier 4 of the first branch: needs level 40 and tier 3.
        skillMot4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень каждого игрока в команде ~5%\n\n" +
                        " КД - 5 МАТЧЕЙ\n" +
                        " ОТ 40 УРОВНЯ");

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("IV");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillMot[3] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 40, no points are left, or tier 3 is not
                            // owned.
                            if (me.trainer.lvl < 40 | me.trainer.skills <= 0 | me.trainer.skillMot[2] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Index 3 is the last one refreshUi links to a connector,
                                // line_mot4.
                                me.trainer.skillMot[3] = 1;

                                refreshUi();

                            }
                        }


                    });

                }

                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillMot[3] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }

            }
        });


        // Tier 5 of the first branch: needs level 50 and tier 4. It reads and writes index 4 of
        // skillMot, so that array must hold at least five entries.
        skillMot5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень каждого игрока в команде ~5%\n\n" +
                        " КД - 4 МАТЧЕЙ\n" +
                        " ОТ 50 УРОВНЯ");

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("V");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillMot[4] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 50, no points are left, or tier 4 is not
                            // owned.
                            if (me.trainer.lvl < 50 | me.trainer.skills <= 0 | me.trainer.skillMot[3] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // No connector repaints for index 4; the purchase shows when the
                                // dialog is opened again, without a buy button.
                                me.trainer.skillMot[4] = 1;

                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillMot[4] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }


            }
        });


        // Tier 1 of the crosshair branch: needs level 4 and no earlier tier.
        skillCross1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                // The dialog text states the boost, cooldown and level; the level shown matches
                // the 4 checked below.
                text.setText("Повышает уровень определенного игрока на 20%\n\n" +
                        " КД - 10 МАТЧЕЙ\n" +
                        " ОТ 4 УРОВНЯ");

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                // Replaces the layout's default image with the crosshair icon used by every tier
                // of this branch.
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.crosshair_ic));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("I");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                // Buy button only while tier 1 of this branch is unowned.
                if (me.trainer.skillCross[0] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 4, no points are left, or it is already
                            // owned; for example, lvl 4 with 1 point passes and leaves skills 0.
                            if (me.trainer.lvl < 4 | me.trainer.skills <= 0 | me.trainer.skillCross[0] == 1) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Tier 1 owned lights line_cross1 and unblocks crosshair tier 2.
                                me.trainer.skillCross[0] = 1;

                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillCross[0] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }

            }
        });


        // Tier 2 of the crosshair branch: needs level 8 and crosshair tier 1.
        skillCross2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень определенного игрока на 25%\n\n" +
                        " КД - 10 МАТЧЕЙ\n" +
                        " ОТ 8 УРОВНЯ");
                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.crosshair_ic));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("II");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillCross[1] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 8, no points are left, or crosshair tier
                            // 1 is not owned.
                            if (me.trainer.lvl < 8 | me.trainer.skills <= 0 | me.trainer.skillCross[0] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Tier 2 owned lights line_cross2 and unblocks crosshair tier 3.
                                me.trainer.skillCross[1] = 1;

                                refreshUi();

                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                dialog.show();

                if (me.trainer.skillCross[1] == 0) {
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));


            }
        });

        // Tier 3 of the crosshair branch: needs level 18 and crosshair tier 2.
        skillCross3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень определенного игрока на 25%\n\n" +
                        " КД - 8 МАТЧЕЙ\n" +
                        " ОТ 18 УРОВНЯ");
                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.crosshair_ic));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("III");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillCross[2] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 18, no points are left, or crosshair
                            // tier 2 is not owned.
                            if (me.trainer.lvl < 18 | me.trainer.skills <= 0 | me.trainer.skillCross[1] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Tier 3 owned lights line_cross3 and unblocks crosshair tier 4.
                                me.trainer.skillCross[2] = 1;

                                refreshUi();

                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                dialog.show();

                if (me.trainer.skillCross[2] == 0) {
                    Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                    positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }
                Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));


            }
        });

        // Tier 4 of the crosshair branch: needs level 25 and crosshair tier 3.
        skillCross4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень определенного игрока на 25%\n\n" +
                        " КД - 6 МАТЧЕЙ\n" +
                        " ОТ 25 УРОВНЯ");
                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.crosshair_ic));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("IV");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillCross[3] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 25, no points are left, or crosshair
                            // tier 3 is not owned.
                            if (me.trainer.lvl < 25 | me.trainer.skills <= 0 | me.trainer.skillCross[2] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Index 3 is the last crosshair index with a connector,
                                // line_cross4.
                                me.trainer.skillCross[3] = 1;

                                refreshUi();

                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillCross[3] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }

            }
        });


        // Tier 5 of the crosshair branch: needs level 38 and tier 4. It uses index 4 of
        // skillCross, so that array must hold at least five entries.
        skillCross5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Повышает уровень определенного игрока на 25%\n\n" +
                        " КД - 4 МАТЧЕЙ\n" +
                        " ОТ 38 УРОВНЯ");
                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.crosshair_ic));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("V");

                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.skillCross[4] == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused when level is below 38, no points are left, or crosshair
                            // tier 4 is not owned.
                            if (me.trainer.lvl < 38 | me.trainer.skills <= 0 | me.trainer.skillCross[3] == 0) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // No connector repaints for index 4; the purchase shows only as
                                // the missing buy button next time.
                                me.trainer.skillCross[4] = 1;

                                refreshUi();

                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.skillCross[4] == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorREDend));
                }


            }
        });

        // Dust2 tactic dialog; unlike the tier dialogs, its text, tier label and buttons are
        // white.
        dust2_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                // The text lists the tactic's effect and conditions; its length is why the size is
                // set to 8 below.
                text.setText("Тактический раунд на карте DUST2\n" +
                        "+5% шанс  выиграть раунд \n\n" +
                        " 1 РАЗ ЗА ОДИН МАТЧ\n" +
                        " ДЕЙСТВУЕТ 3 РАУНДА\n" +
                        " ОТ 50% УРОВНЯ КАРТЫ");
                text.setTextSize(8);
                text.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                // Shows the map's own picture instead of the layout default.
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.de_dust2));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("Тактика");
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));


                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                // Buy button only while the Dust2 tactic is still locked.
                if (me.trainer.dust2T == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            // The map percentage is the gate: a point must be left and dust2XP
                            // must be at least 50, so 45 is refused and 50 passes.
                            if (me.trainer.lvl < 0 | me.trainer.skills <= 0 | me.trainer.dust2XP < 50) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Flag 1 makes refreshUi paint the Dust2 status strip red, and
                                // later openings offer only the close button.
                                me.trainer.dust2T = 1;

                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    if (me.trainer.dust2T == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        // Tactic dialogs color their buttons white, while the tier dialogs use
                        // colorREDend.
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                }

            }
        });


        // Inferno tactic dialog: the same flow as Dust2, applied to infernoXP and infernoT.
        inferno_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Тактический раунд на карте INFERNO\n" +
                        "+5% шанс  выиграть раунд \n\n" +
                        " 1 РАЗ ЗА ОДИН МАТЧ\n" +
                        " ДЕЙСТВУЕТ 3 РАУНДА\n" +
                        " ОТ 50% УРОВНЯ КАРТЫ");
                text.setTextSize(8);
                text.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.inferno));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("Тактика");
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));


                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.infernoT == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {

                            // Refused with no points left or with infernoXP below 50.
                            if (me.trainer.lvl < 0 | me.trainer.skills <= 0 | me.trainer.infernoXP < 50) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Flag 1 paints the Inferno status strip red on the refreshUi call
                                // that follows.
                                me.trainer.infernoT = 1;


                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    // The buy button is recolored only when it was added, tested on the same
                    // infernoT flag.
                    if (me.trainer.infernoT == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                }

            }
        });

        // Train tactic dialog: the same flow as Dust2, applied to trainXP and trainT.
        train_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Тактический раунд на карте TRAIN\n" +
                        "+5% шанс  выиграть раунд \n\n" +
                        " 1 РАЗ ЗА ОДИН МАТЧ\n" +
                        " ДЕЙСТВУЕТ 3 РАУНДА\n" +
                        " ОТ 50% УРОВНЯ КАРТЫ");
                text.setTextSize(8);
                text.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.train));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("Тактика");
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));


                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.trainT == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            // Refused with no points left or with trainXP below 50; for example,
                            // trainXP 55 with 1 point unlocks it and leaves skills 0.
                            if (me.trainer.lvl < 0 | me.trainer.skills <= 0 | me.trainer.trainXP < 50) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Flag 1 paints the Train status strip red on the refreshUi call
                                // that follows.
                                me.trainer.trainT = 1;


                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    // The buy button is recolored only when it was added, tested on the same
                    // trainT flag.
                    if (me.trainer.trainT == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                }

            }
        });


        // Mirage tactic dialog: the same flow as Dust2, applied to mirageXP and mirageT.
        mirage_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Тактический раунд на карте MIRAGE\n" +
                        "+5% шанс  выиграть раунд \n\n" +
                        " 1 РАЗ ЗА ОДИН МАТЧ\n" +
                        " ДЕЙСТВУЕТ 3 РАУНДА\n" +
                        " ОТ 50% УРОВНЯ КАРТЫ");
                text.setTextSize(8);
                text.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.mirage));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("Тактика");
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));


                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.mirageT == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            // Refused with no points left or with mirageXP below 50.
                            if (me.trainer.lvl < 0 | me.trainer.skills <= 0 | me.trainer.mirageXP < 50) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Flag 1 paints the Mirage status strip red on the refreshUi call
                                // that follows.
                                me.trainer.mirageT = 1;


                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    // The buy button is recolored only when it was added, tested on the same
                    // mirageT flag.
                    if (me.trainer.mirageT == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                }

            }
        });

        // Cache tactic dialog: the same flow as Dust2, applied to cacheXP and cacheT.
        cache_skill.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                LayoutInflater inflater = getLayoutInflater();
                final View layout = inflater.inflate(R.layout.dialog_skill,
                        (ViewGroup) findViewById(R.id.toast_layout));

                TextView text = layout.findViewById(R.id.textViewText_customSkill);
                text.setText("Тактический раунд на карте CACHE\n" +
                        "+5% шанс  выиграть раунд \n\n" +
                        " 1 РАЗ ЗА ОДИН МАТЧ\n" +
                        " ДЕЙСТВУЕТ 3 РАУНДА\n" +
                        " ОТ 50% УРОВНЯ КАРТЫ");
                text.setTextSize(8);
                text.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));

                ImageView image = layout.findViewById(R.id.ImageSkill_customSkill);
                image.setImageDrawable(ContextCompat.getDrawable(TrainerView.this, R.drawable.cache));

                TextView lvl = layout.findViewById(R.id.LvlText_customSkill);
                lvl.setText("Тактика");
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                lvl.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));


                AlertDialog.Builder builder = new AlertDialog.Builder(TrainerView.this);
                builder.setTitle("");
                builder.setView(layout);


                if (me.trainer.cacheT == 0) {
                    builder.setPositiveButton("ПРОКАЧАТЬ", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {


                            // Refused with no points left or with cacheXP below 50.
                            if (me.trainer.lvl < 0 | me.trainer.skills <= 0 | me.trainer.cacheXP < 50) {

                            } else {
                                me.trainer.skills = me.trainer.skills - 1;

                                if (me.MyPartner != null && me.MyPartner.MISSION1 != 0 & me.MyPartner.type_MISSION1 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION1 = me.MyPartner.MISSION1 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION2 != 0 & me.MyPartner.type_MISSION2 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION2 = me.MyPartner.MISSION2 - 1;
                                }
                                if (me.MyPartner != null && me.MyPartner.MISSION3 != 0 & me.MyPartner.type_MISSION3 == 'u' & me.MyPartner.ok == 0) {
                                    me.MyPartner.MISSION3 = me.MyPartner.MISSION3 - 1;
                                }

                                // Flag 1 paints the Cache status strip red on the refreshUi call
                                // that follows.
                                me.trainer.cacheT = 1;


                                refreshUi();
                            }
                        }


                    });
                }
                builder.setNegativeButton("ЗАКРЫТЬ", new DialogInterface.OnClickListener() {

                    public void onClick(final DialogInterface dialog, int id) {
                        dialog.cancel();


                    }

                });

                AlertDialog dialog = builder.create();
                dialog.getWindow().setBackgroundDrawable(ContextCompat
                        .getDrawable(TrainerView.this, R.drawable.gradientdark));


                if (!isFinishing()) {//чтоб не было ошибки

                    dialog.show();
                    // The buy button is recolored only when it was added, tested on the same
                    // cacheT flag.
                    if (me.trainer.cacheT == 0) {
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                    }
                    Button negativeButton = dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
                    negativeButton.setTextColor(ContextCompat.getColor(TrainerView.this, R.color.colorWhite));
                }

            }
        });

    }
}
