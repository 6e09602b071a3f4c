/*
 * Sets up a training match before it is played. The caller starts it through newIntent with a
 * Profile. In BO1 mode the prev and next buttons step position through five maps and keep map and
 * the picture in step; in BO3 mode they only show a notice. The first search press draws a random
 * opponent from the profile's friends, builds a match and sets search_active, which freezes map
 * stepping. The second press hands the profile and match back with result code 1 or 3, while the
 * back button returns code 0 with no data.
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
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class TrainingChoice extends AppCompatActivity {
    private Button nextI;
    private ProgressBar searchProgress;
    private int progress_i = 1;

    private TextView result;
    /**
     * Map index 0..4 (DUST2, CACHE, TRAIN, INFERNO, MIRAGE); the next and prev handlers clamp it
     * to that range and derive map from it.
     */
    private int position = 0;
    /**
     * Set to 1 by the first search press in the matching mode. Only one of the pair is ever set,
     * because the search block runs once, and it picks result code 1 or 3 on the second press.
     */
    private int bo1_i;
    private int bo3_i;
    private Button prevI;
    private ImageView imageSwitcher;
    private RadioButton bo1;
    private RadioButton bo3;
    /**
     * Name stored into the BO1 match; it starts as DUST2 to agree with position 0 and the picture
     * set in onCreate.
     */
    private String map = "DUST2";
    private Button search;
    private Button back;
    /**
     * 0 until the first search press, then 1 for good: it locks map stepping and turns the next
     * search press into returning the match.
     */
    private  int search_active = 0;
    private Profile me;
    /**
     * Private key used only between newIntent and onCreate; the two public keys label the extras
     * of the result Intent.
     */
    private static final String EXTRA_ME = "Extra_me";
    public static final String EXTRA_ME_IN = "EXTRA_ME_IN";
    public static final String EXTRA_M_IN = "EXTRA_M_IN";
    private match m;
    private Enemy res;

    public static Intent newIntent(Context context, Profile me){
        Intent i = new Intent(context, TrainingChoice.class);
        i.putExtra(EXTRA_ME, me);
        return i;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_training_choice);
        nextI = findViewById(R.id.next_trainingChoice);
        result = findViewById(R.id.resultText_trainingChoice);
        prevI = findViewById(R.id.prev_trainingChoice);
        bo1 = findViewById(R.id.bo1_trainingChoice);
        back = findViewById(R.id.back_trainingChoiceView);
        // The Profile comes only from the extra that newIntent puts in; without it me is null and
        // the search press fails at key_match.
        me = (Profile)getIntent().getSerializableExtra(EXTRA_ME);
        bo3 = findViewById(R.id.bo3_trainingChoice);
        // BO1 starts checked, so map stepping works from the start.
        bo1.setChecked(true);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Result code 0 (RESULT_CANCELED) with no data tells the caller that no match was
                // chosen.
                setResult(0);
                onBackPressed();
            }
        });

        // The handlers use imageSwitcher, which is assigned further down; this works because
        // clicks are only handled after onCreate returns.
        nextI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (bo1.isChecked()) {
                    if(search_active != 1) {
                        // Clamp at the last map: from position 3 a press moves to 4 (MIRAGE), and
                        // further presses stay on 4 and re-apply MIRAGE.
                        if (position != 4)
                            position++;
                        if (position == 0) {
                            map = "DUST2";
                            imageSwitcher.setImageResource(R.mipmap.ic_dust2_c);
                        }
                        if (position == 1) {
                            map = "CACHE";
                            imageSwitcher.setImageResource(R.mipmap.ic_cache_c);
                        }
                        if (position == 2) {
                            map = "TRAIN";
                            imageSwitcher.setImageResource(R.mipmap.ic_train_c);
                        }
                        if (position == 3) {
                            map = "INFERNO";
                            imageSwitcher.setImageResource(R.mipmap.ic_inferno_c);
                        }
                        if (position == 4) {
                            map = "MIRAGE";
                            imageSwitcher.setImageResource(R.mipmap.ic_mirage_c);
                        }
                    }
                }
                else{
                    // In BO3 mode no map is chosen here; the toast says map pick/ban happens in
                    // BO3 mode and map search does not work.
                    LayoutInflater inflater = getLayoutInflater();
                    View custom_toast = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));

                    TextView t = custom_toast.findViewById(R.id.text_toastMy);
                    t.setText("Пик бан карт при BO3 режиме будет осуществляться\n" +
                            "Поиск по картам не работает");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setView(custom_toast);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });

        prevI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(bo1.isChecked()) {
                    if (search_active != 1) {
                        // Mirror of next: it stops at 0, so from position 1 a press shows DUST2
                        // and more presses keep it there.
                        if (position != 0)
                            position--;
                        if (position == 0) {
                            map = "DUST2";
                            imageSwitcher.setImageResource(R.mipmap.ic_dust2_c);
                        }
                        if (position == 1) {
                            map = "CACHE";
                            imageSwitcher.setImageResource(R.mipmap.ic_cache_c);
                        }
                        if (position == 2) {
                            map = "TRAIN";
                            imageSwitcher.setImageResource(R.mipmap.ic_train_c);
                        }
                        if (position == 3) {
                            map = "INFERNO";
                            imageSwitcher.setImageResource(R.mipmap.ic_inferno_c);
                        }
                        if (position == 4) {
                            map = "MIRAGE";
                            imageSwitcher.setImageResource(R.mipmap.ic_mirage_c);
                        }
                    }
                }
                else {
                    LayoutInflater inflater = getLayoutInflater();
                    View custom_toast = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));

                    TextView t = custom_toast.findViewById(R.id.text_toastMy);
                    t.setText("Пик бан карт при BO3 режиме будет осуществляться\n" +
                            "Поиск по картам не работает");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setView(custom_toast);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });


        // The initial picture matches position 0 and map DUST2.
        imageSwitcher = findViewById(R.id.imageSwitcher_trainingChoice);
        imageSwitcher.setImageResource(R.mipmap.ic_dust2_c);

        search = findViewById(R.id.search_trainingChoice);
        search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // First press searches, second press returns the match; search_active separates
                // the two.
                if(search_active!=1) {
                    search_active = 1;
                    if (bo1.isChecked()) {
                        bo1_i=1;
                        // BO1 adds 1 to key_match, while the BO3 branch sets it to 2 outright.
                        me.key_match+= 1;
                        int i;
                        boolean active_e = true;
                        // The draw reads friends[1] to friends[119] directly and friends[0] for
                        // 120, so the array needs at least 120 slots.
                        while(active_e) {
                            // (int)(random*120)+1 gives 1..120, where 120 stands for slot 0. The loop
                            // redraws until it lands on a non-null friends slot, and exits only then.
                            i = (int) (Math.random() * ((120 - 1) + 1)) + 1;
                            if (i == 120) {
                                if (me.friends[0] == null) continue;
                                else {
                                    res = me.friends[0];
                                    active_e = false;
                                }
                            } else {
                                if (me.friends[i] == null) continue;
                                else {
                                    res = me.friends[i];
                                    active_e = false;
                                }
                            }
                        }
                        // The first argument is 1 here and 3 in the BO3 branch. Only the BO1 match
                        // gets map assigned, so a BO3 match carries no map from this screen.
                        m = new match(1, res, "TM");
                        m.map = map;
                        result.setVisibility(View.VISIBLE);
                        // Shows the opponent's tag and relabels the button to start, ready for the
                        // second press.
                        result.setText("Ваш противник " + m.enem.tag);
                        search.setText("НАЧАТЬ");
                    }
                    else {
                        boolean active_e = true;
                        bo3_i = 1;
                        me.key_match = 2;
                        int z;
                        while(active_e) {
                            // Same draw as in BO1: a roll of 120 maps to friends[0], and 1..119
                            // are used as they are.
                            z = (int) (Math.random() * ((120 - 1) + 1)) + 1;
                            if (z == 120) {
                                if (me.friends[0] == null) continue;
                                else {
                                    res = me.friends[0];
                                    active_e = false;
                                }
                            } else {
                                if (me.friends[z] == null) continue;
                                else {
                                    res = me.friends[z];
                                    active_e = false;
                                }
                            }
                        }
                        m = new match(3, res, "TM");
                        result.setVisibility(View.VISIBLE);
                        result.setText("Ваш противник " + m.enem.tag);
                        search.setText("НАЧАТЬ");
                    }
                }
                else {
                    // Both extras go under the public keys so the caller can read the profile and
                    // the match; result code 1 or 3 tells it which format was picked.
                    if(bo1_i==1) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_ME_IN, me);
                        data.putExtra(EXTRA_M_IN, m);
                        setResult(1, data);
                        onBackPressed();
                    }
                    if(bo3_i==1) {
                        Intent data = new Intent();
                        data.putExtra(EXTRA_ME_IN, me);
                        data.putExtra(EXTRA_M_IN, m);
                        setResult(3, data);
                        onBackPressed();
                    }
                }
            }
        });
    }
}
