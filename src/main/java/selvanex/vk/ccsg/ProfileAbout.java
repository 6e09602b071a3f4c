/*
 * Activity that shows a Profile's wins and losses for each map, for finals and for all matches,
 * plus the win rate. Callers build the launching Intent with newIntent, which stores the Profile
 * under EXTRA_ME. onCreate reads the Profile back, binds the views and fills each progress bar
 * with wins out of total games. The back button leaves the screen the same way the system Back key
 * does.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class ProfileAbout extends AppCompatActivity {
    private Profile me;
    /**
     * Extra key shared by newIntent and onCreate; both must use the same value.
     */
    public static String EXTRA_ME = "Extra_me";
    private Button back;

    private ProgressBar progressBar_cache;
    private ProgressBar progressBar_dust2;
    private ProgressBar progressBar_train;
    private ProgressBar progressBar_inferno;
    private ProgressBar progressBar_mirage;
    private TextView l_dust2;
    private TextView w_dust2;

    private TextView l_cache;
    private TextView w_cache;

    private TextView l_inferno;
    private TextView w_inferno;

    private TextView l_train;
    private TextView w_train;

    private TextView l_mirage;
    private TextView w_mirage;

    private ProgressBar progressBarFinals;
    private TextView l_finals;
    private TextView w_finals;

    private TextView winrate;
    private ProgressBar progressBarMatches;
    private TextView l_matches;
    private TextView w_matches;


    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they return null.
        setContentView(R.layout.activity_profile_about);

        // The Profile must have been put under EXTRA_ME, as newIntent does; without it, me is
        // null.
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);


        back = findViewById(R.id.back_about);


        progressBar_cache = findViewById(R.id.cache_progress_pAbout);
        progressBar_dust2 = findViewById(R.id.dust2_progress_pAbout);
        progressBar_train = findViewById(R.id.train_progress_pAbout);
        progressBar_inferno = findViewById(R.id.inferno_progress_pAbout);
        progressBar_mirage = findViewById(R.id.mirage_progress_pAbout);

        l_dust2 = findViewById(R.id.dust2_l_pAbout);
        w_dust2 = findViewById(R.id.dust2_w_pAbout);

        l_cache = findViewById(R.id.cache_l_pAbout);
        w_cache = findViewById(R.id.cache_w_pAbout);

        l_inferno = findViewById(R.id.inferno_l_pAbout);
        w_inferno = findViewById(R.id.inferno_w_pAbout);

        l_train = findViewById(R.id.train_l_pAbout);
        w_train = findViewById(R.id.train_w_pAbout);

        l_mirage = findViewById(R.id.mirage_l_pAbout);
        w_mirage = findViewById(R.id.mirage_w_pAbout);

        progressBarMatches = findViewById(R.id.matches_progress_pAbout);
        progressBarFinals = findViewById(R.id.final_progress_pAbout);
        l_finals = findViewById(R.id.final_l_pAbout);
        w_finals = findViewById(R.id.final_w_pAbout);
        l_matches = findViewById(R.id.matches_l_pAbout);
        w_matches = findViewById(R.id.matches_w_pAbout);

        // Each map bar uses wins plus losses as its maximum and wins as its progress, so 3 wins
        // and 1 loss fill three quarters; with no games, both are 0 and the bar shows empty.
        int result_cache = me.l_cache + me.w_cache;
        progressBar_cache.setMax(result_cache);
        progressBar_cache.setProgress(me.w_cache);
        w_cache.setText(String.valueOf(me.w_cache));
        l_cache.setText(String.valueOf(me.l_cache));

        int result_dust2 = me.l_dust + me.w_dust;
        progressBar_dust2.setMax(result_dust2);
        progressBar_dust2.setProgress(me.w_dust);
        w_dust2.setText(String.valueOf(me.w_dust));
        l_dust2.setText(String.valueOf(me.l_dust));

        int result_mirage = me.l_mirage + me.w_mirage;
        progressBar_mirage.setMax(result_mirage);
        progressBar_mirage.setProgress(me.w_mirage);
        w_mirage.setText(String.valueOf(me.w_mirage));
        l_mirage.setText(String.valueOf(me.l_mirage));

        int result_inferno = me.l_inferno + me.w_inferno;
        progressBar_inferno.setMax(result_inferno);
        progressBar_inferno.setProgress(me.w_inferno);
        w_inferno.setText(String.valueOf(me.w_inferno));
        l_inferno.setText(String.valueOf(me.l_inferno));

        int result_train = me.l_train + me.w_train;
        progressBar_train.setMax(result_train);
        progressBar_train.setProgress(me.w_train);
        w_train.setText(String.valueOf(me.w_train));
        l_train.setText(String.valueOf(me.l_train));

        // Unlike the map bars, the overall bar takes its maximum from me.allws instead of adding
        // wins and losses.
        progressBarMatches.setMax(me.allws);
        progressBarMatches.setProgress(me.wins);
        l_matches.setText(String.valueOf(me.loss));
        w_matches.setText(String.valueOf(me.wins));

        // Finals follow the same wins-out-of-total rule as the maps.
        int result_final = me.l_final + me.w_final;
        progressBarFinals.setMax(result_final);
        progressBarFinals.setProgress(me.w_final);
        l_finals.setText(String.valueOf(me.l_final));
        w_finals.setText(String.valueOf(me.w_final));

        winrate = findViewById(R.id.winrate_pAbout);

        // Adding the char '%' to the string appends it, so the text is the win rate value followed
        // by %.
        winrate.setText(String.valueOf(me.winrate) + '%');




        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the standard Back handling, which by default finishes this activity and
                // returns to the previous screen.
                ProfileAbout.this.onBackPressed();
            }

        });
    }

    /**
     * Builds the Intent that opens this screen, with me stored as a Serializable extra under
     * EXTRA_ME.
     */
    public static Intent newIntent(Context context, Profile me) {
        Intent intent = new Intent(context, ProfileAbout.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }
}
