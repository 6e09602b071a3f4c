/*
 * Shows a player's league screen. It reads a serialized Profile from the launching intent,
 * refreshes the league standings, and fills in the win, loss and remaining-match counters, the
 * rank badge, the prize lines and the top list. Callers launch it with newIntent and read the
 * possibly changed Profile back with returnProfile, because onBackPressed puts the profile into
 * the result intent. An interstitial ad is loaded unless a profile flag equals 1, and it is shown
 * as soon as it loads. While the tutorial flag is 1, three hint dialogs open one after another,
 * each from the previous dialog's OK button.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class LeagueView extends AppCompatActivity {
    /**
     * Created only when the profile's tournament flag is not 1; otherwise it stays null.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * Key for the incoming profile; results use a different key, so reading one with the other's
     * key returns null.
     */
    private static final String EXTRA_ME = "extra_me";
    public static String EXTRA_ME_IN = "Extra_me_in";

    /**
     * Builds the launching intent; the profile travels as a Serializable extra and onCreate reads
     * it back with getSerializableExtra.
     */
    public static Intent newIntent(Context packageContext, Profile me) {
        Intent i = new Intent(packageContext, LeagueView.class);
        i.putExtra(EXTRA_ME, me);
        return i;
    }

    /**
     * Reads the profile from the result data set in onBackPressed; it returns null if the extra is
     * absent and throws if result is null.
     */
    public static Profile returnProfile(Intent result) {
        Intent data = result;
        return (Profile) data.getSerializableExtra(EXTRA_ME_IN);
    }

    private Profile profile;
    private Button back;
    private TextView LOSSES, WINS, REMAIN_MATCHES, RANK_LEAGUE, firstPlaceText, secondPlaceText, thirdPlaceText;
    private ListView TOP;
    /**
     * Sets the result before calling super, because super finishes the activity and a result set
     * afterwards would not reach the caller; the back button also routes here.
     */
    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, profile);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    @RequiresApi(api = Build.VERSION_CODES.M)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_league_view);
        // Throws on the next line if the activity was started without newIntent, since the extra
        // is then null.
        profile = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        // Must run before the adapter at the end of onCreate reads tleague.tops, so the list shows
        // refreshed standings.
        profile.tleague.refreshTop(profile);
        MobileAds.initialize(this,
                MainActivity.ID_ADMOB);
        back = findViewById(R.id.back_league);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // With the flag at 1 no ad is requested at all.
        if(profile.tournarment_matches_other_active!=1){
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            // The listener only acts on a successful load, showing the ad at once; failed loads
            // and other events are ignored.
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {

                    double randomValue = Math.random();
                    mInterstitialAd.show();

                }

                @Override
                public void onAdFailedToLoad(int errorCode) {

                }

                @Override
                public void onAdOpened() {

                }


                @Override
                public void onAdLeftApplication() {

                }

                @Override
                public void onAdClosed() {

                }
            });
        }



        // One background per league tier, used below: the first for C, the second for B, the third
        // for A.
        Drawable dr1 = ContextCompat.getDrawable(this, R.drawable.gradientyellow);
        Drawable dr2 = ContextCompat.getDrawable(this, R.drawable.gradientgrey);
        Drawable dr3 = ContextCompat.getDrawable(this, R.drawable.gradientmegayellow);
        // The flag is cleared only by the third dialog's OK button, so dismissing any dialog
        // another way (for example with back) shows the tutorial again on the next visit.
        if(profile.tutorialObject.LeagueView==1){
            final LayoutInflater inflater = getLayoutInflater();
            final View layout = inflater.inflate(R.layout.imagehint_toast,
                    (ViewGroup)findViewById(R.id.imagehint_Relative));


            TextView text = layout.findViewById(R.id.textViewImageHint_toast);
            // First hint: the league lasts 15 weeks with 15 matches.
            text.setText("Лига длиться 15 недель, и вам предстоит сыграть 15 матчей среди которых решиться ваша судьба");


            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder
                    .setTitle("");
            // set dialog message
            builder
                    .setView(layout)
                    .setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Each step closes its dialog, then inflates a fresh layout for the
                            // next one, because an inflated view can be attached to only one
                            // dialog.
                            dialog.cancel();

                            final LayoutInflater inflater2 = getLayoutInflater();
                            final View layout2 = inflater2.inflate(R.layout.imagehint_toast,
                                    (ViewGroup)findViewById(R.id.imagehint_Relative));


                            TextView text2 = layout2.findViewById(R.id.textViewImageHint_toast);
                            // Second hint: first and second places move up to a harder league tier
                            // and earn money.
                            text2.setText("За I и II места вы переходите на следующий уровень лиги где ваши противники будут сильнее, так же никто не забыл про денежное вознаграждение");


                            AlertDialog.Builder builder2 = new AlertDialog.Builder(LeagueView.this);
                            builder2
                                    .setTitle("");
                            // set dialog message
                            builder2
                                    .setView(layout2)
                                    .setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();

                                            final LayoutInflater inflater2 = getLayoutInflater();
                                            final View layout2 = inflater2.inflate(R.layout.imagehint_toast,
                                                    (ViewGroup)findViewById(R.id.imagehint_Relative));


                                            TextView text2 = layout2.findViewById(R.id.textViewImageHint_toast);
                                            // Third hint: the tiers are C, B and A; the text
                                            // always says the player is in C, whatever the actual
                                            // tier.
                                            text2.setText("Существует три уровня лиги C (на текущий момент вы на этом уровне) B и A");


                                            AlertDialog.Builder builder3 = new AlertDialog.Builder(LeagueView.this);
                                            builder3
                                                    .setTitle("");
                                            // set dialog message
                                            builder3
                                                    .setView(layout2)
                                                    .setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                        @Override
                                                        public void onClick(DialogInterface dialog, int which) {
                                                            dialog.cancel();
                                                            // This change reaches the caller only when the
                                                            // profile is returned through onBackPressed.
                                                            profile.tutorialObject.LeagueView =0;
                                                        }
                                                    });
                                            // The window background is set before show, while the
                                            // button colour is set after show, because getButton
                                            // returns null until the dialog is shown.
                                            AlertDialog builder3s = builder3.create();
                                            builder3s.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(LeagueView.this, R.drawable.gradientdark));
                                            // Skips showing the dialog if the activity is already
                                            // finishing.
                                            if (!isFinishing()){
                                                builder3s.show();
                                                builder3s.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(LeagueView.this, R.color.colorWhite));
                                            }

                                        }
                                    });
                            AlertDialog builder2s = builder2.create();
                            builder2s.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(LeagueView.this, R.drawable.gradientdark));
                            if (!isFinishing()){
                                builder2s.show();
                                builder2s.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(LeagueView.this, R.color.colorWhite));
                            }

                        }
                    });
            AlertDialog imagehint = builder.create();
            imagehint.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if (!isFinishing()){
                imagehint.show();
                imagehint.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }

        }

        LOSSES = findViewById(R.id.losses_matches_leagueView);
        WINS = findViewById(R.id.wins_matches_leagueView);
        REMAIN_MATCHES = findViewById(R.id.remained_matches_leagueView);
        RANK_LEAGUE = findViewById(R.id.rare_league_leagueView);
        firstPlaceText = findViewById(R.id.first_leagueView);
        secondPlaceText = findViewById(R.id.second_leagueView);
        thirdPlaceText = findViewById(R.id.third_leagueView);
        TOP = findViewById(R.id.top_leagueView_listView);
        // All three counters come from profile.LP.
        LOSSES.setText("ПРОИГРЫШИ: " + profile.LP.losses);
        WINS.setText("ПОБЕДЫ: " + profile.LP.wins);
        REMAIN_MATCHES.setText("ОСТАЛОСЬ МАТЧЕЙ: " + profile.LP.matches);

        // Only "C", "B" and "A" change the badge; any other value leaves the layout's default, and
        // a null rare throws here.
        if(profile.tleague.rare.equals("C"))
        {
            RANK_LEAGUE.setBackground(dr1);
            RANK_LEAGUE.setText("C");

        }

        if(profile.tleague.rare.equals("B"))
        {
            RANK_LEAGUE.setBackground(dr2);
            RANK_LEAGUE.setText("B");

        }
        if(profile.tleague.rare.equals("A"))
        {
            RANK_LEAGUE.setBackground(dr3);
            RANK_LEAGUE.setText("A");

        }
        // Prize lines per tier: C and B promote the top two places, while A only pays money.
        if(profile.tleague.rare.equals("C"))
        {
            firstPlaceText.setText("1ST - 30.000$ + СЛЕД. РАНГ ЛИГИ");
            secondPlaceText.setText("2ND - 15.000$ + СЛЕД. РАНГ ЛИГИ");
            thirdPlaceText.setText("3RD - 5.000$");
        }

        if(profile.tleague.rare.equals("B"))
        {
            firstPlaceText.setText("1ST - 100.000$ + СЛЕД. РАНГ ЛИГИ");
            secondPlaceText.setText("2ND - 50.000$ + СЛЕД. РАНГ ЛИГИ");
            thirdPlaceText.setText("3RD - 30.000$");
        }
        if(profile.tleague.rare.equals("A"))
        {
            firstPlaceText.setText("1ST - 300.000$");
            secondPlaceText.setText("2ND - 200.000$");
            thirdPlaceText.setText("3RD - 100.000$");
        }

        // Each row shows an element of tops through its toString(), using top_list_item as the row
        // layout.
        ArrayAdapter arrayAdapter = new ArrayAdapter<>(this,R.layout.top_list_item, profile.tleague.tops);
        TOP.setAdapter(arrayAdapter);
    }
}
