/*
 * Lets the user spend trainer skills on a Profile that arrives in the launching Intent, then hands
 * the changed Profile back as the activity result. onCreate reads the Profile, notes which of five
 * maps is current, fills a spinner with the five roster nicknames and wires three skill buttons.
 * The crosshair button copies the selected player's skill into activate_crosshair and starts kd_C.
 * The morale button raises global_chanche and starts kd_M, and the map button applies the current
 * map's tactic while global_act_kd is not 1. Each handler ends with refreshUi, and leaving the
 * screen stores the Profile under EXTRA_ME_IN, where the caller reads it with returnProfile.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

/**
 * The only state the three click listeners share is the Profile in me and its trainer, and they
 * change it in place. The result set on exit therefore carries every activation made during this
 * visit.
 */
public class choice_skill extends AppCompatActivity {
    private Profile me;
    private Spinner sp;
    private TextView kd_map, kd_morale, kd_crosshair;
    private Button exit;
    private ImageButton morale, map, crosshair;
    ArrayAdapter<String> adapter;
    /**
     * Extra key for the Profile passed in by newIntent and read in onCreate. A different key,
     * EXTRA_ME_IN, is used for the Profile sent back, so the two directions never share a slot.
     */
    public static String EXTRA_ME = "EXTRA_ME";
    public static String EXTRA_ME_IN = "EXTRA_ME_IN";
    /**
     * Spinner labels, one per roster slot. It is sized five to match the five slots onCreate reads
     * from me.pl, indexes 0 to 4, so a spinner position and a roster index are the same number.
     */
    private String[] data_pl = {"", "", "", "", ""};
    /**
     * player holds the spinner position the crosshair handler last read. The five map fields are
     * 0/1 flags set once in onCreate from me.current_map. Int fields start at 0, and each flag is
     * tested against a different literal, so at most one of them is 1.
     */
    private int player, train, mirage, cache, dust2, inferno;

    /**
     * Builds the launch intent with the Profile stored under EXTRA_ME. onCreate casts that extra
     * straight back to Profile, so an intent built any other way must use the same key and type.
     */
    public static Intent newIntent(Context packageContext, Profile data) {
        Intent i = new Intent(packageContext, choice_skill.class);
        i.putExtra(EXTRA_ME, data);
        return i;
    }

    /**
     * Caller-side reader for the result of this activity. It fetches the Profile stored under
     * EXTRA_ME_IN by onBackPressed and returns null when the intent holds no such extra.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    @Override
    public void onBackPressed() {
        // The back key and the exit button both end here, so every way out of the screen returns
        // the current Profile with RESULT_OK.
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        // setResult has to run before super.onBackPressed finishes the activity. Otherwise the
        // caller would not receive the result intent.
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice_skill);

        // Every later step reads me, so the launching intent must carry a Profile under EXTRA_ME,
        // as newIntent does.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        sp = findViewById(R.id.spinner_players);
        crosshair=findViewById(R.id.crosshair_button);
        kd_map = findViewById(R.id.kd_tact);
        kd_crosshair = findViewById(R.id.kd_cross);
        kd_morale = findViewById(R.id.kd_mot);
        // Called only after the three cooldown labels are looked up, because refreshUi writes into
        // them. Moving it above those lines would hit unset fields.
        refreshUi();
        morale = findViewById(R.id.morale_button);
        map = findViewById(R.id.map_button);
        // Sets the map button image and exactly one map flag. If current_map matches none of the
        // five names, every flag stays 0 and a map-button click only refreshes the labels.
        if (me.current_map.equals("TRAIN")) {
            map.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.train));
            train =1;
        }
        if (me.current_map.equals("MIRAGE")) {
            map.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.mirage));
            mirage =1;
        }
        if (me.current_map.equals("CACHE")) {
            map.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.cache));
            cache =1;
        }
        if (me.current_map.equals("DUST2")) {
            map.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.de_dust2));
            dust2 =1;
        }
        if (me.current_map.equals("INFERNO")) {
            map.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.inferno));
            inferno =1;
        }
        exit = findViewById(R.id.exit);
        // An empty roster slot keeps an empty name, so data_pl keeps the same indexes as me.pl and
        // a spinner position can index me.pl directly.
        if (me.pl[0] != null) {
            data_pl[0] = me.pl[0].nickname;
            // reloadSkill runs for each filled roster slot as its nickname is copied. This happens
            // before the spinner is built and before any button can read that player's skill.
            me.pl[0].reloadSkill();
        }
        if (me.pl[1] != null) {
            data_pl[1] = me.pl[1].nickname;
            me.pl[1].reloadSkill();
        }
        if (me.pl[2] != null) {
            data_pl[2] = me.pl[2].nickname;
            me.pl[2].reloadSkill();
        }
        if (me.pl[3] != null) {
            data_pl[3] = me.pl[3].nickname;
            me.pl[3].reloadSkill();
        }
        if (me.pl[4] != null) {
            data_pl[4] = me.pl[4].nickname;
            me.pl[4].reloadSkill();
        }
        // The exit button goes through onBackPressed instead of finish, so it also sets the result
        // intent with the Profile.
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // The adapter is backed by data_pl itself, so spinner position n shows the nickname of
        // me.pl[n].
        adapter = new ArrayAdapter<String>(this, R.layout.my_spinner, data_pl);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sp.setAdapter(adapter);
        // Starts on roster slot 0, so a crosshair click made without touching the spinner applies
        // to the first player.
        sp.setSelection(0);
        crosshair.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Checks tiers from highest to lowest, and the first unlocked tier whose check
                // passes sets the cooldown. Cooldowns are 4 for tier 4, 6 for tier 3, 8 for tier
                // 2, and 10 for tiers 1 and 0. For example, with skillCross {1,1,1,0,0} and kd_C
                // 0, tiers 4 and 3 fail and tier 2 matches, so kd_C becomes 8. Any nonzero kd_C
                // makes all five checks fail.
                if (me.trainer.skillCross[4] == 1 & me.trainer.kd_C == 0) {
                    me.trainer.kd_C = 4;

                    // Reads the player from the spinner at click time, so whoever is selected when
                    // the button is pressed gets the effect.
                    player = sp.getSelectedItemPosition();
                    // Stores the selected player's current skill value in activate_crosshair. The
                    // same assignment appears in every tier branch, so tiers differ only in the
                    // cooldown they set.
                    me.pl[player].activate_crosshair=me.pl[player].skill;
                    me.pl[player].skill += 0;

                    // Each message uses the custom toast_defolt layout, inflated fresh with its
                    // text set before show. The same construction is repeated for every message in
                    // all three handlers.
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else if (me.trainer.skillCross[3] == 1 & me.trainer.kd_C == 0) {
                    me.trainer.kd_C = 6;

                    player = sp.getSelectedItemPosition();
                    me.pl[player].activate_crosshair=me.pl[player].skill;
                    me.pl[player].skill += 0;

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillCross[2] == 1 & me.trainer.kd_C == 0) {
                    me.trainer.kd_C = 8;

                    player = sp.getSelectedItemPosition();
                    me.pl[player].activate_crosshair=me.pl[player].skill;
                    me.pl[player].skill += 0;

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillCross[1] == 1 & me.trainer.kd_C == 0) {
                    me.trainer.kd_C = 10;

                    player = sp.getSelectedItemPosition();
                    me.pl[player].activate_crosshair=me.pl[player].skill;
                    me.pl[player].skill += 0;

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillCross[0] == 1 & me.trainer.kd_C == 0) {
                    me.trainer.kd_C = 10;

                    player = sp.getSelectedItemPosition();
                    me.pl[player].activate_crosshair=me.pl[player].skill;
                    me.pl[player].skill += 0;

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else if(me.trainer.skillCross[0]==0) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Скилл не прокачан");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Скилл перезаряжается");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Updates the cooldown labels after the click whether or not a skill was applied,
                // so kd_C shows its new value right away.
                refreshUi();
            }
        });
        morale.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same highest-first ladder as the crosshair handler, applied to skillMot and
                // kd_M. Each applied tier adds 5 to global_chanche, and the cooldowns are 4, 5, 6,
                // 8 and 10 for tiers 4 down to 0. For example, with skillMot {1,1,0,0,0} and kd_M
                // 0, tier 1 matches first, giving kd_M 8 and global_chanche plus 5.
                if (me.trainer.skillMot[4] == 1 & me.trainer.kd_M == 0) {
                    me.global_chanche+=5;
                    me.trainer.kd_M = 4;
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                } else if (me.trainer.skillMot[3] == 1 & me.trainer.kd_M == 0) {
                    me.global_chanche+=5;
                    me.trainer.kd_M = 5;
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillMot[2] == 1 & me.trainer.kd_M == 0) {
                    me.global_chanche+=5;
                    me.trainer.kd_M = 6;
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillMot[1] == 1 & me.trainer.kd_M == 0) {
                    me.global_chanche+=5;
                    me.trainer.kd_M = 8;
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if (me.trainer.skillMot[0] == 1 & me.trainer.kd_M == 0) {
                    me.global_chanche+=5;
                    me.trainer.kd_M = 10;
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Применено");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();

                } else if(me.trainer.skillMot[0]==0) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Скилл не прокачан");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }else{
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));

                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Скилл перезаряжается");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
                // Refreshes the labels so the new kd_M value shows right after the click.
                refreshUi();
            }
        });
        map.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // While global_act_kd is 1, the whole block is skipped and no message is shown.
                // Nothing in this class sets it back, so within one visit the tactic can be
                // applied only once.
                if (me.trainer.global_act_kd != 1) {
                    // Only the block whose map flag is 1 does anything, because onCreate sets at
                    // most one flag. The other four blocks are passed over on every click.
                    if (cache == 1) {
                        // cacheT is the unlock flag for this map's tactic. When it is 1, the
                        // tactic is applied. When it is 0, only the 'skill not upgraded' message
                        // is shown and no trainer field changes.
                        if (me.trainer.cacheT == 1) {
                            me.trainer.tact_act = 1;
                            // Applying a tactic sets tact_act to 1 and act_kd to 4, sets
                            // global_act_kd to 1 to block further map clicks, and adds 5 to
                            // global_chanche. Each of the five map blocks writes the same values.
                            me.trainer.act_kd = 4;
                            me.trainer.global_act_kd = 1;
                            me.global_chanche+=5;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Применено");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл не прокачан");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }//CACHE


                    // Same pattern for the train map, keyed on the train flag and the trainT
                    // unlock.
                    if (train == 1) {
                        if (me.trainer.trainT == 1) {
                            me.trainer.tact_act = 1;
                            me.trainer.act_kd = 4;
                            me.trainer.global_act_kd = 1;
                            me.global_chanche+=5;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Применено");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл не прокачан");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }//TRAIN

                    // Same pattern for the mirage map, keyed on the mirage flag and the mirageT
                    // unlock.
                    if (mirage == 1) {
                        if (me.trainer.mirageT == 1) {
                            me.trainer.tact_act = 1;
                            me.trainer.act_kd = 4;
                            me.trainer.global_act_kd = 1;
                            me.global_chanche+=5;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Применено");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл не прокачан");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    }//MIRAGE

                    // Same pattern for the dust2 map, keyed on the dust2 flag and the dust2T
                    // unlock.
                    if (dust2 == 1) {
                        if (me.trainer.dust2T == 1) {
                            me.trainer.tact_act = 1;
                            me.trainer.act_kd = 4;
                            me.trainer.global_act_kd = 1;
                            me.global_chanche+=5;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Применено");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл не прокачан");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } //DUST2

                    // Same pattern for the inferno map, keyed on the inferno flag and the infernoT
                    // unlock. Its fallback splits on global_act_kd before showing the 'not
                    // upgraded' message.
                    if (inferno == 1) {
                        if (me.trainer.infernoT == 1) {
                            me.trainer.tact_act = 1;
                            me.trainer.act_kd = 4;
                            me.trainer.global_act_kd = 1;
                            me.global_chanche+=5;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Применено");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else if(me.trainer.global_act_kd == 1){
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл перезаряжается");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }else {
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));

                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Скилл не прокачан");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }
                    } //INFERNO
                }//globaKD
            // Runs after every map click, including clicks skipped by the global_act_kd check, so
            // the map label always shows the current global_act_kd.
            refreshUi();
            }

        });
    }

    /**
     * Writes raw trainer values into the three labels. The map label shows global_act_kd, the 0/1
     * lock, not the act_kd countdown, while the morale and crosshair labels show kd_M and kd_C
     * directly.
     */
    public void refreshUi(){
        kd_map.setText("КД - "+me.trainer.global_act_kd);
        kd_morale.setText("КД - "+me.trainer.kd_M);
        kd_crosshair.setText("КД - "+me.trainer.kd_C);
    }
}
