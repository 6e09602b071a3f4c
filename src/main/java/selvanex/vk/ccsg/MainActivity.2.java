package selvanex.vk.ccsg;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.gson.Gson;

/**
 * Hub screen of the game. Registration, matches, tournaments, transfers and the other menus start
 * from here and return their results to onActivityResult. Purchase updates from the Play Billing
 * Library arrive through PurchasesUpdatedListener.
 */
public class MainActivity extends AppCompatActivity implements PurchasesUpdatedListener {

    /**
     * Header labels for fans and money. day shows the in-game date as dd.mm followed by the year.
     */
    private TextView uiFans, uiMoney;
    private TextView day;
    /**
     * Text taken from the profile just before it is put on the labels.
     */
    private String uiMefans,uiMemoney,uiMetop,uiDay,uiMonth,uiYear;
    private String name,tag;

    /**
     * News badge. Every block that sets it caps the shown count at 5.
     */
    private TextView notificationNews;

    private int ok = 0;
    /**
     * Static, so one profile is shared by all instances of this class. Each return replaces the
     * reference with the profile handed back. Code still holding the old object is not updated by
     * that replacement.
     */
    public  static Profile me;
    /**
     * Enemy pools, static like me. They are rebuilt at registration and reset by the code 14
     * block, which needs 20 entries in each pool.
     */
    public static allEnemy allenemy;
    /**
     * Created at registration and passed to the Profile constructor.
     */
    public tLeague tleague;
    /**
     * Created at registration, after the profile is saved, and stored under "MONTH".
     */
    public sysMonth month;
    /**
     * Set to 1 at registration and persisted under "REG" as its string form.
     */
    public static int reg;

    /**
     * Result of the last match as returned by Start under code 1, passed on to result_start.
     */
    private resultsObject result_last_match;

    /**
     * Central return handler for every screen this activity starts. Each block matches the request
     * code used when the child screen was launched. The blocks are separate ifs, but the codes
     * differ, so at most one block runs per return. Most blocks take back the Profile the child
     * returns, make it the new me, and refresh the header labels from it. Only codes 0, 1 and 16
     * look at resultCode; every other block treats all results the same way. Several blocks launch
     * the next screen at once, so one match passes through here several times: info_start (2),
     * then Start (1), then result_start (6), then interviewView (11) when a league win is flagged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {


        // Registration return. RESULT_OK and RESULT_CANCELED both build a fresh enemy pool, league
        // and profile, and both overwrite any earlier me. The two branches differ in the arguments
        // passed to Players (57, 500, 100 against 50, 200, 25), the starting money (2450 against
        // 1350), the starting fans (20 against 5), and small details of the hint chain. Any other
        // result code leaves the current state as it was.
        if(requestCode == 0){
            if (resultCode == RESULT_OK) {
                    name = Register.Return(data);
                    tag  = Register.ReturnTag(data);
                    // The enemy pool is rebuilt first, because the league reload and the friends
                    // entries below both index into allenemy.enemy_easy.
                    allenemy = new allEnemy();
                    // The league starts as "C" with 1, and this same object is passed to the
                    // Profile constructor below.
                    tleague = new tLeague("C",1);
                    me = new Profile(name,tag,tleague);
                    ok = 1;
                    Players p_1 = new Players("Буйный", 57, 500, 100, "p");
                    Players p_2 = new Players("F1X", 58, 500, 100, "e");
                    Players p_3 = new Players("FLETCHER", 57, 500, 100, "s");
                    Players p_4 = new Players("MORGAN", 57, 500, 100, "l");
                    Players p_5 = new Players("kastyt1337", 57, 500, 100, "n");
                    // Slot order differs from construction order: slot 0 holds p_2 and slot 1
                    // holds p_1. The PLn_SAVE keys below follow the slot index, not the variable
                    // names.
                    me.pl[0] = p_2;
                    me.pl[1] = p_1;
                    me.pl[2] = p_3;
                    me.pl[3] = p_4;
                    me.tutorialObject.Politics = 1;
                    me.pl[4] = p_5;
                    me.tleague.reloadEnemy(allenemy.enemy_easy);
                    // friends takes entries 1, 5 and 0 of the easy pool, so that pool needs at
                    // least 6 entries. friends[2] is not assigned here and keeps whatever the
                    // Profile constructor left in it.
                    me.friends[0] = allenemy.enemy_easy[1];
                    me.friends[1] = allenemy.enemy_easy[5];
                    me.friends[3] = allenemy.enemy_easy[0];
                    // Each of the five slots is reloaded after it has been filled. A slot left
                    // null would throw a NullPointerException here.
                    me.pl[0].reloadSkill();
                    me.pl[1].reloadSkill();
                    me.pl[2].reloadSkill();
                    me.pl[3].reloadSkill();
                    me.pl[4].reloadSkill();
                    me.money = 2450;
                    me.fans = 20;
                    reg = 1;
                    // This runs after reloadEnemy, so the search works on the league as refilled
                    // from the easy pool above. Moving it above the reload would search the league
                    // before that refill.
                    me.LP.m = me.tleague.SearchEnemy();
                    Log.i("123", "DevCode. Register and requestcode = 0 , name team "+name+" , tag team "+tag);

                    // getPreferences opens the preferences file private to this activity class.
                    // These keys are read back only through this activity's getPreferences or by
                    // opening that same file name. Each commit() writes synchronously on the UI
                    // thread. The editor keeps everything put so far, so each commit writes every
                    // key added up to that point.
                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    // Each player is stored under its own key and again inside ME_SAVE, because
                    // Gson serialises the whole profile, pl array included. After these writes the
                    // two copies are separate strings, and changing one does not change the other.
                    editor.putString("PL0_SAVE", gson.toJson(me.pl[0]));
                    editor.commit();
                    editor.putString("PL1_SAVE", gson.toJson(me.pl[1]));
                    editor.commit();
                    editor.putString("PL2_SAVE", gson.toJson(me.pl[2]));
                    editor.commit();
                    editor.putString("PL3_SAVE", gson.toJson(me.pl[3]));
                    editor.commit();
                    editor.putString("PL4_SAVE", gson.toJson(me.pl[4]));
                    editor.commit();
                    // ME_SAVE is written after every pl slot is filled, reloaded and given its
                    // enemy, so the stored profile includes those players and friends.
                    editor.putString("ME_SAVE", gson.toJson(me));
                    editor.commit();
                    // The month object has to exist before the MONTH key is written and before the
                    // date label below reads its day, month and year.
                    month = new sysMonth();
                    // This snapshot is taken before generateUpdate runs at the end of the block,
                    // so nothing that call changes is in the stored MONTH string.
                    editor.putString("MONTH", gson.toJson(month));
                    editor.commit();
                    editor.putString("TLEAGUE", gson.toJson(me.tleague));
                    editor.commit();
                    reg = 1;
                    // REG is stored as text: a reg of 1 becomes "1", so any reader has to parse
                    // the string back.
                    editor.putString("REG", String.valueOf(reg));
                    editor.commit();
                    uiMetop = String.valueOf(me.top_in);
                    uiMefans = String.valueOf(me.fans);
                    uiMemoney = String.valueOf(me.money);
                    uiFans.setText(uiMefans);
                    uiMoney.setText(uiMemoney);
                    // Day and month are zero-padded to two digits; the year is not. For example,
                    // day 7 and month 3 give "07.03." followed by the year. Values of 10 and above
                    // are shown as they are. String.valueOf on a String returns the same text, so
                    // only the "0" prefix matters.
                    if (month.day <10) {
                        uiDay = String.valueOf("0" + month.day);
                    } else {
                        uiDay = String.valueOf(month.day);
                    }
                    if (month.month <10) {
                        uiMonth = String.valueOf("0" + month.month);
                    } else {
                        uiMonth = String.valueOf(month.month);
                    }
                    uiYear = String.valueOf(month.year);
                    day.setText(uiDay + "." + uiMonth + "." + uiYear);
                    month.generateUpdate();

                    // The hint chain runs only while this flag is 1. Each dialog's OK handler
                    // builds and shows the next dialog, so the order of the hints is the nesting
                    // order. Closing any dialog another way, for example with the back key, calls
                    // no OK handler and ends the chain at that step. In this branch the flag is
                    // cleared only by the OK of the last dialog, so the whole chain has to be
                    // clicked through for it to reach 0. ME_SAVE was written above, before the
                    // chain started, so clearing the flag changes only the in-memory profile, not
                    // the stored string.
                    if (me.tutorialObject.MainActivity == 1) {
                        LayoutInflater layoutInflater = getLayoutInflater();
                        // Each step inflates a new view because a view can have only one parent.
                        // Adding one view instance to a second dialog fails with an
                        // IllegalStateException when that dialog is shown.
                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                        textView.setText("В этом меню вы можете посмотреть информацию о текущем  местоположении вашей команды в таблице лидеров.\n Так же награду за I, II ,III места и другую информацию ");
                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                        image.setImageResource(R.mipmap.ic_leaguem);

                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("");
                        builder.setView(viewToast);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // The current hint is cancelled before the next one is built, so
                                // only one hint dialog is on screen at a time.
                                dialog.cancel();
                                LayoutInflater layoutInflater = getLayoutInflater();
                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                textView.setText("На данный момент в этом меню вы можете сыграть в один тип турнира (SIMPLE(PLAY OFF)) \n который генерируется каждую неделю в понедельник");
                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                image.setImageResource(R.mipmap.ic_tournarmentm);

                                AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this);
                                builder4.setTitle("");
                                builder4.setView(viewToast);
                                builder4.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.cancel();
                                        LayoutInflater layoutInflater = getLayoutInflater();
                                        View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                        TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                        textView.setText("Здесь вы можете сыграть два раза в день тренировочные матчи с командами которыми вы играли ранее");
                                        TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                        // simplehint_toast has a text caption where
                                        // imagehint_toast has an image. The caption is styled
                                        // here: white, 40sp, "VS".
                                        textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                        textView1.setTextSize(40);
                                        textView1.setText("VS");

                                        AlertDialog.Builder builder8 = new AlertDialog.Builder(MainActivity.this);
                                        builder8.setTitle("");
                                        builder8.setView(viewToast);
                                        builder8.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.cancel();
                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                textView.setText("Меню событий, ваш помощник в вопросе \"А когда турнир,обновление трансферов,партнеров,лига?\"");
                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                image.setImageResource(R.mipmap.ic_calendarm);

                                                final AlertDialog.Builder builder12 = new AlertDialog.Builder(MainActivity.this);
                                                builder12.setTitle("");
                                                builder12.setView(viewToast);
                                                builder12.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.cancel();
                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                        View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                        TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                        textView.setText("Эта кнопка предназначена для перехода на следующий день");
                                                        TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                        textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                        textView1.setTextSize(20);
                                                        textView1.setText("NEXT DAY");

                                                        final AlertDialog.Builder builder16 = new AlertDialog.Builder(MainActivity.this);
                                                        builder16.setTitle("");
                                                        builder16.setView(viewToast);
                                                        // This step makes no cancel() call. A positive
                                                        // button on an AlertDialog dismisses its dialog
                                                        // after onClick anyway, so this hint still closes
                                                        // before the next one appears.
                                                        builder16.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                            @Override
                                                            public void onClick(DialogInterface dialog, int which) {
                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                textView.setText("В этом меню вы можете покупать игроков выставленных на трансфер от других команд");
                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                image.setImageResource(R.mipmap.ic_transfer);

                                                                AlertDialog.Builder builder20 = new AlertDialog.Builder(MainActivity.this);
                                                                builder20.setTitle("");
                                                                builder20.setView(viewToast);
                                                                builder20.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                        dialog.cancel();
                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                        textView.setText("В этом меню вы можете изменить наименование и тэг команды за определенную плату");
                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                        image.setImageResource(R.mipmap.ic_profileedit);

                                                                        AlertDialog.Builder builder24 = new AlertDialog.Builder(MainActivity.this);
                                                                        builder24.setTitle("");
                                                                        builder24.setView(viewToast);
                                                                        builder24.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                dialog.cancel();
                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                textView.setText("В этом меню вы можете просмотреть профиль вашей команды, вы можете увидеть текущий состав, историю матчей с другими командами, награды и статистику");
                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                image.setImageResource(R.mipmap.icon_profilem);

                                                                                AlertDialog.Builder builder28 = new AlertDialog.Builder(MainActivity.this);
                                                                                builder28.setTitle("");
                                                                                builder28.setView(viewToast);
                                                                                builder28.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                    @Override
                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                        dialog.cancel();
                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                        textView.setText("В этом меню вы можете просмотреть профиль отдельного игрока, и тем самым увидеть его результаты в последних матчах,продать игрока, заменить и посмотреть статистику хороших и плохих матчей");
                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                        image.setImageResource(R.mipmap.ic_playeri);

                                                                                        AlertDialog.Builder builder32 = new AlertDialog.Builder(MainActivity.this);
                                                                                        builder32.setTitle("");
                                                                                        builder32.setView(viewToast);
                                                                                        builder32.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                            @Override
                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                dialog.cancel();
                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                textView.setText("В этом меню вы можете создать своего личного игрока выбрав ему никнейм и рарность ");
                                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                image.setImageResource(R.mipmap.ic_playerp);

                                                                                                AlertDialog.Builder builder36 = new AlertDialog.Builder(MainActivity.this);
                                                                                                builder36.setTitle("");
                                                                                                builder36.setView(viewToast);
                                                                                                builder36.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                    @Override
                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                        dialog.cancel();
                                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                        textView.setText("Здесь находиться лента комментариев и шкала отношения коммьюнити к вам");
                                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                        image.setImageResource(R.mipmap.ic_news);

                                                                                                        AlertDialog.Builder builder40 = new AlertDialog.Builder(MainActivity.this);
                                                                                                        builder40.setTitle("");
                                                                                                        builder40.setView(viewToast);
                                                                                                        builder40.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                            @Override
                                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                                dialog.cancel();
                                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                textView.setText("Это меню тренера вашей команды, крайне рекомендуем этот раздел не пропускать");
                                                                                                                ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                image.setImageResource(R.mipmap.ic_trainerm);

                                                                                                                AlertDialog.Builder builder44 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                builder44.setTitle("");
                                                                                                                builder44.setView(viewToast);
                                                                                                                builder44.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                    @Override
                                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                                        dialog.cancel();
                                                                                                                        LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                        View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                        TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                        textView.setText("Это меню партнеров в котором есть два подменю, список предл и ваш партнер");
                                                                                                                        ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                        image.setImageResource(R.mipmap.ic_p_select);

                                                                                                                        AlertDialog.Builder builder48 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                        builder48.setTitle("");
                                                                                                                        builder48.setView(viewToast);
                                                                                                                        builder48.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                            @Override
                                                                                                                            public void onClick(DialogInterface dialog, int which) {
                                                                                                                                dialog.cancel();
                                                                                                                                LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                                View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                                                                                                TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                                                                                                textView.setText("Советуем сейчас зайти в каждое меню и подробнее ознакомиться со  всеми функциями");
                                                                                                                                TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                                                                                                textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                                // The last hint has no caption. Empty text at 1sp
                                                                                                                                // keeps the caption view from taking visible space
                                                                                                                                // in the simplehint_toast layout.
                                                                                                                                textView1.setTextSize(1);
                                                                                                                                textView1.setText("");


                                                                                                                                AlertDialog.Builder builder52 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                                builder52.setTitle("");
                                                                                                                                builder52.setView(viewToast);
                                                                                                                                builder52.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(DialogInterface dialog, int which) {
                                                                                                                                        dialog.cancel();
                                                                                                                                        // The flag drops to 0 only when this final OK is
                                                                                                                                        // pressed.
                                                                                                                                        me.tutorialObject.MainActivity = 0;
                                                                                                                                    }
                                                                                                                                });

                                                                                                                                AlertDialog dialog13 = builder52.create();
                                                                                                                                // The dialog window exists once create() has run, so
                                                                                                                                // the background can be set before show().
                                                                                                                                dialog13.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                                // Showing a dialog for an activity that is finishing
                                                                                                                                // can fail with a bad-token error. Each step is
                                                                                                                                // therefore shown only while the activity is not
                                                                                                                                // finishing. If it is finishing, the chain stops
                                                                                                                                // silently at that step.
                                                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                                                    dialog13.show();
                                                                                                                                    // getButton returns null until the dialog has been
                                                                                                                                    // shown, so the button colour is set only after
                                                                                                                                    // show().
                                                                                                                                    Button positiveButton = dialog13.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                                }

                                                                                                                            }
                                                                                                                        });

                                                                                                                        // This step sets neither gravity nor button colour,
                                                                                                                        // so its OK button keeps the theme's default colour.
                                                                                                                        AlertDialog dialog12 = builder48.create();
                                                                                                                        dialog12.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                                                            dialog12.show();

                                                                                                                        }

                                                                                                                    }
                                                                                                                });

                                                                                                                AlertDialog dialog11 = builder44.create();
                                                                                                                dialog11.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                                    dialog11.show();
                                                                                                                    Button positiveButton = dialog11.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                }
                                                                                                            }
                                                                                                        });

                                                                                                        AlertDialog dialog10 = builder40.create();
                                                                                                        dialog10.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                                            dialog10.show();
                                                                                                            Button positiveButton = dialog10.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                        }

                                                                                                    }
                                                                                                });

                                                                                                AlertDialog dialog9 = builder36.create();
                                                                                                dialog9.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                // Centred explicitly, unlike the partners and final
                                                                                                // steps, which keep the window's default gravity.
                                                                                                dialog9.getWindow().setGravity(Gravity.CENTER);
                                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                                    dialog9.show();
                                                                                                    Button positiveButton = dialog9.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                }

                                                                                            }
                                                                                        });

                                                                                        AlertDialog dialog8 = builder32.create();
                                                                                        dialog8.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                        dialog8.getWindow().setGravity(Gravity.CENTER);
                                                                                        if (!MainActivity.this.isFinishing()) {
                                                                                            dialog8.show();
                                                                                            Button positiveButton = dialog8.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                        }

                                                                                    }
                                                                                });

                                                                                AlertDialog dialog7 = builder28.create();
                                                                                dialog7.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                dialog7.getWindow().setGravity(Gravity.CENTER);
                                                                                if (!MainActivity.this.isFinishing()) {
                                                                                    dialog7.show();
                                                                                    Button positiveButton = dialog7.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                }

                                                                            }
                                                                        });

                                                                        AlertDialog dialog6 = builder24.create();
                                                                        dialog6.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                        dialog6.getWindow().setGravity(Gravity.CENTER);
                                                                        if (!MainActivity.this.isFinishing()) {
                                                                            dialog6.show();
                                                                            Button positiveButton = dialog6.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                        }

                                                                    }
                                                                });

                                                                AlertDialog dialog5 = builder20.create();
                                                                dialog5.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                dialog5.getWindow().setGravity(Gravity.CENTER);
                                                                if (!MainActivity.this.isFinishing()) {
                                                                    dialog5.show();
                                                                    Button positiveButton = dialog5.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                }

                                                            }
                                                        });

                                                        AlertDialog dialog4 = builder16.create();
                                                        dialog4.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                        dialog4.getWindow().setGravity(Gravity.CENTER);
                                                        if (!MainActivity.this.isFinishing()) {
                                                            dialog4.show();
                                                            Button positiveButton = dialog4.getButton(AlertDialog.BUTTON_POSITIVE);
                                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                        }

                                                    }
                                                });

                                                AlertDialog dialog3 = builder12.create();
                                                dialog3.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                dialog3.getWindow().setGravity(Gravity.CENTER);
                                                if (!MainActivity.this.isFinishing()) {
                                                    dialog3.show();
                                                    Button positiveButton = dialog3.getButton(AlertDialog.BUTTON_POSITIVE);
                                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                }

                                            }
                                        });

                                        AlertDialog dialog2 = builder8.create();
                                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                        dialog2.getWindow().setGravity(Gravity.CENTER);
                                        if (!MainActivity.this.isFinishing()) {
                                            dialog2.show();
                                            Button positiveButton = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                                            positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                        }

                                    }
                                });

                                AlertDialog dialog1 = builder4.create();
                                dialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                dialog1.getWindow().setGravity(Gravity.CENTER);
                                if (!MainActivity.this.isFinishing()) {
                                    dialog1.show();
                                    Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                                    positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                }
                            }
                        });

                        AlertDialog dialog = builder.create();
                        dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                        dialog.getWindow().setGravity(Gravity.CENTER);
                        if (!isFinishing()) {
                            dialog.show();
                            Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                            positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                        }
                    }

            }
            // A cancelled registration still creates a full profile and saves it under the same
            // keys. It uses the lower starting values set in this branch.
            if (resultCode == RESULT_CANCELED) {
                   name = Register.Return(data);
                   tag  = Register.ReturnTag(data);
                   allenemy = new allEnemy();
                   tleague = new tLeague("C",1);
                   me = new Profile(name,tag,tleague);
                   ok = 1;
                   Players p_1 = new Players("Буйный", 50, 200, 25, "p");
                   Players p_2 = new Players("F1X", 50, 200, 25, "e");
                   Players p_3 = new Players("FLETCHER", 50, 200, 25, "s");
                   Players p_4 = new Players("MORGAN", 50, 200, 25, "l");
                   Players p_5 = new Players("kastyt1337", 50, 200, 25, "n");
                   me.pl[0] = p_2;
                   me.pl[1] = p_1;
                   me.pl[2] = p_3;
                   me.pl[3] = p_4;
                me.tutorialObject.Politics = 1;
                   me.pl[4] = p_5;
                   me.tleague.reloadEnemy(allenemy.enemy_easy);
                   me.friends[0] = allenemy.enemy_easy[1];
                   me.friends[1] = allenemy.enemy_easy[5];
                   me.friends[3] = allenemy.enemy_easy[0];
                   me.pl[0].reloadSkill();
                   me.pl[1].reloadSkill();
                   me.pl[2].reloadSkill();
                   me.pl[3].reloadSkill();
                   me.pl[4].reloadSkill();
                   me.money = 1350;
                   me.fans = 5;
                   reg = 1;
                   me.LP.m = me.tleague.SearchEnemy();
                   Log.i("123", "DevCode. Register and requestcode = 0 , name team "+name+" , tag team "+tag);

                    SharedPreferences.Editor editor = getPreferences(MODE_PRIVATE).edit();
                    Gson gson = new Gson();
                    editor.putString("PL0_SAVE", gson.toJson(me.pl[0]));
                    editor.commit();
                    editor.putString("PL1_SAVE", gson.toJson(me.pl[1]));
                    editor.commit();
                    editor.putString("PL2_SAVE", gson.toJson(me.pl[2]));
                    editor.commit();
                    editor.putString("PL3_SAVE", gson.toJson(me.pl[3]));
                    editor.commit();
                    editor.putString("PL4_SAVE", gson.toJson(me.pl[4]));
                    editor.commit();
                    editor.putString("ME_SAVE", gson.toJson(me));
                    editor.commit();
                    month = new sysMonth();
                    editor.putString("MONTH", gson.toJson(month));
                    editor.commit();
                    editor.putString("TLEAGUE", gson.toJson(me.tleague));
                    editor.commit();
                    reg = 1;
                    editor.putString("REG", String.valueOf(reg));
                    editor.commit();
                    uiMetop = String.valueOf(me.top_in);
                    uiMefans = String.valueOf(me.fans);
                    uiMemoney = String.valueOf(me.money);
                    uiFans.setText(uiMefans);
                    uiMoney.setText(uiMemoney);
                    if (month.day <10) {
                        uiDay = String.valueOf("0" + month.day);
                    } else {
                        uiDay = String.valueOf(month.day);
                    }
                    if (month.month <10) {
                        uiMonth = String.valueOf("0" + month.month);
                    } else {
                        uiMonth = String.valueOf(month.month);
                    }
                    uiYear = String.valueOf(month.year);
                    day.setText(uiDay + "." + uiMonth + "." + uiYear);
                    month.generateUpdate();

                // Same hint chain as in the RESULT_OK branch, with two differences. The first hint
                // names the league table. The flag is also cleared at the partners step, not only
                // by the final OK.
                if (me.tutorialObject.MainActivity == 1) {
                    LayoutInflater layoutInflater = getLayoutInflater();
                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                    textView.setText("В этом меню вы можете посмотреть информацию о текущем  местоположении вашей команды в таблице лидеров лиги.\n Так же награду за I, II ,III места и другую информацию ");
                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                    image.setImageResource(R.mipmap.ic_leaguem);

                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setTitle("");
                    builder.setView(viewToast);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            LayoutInflater layoutInflater = getLayoutInflater();
                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                            textView.setText("На данный момент в этом меню вы можете сыграть в один тип турнира (SIMPLE(PLAY OFF)) \n который генерируется каждую неделю в понедельник");
                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                            image.setImageResource(R.mipmap.ic_tournarmentm);

                            AlertDialog.Builder builder4 = new AlertDialog.Builder(MainActivity.this);
                            builder4.setTitle("");
                            builder4.setView(viewToast);
                            builder4.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    LayoutInflater layoutInflater = getLayoutInflater();
                                    View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                    TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                    textView.setText("Здесь вы можете сыграть два раза в день тренировочные матчи с командами которыми вы играли ранее");
                                    TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                    textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                    textView1.setTextSize(40);
                                    textView1.setText("VS");

                                    AlertDialog.Builder builder8 = new AlertDialog.Builder(MainActivity.this);
                                    builder8.setTitle("");
                                    builder8.setView(viewToast);
                                    builder8.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                            LayoutInflater layoutInflater = getLayoutInflater();
                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                            textView.setText("Меню событий, ваш помощник в вопросе \"А когда турнир,обновление трансферов,партнеров,лига?\" ");
                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                            image.setImageResource(R.mipmap.ic_calendarm);

                                            final AlertDialog.Builder builder12 = new AlertDialog.Builder(MainActivity.this);
                                            builder12.setTitle("");
                                            builder12.setView(viewToast);
                                            builder12.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.cancel();
                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                    View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                    TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                    textView.setText("Эта кнопка предназначена для перехода на следующий день");
                                                    TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                    textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                    textView1.setTextSize(20);
                                                    textView1.setText("NEXT DAY");

                                                    final AlertDialog.Builder builder16 = new AlertDialog.Builder(MainActivity.this);
                                                    builder16.setTitle("");
                                                    builder16.setView(viewToast);
                                                    builder16.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                            textView.setText("В этом меню вы можете покупать игроков выставленных на трансфер от других команд");
                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                            image.setImageResource(R.mipmap.ic_transfer);

                                                            AlertDialog.Builder builder20 = new AlertDialog.Builder(MainActivity.this);
                                                            builder20.setTitle("");
                                                            builder20.setView(viewToast);
                                                            builder20.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                @Override
                                                                public void onClick(DialogInterface dialog, int which) {
                                                                    dialog.cancel();
                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                    textView.setText("В этом меню вы можете изменить наименование и тэг команды за определенную плату");
                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                    image.setImageResource(R.mipmap.ic_profileedit);

                                                                    AlertDialog.Builder builder24 = new AlertDialog.Builder(MainActivity.this);
                                                                    builder24.setTitle("");
                                                                    builder24.setView(viewToast);
                                                                    builder24.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                        @Override
                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                            dialog.cancel();
                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                            textView.setText("В этом меню вы можете просмотреть профиль вашей команды, вы можете увидеть текущий состав, историю матчей с другими командами, награды и статистику");
                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                            image.setImageResource(R.mipmap.icon_profilem);

                                                                            AlertDialog.Builder builder28 = new AlertDialog.Builder(MainActivity.this);
                                                                            builder28.setTitle("");
                                                                            builder28.setView(viewToast);
                                                                            builder28.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                    dialog.cancel();
                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                    textView.setText("В этом меню вы можете просмотреть профиль отдельного игрока, и тем самым увидеть его результаты в последних матчах,продать игрока, заменить и посмотреть статистику хороших и плохих матчей");
                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                    image.setImageResource(R.mipmap.ic_playeri);

                                                                                    AlertDialog.Builder builder32 = new AlertDialog.Builder(MainActivity.this);
                                                                                    builder32.setTitle("");
                                                                                    builder32.setView(viewToast);
                                                                                    builder32.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                        @Override
                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                            dialog.cancel();
                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                            textView.setText("В этом меню вы можете создать своего личного игрока выбрав ему никнейм и рарность ");
                                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                            image.setImageResource(R.mipmap.ic_playerp);

                                                                                            AlertDialog.Builder builder36 = new AlertDialog.Builder(MainActivity.this);
                                                                                            builder36.setTitle("");
                                                                                            builder36.setView(viewToast);
                                                                                            builder36.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                @Override
                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                    dialog.cancel();
                                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                    textView.setText("Здесь находиться лента комментариев и шкала отношения коммьюнити к вам");
                                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                    image.setImageResource(R.mipmap.ic_news);

                                                                                                    AlertDialog.Builder builder40 = new AlertDialog.Builder(MainActivity.this);
                                                                                                    builder40.setTitle("");
                                                                                                    builder40.setView(viewToast);
                                                                                                    builder40.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                                                                        @Override
                                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                                            dialog.cancel();
                                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                            View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                            TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                            textView.setText("Это меню тренера вашей команды, крайне рекомендуем этот раздел не пропускать");
                                                                                                            ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                            image.setImageResource(R.mipmap.ic_trainerm);

                                                                                                            AlertDialog.Builder builder44 = new AlertDialog.Builder(MainActivity.this);
                                                                                                            builder44.setTitle("");
                                                                                                            builder44.setView(viewToast);
                                                                                                            builder44.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                @Override
                                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                                    // In this branch the flag drops to 0 as soon as OK
                                                                                                                    // is pressed on the trainer hint. Leaving one of the
                                                                                                                    // last two hints another way still leaves the flag
                                                                                                                    // cleared. The final OK then sets it to 0 a second
                                                                                                                    // time.
                                                                                                                    me.tutorialObject.MainActivity = 0;
                                                                                                                    dialog.cancel();
                                                                                                                    LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                    View viewToast = layoutInflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                                                                                                                    TextView textView = viewToast.findViewById(R.id.textViewImageHint_toast);
                                                                                                                    textView.setText("Это меню партнеров в котором есть два подменю, список предл и ваш партнер");
                                                                                                                    ImageView image = viewToast.findViewById(R.id.imageHint_toast);
                                                                                                                    image.setImageResource(R.mipmap.ic_p_select);

                                                                                                                    AlertDialog.Builder builder48 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                    builder48.setTitle("");
                                                                                                                    builder48.setView(viewToast);
                                                                                                                    builder48.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                        @Override
                                                                                                                        public void onClick(DialogInterface dialog, int which) {
                                                                                                                            dialog.cancel();
                                                                                                                            LayoutInflater layoutInflater = getLayoutInflater();
                                                                                                                            View viewToast = layoutInflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
                                                                                                                            TextView textView = viewToast.findViewById(R.id.textView_SimpleHint);
                                                                                                                            textView.setText("Советуем сейчас зайти в каждое меню и подробнее ознакомитьсясо со  всеми функциями");
                                                                                                                            TextView textView1 = viewToast.findViewById(R.id.TextViewImage_SimpleHint);
                                                                                                                            textView1.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                            textView1.setTextSize(1);
                                                                                                                            textView1.setText("");


                                                                                                                            AlertDialog.Builder builder52 = new AlertDialog.Builder(MainActivity.this);
                                                                                                                            builder52.setTitle("");
                                                                                                                            builder52.setView(viewToast);
                                                                                                                            builder52.setPositiveButton("OK!", new DialogInterface.OnClickListener() {
                                                                                                                                @Override
                                                                                                                                public void onClick(DialogInterface dialog, int which) {
                                                                                                                                    dialog.cancel();
                                                                                                                                    me.tutorialObject.MainActivity = 0;
                                                                                                                                }
                                                                                                                            });

                                                                                                                            AlertDialog dialog13 = builder52.create();
                                                                                                                            dialog13.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                                                dialog13.show();
                                                                                                                                Button positiveButton = dialog13.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                                            }

                                                                                                                        }
                                                                                                                    });

                                                                                                                    AlertDialog dialog12 = builder48.create();
                                                                                                                    dialog12.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                                                        dialog12.show();

                                                                                                                    }

                                                                                                                }
                                                                                                            });

                                                                                                            AlertDialog dialog11 = builder44.create();
                                                                                                            dialog11.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                                dialog11.show();
                                                                                                                Button positiveButton = dialog11.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                            }
                                                                                                        }
                                                                                                    });

                                                                                                    AlertDialog dialog10 = builder40.create();
                                                                                                    dialog10.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                                        dialog10.show();
                                                                                                        Button positiveButton = dialog10.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                                    }

                                                                                                }
                                                                                            });

                                                                                            AlertDialog dialog9 = builder36.create();
                                                                                            dialog9.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                            dialog9.getWindow().setGravity(Gravity.CENTER);
                                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                                dialog9.show();
                                                                                                Button positiveButton = dialog9.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                            }

                                                                                        }
                                                                                    });

                                                                                    AlertDialog dialog8 = builder32.create();
                                                                                    dialog8.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                                    dialog8.getWindow().setGravity(Gravity.CENTER);
                                                                                    if (!MainActivity.this.isFinishing()) {
                                                                                        dialog8.show();
                                                                                        Button positiveButton = dialog8.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                                    }

                                                                                }
                                                                            });

                                                                            AlertDialog dialog7 = builder28.create();
                                                                            dialog7.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                            dialog7.getWindow().setGravity(Gravity.CENTER);
                                                                            if (!MainActivity.this.isFinishing()) {
                                                                                dialog7.show();
                                                                                Button positiveButton = dialog7.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                            }

                                                                        }
                                                                    });

                                                                    AlertDialog dialog6 = builder24.create();
                                                                    dialog6.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                                    dialog6.getWindow().setGravity(Gravity.CENTER);
                                                                    if (!MainActivity.this.isFinishing()) {
                                                                        dialog6.show();
                                                                        Button positiveButton = dialog6.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                                    }

                                                                }
                                                            });

                                                            AlertDialog dialog5 = builder20.create();
                                                            dialog5.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                            dialog5.getWindow().setGravity(Gravity.CENTER);
                                                            if (!MainActivity.this.isFinishing()) {
                                                                dialog5.show();
                                                                Button positiveButton = dialog5.getButton(AlertDialog.BUTTON_POSITIVE);
                                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                            }

                                                        }
                                                    });

                                                    AlertDialog dialog4 = builder16.create();
                                                    dialog4.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                                    dialog4.getWindow().setGravity(Gravity.CENTER);
                                                    if (!MainActivity.this.isFinishing()) {
                                                        dialog4.show();
                                                        Button positiveButton = dialog4.getButton(AlertDialog.BUTTON_POSITIVE);
                                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                                    }

                                                }
                                            });

                                            AlertDialog dialog3 = builder12.create();
                                            dialog3.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                            dialog3.getWindow().setGravity(Gravity.CENTER);
                                            if (!MainActivity.this.isFinishing()) {
                                                dialog3.show();
                                                Button positiveButton = dialog3.getButton(AlertDialog.BUTTON_POSITIVE);
                                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                            }

                                        }
                                    });

                                    AlertDialog dialog2 = builder8.create();
                                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                                    dialog2.getWindow().setGravity(Gravity.CENTER);
                                    if (!MainActivity.this.isFinishing()) {
                                        dialog2.show();
                                        Button positiveButton = dialog2.getButton(AlertDialog.BUTTON_POSITIVE);
                                        positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                                    }

                                }
                            });

                            AlertDialog dialog1 = builder4.create();
                            dialog1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(MainActivity.this, R.drawable.gradientdark));
                            dialog1.getWindow().setGravity(Gravity.CENTER);
                            if (!MainActivity.this.isFinishing()) {
                                dialog1.show();
                                Button positiveButton = dialog1.getButton(AlertDialog.BUTTON_POSITIVE);
                                positiveButton.setTextColor(ContextCompat.getColor(MainActivity.this, R.color.colorWhite));
                            }
                        }
                    });

                    AlertDialog dialog = builder.create();
                    dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
                    dialog.getWindow().setGravity(Gravity.CENTER);
                    if (!isFinishing()) {
                        dialog.show();
                        Button positiveButton = dialog.getButton(AlertDialog.BUTTON_POSITIVE);
                        positiveButton.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
                    }
                }

            }
        }
        if(requestCode == 1){
            // Result code 40 from Start means the match continues. The returned profile and match
            // go straight into a new Start under the same request code 1, so this block can run
            // many times in a row. The value of Start.returnEnemy is not kept here. Any other
            // result ends the match, and the flow moves on to result_start under code 6.
            if (resultCode == 40){
                me = Start.returnProfile(data);
                Start.returnEnemy(data);
                match m = Start.returnMatch(data);
                // The same request code 1 is reused, so the next Start result comes back into this
                // block.
                startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            }else{
                me = Start.returnProfile(data);
                result_last_match = Start.returnresultObject(data);
                // startActivityForResult only queues the launch, so the lines below still run now.
                // The header shows the post-match fans and money while result_start is opening.
                // The profile sent to result_start is the one just read from Start.
                startActivityForResult(result_start.newIntent(MainActivity.this,result_last_match,me),6);
                uiMefans = String.valueOf(me.fans);
                uiMemoney = String.valueOf(me.money);
                uiFans.setText(uiMefans);
                uiMoney.setText(uiMemoney);
                // The news badge shows at most 5: a count of 3 shows "3" and a count of 12 shows
                // "5". The two conditions are complementary, so exactly one setText runs. Every
                // later block that sets the badge uses the same cap.
                if(me.notification < 5) {
                    notificationNews.setText(String.valueOf(me.notification));
                }if(me.notification >= 5) {

                    notificationNews.setText(String.valueOf(5));
                }
            }
        }
        // An info_start return always launches Start, with the returned profile and match, under
        // code 1. The header labels refresh now while Start is opening.
        if(requestCode == 2){
            me = info_start.returnProfile(data);
            match m = info_start.returnM(data);
            startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Codes 3, 4, 5 and 7 take the edited profile back and refresh fans, money and the badge,
        // with no further launch.
        if(requestCode == 3){
            me = PlayerView.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode == 4){
            me = OnlineView.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode ==5){
            me = CreatePlayer.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // After the results screen the header and badge are refreshed first, and then the
        // league-win flags are checked.
        if(requestCode == 6){
            me = result_start.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
            // The three league-win flags are combined, so any one of them set to 1 triggers the
            // interview. All three, and interview_status, are reset to 0 before me is handed to
            // interviewView. The interview screen therefore gets a profile with the flags already
            // cleared, and a later return under code 6 opens it again only if a flag is set anew.
            boolean win = me.win1_league == 1;
            win |= me.win2_league == 1;
            win |= me.win3_league == 1;
            if(win){
                me.win1_league = 0;
                me.win2_league = 0;
                me.win3_league = 0;
                me.interview_status = 0;
                // The interview is launched under code 11, so its return lands in the code 11
                // block.
                startActivityForResult(interviewView.newIntent(MainActivity.this,me),11);
            }
        }
        if(requestCode == 7){
            me = TransferActivity.returnProfile(data);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // A league view return refreshes only the badge; the fans and money labels keep their
        // previous text.
        if(requestCode == 8){
            me = LeagueView.returnProfile(data);

                if(me.notification < 5) {
                    notificationNews.setText(String.valueOf(me.notification));
                }if(me.notification >= 5) {
                    notificationNews.setText(String.valueOf(5));
            }
        }
        if(requestCode == 9){
            me = NewsView.returnProfile(data);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // An interview return under code 10 leads into the pre-match screen. info_start opens
        // under code 2, which then launches Start. Only the profile from
        // interviewView.returnProfile is kept; the value read from "hm" is replaced on the next
        // line.
        if(requestCode == 10){
            me = (Profile) data.getSerializableExtra("hm");
            me = interviewView.returnProfile(data);
            match m = interviewView.returnM(data);
            startActivityForResult(info_start.newIntent(MainActivity.this,me,m),2);
            uiMetop = String.valueOf(me.top_in);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Code 11 is the interview opened after a league win. It hands the profile back and
        // refreshes only the badge, with no further match launch.
        if(requestCode == 11){
            me = interviewView.returnProfile(data);
            if(me.notification < 5) {
                notificationNews.setText(String.valueOf(me.notification));
            }if(me.notification >= 5) {

                notificationNews.setText(String.valueOf(5));
            }
        }
        // Codes 12, 13 and 15 refresh fans and money only; the news badge is left as it was.
        if(requestCode == 12){
            me = MerchendiseView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        if(requestCode == 13){
            me = TournarmentSelectView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // After the simple tournament info screen, the profile's simple tournament is replaced
        // with a new instance. Every enemy in the three pools is then marked as not active in it.
        // The loops assume 20 entries in each of enemy_easy, enemy_mid and enemy_hard; a shorter
        // pool throws ArrayIndexOutOfBoundsException. The fans and money labels are read before
        // the reset.
        if(requestCode == 14){
            me = TournarmentSimpleInfo_View.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            Log.i("123","ОК!");
            me.tournarmentSimple = new TournarmentSimple();
            for(int i = 0; i<20;i++) {
                allenemy.enemy_easy[i].active_in_tS = 0;
            }
            for(int i = 0; i<20;i++) {
                allenemy.enemy_mid[i].active_in_tS = 0;
            }
            for(int i = 0; i<20;i++) {
                allenemy.enemy_hard[i].active_in_tS = 0;
            }
        }
        if(requestCode == 15){
            me = TrainerView.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // Code 16 routes on the result code. A result of 1 opens Start under code 1, and a result
        // of 3 opens info_start under code 2. Any other result keeps the current me and only
        // refreshes fans and money. In all cases the labels are read from me after any launch is
        // queued.
        if (requestCode == 16) {
            if(resultCode == 1){
                me = (Profile) data.getSerializableExtra("EXTRA_ME_IN");
                match m = (match) data.getSerializableExtra("EXTRA_M_IN");
                startActivityForResult(Start.newIntent(MainActivity.this,me,m),1);
            }
            if(resultCode == 3){
                me = (Profile) data.getSerializableExtra("EXTRA_ME_IN");
                match m = (match) data.getSerializableExtra("EXTRA_M_IN");
                startActivityForResult(info_start.newIntent(MainActivity.this,me,m),2);
            }
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
                    }
        // Only this block checks for a null Intent. With no data, me and the labels keep their
        // previous values.
        if(requestCode == 17){
            if (data != null) {
                me = PartnerSelectView.returnProfile(data);
                uiMefans = String.valueOf(me.fans);
                uiMemoney = String.valueOf(me.money);
                uiFans.setText(uiMefans);
                uiMoney.setText(uiMemoney);
            }
        }
        // Code 18 takes the profile back without touching any label. The header changes only at
        // the next return that refreshes it.
        if(requestCode == 18)
        {
            me = dev_info.returnProfile(data);
        }
        // The profile is read straight from the "ME" extra. The hard tournament's forresult and
        // start are set to 0 before the labels refresh.
        if(requestCode == 19){
            me = (Profile) data.getExtras().getSerializable("ME");
            me.tournarmentHard.forresult = 0;
            me.tournarmentHard.start = 0;
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
        }
        // The labels are set from the returned profile before its hard tournament is replaced with
        // a new instance.
        if(requestCode == 20){
            me = TournarmentHardInfo_View.returnProfile(data);
            uiMefans = String.valueOf(me.fans);
            uiMemoney = String.valueOf(me.money);
            uiFans.setText(uiMefans);
            uiMoney.setText(uiMemoney);
            me.tournarmentHard = new TournarmentHard();
        }
    }

}
