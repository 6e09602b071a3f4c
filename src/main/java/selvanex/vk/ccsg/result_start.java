/*
 * Shows the outcome of a finished match and lets the player's profile pass back to the caller with
 * any changes made here. A caller starts it with newIntent, which packs a resultsObject and a
 * Profile as serializable extras. onCreate reads both, refreshes player skills and fills the
 * views: scores, MVP and worst player, per-player morale, energy and skill deltas, rarity colours
 * and arrows, and money, fans and xp. It then may raise dialogs for a random card, league
 * placings, league losses and a tutorial chain, changing counters and flags on the profile as it
 * goes. Leaving the screen by back or the on-screen button goes through onBackPressed, which puts
 * the profile in the result for the caller to read with returnProfile.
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
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The views are looked up once in onCreate and filled from resobj and me. me is the only state
 * that leaves the activity, through the result intent built in onBackPressed.
 */
public class result_start extends AppCompatActivity {
    //Объявляем все элементы

    private static final String RESULT_OBJECT = "RESULT_OBJECT";
    /**
     * Extra key under which newIntent stores the incoming Profile. It differs from EXTRA_ME_IN,
     * which is the key of the outgoing result.
     */
    private static final String EXTRA_ME_RES = "RES_ME";
    /**
     * Key for the Profile in the result intent. onBackPressed writes it and returnProfile reads
     * it, so both must keep using this one name.
     */
    public static String EXTRA_ME_IN = "Extra_me_in";

    /**
     * One arrow per team slot 0–4, set to up or down when a player's rarity changed during the
     * match and left as in the layout when it didn't.
     */
    private ImageView arrow_pl0, arrow_pl1, arrow_pl2, arrow_pl3, arrow_pl4;
    private TextView energy_pl0, morale_pl0, energy_pl1, morale_pl1, energy_pl2, morale_pl2, energy_pl3, morale_pl3, energy_pl4, morale_pl4;
    private TextView skill_pl0, skill_pl1, skill_pl2, skill_pl3, skill_pl4;
    private Button back;

    /**
     * Match header and summary views. result_status is the strip coloured green or red by the
     * win/lose test in onCreate.
     */
    private TextView me_tag, en_tag, me_score, en_score, result, worst, mvp;
    private View result_status;
    private TextView pl0_nick, pl1_nick, pl2_nick, pl3_nick, pl4_nick;
    private TextView rare_pl0, rare_pl1, rare_pl2, rare_pl3, rare_pl4;
    private TextView plus_money, plus_fans, plus_xp;
    /**
     * Match outcome from the starting intent. It is only read, never changed here.
     */
    private resultsObject resobj;
    /**
     * Profile from the starting intent. onCreate changes its counters and flags, and onBackPressed
     * hands this same field back to the caller.
     */
    private Profile me;

    /**
     * Experience percentage worked out in onCreate. procent_i holds the same value with the
     * fraction dropped.
     */
    private double procent;
    private int procent_i;


    //создает intent с результатом матча и профилем
    public static Intent newIntent(Context packageContext, resultsObject resultsObject0, Profile me0) {
        // The two extras use different keys, so onCreate can read each one back by its own
        // constant.
        Intent intent = new Intent(packageContext, result_start.class);
        intent.putExtra(RESULT_OBJECT, resultsObject0);
        intent.putExtra(EXTRA_ME_RES, me0);
        return intent;
    }

    /**
     * Reads the profile that onBackPressed put in the result. Call it on the data intent the
     * caller receives after this activity finishes; it yields null if that extra is absent.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Both the system back key and the on-screen back button end up here, so the profile is
     * returned whichever way the user leaves.
     */
    @Override
    public void onBackPressed() {
        // A new empty intent carries only the profile under EXTRA_ME_IN. Its data are the changes
        // made in onCreate, such as card counts, cleared lose flags and the tutorial flag.
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        // The result must be set before super.onBackPressed(), because that call finishes the
        // activity, and a result set after finishing would not reach the caller.
        setResult(RESULT_OK, data);
        super.onBackPressed();

    }
    /**
     * Needs both extras from newIntent and at least five players in me.pl. Without the Profile
     * extra, me is null and the first reloadSkill call throws. All work runs here once. The
     * dialogs at the end are all shown one after another during creation and don't wait for each
     * other, except the tutorial chain, which moves on step by step through its OK buttons.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Цвета, доступные для оформления карт игроков
        final Drawable grey = ContextCompat.getDrawable(this, R.drawable.gradientgrey);
        // Two sets of the same five gradients are loaded. The plain set colours the team rarity
        // labels, and the *_player set colours the MVP and worst-player labels.
        final Drawable red = ContextCompat.getDrawable(this, R.drawable.gradientred);
        final Drawable yellow = ContextCompat.getDrawable(this, R.drawable.gradientyellow);
        final Drawable blue = ContextCompat.getDrawable(this, R.drawable.gradientblue);
        final Drawable purple = ContextCompat.getDrawable(this, R.drawable.gradientpurple);
        final Drawable grey_player = ContextCompat.getDrawable(this, R.drawable.gradientgrey);
        final Drawable red_player = ContextCompat.getDrawable(this, R.drawable.gradientred);
        final Drawable yellow_player = ContextCompat.getDrawable(this, R.drawable.gradientyellow);
        final Drawable blue_player = ContextCompat.getDrawable(this, R.drawable.gradientblue);
        final Drawable purple_player = ContextCompat.getDrawable(this, R.drawable.gradientpurple);
        // Arrow images for a rarity rise or fall. They are only applied when old and new rarity
        // differ.
        final Drawable arrup = ContextCompat.getDrawable(this, R.drawable.arrow_up);
        final Drawable arrdown = ContextCompat.getDrawable(this, R.drawable.arrow_down);

        // The layout must be set before any findViewById call below, or those lookups would find
        // nothing.
        setContentView(R.layout.activity_result_start);

        // Both casts need the extras to hold objects of these types, as newIntent stores them.
        resobj = (resultsObject) getIntent().getSerializableExtra(RESULT_OBJECT);
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME_RES);
        // Each of the five players' skill is reloaded before refreshAllSkill runs on the whole
        // profile. The rarity colours and arrows further down read skill and rare after these
        // calls, so they show the refreshed values.
        me.pl[0].reloadSkill();
        me.pl[1].reloadSkill();
        me.pl[2].reloadSkill();
        me.pl[3].reloadSkill();
        me.pl[4].reloadSkill();
        me.refreshAllSkill();
        // Takes xp as a percentage of max_xp by first dividing max_xp into hundredths. For example
        // xp 450 and max_xp 1000 give 1000 / 100 = 10, then 450 / 10 = 45.
        procent = me.xp / (me.max_xp / 100);
        procent_i = (int) procent;

        //Пропускаем экран если назад
        back = findViewById(R.id.back_result_start);


        // The button goes through onBackPressed instead of finish(), so the profile result is set
        // the same way as for the back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });


//Связываем все элементы с интерфейсом и задаем им изображения/текст в зависимости от атрибутов resobj
        result_status = findViewById(R.id.greenorred_result);

        // Lookups for the header, the MVP and worst labels, and the per-slot rows. The slot number
        // in each id matches the index used in me.pl and in the resobj arrays.
        me_tag = findViewById(R.id.me_tag_resultmatch);
        en_tag = findViewById(R.id.en_tag_resultmatch);
        result = findViewById(R.id.result_resultstart);
        worst = findViewById(R.id.worst_player_resultstart);
        mvp = findViewById(R.id.mvp_player_resultstart);
        pl0_nick = findViewById(R.id.pl0_resultstart);
        pl1_nick = findViewById(R.id.pl1_resultstart);
        pl2_nick = findViewById(R.id.pl2_resultstart);
        pl3_nick = findViewById(R.id.pl3_resultstart);
        pl4_nick = findViewById(R.id.pl4_resultstart);
        morale_pl0 = findViewById(R.id.morale_pl0);
        morale_pl1 = findViewById(R.id.morale_pl1);
        morale_pl2 = findViewById(R.id.morale_pl2);
        morale_pl3 = findViewById(R.id.morale_pl3);
        morale_pl4 = findViewById(R.id.morale_pl4);
        energy_pl0 = findViewById(R.id.energy_pl0);
        energy_pl1 = findViewById(R.id.energy_pl1);
        energy_pl2 = findViewById(R.id.energy_pl2);
        energy_pl3 = findViewById(R.id.energy_pl3);
        energy_pl4 = findViewById(R.id.energy_pl4);
        skill_pl0 = findViewById(R.id.skill_pl0);
        skill_pl1 = findViewById(R.id.skill_pl1);
        skill_pl2 = findViewById(R.id.skill_pl2);
        skill_pl3 = findViewById(R.id.skill_pl3);
        skill_pl4 = findViewById(R.id.skill_pl4);
        rare_pl0 = findViewById(R.id.pl0_rare);
        rare_pl1 = findViewById(R.id.pl1_rare);
        rare_pl2 = findViewById(R.id.pl2_rare);
        rare_pl3 = findViewById(R.id.pl3_rare);
        rare_pl4 = findViewById(R.id.pl4_rare);
        arrow_pl0 = findViewById(R.id.pl0_up);
        arrow_pl1 = findViewById(R.id.pl1_up);
        arrow_pl2 = findViewById(R.id.pl2_up);
        arrow_pl3 = findViewById(R.id.pl3_up);
        arrow_pl4 = findViewById(R.id.pl4_up);
        plus_money = findViewById(R.id.plus_money);
        plus_fans = findViewById(R.id.plus_fans);

        // The score views and plus_xp are looked up here, before any text is set on them below.
        me_score = findViewById(R.id.me_score_resultmatch);
        en_score = findViewById(R.id.en_score_resultmatch);
        plus_xp = findViewById(R.id.plus_xp);

        // Shows the xp gained, e.g. plus_xp 120 gives "+120xp".
        plus_xp.setText("+" + String.valueOf(resobj.plus_xp) + "xp");
        String mee = resobj.me;
        String en = resobj.en;

        me_tag.setText(mee);
        en_tag.setText(en);

        me_score.setText(String.valueOf(resobj.me_r));
        en_score.setText(String.valueOf(resobj.en_r));

        result.setText(resobj.winorlose);

        // Only the exact, case-sensitive string "WIN" gives green. Any other value, whatever its
        // wording, gives red. A null winorlose would throw here.
        if (resobj.winorlose.equals("WIN"))
            result_status.setBackgroundColor(ContextCompat.getColor(this, R.color.colorGREENend));
        else
            result_status.setBackgroundColor(ContextCompat.getColor(this, R.color.colorREDend));

        // The worst player's label takes the same skill tiers as the team labels below, but uses
        // the *_player gradients.
        worst.setText(resobj.worst.nickname);
        // Tiers are checked from low to high, so the first bound the skill is below picks the
        // colour. For example skill 75 fails < 60 and < 70 and matches < 80, so it gets purple. A
        // skill above 101 matches no branch and the label keeps its layout background.
        if(resobj.worst.skill<60)
            worst.setBackground(grey_player);
        else if(resobj.worst.skill<70)
            worst.setBackground(blue_player);
        else if(resobj.worst.skill<80)
            worst.setBackground(purple_player);
        else if(resobj.worst.skill<90)
            worst.setBackground(yellow_player);
        else if(resobj.worst.skill<=101)
            worst.setBackground(red_player);

        // The MVP label is coloured with the same tier ladder as the worst player.
        mvp.setText(resobj.mvp.nickname);
        if(resobj.mvp.skill<60)
            mvp.setBackground(grey_player);
        else if(resobj.mvp.skill<70)
            mvp.setBackground(blue_player);
        else if(resobj.mvp.skill<80)
            mvp.setBackground(purple_player);
        else if(resobj.mvp.skill<90)
            mvp.setBackground(yellow_player);
        else if(resobj.mvp.skill<=101)
            mvp.setBackground(red_player);

        // Nicknames come from the profile, not from resobj, so slot i shows me.pl[i]. The morale,
        // energy and skill arrays in resobj are read at the same index i for that player.
        pl0_nick.setText(me.pl[0].nickname);
        pl1_nick.setText(me.pl[1].nickname);
        pl2_nick.setText(me.pl[2].nickname);
        pl3_nick.setText(me.pl[3].nickname);
        pl4_nick.setText(me.pl[4].nickname);
        // The PlusMinus arrays are indexed 0–4 to match the team slots. They are shown as they
        // arrive, with no formatting here.
        morale_pl0.setText(resobj.PlusMinusMorale[0]);
        morale_pl1.setText(resobj.PlusMinusMorale[1]);
        morale_pl2.setText(resobj.PlusMinusMorale[2]);
        morale_pl3.setText(resobj.PlusMinusMorale[3]);
        morale_pl4.setText(resobj.PlusMinusMorale[4]);
        energy_pl0.setText(resobj.PlusMinusEnergy[0]);
        energy_pl1.setText(resobj.PlusMinusEnergy[1]);
        energy_pl2.setText(resobj.PlusMinusEnergy[2]);
        energy_pl3.setText(resobj.PlusMinusEnergy[3]);
        energy_pl4.setText(resobj.PlusMinusEnergy[4]);
        skill_pl0.setText(resobj.PlusMinusSkill[0]);
        skill_pl1.setText(resobj.PlusMinusSkill[1]);
        skill_pl2.setText(resobj.PlusMinusSkill[2]);
        skill_pl3.setText(resobj.PlusMinusSkill[3]);
        skill_pl4.setText(resobj.PlusMinusSkill[4]);


        // Team rarity colour per slot uses the same bounds as the MVP ladder: below 60 grey, below
        // 70 blue, below 80 purple, below 90 yellow, up to 101 red. It is applied to the skill
        // just refreshed by reloadSkill and refreshAllSkill.
        if(me.pl[0].skill<60)
            rare_pl0.setBackground(grey);
        else if(me.pl[0].skill<70)
            rare_pl0.setBackground(blue);
        else if(me.pl[0].skill<80)
            rare_pl0.setBackground(purple);
        else if(me.pl[0].skill<90)
            rare_pl0.setBackground(yellow);
        else if(me.pl[0].skill<=101)
            rare_pl0.setBackground(red);

        // Slot 1 follows the same ladder. For example skill 90 passes none of the first four tests
        // and hits <= 101, so it is red.
        if(me.pl[1].skill<60)
            rare_pl1.setBackground(grey);
        else if(me.pl[1].skill<70)
            rare_pl1.setBackground(blue);
        else if(me.pl[1].skill<80)
            rare_pl1.setBackground(purple);
        else if(me.pl[1].skill<90)
            rare_pl1.setBackground(yellow);
        else if(me.pl[1].skill<=101)
            rare_pl1.setBackground(red);

        if(me.pl[2].skill<60)
            rare_pl2.setBackground(grey);
        else if(me.pl[2].skill<70)
            rare_pl2.setBackground(blue);
        else if(me.pl[2].skill<80)
            rare_pl2.setBackground(purple);
        else if(me.pl[2].skill<90)
            rare_pl2.setBackground(yellow);
        else if(me.pl[2].skill<=101)
            rare_pl2.setBackground(red);

        if(me.pl[3].skill<60)
            rare_pl3.setBackground(grey);
        else if(me.pl[3].skill<70)
            rare_pl3.setBackground(blue);
        else if(me.pl[3].skill<80)
            rare_pl3.setBackground(purple);
        else if(me.pl[3].skill<90)
            rare_pl3.setBackground(yellow);
        else if(me.pl[3].skill<=101)
            rare_pl3.setBackground(red);

        // Slot 4 uses the same ladder. As in each slot, a skill above 101 sets no background.
        if(me.pl[4].skill<60)
            rare_pl4.setBackground(grey);
        else if(me.pl[4].skill<70)
            rare_pl4.setBackground(blue);
        else if(me.pl[4].skill<80)
            rare_pl4.setBackground(purple);
        else if(me.pl[4].skill<90)
            rare_pl4.setBackground(yellow);
        else if(me.pl[4].skill<=101)
            rare_pl4.setBackground(red);
        // Debug log of slot 0's rarity before and after the match, under the tag "123".
        Log.i("123", "" + resobj.oldRare[0] + " OLD RARE");
        Log.i("123", me.pl[0].rare + " CURRENT RARE");
        // resobj.oldRare keeps each player's rarity from before the match, to compare with the
        // current rare. A higher old value means the player dropped and gets the down arrow. For
        // example oldRare 3 and rare 2 show arrdown.
        if(resobj.oldRare[0]>me.pl[0].rare) {
            Log.i("123", "ААА!)");
            arrow_pl0.setImageDrawable(arrdown);
        }
        // A lower old value means a rise, e.g. oldRare 2 and rare 3 show arrup. Equal values match
        // neither test, so the arrow view keeps what the layout set.
        if(resobj.oldRare[0]<me.pl[0].rare)
            arrow_pl0.setImageDrawable(arrup);
        if(resobj.oldRare[1]>me.pl[1].rare)
            arrow_pl1.setImageDrawable(arrdown);
        if(resobj.oldRare[1]<me.pl[1].rare)
            arrow_pl1.setImageDrawable(arrup);
        if(resobj.oldRare[2]>me.pl[2].rare)
            arrow_pl2.setImageDrawable(arrdown);
        if(resobj.oldRare[2]<me.pl[2].rare)
            arrow_pl2.setImageDrawable(arrup);
        if(resobj.oldRare[3]>me.pl[3].rare)
            arrow_pl3.setImageDrawable(arrdown);
        if(resobj.oldRare[3]<me.pl[3].rare)
            arrow_pl3.setImageDrawable(arrup);
        if(resobj.oldRare[4]>me.pl[4].rare)
            arrow_pl4.setImageDrawable(arrdown);
        if(resobj.oldRare[4]<me.pl[4].rare)
            arrow_pl4.setImageDrawable(arrup);
        // The money line adds the match reward and any league money stored on the profile. For
        // example plus_money 500 and me_plus_moneyFromLeague 2200 display "+2700$".
        int plmon;
        plmon = resobj.plus_money;
        plmon = plmon + me.me_plus_moneyFromLeague;
        plus_money.setText("+" + plmon + "$");
        // The league money is cleared right after it is shown, so a later result screen won't
        // count it again. The cleared value only reaches the caller through the profile returned
        // by onBackPressed.
        me.me_plus_moneyFromLeague=0;
        // plus_fans is passed to setText as it is, with no prefix or suffix added here.
        plus_fans.setText(resobj.plus_fans);

        // Debug log of the profile's string form under tag "123".
        Log.i("123", me + " ми");
        // Runs only for a match whose type is exactly "L" and when the first top line exists.
        // Because the operator is & and not &&, resobj.type.equals("L") is evaluated even when
        // tops[0] is null.
        if (me.tleague.tops[0] != null & resobj.type.equals("L")) {
            // Each of the top three table lines ("1. TAG (2P)") is checked for the profile tag, as
            // Start does for LP.top. A match shows the toast for that place.
            if(me.tleague.tops[0].contains(me.tag)) {
                LayoutInflater inflaterqqw = getLayoutInflater();
                View layoutlow = inflaterqqw.inflate(R.layout.toast_defolt,
                        (ViewGroup) findViewById(R.id.toast_def));
                Toast toastqq = new Toast(getApplicationContext());
                TextView textqq = layoutlow.findViewById(R.id.text_toastMy);
                textqq.setText("Вы занимаете первую позицию на лиге!");
                toastqq.setView(layoutlow);
                toastqq.setDuration(Toast.LENGTH_SHORT);
                toastqq.show();
            }
            // A substring test, as for first place. If the tag appears in more than one top line,
            // each matching place shows its own toast.
            if(me.tleague.tops[1].contains(me.tag)) {
                LayoutInflater inflaterqqw = getLayoutInflater();
                View layoutlow = inflaterqqw.inflate(R.layout.toast_defolt,
                        (ViewGroup) findViewById(R.id.toast_def));
                Toast toastqq = new Toast(getApplicationContext());
                TextView textqq = layoutlow.findViewById(R.id.text_toastMy);
                textqq.setText("Вы занимаете вторую позицию на лиге!");
                toastqq.setView(layoutlow);
                toastqq.setDuration(Toast.LENGTH_SHORT);
                toastqq.show();
            }
            // Third place is checked the same way, with its own toast text.
            if(me.tleague.tops[2].contains(me.tag)) {
                LayoutInflater inflaterqqw = getLayoutInflater();
                View layoutlow = inflaterqqw.inflate(R.layout.toast_defolt,
                        (ViewGroup) findViewById(R.id.toast_def));
                Toast toastqq = new Toast(getApplicationContext());
                TextView textqq = layoutlow.findViewById(R.id.text_toastMy);
                textqq.setText("Вы занимаете третью позицию на лиге!");
                toastqq.setView(layoutlow);
                toastqq.setDuration(Toast.LENGTH_SHORT);
                toastqq.show();
            }
        }

        // Math.random() is in [0, 1), so pr falls in [1, 100). Each band below has the chance of
        // its width over 99: red [1,5) about 4.0%, yellow [5,8) about 3.0%, purple [8,17.5) about
        // 9.6%, blue [17.5,22.5) about 5.1%, grey [22.5,26.2) about 3.7%. The remaining 73.8 of
        // 99, about 74.5%, award nothing.
        double pr = Math.random()*99 + 1;
        // The else-if chain gives at most one card per match. For example pr 10.3 fails < 5 and <
        // 8 and matches < 17.5, which gives a purple card.
        if (pr < 5) {
            // The counter goes up before the message is built, so the dialog shows the new total.
            // For example 2 red cards become 3, and the text says 3.
            me.red_card++;


            // The same dialog_rare layout serves every card colour. Only the message and the
            // gradient behind the rarity label differ between branches.
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.dialog_rare,
                    (ViewGroup) findViewById(R.id.toast_layout));

            TextView text = layout1.findViewById(R.id.textViewText_customRare);
            text.setText("Вам выпала карточка красного цвета!\nНа данный момент у вас их - " + me.red_card);
            TextView text2 = layout1.findViewById(R.id.textViewRare_customRare);
            text2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));

            // Built on result_start.this, the activity, because the dialog needs a context that
            // belongs to this activity.
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            // OK only closes the dialog. The card was counted before it was shown, so closing it
            // in any way keeps the card.
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            // The window background is set after create() and before show(), so the dark gradient
            // is in place when the dialog first shows.
            AlertDialog dialog = alert.create();
            // getWindow() is called on the dialog that create() just returned.
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            // The dialog is skipped when the activity is already finishing, since a dialog can't
            // be shown for a window that is going away. The card count still rises in that case.
            if(!isFinishing()) {
                dialog.show();
                // The positive button is read only after show(), because AlertDialog builds its
                // buttons when it is shown, so an earlier getButton would find none.
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }


        } else if (pr < 8) {
            // Yellow band [5,8): the counter is increased first and the new total is shown in the
            // message.
            me.yellow_card++;


            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.dialog_rare,
                    (ViewGroup) findViewById(R.id.toast_layout));

            TextView text = layout1.findViewById(R.id.textViewText_customRare);
            text.setText("Вам выпала карточка желтого цвета!\nНа данный момент у вас их - " + me.yellow_card);
            TextView text2 = layout1.findViewById(R.id.textViewRare_customRare);
            text2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));

            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }


        } else if (pr < 17.5) {
            // Purple band [8,17.5), the widest card band, handled the same way as the others.
            me.purple_card++;


            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.dialog_rare,
                    (ViewGroup) findViewById(R.id.toast_layout));

            TextView text = layout1.findViewById(R.id.textViewText_customRare);
            text.setText("Вам выпала карточка фиолетового цвета!\nНа данный момент у вас их - " + me.purple_card);
            TextView text2 = layout1.findViewById(R.id.textViewRare_customRare);
            text2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));

            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }


        } else if (pr < 22.5) {
            // Blue band [17.5,22.5): the counter is increased, then shown in the dialog.
            me.blue_card++;
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.dialog_rare,
                    (ViewGroup) findViewById(R.id.toast_layout));

            TextView text = layout1.findViewById(R.id.textViewText_customRare);
            text.setText("Вам выпала карточка голубого цвета!\nНа данный момент у вас их - " + me.blue_card);
            TextView text2 = layout1.findViewById(R.id.textViewRare_customRare);
            text2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));

            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }


        } else if (pr < 26.2) {
            // Grey band [22.5,26.2). Any pr of 26.2 or more skips every branch, and no card or
            // dialog appears.
            me.grey_card++;
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.dialog_rare,
                    (ViewGroup) findViewById(R.id.toast_layout));

            TextView text = layout1.findViewById(R.id.textViewText_customRare);
            text.setText("Вам выпала карточка серого цвета!\nНа данный момент у вас их - " + me.grey_card);
            TextView text2 = layout1.findViewById(R.id.textViewRare_customRare);
            text2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));

            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }


        }


        // A flag value of exactly 1 marks a first-place league finish. The dialog uses its own
        // win1_toast layout. This method leaves win1_league as it is, while the lose flags below
        // are set back to 0.
        if (me.win1_league == 1) {
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.win1_toast,
                    (ViewGroup) findViewById(R.id.toast_layout_win1));

            TextView text = layout1.findViewById(R.id.textViewText_customWin1);
            text.setText("Поздравляем! Вы заняли I место на лиге");
            ImageView winImage = layout1.findViewById(R.id.win_image1);
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            // The notification count and the news entry are updated whether or not the dialog was
            // shown, since only show() is guarded by isFinishing().
            me.notification = me.notification + 1;
            // The news line is built as "[date] TAG" followed by the placing text, from the
            // profile's date and tag.
            me.writeNews("[" + me.date + "] " + me.tag + " заняли I место на лиге!");
        }
        // Second place works like first: its own layout, a notification and a news line. The flag
        // is not changed here.
        if (me.win2_league == 1) {
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.win2_toast,
                    (ViewGroup) findViewById(R.id.toast_layout_win2));

            TextView text = layout1.findViewById(R.id.textViewText_customWin2);
            text.setText("Поздравляем! Вы заняли II место на лиге");
            ImageView winImage = layout1.findViewById(R.id.win_image2);
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            me.notification = me.notification + 1;
            me.writeNews("[" + me.date + "] " + me.tag + " заняли II место на лиге!");
        }
        // Third place follows the same steps as first and second. Several win flags at 1 would
        // each raise their own dialog and news entry.
        if (me.win3_league == 1) {
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.win3_toast,
                    (ViewGroup) findViewById(R.id.toast_layout_win3));

            TextView text = layout1.findViewById(R.id.textViewText_customWin3);
            text.setText("Поздравляем! Вы заняли III место на лиге");
            ImageView winImage = layout1.findViewById(R.id.win_image3);
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            me.notification = me.notification + 1;
            me.writeNews("[" + me.date + "] " + me.tag + " заняли III место на лиге!");
        }
        //проверка на проигрыш
        if (me.lose_1league == 1) {
            // Each league level has its own lose flag and consolation text. The amount is only
            // text here, and this method doesn't change the profile's money.
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.loseleague,
                    (ViewGroup) findViewById(R.id.toast_layout_loseL));

            TextView text = layout1.findViewById(R.id.textViewText_customLose);
            // The shared loseleague layout is filled with this level's 2200$ message.
            text.setText("Вы облажались на лиге, но получаете утешительный приз в размере 2200$");
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            // The flag is cleared after its dialog, so the loss message appears once. The cleared
            // value reaches the caller only through the profile returned by onBackPressed.
            me.lose_1league=0;
        }

        // Second level loss follows the same steps with its own amount.
        if (me.lose_2league == 1) {
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.loseleague,
                    (ViewGroup) findViewById(R.id.toast_layout_loseL));

            TextView text = layout1.findViewById(R.id.textViewText_customLose);
            text.setText("Вы облажались на лиге, но получаете утешительный приз в размере 9500$");
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            me.lose_2league = 0;
        }

        // Third level loss follows the same steps with its own amount.
        if (me.lose_3league == 1) {
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.loseleague,
                    (ViewGroup) findViewById(R.id.toast_layout_loseL));

            TextView text = layout1.findViewById(R.id.textViewText_customLose);
            text.setText("Вы облажались на лиге, но получаете утешительный приз в размере 45000$");
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                }
            });

            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }
            // Cleared as the other lose flags are, after the dialog.
            me.lose_3league = 0;
        }
//if tutorial result start open it and do it 0 again *_*
        if (me.tutorialObject.resultStart == 1) {
            // The tutorial is a chain of six hint dialogs. Each OK handler closes its dialog and
            // builds the next one, so they appear strictly one after another. All use the
            // imagehint_toast layout with different text.
            LayoutInflater inflaterq = getLayoutInflater();
            View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                    (ViewGroup) findViewById(R.id.imagehint_Relative));

            TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
            text.setText("Здесь при завершении матча вам показывается что вам дал этот матч");
            // Inside the nested listeners, "this" is the listener, which is why the later steps
            // pass result_start.this as the context. getLayoutInflater(), findViewById() and
            // isFinishing() still resolve to the activity.
            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
            alert.setTitle("");
            alert.setView(layout1);
            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int which) {
                    // The current hint is closed before the next one is inflated, so only one
                    // tutorial hint is open at a time.
                    dialogInterface.cancel();

                    //вывод 2

                    LayoutInflater inflaterq = getLayoutInflater();
                    // Second hint, built inside the first dialog's OK handler.
                    View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                            (ViewGroup) findViewById(R.id.imagehint_Relative));

                    TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
                    text.setText("МОРАЛЬ очень влияет на состояние ваших игроков, а их состояние так же влияет и на текущий уровень игрока");

                    // Each step shadows the outer inflater, layout1, text, alert and dialog names
                    // with its own locals. The outer objects are not touched.
                    AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
                    alert.setTitle("");
                    alert.setView(layout1);
                    alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int which) {
                            dialogInterface.cancel();

                            // Third hint, reached only through the second hint's OK.
                            LayoutInflater inflaterq = getLayoutInflater();
                            View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                                    (ViewGroup) findViewById(R.id.imagehint_Relative));

                            TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
                            text.setText("С ЭНЕРГИЕЙ все идентично только влияние ENERGY меньше чем влияние MORALE на уровень игрока");

                            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
                            alert.setTitle("");
                            alert.setView(layout1);
                            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int which) {
                                    dialogInterface.cancel();
                                    LayoutInflater inflaterq = getLayoutInflater();
                                    View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                                            (ViewGroup) findViewById(R.id.imagehint_Relative));

                                    TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
                                    // The fourth hint's text explains the SKILL column.
                                    text.setText("Ну и СКИЛЛ собственно это и есть ваш уровень, но в цифрах, и здесь вы можете увидеть сколько процентов SKILL за матч вы получили");

                                    AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
                                    alert.setTitle("");
                                    alert.setView(layout1);
                                    alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialogInterface, int which) {
                                            dialogInterface.cancel();

                                            LayoutInflater inflaterq = getLayoutInflater();
                                            View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                                                    (ViewGroup) findViewById(R.id.imagehint_Relative));

                                            TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
                                            text.setText("В самом низу вы можете посмотреть сколько денег за матч вы заработали, сколько фанатов привлекли и сколько опыта получили");


                                            AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
                                            alert.setTitle("");
                                            alert.setView(layout1);
                                            alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialogInterface, int which) {
                                                    dialogInterface.cancel();

                                                    LayoutInflater inflaterq = getLayoutInflater();
                                                    View layout1 = inflaterq.inflate(R.layout.imagehint_toast,
                                                            (ViewGroup) findViewById(R.id.imagehint_Relative));

                                                    TextView text = layout1.findViewById(R.id.textViewImageHint_toast);
                                                    text.setText("По середине так же располагаются ЛУЧШИЙ(mvp) игрок и ХУДШИЙ(worst)");


                                                    AlertDialog.Builder alert = new AlertDialog.Builder(result_start.this);
                                                    alert.setTitle("");
                                                    alert.setView(layout1);
                                                    alert.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();

                                                            // The flag is cleared only when the last (sixth)
                                                            // hint's OK is pressed. If any dialog in the chain
                                                            // is closed another way, for example by the back
                                                            // key, since the builders keep the default
                                                            // cancelable setting, the chain stops and
                                                            // resultStart stays 1, so the tutorial shows again
                                                            // on the next result screen.
                                                            me.tutorialObject.resultStart = 0;
                                                        }
                                                    });

                                                    // The last hint's dialog is styled and guarded the
                                                    // same way as every other dialog in this activity.
                                                    AlertDialog dialog = alert.create();
                                                    // result_start.this is needed here because the code
                                                    // sits in an anonymous listener, where "this" is not
                                                    // a Context.
                                                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(result_start.this, R.drawable.gradientdark));
                                                    if(!isFinishing()) {
                                                        dialog.show();
                                                        Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                        buttonHelp.setTextColor(ContextCompat.getColor(result_start.this, R.color.colorWhite));
                                                    }


                                                }
                                            });

                                            AlertDialog dialog = alert.create();
                                            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(result_start.this, R.drawable.gradientdark));
                                            if(!isFinishing()) {
                                                dialog.show();
                                                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                                buttonHelp.setTextColor(ContextCompat.getColor(result_start.this, R.color.colorWhite));
                                            }


                                        }
                                    });

                                    AlertDialog dialog = alert.create();
                                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(result_start.this, R.drawable.gradientdark));
                                    if(!isFinishing()) {
                                        dialog.show();
                                        Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                        buttonHelp.setTextColor(ContextCompat.getColor(result_start.this, R.color.colorWhite));
                                    }

                                }
                            });

                            AlertDialog dialog = alert.create();
                            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(result_start.this, R.drawable.gradientdark));
                            if(!isFinishing()) {
                                dialog.show();
                                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                                buttonHelp.setTextColor(ContextCompat.getColor(result_start.this, R.color.colorWhite));
                            }

                        }
                    });

                    AlertDialog dialog = alert.create();
                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(result_start.this, R.drawable.gradientdark));
                    if(!isFinishing()) {
                        dialog.show();
                        Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonHelp.setTextColor(ContextCompat.getColor(result_start.this, R.color.colorWhite));
                    }

                }
            });

            // The first tutorial dialog is shown straight from onCreate, together with any card,
            // win or lose dialogs raised above. The rest of the chain appears only as each OK is
            // pressed.
            AlertDialog dialog = alert.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if(!isFinishing()) {
                dialog.show();
                Button buttonHelp = dialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonHelp.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }

        }

    }
}
