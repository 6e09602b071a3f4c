/*
 * Lets the user spend five cards of one rarity plus a money fee to create a new player, which goes
 * into the first free slot of the profile's five-slot pl_ array. The Profile arrives through
 * newIntent and is read in onCreate. The button handlers change it in place, and only
 * onBackPressed hands it back as the activity result, which the caller reads with returnProfile.
 * While me.tutorialObject.CreatePlayer is 1, two chained hint dialogs are shown first. The rarity
 * radio buttons set go and selected, the next and prev buttons cycle number_role, and the OK
 * handler reads those three fields together to build the player.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class CreatePlayer extends AppCompatActivity {
    /**
     * The profile being edited. It is set from the launching intent in onCreate and, with every
     * change made on this screen, is returned when the user goes back.
     */
    private Profile me;
    /**
     * Key for the profile passed in by newIntent. EXTRA_ME_IN is the separate key for the profile
     * passed back in the result, so the two directions never share a key.
     */
    private static String EXTRA_ME = "Extra_me";
    private static String EXTRA_ME_IN = "Extra_me_in";
    private Button next;
    private Button prev;
    private RadioButton grey;
    private RadioButton blue;
    private RadioButton yellow;
    private RadioButton purple;
    private RadioButton red;
    private TextView price;
    private EditText nickname;
    private String nickname_s;
    private Button back;
    private Button OK;
    private ImageView role;
    private TextView result;
    private EditText bio;
    private EditText age;
    private TextView balance_grey;
    private TextView balance_blue;
    private TextView balance_yellow;
    private TextView balance_purple;
    private TextView balance_red;
    /**
     * Role index shown in the role image, kept within 1..5 by nextButton and prevButton. OK maps
     * it to the role letter passed to Players.
     */
    private int number_role = 1;
    /**
     * True only while the checked rarity's card count is at least 5 and money covers its fee. Each
     * rarity click resets it to false before checking, so an unaffordable pick blocks OK even if
     * an earlier pick passed.
     */
    private boolean go = false;
    /**
     * Tier used by OK: 1 grey, 2 blue, 3 purple, 4 yellow, 5 red. It changes only when the clicked
     * rarity is affordable, so after a failed pick it can still hold the previous tier. In that
     * case go is false and OK never reads it.
     */
    private int selected = 1;
    private boolean error = false;
    /**
     * Builds the intent onCreate expects: the profile is stored under EXTRA_ME, and onCreate reads
     * that extra without a null check.
     */
    public static Intent newIntent(Context packageContext, Profile me){
        Intent intent = new Intent(packageContext, CreatePlayer.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }
    /**
     * Reads the profile that onBackPressed put in the result intent, including any created player,
     * spent cards and spent money.
     */
    public static Profile returnProfile(Intent result){
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }
    /**
     * Advances the role with wrap-around. From 5 the value becomes 6, which resets to 1.
     */
    void nextButton(){
        number_role++;
        if(number_role>5){
            number_role= 1;
        }
    }
    /**
     * Steps the role back with wrap-around. From 1 the value drops to 0, which resets to 5.
     */
    void prevButton(){
        number_role--;
        if (number_role<1){
            number_role= 5;
        }
    }
    /**
     * The result is set before calling super, because super finishes the activity and the result
     * has to be in place by then. It is RESULT_OK whether or not a player was created, so the
     * caller gets the profile back either way.
     */
    @Override
    public void onBackPressed(){
        Intent intent_back = new Intent();
        intent_back.putExtra(EXTRA_ME_IN, me);
        setResult(RESULT_OK, intent_back);
        super.onBackPressed();
    }
    /**
     * Looks up all views, fills them from the profile and installs the click handlers. Every
     * handler reads and writes the shared fields me, go, selected and number_role.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_player);
        back = findViewById(R.id.back_create);
        // me must be non-null here, since the next line reads me.tutorialObject straight away.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        // The two hints show one after the other. The second dialog is built only inside the first
        // dialog's OK handler, so the two are never on screen together.
        if (me.tutorialObject.CreatePlayer==1) {

            LayoutInflater inflaterImage = getLayoutInflater();
            View layoutImage = inflaterImage.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
            TextView textImage = layoutImage.findViewById(R.id.textViewImageHint_toast);
            textImage.setText("Для создания игрока вам требуются карточки, чтобы их получить вы должны просто играть любые матчи, и если повезет то вам выпадет какая либо карточка");
            AlertDialog.Builder builderImage = new AlertDialog.Builder(CreatePlayer.this);
            builderImage.setTitle("");
            builderImage.setView(layoutImage);
            builderImage.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {

                    dialog.cancel();
                    LayoutInflater inflaterImage = getLayoutInflater();
                    View layoutImage = inflaterImage.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView textImage = layoutImage.findViewById(R.id.textViewImageHint_toast);
                    textImage.setText("При достижение 5 карточек к определенному уровню, вы должны будете внести первоначальный взнос и ваш игрок готов");
                    final AlertDialog.Builder builderImage = new AlertDialog.Builder(CreatePlayer.this);
                    builderImage.setTitle("");
                    builderImage.setView(layoutImage);
                    builderImage.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                            dialog.cancel();
                            // Only OK on the second dialog clears the tutorial flag. Closing
                            // either dialog any other way leaves it at 1, so the hints are shown
                            // again next time.
                            me.tutorialObject.CreatePlayer = 0;
                        }
                    });

                    AlertDialog create1 = builderImage.create();
                    create1.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(CreatePlayer.this, R.drawable.gradientdark));
                    // Showing is skipped if the activity is already finishing, because a dialog
                    // cannot be attached to a finishing activity's window. The button colour is
                    // set after show because the positive button is only available once the dialog
                    // has been shown.
                    if (!isFinishing()) {
                        create1.show();
                        create1.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(CreatePlayer.this, R.color.colorWhite));
                    }
                }
            });

            AlertDialog create = builderImage.create();
            create.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.gradientdark));
            // Same guard and order as the second dialog: show first, then recolour the positive
            // button.
            if(!isFinishing()) {
                create.show();
                create.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(CreatePlayer.this,R.color.colorWhite));
            }
        }
        grey = findViewById(R.id.silver_rare);
        // Grey starts checked, matching the default selected = 1 and the 10.000$ price text below.
        // That is why go is primed from the grey card count and fee here.
        grey.setChecked(true);
        // Example: with 7 grey cards and 12000 money, 7 >= 5 and 12000 - 10000 = 2000 >= 0, so go
        // starts true. With 4 grey cards it stays false until another rarity passes its check.
        if((me.grey_card>=5)&&((me.money-10000)>=0)) go = true;
        blue = findViewById(R.id.blue_rare);
        red = findViewById(R.id.red_rare);
        yellow = findViewById(R.id.yellow_rare);
        purple = findViewById(R.id.purple_rare);
        nickname = findViewById(R.id.input_nickname);
        next = findViewById(R.id.next_createPlayer);
        prev = findViewById(R.id.prev_createPlayer);
        OK = findViewById(R.id.button_ok_createPlayer);
        result = findViewById(R.id.final_player);
        price = findViewById(R.id.price_createPlayer);
        balance_blue = findViewById(R.id.balance_blueCards);
        balance_red = findViewById(R.id.balance_redCards);
        balance_purple = findViewById(R.id.balance_purpleCards);
        balance_yellow = findViewById(R.id.balance_yellowCards);
        balance_grey = findViewById(R.id.balance_greyCards);
        bio = findViewById(R.id.input_bio);
        age = findViewById(R.id.input_age);
        role = findViewById(R.id.role_pick_createPlayer);
        // The card counters show the stock before any purchase. OK refreshes them after deducting
        // cards.
        balance_grey.setText(String.valueOf(me.grey_card));
        balance_yellow.setText(String.valueOf(me.yellow_card));
        balance_purple.setText(String.valueOf(me.purple_card));
        balance_red.setText(String.valueOf(me.red_card));
        balance_blue.setText(String.valueOf(me.blue_card));
        // The on-screen back button goes through onBackPressed, so the profile is returned the
        // same way as with the system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        price.setText("ЦЕНА 10.000$");
        // Each handler updates number_role first and then picks the drawable for the new value, so
        // the image always matches the role letter OK will use: 1 ic_cap "e", 2 ic_flash "p", 3
        // ic_sniper "s", 4 ic_lurk "l", 5 ic_killer "n".
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextButton();
                if(number_role==1){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_cap));
                }
                if(number_role==2){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_flash));
                }
                if(number_role==3){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_sniper));
                }
                if(number_role==4){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_lurk));
                }
                if(number_role==5){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_killer));
                }
            }
        });
        // Uses the same value-to-drawable mapping as the next handler, only stepping the other
        // way.
        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevButton();
                if(number_role==1){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_cap));
                }
                if(number_role==2){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_flash));
                }
                if(number_role==3){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_sniper));
                }
                if(number_role==4){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_lurk));
                }
                if(number_role==5){
                    role.setImageDrawable(ContextCompat.getDrawable(CreatePlayer.this,R.drawable.ic_killer));
                }
            }
        });
        // Each rarity handler clears go, shows its price, and sets go and selected only if the
        // profile holds at least 5 cards of that colour and the fee leaves money at zero or above.
        // Example: blue with 5 cards and 44000 money gives 44000 - 45000 = -1000, so go stays
        // false.
        grey.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go = false;
                price.setText("ЦЕНА 10.000$");
                if((me.grey_card>=5)&&((me.money-10000)>=0)){
                    go = true;
                    selected = 1;
                }
            }
        });
        blue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go = false;
                price.setText("ЦЕНА 45.000$");
                if((me.blue_card>=5)&&((me.money-45000)>=0)){
                    go = true;
                    selected = 2;
                }
            }
        });
        red.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go = false;
                price.setText("ЦЕНА 600.000$");
                if((me.red_card>=5)&&((me.money-600000)>=0)){
                    go = true;
                    selected = 5;
                }
            }
        });
        // Yellow and purple set the price text after the check rather than before it. This order
        // has no effect on go or selected.
        yellow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go = false;
                if((me.yellow_card>=5)&&((me.money-400000)>=0)){
                    go = true;
                    selected = 4;
                }
                price.setText("ЦЕНА 400.000$");
            }
        });
        purple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                go = false;
                if((me.purple_card>=5)&&((me.money-150000)>=0)){
                    go = true;
                    selected = 3;
                }
                price.setText("ЦЕНА 150.000$");
            }
        });
        // OK checks in this order: empty nickname, then go, then a free slot. Cards and money are
        // deducted only when all three pass.
        OK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nickname_s = nickname.getText().toString();
                // Only an empty string fails this check; a nickname made only of spaces passes.
                if(nickname_s.length()<1){
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Ошибка в именовании игрока!");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
                else if(go) {
                    Players player = null;
                    // If all five slots are full, nothing is deducted. In the else branch at least
                    // one slot is null, so one of the slot assignments below always runs.
                    if((me.pl_[0]!=null)&(me.pl_[1]!=null)&(me.pl_[2]!=null)&(me.pl_[3]!=null)&(me.pl_[4]!=null)){
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt,
                                (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("К сожалению места в запасных нет");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                    else {
                        // Each tier takes 5 cards and its fee, then draws Math.random()*10 plus a
                        // base, which the int cast truncates: grey 50..59, blue 60..69, purple
                        // 70..79, yellow 80..89, red 90..99. Example: grey with a random value of
                        // 0.37 gives 53.7, which is stored as 53.
                        if (selected == 1) {
                            me.grey_card = me.grey_card - 5;
                            me.money = me.money - 10000;
                            double ch = Math.random() * 10 + 50;
                            String ch2 = " ";
                            // The role letter comes from number_role. The starting space would
                            // remain only if number_role were outside 1..5, which nextButton and
                            // prevButton prevent.
                            if (number_role == 1) ch2 = "e";
                            if (number_role == 2) ch2 = "p";
                            if (number_role == 3) ch2 = "s";
                            if (number_role == 4) ch2 = "l";
                            if (number_role == 5) ch2 = "n";
                            // Between tiers only the name, the drawn value, the per-tier amount
                            // and the role letter vary; the 125 argument is the same in all five.
                            player = new Players(nickname_s, (int) ch, 11000, 125, ch2);
                            String s = bio.getText().toString();
                            // An empty bio is stored as null rather than as an empty string.
                            if (s.length() < 1) s = null;
                            String s1 = age.getText().toString();
                            // Age defaults to 0 and is parsed only when the field is not empty and
                            // holds a valid number.
                            int a = 0;
                            if (s1.length() > 0) try { a = Integer.parseInt(s1); } catch (NumberFormatException e) { a = 0; }
                            player.age = a;
                            player.bio = s;
                            // zpGeneate is called only after age and bio have been set on the
                            // player.
                            player.zpGeneate();
                            // The new player goes into the first null slot, scanning pl_ from
                            // index 0 up to 4.
                            if (me.pl_[0] == null) {
                                me.pl_[0] = player;
                            } else if (me.pl_[1] == null) {
                                me.pl_[1] = player;
                            }
                            else if (me.pl_[2] == null) {
                                me.pl_[2] = player;
                            }
                            else if (me.pl_[3] == null) {
                                me.pl_[3] = player;
                            }
                            else if (me.pl_[4] == null) {
                                me.pl_[4] = player;
                            }
                        } else if (selected == 2) {
                            me.blue_card = me.blue_card - 5;
                            me.money = me.money - 45000;
                            double ch = Math.random() * 10 + 60;
                            String ch2 = " ";
                            if (number_role == 1) ch2 = "e";
                            if (number_role == 2) ch2 = "p";
                            if (number_role == 3) ch2 = "s";
                            if (number_role == 4) ch2 = "l";
                            if (number_role == 5) ch2 = "n";
                            player = new Players(nickname_s, (int) ch, 50000, 125, ch2);
                            String s = bio.getText().toString();
                            if (s.length() < 1) s = null;
                            String s1 = age.getText().toString();
                            int a = 0;
                            if (s1.length() > 0) try { a = Integer.parseInt(s1); } catch (NumberFormatException e) { a = 0; }
                            player.age = a;
                            player.bio = s;
                            player.zpGeneate();
                            if (me.pl_[0] == null) {
                                me.pl_[0] = player;
                            } else if (me.pl_[1] == null) {
                                me.pl_[1] = player;
                            } else if (me.pl_[2] == null) {
                                me.pl_[2] = player;
                            }else if (me.pl_[3] == null) {
                                me.pl_[3] = player;
                            }else if (me.pl_[4] == null) {
                                me.pl_[4] = player;
                            }
                        } else if (selected == 3) {
                            me.purple_card = me.purple_card - 5;
                            me.money = me.money - 150000;
                            double ch = Math.random() * 10 + 70;
                            String ch2 = " ";
                            if (number_role == 1) ch2 = "e";
                            if (number_role == 2) ch2 = "p";
                            if (number_role == 3) ch2 = "s";
                            if (number_role == 4) ch2 = "l";
                            if (number_role == 5) ch2 = "n";
                            player = new Players(nickname_s, (int) ch, 160000, 125, ch2);
                            String s = bio.getText().toString();
                            if (s.length() < 1) s = null;
                            String s1 = age.getText().toString();
                            int a = 0;
                            if (s1.length() > 0) try { a = Integer.parseInt(s1); } catch (NumberFormatException e) { a = 0; }
                            player.age = a;
                            player.bio = s;
                            player.zpGeneate();
                            if (me.pl_[0] == null) {
                                me.pl_[0] = player;
                            } else if (me.pl_[1] == null) {
                                me.pl_[1] = player;
                            } else if (me.pl_[2] == null) {
                                me.pl_[2] = player;
                            } else if (me.pl_[3] == null) {
                                me.pl_[3] = player;
                            } else if (me.pl_[4] == null) {
                                me.pl_[4] = player;
                            }
                        } else if (selected == 4) {
                            me.yellow_card = me.yellow_card - 5;
                            me.money = me.money - 400000;
                            double ch = Math.random() * 10 + 80;
                            String ch2 = " ";
                            if (number_role == 1) ch2 = "e";
                            if (number_role == 2) ch2 = "p";
                            if (number_role == 3) ch2 = "s";
                            if (number_role == 4) ch2 = "l";
                            if (number_role == 5) ch2 = "n";
                            player = new Players(nickname_s, (int) ch, 450000, 125, ch2);
                            String s = bio.getText().toString();
                            if (s.length() < 1) s = null;
                            String s1 = age.getText().toString();
                            int a = 0;
                            if (s1.length() > 0) try { a = Integer.parseInt(s1); } catch (NumberFormatException e) { a = 0; }
                            player.age = a;
                            player.bio = s;
                            player.zpGeneate();
                            if (me.pl_[0] == null) {
                                me.pl_[0] = player;
                            } else if (me.pl_[1] == null) {
                                me.pl_[1] = player;
                            } else if (me.pl_[2] == null) {
                                me.pl_[2] = player;
                            } else if (me.pl_[3] == null) {
                                me.pl_[3] = player;
                            } else if (me.pl_[4] == null) {
                                me.pl_[4] = player;
                            }
                        } else if (selected == 5) {
                            me.red_card = me.red_card - 5;
                            me.money = me.money - 600000;
                            double ch = Math.random() * 10 + 90;
                            String ch2 = " ";
                            if (number_role == 1) ch2 = "e";
                            if (number_role == 2) ch2 = "p";
                            if (number_role == 3) ch2 = "s";
                            if (number_role == 4) ch2 = "l";
                            if (number_role == 5) ch2 = "n";
                            player = new Players(nickname_s, (int) ch, 650000, 125, ch2);
                            String s = bio.getText().toString();
                            if (s.length() < 1) s = null;
                            String s1 = age.getText().toString();
                            int a = 0;
                            if (s1.length() > 0) try { a = Integer.parseInt(s1); } catch (NumberFormatException e) { a = 0; }
                            player.age = a;
                            player.bio = s;
                            player.zpGeneate();
                            if (me.pl_[0] == null) {
                                me.pl_[0] = player;
                            } else if (me.pl_[1] == null) {
                                me.pl_[1] = player;
                            } else if (me.pl_[2] == null) {
                                me.pl_[2] = player;
                            } else if (me.pl_[3] == null) {
                                me.pl_[3] = player;
                            } else if (me.pl_[4] == null) {
                                me.pl_[4] = player;
                            }
                        }
                        // player is non-null here. This branch runs only with go true, and go is
                        // true only together with a selected value of 1 to 5, each of which
                        // assigns player.
                        player.reloadSkill();
                        // The result label takes its background from getRareForNick on the new
                        // player and shows its nickname.
                        Drawable bg =player.getRareForNick(CreatePlayer.this);
                        result.setBackground(bg);
                        result.setText(player.nickname);
                        // Hiding OK ends creation for this visit, so at most one player is created
                        // per opening of the screen. The price is hidden as well.
                        OK.setVisibility(View.INVISIBLE);
                        result.setVisibility(View.VISIBLE);
                        balance_grey.setText(String.valueOf(me.grey_card));
                        balance_yellow.setText(String.valueOf(me.yellow_card));
                        balance_blue.setText(String.valueOf(me.blue_card));
                        balance_red.setText(String.valueOf(me.red_card));
                        balance_purple.setText(String.valueOf(me.purple_card));
                        price.setVisibility(View.INVISIBLE);

                        // Creating a player counts towards the partner's 'c' missions
                        if ((me.MyPartner != null) && (me.MyPartner.MISSION1 != 0) & (me.MyPartner.type_MISSION1 == 'c') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION1--;
                        }

                        if ((me.MyPartner != null) && (me.MyPartner.MISSION2 != 0) & (me.MyPartner.type_MISSION2 == 'c') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION2--;
                        }

                        if ((me.MyPartner != null) && (me.MyPartner.MISSION3 != 0) & (me.MyPartner.type_MISSION3 == 'c') & (me.MyPartner.ok == 0)) {
                            me.MyPartner.MISSION3--;
                        }


                    }
                }
                else{
                    // Reached when go is false, meaning the checked rarity has too few cards or
                    // the money is short. Nothing in the profile is changed.
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Недостаточно карточек или денежных средств!");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }
}
