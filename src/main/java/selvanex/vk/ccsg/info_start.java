/*
 * Runs the pre-match screen. It shows both five-player rosters, coloured by skill, and up to three
 * archived results against this opponent. For new players it can also show a chain of tutorial
 * dialogs. It then runs a map ban and pick between the player and a simulated opponent: player
 * taps on the five map buttons and a background thread for the opponent take turns through shared
 * fields. choice counts finished steps, ban and pick say whose turn it is, and each map name
 * string is blanked once used. When the sequence ends, exit becomes 1, the start button appears,
 * and back or start returns the profile and match to the caller.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

/**
 * The click handlers run on the main thread while MAPPING or MAPPINGBO3 polls the same fields from
 * a worker thread. The worker changes views only through runOnUiThread, so every visual update it
 * makes is posted back to the main thread.
 */
public class info_start extends AppCompatActivity {
    /**
     * Stays 0 until the map sequence is finished, then becomes 1. It gates onBackPressed and the
     * start button, and it is also the stop signal for the BO3 worker loop.
     */
    private volatile int exit; // возможность выйти из этой активити
    /**
     * Number of finished bans and picks, from 0 to 4. In BO1, steps 0 to 2 are bans and step 3 is
     * the single pick. In BO3, steps 0 and 1 are bans, steps 2 and 3 pick map and map2, and the
     * map left over becomes map3.
     */
    private volatile int choice; // подсчет количество и очередность банов
    private Profile me; // объект профиль игрока
    private Enemy en; // объект профиль противник
    /**
     * Keys for the extras that newIntent puts in and onCreate reads. The result sent back to the
     * caller uses the separate EXTRA_ME_IN and EXTRA_M_IN keys instead.
     */
    private static String EXTRA_M = "Extra_m"; // уникальная переменная intent
    private static String EXTRA_ME = "Extra_me"; // уникальная переменная intent
    private TextView format,me_tag,en_tag,pickorban,lastmatches, me_pl0,me_pl1,me_pl2,me_pl3,me_pl4,
    en_pl0,en_pl1,en_pl2,en_pl3,en_pl4, matchrrounds_lastmatch1,matchrrounds_lastmatch2,matchrrounds_lastmatch3,
            vs_1lastmatch,vs_2lastmatch,vs_3lastmatch; //поля для активити
    /**
     * One button per map, plus START_GAME, which is made visible when exit becomes 1 and returns
     * the result when tapped.
     */
    private Button pickorban_dust2, pickorban_cache,pickorban_mirage,pickorban_train,pickorban_inferno, START_GAME; // кнопки карт и кнопка начала игры
    /**
     * status_lastmatch views get the win or lose gradient of an archived match; view1 to view3 are
     * hidden together with them when fewer than three matches are found.
     */
    private View status_lastmatch1, status_lastmatch2, status_lastmatch3, view1,view2,view3; // элементы интерфейса цвета статуса матча
    /**
     * Shared random draw. It holds a value in [1, 3) for the opening coin flip and a value in [1,
     * 6) for each opponent map choice.
     */
    private double RANDOM; // случайное число
    match m; //объект матч
    /**
     * Turn flags. ban == 1 means the player bans next and ban == 0 that the opponent does; pick ==
     * 1 gives the player the pick and pick == 0 gives it to the opponent. onCreate sets both by a
     * coin flip, and every later step changes them.
     */
    private volatile int ban, pick;
    /**
     * Set to 1 when the matching map is banned by either side; read only to draw the ban icon on
     * that map's button.
     */
    private int infernoban = 0, cacheban=0,trainban=0,mirageban=0,dust2ban=0;
    /**
     * Set to 1 when the matching map is picked, including the BO3 leftover third map; read to draw
     * the pick icon.
     */
    private int cachepick = 0, dust2pick = 0,trainpick = 0,miragepick=0,infernopick=0;
    /**
     * A map counts as available while its string still holds its name. Every ban, and every BO3
     * pick, sets it to "", so the equals checks fail for that map from then on.
     */
    private String dust2 = "DUST2", mirage ="MIRAGE", cache = "CACHE",train="TRAIN",inferno = "INFERNO";

    /**
     * Result key for the match. onBackPressed writes it and returnM reads it back on the caller's
     * side.
     */
    public static String EXTRA_M_IN = "Exttra_m";
    /**
     * Reads the match from the result Intent built by onBackPressed and casts it back to match.
     */
    static public match returnM(Intent in){
        return (match) in.getSerializableExtra(EXTRA_M_IN);
    }

    private static String EXTRA_ME_IN = "Exttra_me_in";
    /**
     * Reads the profile from the result Intent. When the tutorial has been completed, its flag
     * comes back already cleared.
     */
    static public Profile returnProfile(Intent in){
        return (Profile)in.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Builds the Intent that starts this activity. onCreate reads profile and match under the same
     * keys and uses both without null checks, so both must be supplied.
     */
    public static Intent newIntent(Context context, Profile profile, match inmatch ) {
        Intent intent = new Intent(context, info_start.class);
        intent.putExtra(EXTRA_ME, profile);
        intent.putExtra(EXTRA_M, inmatch);
        return intent;
    }

    /**
     * Back is ignored until exit is 1, so the player cannot leave in the middle of the sequence.
     * Once leaving is allowed, the profile and match go into the result with RESULT_OK. The result
     * must be set before super.onBackPressed finishes the activity, or it would not reach the
     * caller.
     */
    @Override
    public void onBackPressed() { //если возможность выйти есть
        if (exit == 1) {
            Intent i = new Intent();
            i.putExtra(EXTRA_ME_IN, me);
            i.putExtra(EXTRA_M_IN, m);
            setResult(AppCompatActivity.RESULT_OK, i);
            super.onBackPressed(); // то выходим из активити обратно
        }
    }

    /**
     * Opponent side of the BO1 sequence, which is three bans and then one pick. A worker thread
     * polls the turn flags, makes the opponent's move when it is due, and posts a redraw of the
     * label, start button and icons. In the player-first order the steps are player ban, opponent
     * ban, player ban, opponent pick. In the opponent-first order they are opponent ban, player
     * ban, opponent ban, player pick.
     */
    private void MAPPING(){// выбор карт противником в формате BO1

        Thread thread = new Thread() {
            @Override
            public void run() {
                Log.i("123", "ОПАААААА))");
                try { Thread.sleep(200); } catch (InterruptedException e) { e.printStackTrace(); }
                // Runs until choice reaches 4. That happens through the opponent's pick here,
                // through the player's pick in a click handler, or through onDestroy.
                while (choice < 4) {
                    // Opponent pick. It is reached only in the player-first order, where pick
                    // stays 0 and the player's second ban brings choice to 3.
                    if (pick == 0 & choice == 3) {// противник выбирает карту
                        // Cascaded draw over [1, 6): a value below 2 tries Inferno first and falls
                        // through to each later map in turn. Example: RANDOM = 2.7 with Dust2
                        // banned fails the Inferno and Dust2 tests and picks Mirage. A value of
                        // 5.5 tests only Cache, so if Cache is gone nothing matches and the loop
                        // draws again.
                        do {
                            RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {infernopick =1;m.map = "INFERNO";exit=1;choice++;ban=1;break;}
                            if (RANDOM < 3& dust2.equals("DUST2"))
                            {dust2pick = 1;m.map = "DUST2";exit=1;choice++;ban=1;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {miragepick =1;m.map = "MIRAGE";exit=1;choice++;ban=1;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {trainpick = 1;m.map = "TRAIN";exit=1;choice++;ban=1;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {
                                cachepick = 1;
                                m.map = "CACHE";
                                choice++;
                                // Setting exit to 1 ends the sequence: the redraw below shows the
                                // start button, and back presses are let through from then on.
                                exit = 1;
                                ban = 1;
                                break;
                            }
                        } while(true);
                    }
                    // The enemy ban runs only before choice 3 and while ban is 0:
                    // the player's ban click sets ban to 0, and every enemy ban or pick sets it
                    // back to 1. That is why the pick above also sets ban = 1, so no extra ban
                    // runs once choice is 4.
                    if (ban == 0 & choice < 3) {
                        // Each pass of this loop waits 500 ms before drawing, so the opponent's
                        // ban appears after a visible delay, which is longer when draws repeat.
                        do
                        {
                            try { Thread.sleep(500); } catch (InterruptedException e) { e.printStackTrace(); } //здесь происходит бан со стороны противника
                            // Same cascaded draw as the pick above, but the chosen map's name is
                            // blanked so that neither side can use it again. Setting ban = 1
                            // returns the turn to the player.
                            RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {inferno = "";infernoban = 1; choice++;ban=1;break;}
                            if (RANDOM < 3&dust2.equals("DUST2"))
                            {dust2 = "";dust2ban = 1;choice++;ban=1;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {mirage = "";mirageban = 1;choice++;ban=1;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {train = "";trainban = 1;choice++;ban=1;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {
                                cache = "";
                                cacheban = 1;
                                choice++;
                                ban = 1;
                                break;
                            }
                        } while(true);
                    }
                    // Views may only be changed on the main thread, so the redraw is posted there.
                    // The 50 ms sleep afterwards sets how often the worker checks for the player's
                    // taps.
                    try {runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Becomes visible once either side's final pick has set exit.
                            if (exit == 1) START_GAME.setVisibility(View.VISIBLE);
                            // After an opponent ban, ban is 1 and the label asks the player to
                            // ban. At choice 3 in the opponent-first order, both this test and the
                            // PICK test hold; PICK is written second and so wins.
                            if (ban == 1) {
                                pickorban.setText("BAN");
                            }
                            if (pick == 1 & choice == 3) pickorban.setText("PICK");
                            // Clears the prompt once all four steps are done.
                            if (choice == 4) pickorban.setText("");
                            // Icons are redrawn from the ban and pick flags on every pass, so a
                            // change made from either thread shows within one polling interval
                            // while the loop runs.
                            if (trainban==1) {pickorban_train.setBackgroundResource(R.mipmap.ic_train_ban);}
                            if (trainpick==1) {pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);}
                            if (dust2ban==1) {pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_ban);}
                            if (dust2pick==1) {pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);}
                            if (mirageban==1) {pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_ban);}
                            if (miragepick==1) {pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);}
                            if (cacheban==1) {pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_ban);}
                            if (cachepick==1) {pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);}
                            if (infernoban==1) {pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_ban);}
                            if (infernopick==1) {pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);}
                        }
                    });
                        Thread.sleep(50);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }

                }}};thread.start();
    }

    /**
     * Opponent side of the BO3 sequence: two bans, then two picks, with the last remaining map as
     * the third. The worker loops every 100 ms until exit is 1 and reacts to four states, one per
     * step. Player-first order: player ban, opponent ban, player picks map, opponent picks map2.
     * Opponent-first order: opponent ban, player ban, opponent picks map, player picks map2.
     */
    private void MAPPINGBO3(){// выбор карт противником в формате BO3
        Thread thread = new Thread() {
            @Override
            public void run() {
                Log.i("123", "ОПАААААА))");
                try { Thread.sleep(1000); } catch (InterruptedException e) { e.printStackTrace(); }
                while (true){
                    Log.i("123", exit+" ексит");
                    Log.i("123",""+pick+" пик");
                    Log.i("123",choice+" чоис");
                    // exit is set by the final step or by onDestroy. Checking it first stops the
                    // thread before it can make any further move.
                    if (exit == 1) break;
                    // Opening ban. It runs only in the opponent-first order, where onCreate left
                    // ban at 0; setting ban = 1 hands the next ban to the player.
                    if (ban == 0 & choice==0) {
                        do
                        {
                            RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {inferno = "";infernoban = 1;choice++;ban=1;break;}
                            if (RANDOM < 3&dust2.equals("DUST2"))
                            {dust2 = "";dust2ban = 1;choice++;ban=1;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {mirage = "";mirageban = 1;choice++;ban=1;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {train = "";trainban = 1;choice++;ban=1;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {cache = "";cacheban = 1;choice++;ban=1;break;}
                            ban = 1;} while(true);
                    }
                    // Second ban, answering the player's opening ban, which set ban to 0. ban is
                    // not reset here, because choice moving to 2 is enough to keep both ban blocks
                    // from matching again.
                    if (ban == 0 & choice==1) {
                        do
                        { RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {inferno = "";infernoban = 1; choice++;break;}
                            if (RANDOM < 3&dust2.equals("DUST2"))
                            {dust2 = "";dust2ban = 1;choice++;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {mirage = "";mirageban = 1;choice++;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {train = "";trainban = 1;choice++;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {cache = "";cacheban = 1;choice++;break;}} while(true);
                    }
                    // First pick by the opponent, in the opponent-first order where pick started
                    // at 0. The map name is blanked, and setting pick = 1 gives the second pick,
                    // map2, to the player.
                    if (pick == 0 & choice==2) {
                        do
                        {
                            // As with bans, every draw waits 500 ms first, so repeated draws
                            // lengthen the opponent's visible thinking time.
                            try { Thread.sleep(500); } catch (InterruptedException e) { e.printStackTrace(); }
                            RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {infernopick =1;m.map = "INFERNO";pick = 1;inferno = "";choice++;break;}
                            if (RANDOM < 3&dust2.equals("DUST2"))
                            {dust2pick = 1;m.map = "DUST2"; pick = 1;dust2 = "";choice++;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {miragepick =1;m.map = "MIRAGE";pick = 1;mirage = "";choice++;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {trainpick = 1;m.map = "TRAIN";train = "";pick = 1;choice++;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {   cachepick = 1;m.map = "CACHE";choice++;cache = "";pick = 1;break;}pick = 1;}
                        while(true);
                    }
                    // Second pick by the opponent. It runs after the player's first pick has set
                    // pick to 0; the result goes to map2 and choice reaches 4.
                    if (pick == 0 & choice==3) {// противник выбирает вторую карту
                        do {
                            try { Thread.sleep(500); } catch (InterruptedException e) { e.printStackTrace(); }
                            RANDOM = (Math.random() * 5) + 1;
                            if (RANDOM < 2 &inferno.equals("INFERNO"))
                            {infernopick =1;m.map2 = "INFERNO";inferno = "";choice++;break;}
                            if (RANDOM < 3& dust2.equals("DUST2"))
                            {dust2pick = 1;m.map2 = "DUST2"; dust2 = "";choice++;break;}
                            if (RANDOM < 4&mirage.equals("MIRAGE"))
                            {miragepick =1;m.map2 = "MIRAGE";mirage = "";choice++;break;}
                            if (RANDOM < 5&train.equals("TRAIN"))
                            {trainpick = 1;m.map2 = "TRAIN";train = "";choice++;break;}
                            if (RANDOM < 6&cache.equals("CACHE"))
                            {   cachepick = 1;m.map2 = "CACHE";choice++;cache = "";break;}}
                        while(true);
                    }
                    try {runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // After two bans and two picks, each of which blanked its map name,
                            // exactly one of the five names is left, and it becomes map3. This
                            // path covers the case where the opponent made the last pick; the
                            // click handlers do the same when the player makes it.
                            if (choice == 4) {
                                if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                                if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                                if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                                if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                                if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                                // Setting exit = 1 also stops the worker loop at its next check.
                                exit = 1;}
                            if (exit == 1) {Log.i("123", "выполнено");START_GAME.setVisibility(View.VISIBLE);}
                            // Player prompts: BAN while the player holds a ban at step 0 or 1, and
                            // PICK while the player holds a pick at step 2 or 3.
                            if (ban==1&choice==0) pickorban.setText("BAN");
                            if (ban==1&choice==1) pickorban.setText("BAN");
                            if (pick==1&choice==2) pickorban.setText("PICK");
                            if (pick==1&choice==3) pickorban.setText("PICK");
                            if (choice==4) pickorban.setText("");
                            if (trainban==1)  pickorban_train.setBackgroundResource(R.mipmap.ic_train_ban);
                            if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                            if (dust2ban==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_ban);
                            if (dust2pick==1) pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                            if (mirageban==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_ban);
                            if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                            if (cacheban==1) pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_ban);
                            if (cachepick==1) pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                            if (infernoban==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_ban);
                            if (infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                        }
                    });
                        // Poll interval for BO3; an opponent reply follows a player tap after up
                        // to this long, plus the 500 ms per draw for picks.
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }};thread.start();
    }

    /**
     * Reads the profile and match, binds the views, and shows the tutorial if needed. It then
     * fills the last-match rows and both rosters, flips for who opens, wires the map and start
     * buttons, and finally starts the opponent worker for the match format.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_start); // файл с вёрсткой
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);// получаем переменные из intent
        m = (match) getIntent().getSerializableExtra(EXTRA_M);// получаем переменные из intent
        // en is the same object as m.enem, so any change made to en, such as on the start button,
        // travels back to the caller inside m.
        en = m.enem; // противник из матча
        format = findViewById(R.id.format_in_infostart);
        me_tag = findViewById(R.id.me_tag_in_infostart);
        en_tag = findViewById(R.id.en_tag_in_infostart);
        lastmatches = findViewById(R.id.lastmatches_infostart);
        pickorban = findViewById(R.id.ban_or_pick);
        pickorban_dust2 = findViewById(R.id.pickorban_dust2);
        pickorban_cache = findViewById(R.id.pickorban_cache);
        pickorban_mirage = findViewById(R.id.pickorban_mirage);
        pickorban_train= findViewById(R.id.pickorban_train);
        pickorban_inferno = findViewById(R.id.pickorban_inferno);
        me_pl0 = findViewById(R.id.pl0_in_infostart);
        START_GAME = findViewById(R.id.button_in_infostart);
        me_pl1= findViewById(R.id.pl1_in_infostart);
        me_pl2= findViewById(R.id.pl2_in_infostart);
        me_pl3= findViewById(R.id.pl3_in_infostart);
        me_pl4= findViewById(R.id.pl4_in_infostart);
        en_pl0= findViewById(R.id.en0_in_infostart);
        en_pl1= findViewById(R.id.en1_in_infostart);
        en_pl2= findViewById(R.id.en2_in_infostart);
        en_pl3= findViewById(R.id.en3_in_infostart);
        en_pl4= findViewById(R.id.en4_in_infostart);
        matchrrounds_lastmatch1 = findViewById(R.id.matchrounds1_infostart);
        matchrrounds_lastmatch2 = findViewById(R.id.matchrounds2_infostart);
        matchrrounds_lastmatch3 = findViewById(R.id.matchrounds3_infostart);
        vs_1lastmatch = findViewById(R.id.whows1_infostart);
        vs_2lastmatch = findViewById(R.id.whows2_infostart);
        vs_3lastmatch = findViewById(R.id.whows3_infostart);
        status_lastmatch1 = findViewById(R.id.view111_infostart);
        status_lastmatch2 = findViewById(R.id.view222_infostart);
        view1= findViewById(R.id.view1_infostart);
        view2= findViewById(R.id.view2_infostart);
        view3= findViewById(R.id.view3_infostart);
        status_lastmatch3 = findViewById(R.id.view333_infostart);

        // Tutorial chain for new players, shown while infoStart is 1. Each dialog's OK handler
        // cancels its dialog and builds the next one: three text hints, then five sample name
        // tiles in the grey, blue, purple, yellow and red backgrounds used for the skill levels
        // below.
        if (me.tutorialObject.infoStart == 1){ //вывод обучения для новых пользователей
            LayoutInflater li = getLayoutInflater();
            final View layout = li.inflate(R.layout.imagehint_toast,(ViewGroup) findViewById(R.id.imagehint_Relative));
            TextView text = layout.findViewById(R.id.textViewImageHint_toast);
            text.setText("Здесь происходит пик бан карт который решит на какой карте вы будете играть");
            AlertDialog.Builder alert_zero = new AlertDialog.Builder(this);alert_zero.setTitle("");
            alert_zero.setView(layout);
            alert_zero.setPositiveButton("ОК!", new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                LayoutInflater li = getLayoutInflater();
                final View layout = li.inflate(R.layout.imagehint_toast,(ViewGroup) findViewById(R.id.imagehint_Relative));
                TextView text = layout.findViewById(R.id.textViewImageHint_toast);
                text.setText("Так же здесь можно просмотреть информацию о ваших противниках");
                AlertDialog.Builder alert_first = new AlertDialog.Builder(info_start.this);alert_first.setTitle("");
                alert_first.setView(layout);
                alert_first.setPositiveButton("ОК!", new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.imagehint_toast,(ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView text = layout.findViewById(R.id.textViewImageHint_toast);
                    text.setText("Слева находиться ваша команда а справа ваши противники, так же можно просмотреть ваши последние матчи именно с этой командой, но у вас их пока может и не быть");
                    AlertDialog.Builder alert_second = new AlertDialog.Builder(info_start.this);alert_second.setTitle("");
                    alert_second.setView(layout);
                    alert_second.setPositiveButton("ОК!", new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.imagehint_toast,(ViewGroup) findViewById(R.id.imagehint_Relative));
                        TextView text = layout.findViewById(R.id.textViewImageHint_toast);
                        text.setText("Цвет игроков определяет их уровень");
                        AlertDialog.Builder alert_thrid = new AlertDialog.Builder(info_start.this); alert_thrid.setTitle(""); alert_thrid.setView(layout);
                        alert_thrid.setPositiveButton("ОК!", new DialogInterface.OnClickListener() { public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            LayoutInflater li = getLayoutInflater();
                            final View layout = li.inflate(R.layout.simplehint_toast,(ViewGroup) findViewById(R.id.simplehint_Relative));
                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                            // The level 1 tile uses gradientgrey, the background given to players
                            // in the lowest skill band.
                            text.setText("Это уровень 1");
                            TextView st = layout.findViewById(R.id.TextViewImage_SimpleHint);
                            st.setTextColor(ContextCompat.getColor(info_start.this, R.color.colorWhite));
                            st.setTextSize(8);st.setWidth(120);st.setHeight(120);
                            st.setText("НИКНЕЙМ");st.setBackground(ContextCompat.getDrawable(info_start.this, R.drawable.gradientgrey));
                            AlertDialog.Builder alert_fours = new AlertDialog.Builder(info_start.this);alert_fours.setTitle("");
                            alert_fours.setView(layout);
                            alert_fours.setPositiveButton("OK!", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) { dialog.cancel();
                                LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.simplehint_toast,(ViewGroup) findViewById(R.id.simplehint_Relative));
                                TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                // Level 2 uses gradientblue, the band that starts at skill 60.
                                text.setText("Это уровень 2");
                                TextView st = layout.findViewById(R.id.TextViewImage_SimpleHint);
                                st.setTextColor(ContextCompat.getColor(info_start.this, R.color.colorWhite));st.setTextSize(8);st.setWidth(120);st.setHeight(120);
                                st.setText("НИКНЕЙМ");st.setBackground(ContextCompat.getDrawable(info_start.this, R.drawable.gradientblue));
                                AlertDialog.Builder alert_fours = new AlertDialog.Builder(info_start.this);alert_fours.setTitle("");
                                alert_fours.setView(layout);
                                alert_fours.setPositiveButton("OK!", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) { dialog.cancel();
                                    LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.simplehint_toast,(ViewGroup) findViewById(R.id.simplehint_Relative));
                                    TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                    // Level 3 uses gradientpurple, the band that starts at skill
                                    // 70.
                                    text.setText("Это уровень 3");
                                    TextView st = layout.findViewById(R.id.TextViewImage_SimpleHint);
                                    st.setTextColor(ContextCompat.getColor(info_start.this, R.color.colorWhite));st.setTextSize(8);st.setWidth(120);st.setHeight(120);
                                    st.setText("НИКНЕЙМ");st.setBackground(ContextCompat.getDrawable(info_start.this, R.drawable.gradientpurple));
                                    AlertDialog.Builder alert_fours = new AlertDialog.Builder(info_start.this);alert_fours.setTitle("");
                                    alert_fours.setView(layout);
                                    alert_fours.setPositiveButton("OK!", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) { dialog.cancel();
                                        LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.simplehint_toast,(ViewGroup) findViewById(R.id.simplehint_Relative));
                                        TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                        // Level 4 uses gradientyellow, the band that starts at
                                        // skill 80.
                                        text.setText("Это уровень 4");
                                        TextView st = layout.findViewById(R.id.TextViewImage_SimpleHint);
                                        st.setTextColor(ContextCompat.getColor(info_start.this, R.color.colorWhite));st.setTextSize(8);st.setWidth(120);st.setHeight(120);
                                        st.setText("НИКНЕЙМ");st.setBackground(ContextCompat.getDrawable(info_start.this, R.drawable.gradientyellow));
                                        AlertDialog.Builder alert_fours = new AlertDialog.Builder(info_start.this);alert_fours.setTitle("");
                                        alert_fours.setView(layout);
                                        alert_fours.setPositiveButton("OK!", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) { dialog.cancel();
                                            LayoutInflater li = getLayoutInflater(); final View layout = li.inflate(R.layout.simplehint_toast,(ViewGroup) findViewById(R.id.simplehint_Relative));
                                            TextView text = layout.findViewById(R.id.textView_SimpleHint);
                                            // Level 5 uses gradientred, the band from 90 up to
                                            // 101.
                                            text.setText("Это уровень 5");
                                            TextView st = layout.findViewById(R.id.TextViewImage_SimpleHint);
                                            st.setTextColor(ContextCompat.getColor(info_start.this, R.color.colorWhite));st.setTextSize(8);st.setWidth(120);
                                            st.setText("НИКНЕЙМ");st.setHeight(120);st.setBackground(ContextCompat.getDrawable(info_start.this, R.drawable.gradientred));
                                            AlertDialog.Builder alert_fies = new AlertDialog.Builder(info_start.this);alert_fies.setTitle("");
                                            alert_fies.setView(layout);
                                            // Only this final OK clears infoStart, so leaving the
                                            // chain earlier keeps the flag at 1. The cleared flag
                                            // returns to the caller inside me, which onBackPressed
                                            // puts into the result.
                                            alert_fies.setPositiveButton("OK!", new DialogInterface.OnClickListener() {public void onClick(DialogInterface dialog, int id) { me.tutorialObject.infoStart = 0;  } });
                                            AlertDialog alertseven = alert_fies.create();
                                            // Only the five level dialogs are centred; the four
                                            // text-hint dialogs set just the dark background.
                                            alertseven.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                                            alertseven.getWindow().setGravity(Gravity.CENTER);
                                            // show() is skipped while the activity is finishing,
                                            // since a dialog cannot be attached to a window that
                                            // is going away. The OK button exists only after
                                            // show().
                                            if (!isFinishing()) {alertseven.show();alertseven.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}        }});
                                        AlertDialog alertsix = alert_fours.create();
                                        alertsix.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                                        alertsix.getWindow().setGravity(Gravity.CENTER);
                                        if (!isFinishing()) {alertsix.show();alertsix.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}        }});
                                    AlertDialog alertfive = alert_fours.create();
                                    alertfive.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                                    alertfive.getWindow().setGravity(Gravity.CENTER);
                                    if (!isFinishing()) {alertfive.show();alertfive.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}        }});
                                AlertDialog alertfour = alert_fours.create();
                                alertfour.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                                alertfour.getWindow().setGravity(Gravity.CENTER);
                                if (!isFinishing()) {alertfour.show();alertfour.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}  }});
                            AlertDialog alertthird = alert_fours.create();
                            alertthird.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                            alertthird.getWindow().setGravity(Gravity.CENTER);
                            if (!isFinishing()) {alertthird.show();alertthird.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}  }});
                        AlertDialog alerttinto = alert_thrid.create();
                        alerttinto.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                        if (!isFinishing()) {alerttinto.show();alerttinto.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}}});
                    AlertDialog alertinto = alert_second.create();
                    alertinto.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                    if (!isFinishing()) {alertinto.show();alertinto.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}}});
                AlertDialog alert = alert_first.create();
                alert.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(info_start.this, R.drawable.gradientdark));
                if (!isFinishing()) {alert.show();alert.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(info_start.this,R.color.colorWhite));}}});
            // show() returns at once, so onCreate continues and the opponent worker starts while
            // the tutorial is still on screen.
            AlertDialog alertzero = alert_zero.create();
            alertzero.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if (!isFinishing()) {alertzero.show();alertzero.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this,R.color.colorWhite));}}
        // l tracks both progress and which slot to fill. A matching row makes it odd, and filling
        // slot 1, 2 or 3 at l = 1, 3 or 5 bumps it back to even for the first two slots. Its final
        // value of 0, 2, 4 or 5 means zero, one, two or three matches shown.
        int l=0;
        // Walks the archive from index 999 down to 0, so the highest-indexed matching rows fill
        // the slots first. The array must have at least 1000 rows.
        for (int i = 999; i!=-1; i--) {
            // Empty archive rows have null in column 0 and are skipped. The columns used are 0 for
            // the opponent text, 1 for the result and 2 for the rounds.
            if(me.match_archivefull[i][0] != null){
            // A row counts when its opponent text contains the tag anywhere, not only when it
            // equals it.
            if (me.match_archivefull[i][0].contains(en.tag))l++;
            // Example: rows 998 and 990 match. Row 998 makes l 1, fills slot 1 and moves l to 2.
            // Row 990 makes l 3, fills slot 2 and moves l to 4, and the scan ends with l = 4.
            if (l==1) {
                l++;
                matchrrounds_lastmatch1.setText(me.match_archivefull[i][2]);
                vs_1lastmatch.setText(me.match_archivefull[i][0]);
                // Only the exact text WIN gets the win colour; any other result is drawn as a
                // loss.
                if (me.match_archivefull[i][1].equals("WIN")) {
                    status_lastmatch1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
                } else {
                    status_lastmatch1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
                }
            }
            if (l == 3) {
                l++;
                matchrrounds_lastmatch2.setText(me.match_archivefull[i][2]);
                vs_2lastmatch.setText(me.match_archivefull[i][0]);
                if (me.match_archivefull[i][1].equals("WIN")) {
                    status_lastmatch2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
                } else {
                    status_lastmatch2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
                }
            }
            if (l == 5) {
                matchrrounds_lastmatch3.setText(me.match_archivefull[i][2]);
                vs_3lastmatch.setText(me.match_archivefull[i][0]);
                if (me.match_archivefull[i][1].equals("WIN")) {
                    status_lastmatch3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientwin));
                } else {
                    status_lastmatch3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientlose));
                }
            }
            } if (l==5)break;}
        // No match found: the header is cleared and all three result rows are hidden.
        if (l==0) {
            lastmatches.setText("");
            view1.setVisibility(View.INVISIBLE);status_lastmatch1.setVisibility(View.INVISIBLE);
            view2.setVisibility(View.INVISIBLE);status_lastmatch2.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);status_lastmatch3.setVisibility(View.INVISIBLE);}
        // One match: the header reads LAST MATCH, and rows 2 and 3 are hidden.
        if (l==2) {
            lastmatches.setText("LAST MATCH");
            view2.setVisibility(View.INVISIBLE);status_lastmatch2.setVisibility(View.INVISIBLE);
            view3.setVisibility(View.INVISIBLE);status_lastmatch3.setVisibility(View.INVISIBLE);}
        // Two matches: only row 3 is hidden, and the header keeps the text it already has, as it
        // does for three matches.
        if (l==4)
        {
            view3.setVisibility(View.INVISIBLE);
            status_lastmatch3.setVisibility(View.INVISIBLE);
        }

        // The label is BO followed by the format number, for example BO3 for format 3.
        format.setText("BO"+String.valueOf(m.format));// заполение полей переданными данными
        me_tag.setText(me.tag);  // заполение полей переданными данными
        en_tag.setText(en.tag);  // заполение полей переданными данными
        // Both rosters are read at indexes 0 to 4, so each pl array needs at least five players.
        me_pl0.setText(me.pl[0].nickname);
        me_pl1.setText(me.pl[1].nickname);
        me_pl2.setText(me.pl[2].nickname);
        me_pl3.setText(me.pl[3].nickname);
        me_pl4.setText(me.pl[4].nickname);
        en_pl0.setText(en.pl[0].nickname);
        en_pl1.setText(en.pl[1].nickname);
        en_pl2.setText(en.pl[2].nickname);
        en_pl3.setText(en.pl[3].nickname);
        en_pl4.setText(en.pl[4].nickname);

        // Skill bands: below 60 grey, below 70 blue, below 80 purple, below 90 yellow, and up to
        // 101 red. A value above 101 matches no branch and keeps the layout background. Example:
        // 74 fails the tests for 60 and 70 and lands on purple.
        if (me.pl [0].skill  < 60) {
            me_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (me.pl [0].skill < 70)  {
            me_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (me.pl [0].skill < 80)  {
            me_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (me.pl [0].skill < 90)  {
            me_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (me.pl [0].skill <= 101)  {
            me_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        // Same bands for the player's second team member.
        if (me.pl [1].skill  < 60) {
            me_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (me.pl [1].skill < 70)  {
            me_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (me.pl [1].skill < 80)  {
            me_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (me.pl [1].skill < 90)  {
            me_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (me.pl [1].skill <= 101)  {
            me_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        // Same bands for the third team member.
        if (me.pl [2].skill  < 60) {
            me_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (me.pl [2].skill < 70)  {
            me_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (me.pl [2].skill < 80)  {
            me_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (me.pl [2].skill < 90)  {
            me_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (me.pl [2].skill <= 101)  {
            me_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        // Same bands for the fourth team member.
        if (me.pl [3].skill  < 60) {
            me_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (me.pl [3].skill < 70)  {
            me_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (me.pl [3].skill < 80)  {
            me_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (me.pl [3].skill < 90)  {
            me_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (me.pl [3].skill <= 101)  {
            me_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        // Same bands for the fifth team member.
        if (me.pl [4].skill  < 60) {
            me_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (me.pl [4].skill < 70)  {
            me_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (me.pl [4].skill< 80)  {
            me_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (me.pl [4].skill < 90)  {
            me_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (me.pl [4].skill <= 101)  {
            me_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }

        // The first three opponents use <= 60 for grey, so a skill of exactly 60 is grey here but
        // blue for the player's team and for the opponents at index 3 and 4.
        if (en.pl[0].skill  <= 60) {
            en_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (en.pl[0].skill < 70)  {
            en_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (en.pl[0].skill < 80)  {
            en_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (en.pl[0].skill < 90)  {
            en_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (en.pl[0].skill <= 101)  {
            en_pl0.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        if (en.pl[1].skill  <= 60) {
            en_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (en.pl[1].skill < 70)  {
            en_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (en.pl[1].skill < 80)  {
            en_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (en.pl[1].skill < 90)  {
            en_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (en.pl[1].skill <= 101)  {
            en_pl1.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        if (en.pl[2].skill  <= 60) {
            en_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (en.pl[2].skill < 70)  {
            en_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (en.pl[2].skill < 80)  {
            en_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (en.pl[2].skill < 90)  {
            en_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (en.pl[2].skill <= 101)  {
            en_pl2.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        // The opponents at index 3 and 4 use the < 60 test for grey.
        if (en.pl[3].skill  < 60) {
            en_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (en.pl[3].skill < 70)  {
            en_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (en.pl[3].skill < 80)  {
            en_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (en.pl[3].skill < 90)  {
            en_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (en.pl[3].skill <= 101)  {
            en_pl3.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }


        if (en.pl[4].skill  < 60) {
            en_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientgrey));
        }
        else if (en.pl[4].skill < 70)  {
            en_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientblue));
        }
        else if (en.pl[4].skill< 80)  {
            en_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientpurple));
        }
        else if (en.pl[4].skill < 90)  {
            en_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientyellow));
        }
        else if (en.pl[4].skill <= 101)  {
            en_pl4.setBackground(ContextCompat.getDrawable(this, R.drawable.gradientred));
        }
        // Coin flip in [1, 3). Below 2, the opponent bans first and the player gets the BO1 pick;
        // otherwise the player bans first and the opponent picks.
        RANDOM = (Math.random() * 2) + 1;
        if (RANDOM < 2) { pickorban.setText("ENEMY BAN");ban=0;pick=1;} else {pickorban.setText("BAN");ban=1;pick=0;}

        // BO3 flips again with its own turn flags. Below 2, the player opens with a ban and takes
        // the first pick (ban = 1, pick = 1); otherwise the opponent does both (ban = 0, pick =
        // 0). Any other format keeps the flags from the first flip.
        if(m.format==3){
            RANDOM = (Math.random() * 2) + 1; if (RANDOM < 2) { pickorban.setText("BAN");ban=1;pick=1;} else {pickorban.setText("ENEMY BAN");ban=0;pick=0;}}

        // All five map buttons share one set of rules, written out for each map. A tap acts only
        // when it is the player's turn and this map's name is still set; otherwise, in BO1 it just
        // refreshes the prompt, and in other formats it does nothing.
        pickorban_inferno.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
               if(m.format==1) {
                   // BO1 ban, allowed at steps 0 to 2 while ban is 1. The name is blanked before
                   // the pick test below, so one tap cannot both ban and pick this map. Setting
                   // ban = 0 hands the turn to the worker.
                   if (ban == 1 & choice < 3 & inferno.equals("INFERNO")) {
                       choice++;
                       inferno = "";
                       pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_ban);
                       ban = 0;
                   }
                   // BO1 pick, possible only at step 3 in the opponent-first order. It ends the
                   // sequence here rather than in the worker, so it shows the start button itself.
                   if (pick == 1 & choice == 3 & inferno.equals("INFERNO")) {
                       choice++;
                       m.map = "INFERNO";
                       pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                       START_GAME.setVisibility(View.VISIBLE);
                       pickorban.setText("");
                       exit = 1;
                   }
                       // Prompt after the tap: ENEMY PICK when the opponent holds the final pick
                       // at step 3, and ENEMY BAN when the opponent bans next. These labels stay
                       // until a later redraw from the worker replaces them.
                       if (pick == 0 & choice == 3) { pickorban.setText("ENEMY PICK"); }
                       if (ban == 0 & choice != 3) {pickorban.setText("ENEMY BAN");}
                         }
               else {
                   // BO3 ban, for steps 0 and 1 only. The prompt shows what comes next: the
                   // opponent's ban at step 1, or the opponent's first pick at step 2.
                   if (ban == 1 & choice <= 1 & inferno.equals("INFERNO")) {
                       choice++;
                       inferno = "";
                       pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_ban);
                       ban = 0;
                       if (choice == 1) pickorban.setText("ENEMY BAN");
                       if (choice == 2) pickorban.setText("ENEMY PICK");
                   }
                   // BO3 pick: at step 2 it fills map, and at step 3 it fills map2. The name is
                   // blanked and pick is set to 0 so that the worker's test for the next pick can
                   // match. Example: the player-first order arrives here with choice 2, sets map,
                   // moves to 3 and shows ENEMY PICK.
                   if (pick == 1 & choice >= 2 & inferno.equals("INFERNO")) {
                       if (choice == 2) m.map = "INFERNO";
                       if (choice == 3) m.map2 = "INFERNO";
                       inferno = "";
                       choice++;
                       pick = 0;
                       pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                       pickorban.setText("");
                       if (choice == 3) pickorban.setText("ENEMY PICK");
                   }
                   // The player made the last BO3 pick, so the one name left unblanked becomes
                   // map3. Every picked map gets its icon, and the start button appears.
                   if (choice == 4) {exit = 1;
                   if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                   if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                   if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                   if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                   if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                   if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                   if (dust2pick==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                   if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                   if (cachepick==1)  pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                   if(infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                   START_GAME.setVisibility(View.VISIBLE);}
               }}});
        // Same rules as the Inferno button, applied to Train.
        pickorban_train.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(m.format==1) {
                    // Train can be banned only while its name is still set, and banning blanks it.
                    if (ban == 1 & choice < 3 & train.equals("TRAIN")) {
                        choice++;
                        train = "";
                        pickorban_train.setBackgroundResource(R.mipmap.ic_train_ban);
                        ban = 0;
                    }
                    if (pick == 1 & choice == 3 & train.equals("TRAIN")) {
                        choice++;
                        m.map = "TRAIN";
                        pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        START_GAME.setVisibility(View.VISIBLE);
                        pickorban.setText("");
                        exit = 1;
                    }
                    if (pick == 0 & choice == 3) { pickorban.setText("ENEMY PICK");}
                    if (ban == 0 & choice != 3) {pickorban.setText("ENEMY BAN"); }
                              }
                else {
                    // BO3 ban of Train, for the first two steps only.
                    if (ban == 1 & choice <= 1 & train.equals("TRAIN")) {
                        choice++;
                        train = "";
                        pickorban_train.setBackgroundResource(R.mipmap.ic_train_ban);
                        ban = 0;
                        if (choice == 1) pickorban.setText("ENEMY BAN");
                        if (choice == 2) pickorban.setText("ENEMY PICK");
                    }
                    // BO3 pick of Train; choice decides whether it becomes map or map2.
                    if (pick == 1 & choice >= 2 & train.equals("TRAIN")) {
                        if (choice == 2) m.map = "TRAIN";
                        if (choice == 3) m.map2 = "TRAIN";
                        train = "";
                        choice++;
                        pick = 0;
                        pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        pickorban.setText("");
                        if (choice == 3) pickorban.setText("ENEMY PICK");
                    }
                    // Reaching step 4 on this tap means Train was the player's last pick, so the
                    // leftover map is resolved here.
                    if (choice == 4) {exit = 1;
                        if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                        if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                        if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                        if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                        if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                        if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        if (dust2pick==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        if (cachepick==1)  pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        if(infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                        START_GAME.setVisibility(View.VISIBLE);}
                         }}});
        // Same rules as the Inferno button, applied to Mirage.
        pickorban_mirage.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(m.format==1) {
                    if (ban == 1 & choice < 3 & mirage.equals("MIRAGE")) {
                        choice++;
                        mirage = "";
                        pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_ban);
                        ban = 0;
                    }
                    if (pick == 1 & choice == 3 & mirage.equals("MIRAGE")) {
                        choice++;
                        m.map = "MIRAGE";
                        pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        START_GAME.setVisibility(View.VISIBLE);
                        pickorban.setText("");
                        exit = 1;
                    }
                    if (pick == 0 & choice == 3) { pickorban.setText("ENEMY PICK"); }
                    if (ban == 0 & choice != 3) {pickorban.setText("ENEMY BAN"); }
                                     }
                else {
                    // BO3 ban of Mirage at step 0 or 1; the worker answers on its next poll.
                    if (ban == 1 & choice <= 1 & mirage.equals("MIRAGE")) {
                        choice++;
                        mirage = "";
                        pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_ban);
                        ban = 0;
                        if (choice == 1) pickorban.setText("ENEMY BAN");
                        if (choice == 2) pickorban.setText("ENEMY PICK");
                    }
                    // BO3 pick of Mirage; choice decides whether it becomes map or map2.
                    if (pick == 1 & choice >= 2 & mirage.equals("MIRAGE")) {
                        if (choice == 2) m.map = "MIRAGE";
                        if (choice == 3) m.map2 = "MIRAGE";
                        mirage = "";
                        choice++;
                        pick = 0;
                        pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        pickorban.setText("");
                        if (choice == 3) pickorban.setText("ENEMY PICK");
                    }
                    if (choice == 4) {exit = 1;
                        if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                        if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                        if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                        if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                        if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                        if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        if (dust2pick==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        if (cachepick==1)  pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        if(infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                        START_GAME.setVisibility(View.VISIBLE);}
                         }}});
        // Same rules as the Inferno button, applied to Cache.
        pickorban_cache.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(m.format==1) {
                    if (ban == 1 & choice < 3 & cache.equals("CACHE")) { choice++;cache = "";
                        pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_ban);
                        ban = 0; }
                    if (pick == 1 & choice == 3 & cache.equals("CACHE")) {
                        choice++;
                        m.map = "CACHE";
                        pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        pickorban.setText(""); START_GAME.setVisibility(View.VISIBLE); exit = 1;}
                    if (pick == 0 & choice == 3) { pickorban.setText("ENEMY PICK");}
                    if (ban == 0 & choice != 3) {pickorban.setText("ENEMY BAN"); }
                }
                else {
                    // BO3 ban of Cache at step 0 or 1.
                    if (ban == 1 & choice <= 1 & cache.equals("CACHE")) {
                        choice++;
                        cache = "";
                        pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_ban);
                        ban = 0;
                        if (choice == 1) pickorban.setText("ENEMY BAN");
                        if (choice == 2) pickorban.setText("ENEMY PICK");
                    }
                    // BO3 pick of Cache; choice decides whether it becomes map or map2.
                    if (pick == 1 & choice >= 2 & cache.equals("CACHE")) {
                        if (choice == 2) m.map = "CACHE";
                        if (choice == 3) m.map2 = "CACHE";
                        cache = "";
                        choice++;
                        pick = 0;
                        pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        pickorban.setText("");
                        if (choice == 3) pickorban.setText("ENEMY PICK");
                    }
                    if (choice == 4) {exit = 1;
                        if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                        if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                        if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                        if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                        if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                        if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        if (dust2pick==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        if (cachepick==1)  pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        if(infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                        START_GAME.setVisibility(View.VISIBLE);}
                         }}});
        // Same rules as the Inferno button, applied to Dust2.
        pickorban_dust2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(m.format==1) {
                    if (ban == 1 & choice < 3 & dust2.equals("DUST2")) {
                        choice++;
                        dust2 = "";
                        pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_ban);
                        ban = 0;
                    }
                    if (pick == 1 & choice == 3 & dust2.equals("DUST2")) {
                        choice++;
                        m.map = "DUST2";
                        pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        pickorban.setText("");
                        START_GAME.setVisibility(View.VISIBLE);
                        exit = 1;                    }
                    if (pick == 0 & choice == 3) { pickorban.setText("ENEMY PICK"); }
                    if (ban == 0 & choice != 3) {pickorban.setText("ENEMY BAN"); }
                                      }
                else {
                    // BO3 ban of Dust2 at step 0 or 1.
                    if (ban == 1 & choice <= 1 & dust2.equals("DUST2")) {
                        choice++;
                        dust2 = "";
                        pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_ban);
                        ban = 0;
                        if (choice == 1) pickorban.setText("ENEMY BAN");
                        if (choice == 2) pickorban.setText("ENEMY PICK");
                    }
                    // BO3 pick of Dust2; choice decides whether it becomes map or map2.
                    if (pick == 1 & choice >= 2 & dust2.equals("DUST2")) {
                        if (choice == 2) m.map = "DUST2";
                        if (choice == 3) m.map2 = "DUST2";
                        dust2 = "";
                        choice++;
                        pick = 0;
                        pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        pickorban.setText("");
                        if (choice == 3) pickorban.setText("ENEMY PICK");
                    }
                    if (choice == 4) {exit = 1;
                        if (inferno != "") {infernopick = 1; m.map3 = "INFERNO";}
                        if (mirage != "") {miragepick = 1;m.map3 = "MIRAGE";}
                        if (cache != "") {cachepick = 1; m.map3 = "CACHE";}
                        if (train != "") {trainpick = 1; m.map3 = "TRAIN";}
                        if (dust2 != "") {dust2pick = 1;m.map3 = "DUST2";}
                        if (trainpick==1) pickorban_train.setBackgroundResource(R.mipmap.ic_train_pick);
                        if (dust2pick==1)  pickorban_dust2.setBackgroundResource(R.mipmap.ic_dust2_pick);
                        if (miragepick==1) pickorban_mirage.setBackgroundResource(R.mipmap.ic_mirage_pick);
                        if (cachepick==1)  pickorban_cache.setBackgroundResource(R.mipmap.ic_cache_pick);
                        if(infernopick==1) pickorban_inferno.setBackgroundResource(R.mipmap.ic_inferno_pick);
                        START_GAME.setVisibility(View.VISIBLE);}
                         }}});
        // Acts only after the sequence is complete. onBackPressed then returns the result, because
        // exit is already 1.
        START_GAME.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view) {
                if(exit==1) {
                    // Special case for an opponent tagged DEV playing on Dust2: all five opponents
                    // get skill 100 before the match is returned. Since en is m.enem, the change
                    // is carried back inside m.
                    if(en.tag.equals("DEV") & m.map.equals("DUST2")){
                        en.pl[0].skill = 100;
                        en.pl[1].skill = 100;
                        en.pl[2].skill = 100;
                        en.pl[3].skill = 100;
                        en.pl[4].skill = 100;
                    }
                    onBackPressed();
                }
            }
        });
        // The worker starts last, after all state and handlers are in place. A format other than 1
        // or 3 starts no worker, so only the player's taps move that sequence.
        if (m.format==1) MAPPING();
        if (m.format==3) MAPPINGBO3(); // запускаю метод отвечающий за карту
    }



    @Override
    public void onDestroy() {
        // Setting choice to 4 ends the BO1 loop, which runs while choice is below 4. The BO3 loop
        // ends only through exit, so it is set here as well.
        choice = 4;
        exit = 1;
        super.onDestroy();
        Log.i("123","Destroy Activity");
    }
}
