/*
 * Shows one Profile's five-player roster as a rotating row of name tiles over profile.pl. The tile
 * tracked by index0_i is the focused player, and showCurrentPlayer fills his details: matches,
 * role, skill progress, price, salary, energy, morale and link bars. The arrows shift all five
 * indices together, then showPlayer and showCurrentPlayer redraw from the shared profile. Selling
 * and the spinner-driven swap edit profile.pl and profile.pl_ in place. onBackPressed returns that
 * profile as the result, read back by returnProfile. A first-visit tutorial chain and an
 * occasional interstitial ad run from onCreate.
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
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class PlayerView extends AppCompatActivity {

    /**
     * Intent key under which newIntent stores the incoming Profile; onCreate reads the extra back
     * with this same key, so the two must stay in step.
     */
    private static final String EXTRA_ME = "Extra_me";
    /**
     * Lists the focused player's archived matches; showCurrentPlayer hides it whenever the focused
     * slot is empty.
     */
    private ListView matches;
    /**
     * The single Profile this screen edits. Selling and swapping change its pl and pl_ arrays
     * directly, and onBackPressed sends this same object back as the result, so whatever state it
     * holds on exit is what the caller receives.
     */
    private Profile profile;
    private Button bSell, back, bSwap, aboutB;
    /**
     * Spinner whose positions 0 to 4 map one-to-one onto bench slots profile.pl_[0] to
     * profile.pl_[4]; the swap button reads its selected position to pick the bench slot.
     */
    private Spinner zamena;
    /**
     * Built over data_pl_, so label changes written into that array appear once
     * notifyDataSetChanged is called.
     */
    private ArrayAdapter<String> adapter_swap;
    /**
     * Five positions into profile.pl, one per name tile. They start as the permutation 0..4 and
     * nextPlayer and prevPlayer shift all of them by the same step modulo 5, so they always stay
     * five distinct values in 0..4. index0_i is the focused slot that the sell, swap, about and
     * detail views act on.
     */
    private byte index0_i, index1_i, index2_i, index3_i, index4_i;
    private ImageButton next, prev;
    /**
     * Spinner labels, one per bench slot: the nickname of the player in profile.pl_[i], or "-"
     * when that slot is empty. Swap keeps this array in step with pl_.
     */
    private String data_pl_[] = new String[5];
    /**
     * Created only when profile.tournarment_matches_other_active is 0; otherwise it stays null and
     * no ad is requested.
     */
    private InterstitialAd mInterstitialAd;
    /**
     * The widgets ending in index0 show details of the focused player only; index0 to index4 are
     * the five name tiles.
     */
    private TextView index0, index1, index2, index3, index4, xp_text_index0, xp_morale_index0, xp_energy_index0, price_index0, salary_index0;
    /**
     * community_index1 to community_index4 show the focused player's link value toward the players
     * on tiles index1 to index4, filled in showCurrentPlayer.
     */
    private ProgressBar xp_index0, progress_energy_index0, progress_morale_index0, community_index1, community_index2, community_index3, community_index4;
    /**
     * Energy and morale arrows flip between up and down at a threshold of 50; role shows the
     * focused player's role icon.
     */
    private ImageView arrow_energy, arrow_morale, role;
    /**
     * Intent key for the result data written by onBackPressed and read by returnProfile.
     */
    public static String EXTRA_ME_IN = "Extra_me_in";

    /**
     * Builds the launch Intent for this screen with the Profile attached under EXTRA_ME; onCreate
     * casts that extra straight back to Profile and dereferences it, so the object passed must not
     * be null.
     */
    public static Intent newIntent(Context packageContext, Profile object) {
        Intent i = new Intent(packageContext, PlayerView.class);
        i.putExtra(EXTRA_ME, object);
        return i;
    }

    /**
     * Moves every tile one roster slot forward, wrapping 4 back to 0. From the onCreate start
     * (index2=0, index1=1, index0=2, index3=3, index4=4) one call gives index2=1, index1=2,
     * index0=3, index3=4, index4=0, so pl[3] becomes the focused player. Views are not touched
     * here; callers must run showPlayer and showCurrentPlayer afterwards.
     */
    private void nextPlayer() {
        index2_i++;
        if (index2_i > 4)
            index2_i = 0;

        index3_i++;
        if (index3_i > 4)
            index3_i = 0;

        index4_i++;
        if (index4_i > 4)
            index4_i = 0;

        index1_i++;
        if (index1_i > 4)
            index1_i = 0;


        index0_i++;
        if (index0_i > 4)
            index0_i = 0;
    }

    /**
     * Moves every tile one roster slot back. Decrementing a byte holding 0 yields -1, which the
     * check turns into 4, so from the start index2 goes 0 to 4 and index0 goes 2 to 1, making
     * pl[1] the focused player.
     */
    private void prevPlayer() {
        index2_i--;
        if (index2_i < 0)
            index2_i = 4;

        index3_i--;
        if (index3_i < 0)
            index3_i = 4;

        index4_i--;
        if (index4_i < 0)
            index4_i = 4;

        index1_i--;
        if (index1_i < 0)
            index1_i = 4;

        index0_i--;
        if (index0_i < 0)
            index0_i = 4;
    }

    /**
     * Lets the calling screen unpack the edited Profile from the result Intent returned by this
     * activity; getSerializableExtra yields null when the EXTRA_ME_IN extra is absent.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Redraws the five name tiles from profile.pl using the current indices: each tile gets its
     * player's nickname and a background chosen by rarity, and an empty slot gets blank text on
     * the grey background. It only reads state, so it can be called after any rotation, sale or
     * swap.
     */
    private void showPlayer() {
        Drawable dark = ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientgrey);
        Drawable red = ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientred);
        Drawable yellow = ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientyellow);
        Drawable blue = ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientblue);
        Drawable specular = ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientpurple);
        // Rarity 0 to 4 maps to grey, blue, purple, yellow and red; a rare value outside 0 to 4
        // matches no branch and the tile keeps whatever background it had before.
        if (profile.pl[index2_i] != null) {
            index2.setText(profile.pl[index2_i].nickname);
            if (profile.pl[index2_i].rare == 0)
                index2.setBackground(dark);
            if (profile.pl[index2_i].rare == 1)
                index2.setBackground(blue);
            if (profile.pl[index2_i].rare == 2)
                index2.setBackground(specular);
            if (profile.pl[index2_i].rare == 3)
                index2.setBackground(yellow);
            if (profile.pl[index2_i].rare == 4)
                index2.setBackground(red);
        } else {
            // Empty roster slots are shown as a blank grey tile rather than hidden, so the row
            // always has five tiles.
            index2.setText("");
            index2.setBackground(dark);
        }
        if (profile.pl[index1_i] != null) {
            index1.setText(profile.pl[index1_i].nickname);
            if (profile.pl[index1_i].rare == 0)
                index1.setBackground(dark);
            if (profile.pl[index1_i].rare == 1)
                index1.setBackground(blue);
            if (profile.pl[index1_i].rare == 2)
                index1.setBackground(specular);
            if (profile.pl[index1_i].rare == 3)
                index1.setBackground(yellow);
            if (profile.pl[index1_i].rare == 4)
                index1.setBackground(red);
        } else {
            index1.setText("");
            index1.setBackground(dark);
        }
        if (profile.pl[index0_i] != null) {
            index0.setText(profile.pl[index0_i].nickname);
            if (profile.pl[index0_i].rare == 0)
                index0.setBackground(dark);
            if (profile.pl[index0_i].rare == 1)
                index0.setBackground(blue);
            if (profile.pl[index0_i].rare == 2)
                index0.setBackground(specular);
            if (profile.pl[index0_i].rare == 3)
                index0.setBackground(yellow);
            if (profile.pl[index0_i].rare == 4)
                index0.setBackground(red);
        } else {
            index0.setText("");
            index0.setBackground(dark);
        }
        if (profile.pl[index3_i] != null) {
            index3.setText(profile.pl[index3_i].nickname);
            if (profile.pl[index3_i].rare == 0)
                index3.setBackground(dark);
            if (profile.pl[index3_i].rare == 1)
                index3.setBackground(blue);
            if (profile.pl[index3_i].rare == 2)
                index3.setBackground(specular);
            if (profile.pl[index3_i].rare == 3)
                index3.setBackground(yellow);
            if (profile.pl[index3_i].rare == 4)
                index3.setBackground(red);
        } else {
            index3.setText("");
            index3.setBackground(dark);
        }
        if (profile.pl[index4_i] != null) {
            index4.setText(profile.pl[index4_i].nickname);
            if (profile.pl[index4_i].rare == 0)
                index4.setBackground(dark);
            if (profile.pl[index4_i].rare == 1)
                index4.setBackground(blue);
            if (profile.pl[index4_i].rare == 2)
                index4.setBackground(specular);
            if (profile.pl[index4_i].rare == 3)
                index4.setBackground(yellow);
            if (profile.pl[index4_i].rare == 4)
                index4.setBackground(red);
        } else {
            index4.setText("");
            index4.setBackground(dark);
        }
    }

    /**
     * Packs the possibly edited profile into the result under EXTRA_ME_IN with result code 0,
     * which is the value of Activity.RESULT_CANCELED. setResult has to come before
     * super.onBackPressed, because that call finishes the activity and a result set later would
     * not be delivered.
     */
    @Override
    public void onBackPressed() {
        Intent result = new Intent();
        result.putExtra(EXTRA_ME_IN, profile);
        setResult(0, result);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player_view);
        // Starts the Mobile Ads SDK with the app id held by MainActivity before any ad request is
        // made below.
        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        Intent intent = getIntent();
        // The Profile is dereferenced straight away in the checks that follow, so launching
        // without the EXTRA_ME extra would fail here.
        profile = (Profile) intent.getSerializableExtra(EXTRA_ME);

        // The interstitial is only requested when tournarment_matches_other_active is 0.
        if (profile.tournarment_matches_other_active == 0) {
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    // Math.random() lies in [0, 1), so rasnych lies in [1, 101) and values below
                    // 60 cover 59 of those 100 units: a loaded ad is shown about 59 percent of the
                    // time and otherwise discarded.
                    double rasnych = Math.random() * 100 + 1;
                    if (rasnych < 60) {
                        mInterstitialAd.show();
                    }
                }

                // Load failures are ignored; the screen works the same whether or not an ad ever
                // appears.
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

        // Runs community(profile) on every filled slot of both the main roster pl and the bench
        // pl_ before any view is drawn, so whatever it updates is already in place when
        // showCurrentPlayer first reads playerCommunities below.
        if (profile.pl[0] != null)
            profile.pl[0].community(profile);
        if (profile.pl[1] != null)
            profile.pl[1].community(profile);
        if (profile.pl[2] != null)
            profile.pl[2].community(profile);
        if (profile.pl[3] != null)
            profile.pl[3].community(profile);
        if (profile.pl[4] != null)
            profile.pl[4].community(profile);
        if (profile.pl_[0] != null)
            profile.pl_[0].community(profile);
        if (profile.pl_[1] != null)
            profile.pl_[1].community(profile);
        if (profile.pl_[2] != null)
            profile.pl_[2].community(profile);
        if (profile.pl_[3] != null)
            profile.pl_[3].community(profile);
        if (profile.pl_[4] != null)
            profile.pl_[4].community(profile);


        // All views must be looked up before the first showPlayer and showCurrentPlayer calls
        // further down, since those methods write to these fields.
        index3 = findViewById(R.id.index3_playersView);
        index2 = findViewById(R.id.index2_playersView);
        index1 = findViewById(R.id.index1_playersView);
        index0 = findViewById(R.id.index0_playersView);
        aboutB = findViewById(R.id.button_about);
        index4 = findViewById(R.id.index4_playersView);
        next = findViewById(R.id.next_arrow_playersView);
        prev = findViewById(R.id.prev_arrow_playersView);
        matches = findViewById(R.id.last_matches_playersView);
        xp_index0 = findViewById(R.id.progressXP_index0_playersView);
        xp_text_index0 = findViewById(R.id.progressXP_text_playersView);
        price_index0 = findViewById(R.id.price_text_playersView);
        salary_index0 = findViewById(R.id.salary_text_playersView);
        progress_energy_index0 = findViewById(R.id.progress_energy_playersView);
        progress_morale_index0 = findViewById(R.id.progress_morale_playersView);
        xp_morale_index0 = findViewById(R.id.progressXP_morale_playersView);
        xp_energy_index0 = findViewById(R.id.progressXP_energy_playersView);
        bSell = findViewById(R.id.sell_button_playersView);
        bSwap = findViewById(R.id.ok_swap_playersView);
        zamena = findViewById(R.id.button_swap_playersView);
        community_index1 = findViewById(R.id.progressCommunity_index1_playersView);
        community_index2 = findViewById(R.id.progressCommunity_index2_playersView);
        community_index3 = findViewById(R.id.progressCommunity_index3_playersView);
        community_index4 = findViewById(R.id.progressCommunity_index4_playersView);
        role = findViewById(R.id.role_playersView);
        arrow_energy = findViewById(R.id.status_energy);
        arrow_morale = findViewById(R.id.status_morale);

        // Every bench label starts as "-" so empty bench slots still give the spinner five entries
        // and keep positions aligned with pl_ indices.
        data_pl_[0] = "-";
        data_pl_[1] = "-";
        data_pl_[2] = "-";
        data_pl_[3] = "-";
        data_pl_[4] = "-";
        // Each filled bench slot gets its nickname as label and has reloadSkill called; only bench
        // players are reloaded here, not the main roster.
        if (profile.pl_[0] != null) {
            data_pl_[0] = profile.pl_[0].nickname;
            profile.pl_[0].reloadSkill();
        }
        if (profile.pl_[1] != null) {
            data_pl_[1] = profile.pl_[1].nickname;
            profile.pl_[1].reloadSkill();
        }
        if (profile.pl_[2] != null) {
            data_pl_[2] = profile.pl_[2].nickname;
            profile.pl_[2].reloadSkill();
        }
        if (profile.pl_[3] != null) {
            data_pl_[3] = profile.pl_[3].nickname;
            profile.pl_[3].reloadSkill();
        }
        if (profile.pl_[4] != null) {
            data_pl_[4] = profile.pl_[4].nickname;
            profile.pl_[4].reloadSkill();
        }
        // ArrayAdapter built from an array wraps it via Arrays.asList, which writes through to
        // data_pl_, so the swap handler can edit data_pl_ and just call notifyDataSetChanged
        // instead of rebuilding the adapter.
        adapter_swap = new ArrayAdapter<>(this, R.layout.my_spinner, data_pl_);
        adapter_swap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        zamena.setAdapter(adapter_swap);

        // Initial arrangement: tiles index2, index1, index0, index3, index4 show pl[0] to pl[4],
        // so pl[2] is focused first.
        zamena.setSelection(0);
        index2_i = 0;
        index1_i = 1;
        index0_i = 2;
        index3_i = 3;
        index4_i = 4;
        // Both redraws are needed on start: showPlayer fills the name tiles and showCurrentPlayer
        // the focused player's details.
        showPlayer();
        showCurrentPlayer();

        // Opens the detail screen for the focused player; taps on an empty focused slot are
        // ignored.
        aboutB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profile.pl[index0_i] != null) {
                    Intent intent = PlayerAbout.newIntent(PlayerView.this, profile.pl[index0_i]);
                    startActivity(intent);
                }
            }
        });

        // Rotating only changes the five indices, so both redraw methods run right after to bring
        // tiles and details in line with the new focus.
        next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPlayer();
                showPlayer();
                showCurrentPlayer();
            }
        });

        prev.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prevPlayer();
                showPlayer();
                showCurrentPlayer();
            }
        });

        // The on-screen back button goes through onBackPressed so the edited profile is returned
        // the same way as with the system back key.
        back = findViewById(R.id.back_player);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // First-visit tutorial: five dialogs in a chain, each OK cancelling the current dialog and
        // building the next. newPlayers is set to 1 only in the last OK handler, so dismissing any
        // step another way, such as the system back key on a cancelable dialog, leaves it at 0 and
        // the tutorial runs again next time. The flag change reaches the caller only through the
        // profile returned on back.
        if (profile.tutorialObject.newPlayers == 0) {
            LayoutInflater inflater = getLayoutInflater();
            final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

            TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
            text.setText("Здесь вы управляете составом");

            AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
            builder.setTitle("");
            builder.setView(bigLayout);
            builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // The current dialog is cancelled first so the next step replaces it rather
                    // than stacking on top.
                    dialog.cancel();
                    LayoutInflater inflater = getLayoutInflater();
                    final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                    TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                    text.setText("Некоторые элемента интерфейса кликабельны, и нажав на них будет информация");

                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                    builder.setTitle("");
                    builder.setView(bigLayout);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            LayoutInflater inflater = getLayoutInflater();
                            final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                            TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                            text.setText("К примеру нажав на иконку с ролью вы можете узнать " +
                                    "какую роль обозначает эта иконка");

                            AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                            builder.setTitle("");
                            builder.setView(bigLayout);
                            builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                    LayoutInflater inflater = getLayoutInflater();
                                    final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                                    TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                                    text.setText("Так же здесь вы можете посмотреть статистику о каком либо игроке, " +
                                            "его кд в посл. матчах к примеру");

                                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                                    builder.setTitle("");
                                    builder.setView(bigLayout);
                                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.cancel();
                                            LayoutInflater inflater = getLayoutInflater();
                                            final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                                            TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                                            text.setText("Стрик хороших матчей альтернативно обозначает подряд хороших матчей");

                                            AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                                            builder.setTitle("");
                                            builder.setView(bigLayout);
                                            builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.cancel();
                                                    // The only place the tutorial is marked as seen; it
                                                    // is stored on the profile object that onBackPressed
                                                    // returns.
                                                    profile.tutorialObject.newPlayers = 1;
                                                }
                                            });
                                            // Each step follows the same pattern: create, set the
                                            // dark background on the window, then show only if the
                                            // activity is not finishing, since showing a dialog
                                            // for a finishing activity can fail.
                                            AlertDialog dialog2 = builder.create();
                                            dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                                            if (!isFinishing()) {
                                                dialog2.show();
                                                // getButton is read after show because an
                                                // AlertDialog's buttons are not available until the
                                                // dialog has been shown; calling it earlier would
                                                // return null.
                                                dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                                        .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                                            }
                                        }
                                    });
                                    AlertDialog dialog2 = builder.create();
                                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                                    if (!isFinishing()) {
                                        dialog2.show();
                                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                                .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                                    }
                                }
                            });
                            AlertDialog dialog2 = builder.create();
                            dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                            if (!isFinishing()) {
                                dialog2.show();
                                dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                        .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                            }
                        }
                    });
                    AlertDialog dialog2 = builder.create();
                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                    if (!isFinishing()) {
                        dialog2.show();
                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                    }
                }
            });
            // The first tutorial step, shown directly from onCreate; the rest are opened from each
            // previous step's OK handler.
            AlertDialog dialog = builder.create();
            dialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
            if (!isFinishing()) {
                dialog.show();
                dialog.getButton(DialogInterface.BUTTON_POSITIVE)
                        .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
            }
        }

        // Sells the focused player: credits his money value to the profile, removes his link
        // entries from everyone, then empties his roster slot. Empty slots are ignored.
        bSell.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (profile.pl[index0_i] != null) {
                    // The sale amount is the player's money field, the same value shown as the
                    // sale price in showCurrentPlayer.
                    profile.money = profile.money + profile.pl[index0_i].money;
                    // Link entries naming the sold player are removed from every filled slot of
                    // both roster and bench, including the sold player himself. The nickname is
                    // read from pl[index0_i], so both loops must run before that slot is set to
                    // null below.
                    for (int i = 0; i < profile.pl.length; i++)
                        if (profile.pl[i] != null)
                            profile.pl[i].deleteCommunity(profile.pl[index0_i].nickname);
                    for (int i = 0; i < profile.pl_.length; i++)
                        if (profile.pl_[i] != null)
                            profile.pl_[i].deleteCommunity(profile.pl[index0_i].nickname);
                    // Clearing the slot leaves a gap in the roster; the tile then shows blank grey
                    // and the details panel switches to its empty state after the redraws.
                    profile.pl[index0_i] = null;
                    showPlayer();
                    showCurrentPlayer();
                }
            }
        });

        // Swaps the focused roster slot with the bench slot chosen in the spinner. Exactly one of
        // the five position checks below matches. If the chosen bench slot is empty nothing
        // happens, even when the focused slot holds a player.
        bSwap.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (zamena.getSelectedItemPosition() == 0) {
                    if (profile.pl_[0] != null) {
                        // Focused slot empty: the bench player moves in, his bench slot becomes
                        // null and its label goes back to "-".
                        if (profile.pl[index0_i] == null) {
                            profile.pl[index0_i] = profile.pl_[0];
                            profile.pl_[0] = null;
                            data_pl_[0] = "-";
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        } else {
                            // Both filled: the two players trade places through cop, and the bench
                            // label becomes cop's nickname so the spinner names the player now on
                            // the bench.
                            Players cop = profile.pl[index0_i];
                            profile.pl[index0_i] = profile.pl_[0];
                            profile.pl_[0] = cop;
                            data_pl_[0] = cop.nickname;
                            // Needed because the adapter is not told when data_pl_ changes;
                            // without it the spinner keeps the old label.
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        }
                    }
                }
                if (zamena.getSelectedItemPosition() == 1) {
                    if (profile.pl_[1] != null) {
                        if (profile.pl[index0_i] == null) {
                            profile.pl[index0_i] = profile.pl_[1];
                            profile.pl_[1] = null;
                            data_pl_[1] = "-";
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        } else {
                            Players cop = profile.pl[index0_i];
                            profile.pl[index0_i] = profile.pl_[1];
                            profile.pl_[1] = cop;
                            data_pl_[1] = cop.nickname;
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        }
                    }
                }
                if (zamena.getSelectedItemPosition() == 2) {
                    if (profile.pl_[2] != null) {
                        if (profile.pl[index0_i] == null) {
                            profile.pl[index0_i] = profile.pl_[2];
                            profile.pl_[2] = null;
                            data_pl_[2] = "-";
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        } else {
                            Players cop = profile.pl[index0_i];
                            profile.pl[index0_i] = profile.pl_[2];
                            profile.pl_[2] = cop;
                            data_pl_[2] = cop.nickname;
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        }
                    }
                }
                if (zamena.getSelectedItemPosition() == 3) {
                    if (profile.pl_[3] != null) {
                        if (profile.pl[index0_i] == null) {
                            profile.pl[index0_i] = profile.pl_[3];
                            profile.pl_[3] = null;
                            data_pl_[3] = "-";
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        } else {
                            Players cop = profile.pl[index0_i];
                            profile.pl[index0_i] = profile.pl_[3];
                            profile.pl_[3] = cop;
                            data_pl_[3] = cop.nickname;
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        }
                    }
                }
                if (zamena.getSelectedItemPosition() == 4) {
                    if (profile.pl_[4] != null) {
                        if (profile.pl[index0_i] == null) {
                            profile.pl[index0_i] = profile.pl_[4];
                            profile.pl_[4] = null;
                            data_pl_[4] = "-";
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        } else {
                            Players cop = profile.pl[index0_i];
                            profile.pl[index0_i] = profile.pl_[4];
                            profile.pl_[4] = cop;
                            data_pl_[4] = cop.nickname;
                            adapter_swap.notifyDataSetChanged();
                            showCurrentPlayer();
                            showPlayer();
                        }
                    }
                }
            }
        });
    }

    /**
     * Fills the detail panel for the focused player pl[index0_i]: match list, role icon with its
     * tap dialog, energy and morale arrows, rarity-coloured skill bar with percent text, price,
     * salary and link bars to the other four tiles. With an empty focused slot it hides or zeroes
     * those widgets instead. Tap listeners are replaced on every call so they always describe the
     * current player.
     */
    public void showCurrentPlayer() {
        if (profile.pl[index0_i] != null) {
            matches.setVisibility(View.VISIBLE);
            // Counts entries from the start of the archive up to the first null; this count sizes
            // the array handed to the list adapter.
            short count = 0;
            for (int i = 0; i < profile.pl[index0_i].full_match_archive.length; i++) {
                if (profile.pl[index0_i].full_match_archive[i] != null) {
                    count = (short) (count + 1);
                } else {
                    break;
                }
            }
            // newest matches first
            String[] m = new String[count];
            // Reads archive indices 99 down to 0, so full_match_archive needs at least 100
            // entries. Each non-null entry goes into the first empty slot of m. With entries a0,
            // a1, a2 at indices 0 to 2, count is 3 and m ends as [a2, a1, a0].
            for (int i = 99; i != -1; i--) {
                if (profile.pl[index0_i].full_match_archive[i] != null) {
                    for (int j = 0; j < m.length; j++) {
                        if (m[j] == null) {
                            m[j] = profile.pl[index0_i].full_match_archive[i];
                            break;
                        }
                    }
                }
            }
            // The adapter also receives the profile along with the ordered match strings.
            MyAdapterForMatchesPlayer myAdapterForMatchesPlayer = new MyAdapterForMatchesPlayer(this, m, profile);

            matches.setAdapter(myAdapterForMatchesPlayer);
            // Role codes "s", "e", "n", "l" and "p" each set their own icon and a listener that
            // opens a dialog naming that role; ic_sniper belongs to "s".
            if (profile.pl[index0_i].role.equals("s")) {
                role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("СНАЙПЕР");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
                role.setImageResource(R.drawable.ic_sniper);
            }
            // The icon is made visible whenever a player is focused; only the empty-slot branch
            // hides it.
            role.setVisibility(View.VISIBLE);
            // Role "e" uses the ic_cap icon.
            if (profile.pl[index0_i].role.equals("e")) {
                role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("КАПИТАН");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
                role.setImageResource(R.drawable.ic_cap);
            }
            // Role "n" uses the ic_killer icon.
            if (profile.pl[index0_i].role.equals("n")) {
                role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("ЭНТРИ");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
                role.setImageResource(R.drawable.ic_killer);
            }
            // Role "l" uses the ic_lurk icon.
            if (profile.pl[index0_i].role.equals("l")) {
                role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("ЛЮРК");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
                role.setImageResource(R.drawable.ic_lurk);
            }
            // Role "p" uses the ic_flash icon.
            if (profile.pl[index0_i].role.equals("p")) {
                role.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("САППОРТ");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
                role.setImageResource(R.drawable.ic_flash);
            }


            // Energy of 50 or more gives an up arrow whose dialog reports a positive effect; 49 or
            // less gives a down arrow with a negative message. The listener is replaced here so
            // the dialog matches the arrow.
            if (profile.pl[index0_i].energy >= 50) {
                arrow_energy.setImageResource(R.drawable.arrow_up);
                arrow_energy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("Энергия дает положительный эффект");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
            } else {
                arrow_energy.setImageResource(R.drawable.arrow_down);
                arrow_energy.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("Энергия дает отрицательный эффект");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
            }
            // Same 50 threshold and paired arrow and dialog as energy, applied to morale.
            if (profile.pl[index0_i].morale >= 50) {
                arrow_morale.setImageResource(R.drawable.arrow_up);
                arrow_morale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("Мораль дает положительный эффект");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
            } else {
                arrow_morale.setImageResource(R.drawable.arrow_down);
                arrow_morale.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LayoutInflater inflater = getLayoutInflater();
                        final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                        TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                        text.setText("Мораль дает отрицательный эффект");

                        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                        builder.setTitle("");
                        builder.setView(bigLayout);
                        builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.cancel();
                            }
                        });
                        AlertDialog dialog2 = builder.create();
                        dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                        if (!isFinishing()) {
                            dialog2.show();
                            dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                    .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                        }
                    }
                });
            }
            // Skill bar colour follows rarity with the same order as the name tiles: 0 grey, 1
            // blue, 2 purple, 3 yellow, 4 red.
            if (profile.pl[index0_i].rare == 0) {
                xp_index0.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.p_xp_gray));
            }
            if (profile.pl[index0_i].rare == 1) {
                xp_index0.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.p_xp_blue));
            }
            if (profile.pl[index0_i].rare == 2) {
                xp_index0.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.p_xp_purple));
            }
            if (profile.pl[index0_i].rare == 3) {
                xp_index0.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.p_xp_yellow));
            }
            if (profile.pl[index0_i].rare == 4) {
                xp_index0.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.p_xp_red));
            }

            // progress within the current block of 10 skill points
            double ls = profile.pl[index0_i].skill;
            // The int cast drops the fraction, e.g. skill 45.5 gives ya = 45.
            short ya = (short) ((int) ls);

            int steps = 0;
            // Walks ya down to the nearest multiple of 10 below it: 45 reaches 40 after 5 steps.
            // steps caps the walk at 100 iterations; a value already on a multiple of 10 is left
            // unchanged.
            while (steps < 100 && ya % 10 != 0) {
                ya--;
                steps++;
            }

            // Whole points into the current block of ten, 45 - 40 = 5 in the example; with max 10
            // the bar shows half full.
            int in = (int) ls - ya;

            // Keeps the fractional part as well, so 45.5 gives 5.5 points into the block.
            double ne_doub = (ls - (double) ya);
            xp_index0.setMax(10);
            xp_index0.setProgress(in);
            // ne_doub / 10 * 100 turns block progress into a percent: 5.5 gives 55 plus tiny
            // floating error. Rounding first to 15 significant digits absorbs that noise, so
            // ROUND_DOWN to two decimals yields 55.00 and the text reads "55.0%". Truncating the
            // raw double directly could turn a value like 54.999999999 into 54.99.
            MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
            BigDecimal bd = new BigDecimal(ne_doub / 10 * 100, mc);
            bd = bd.setScale(2, BigDecimal.ROUND_DOWN);
            double ds = bd.doubleValue();
            xp_text_index0.setText(String.valueOf(ds) + "%");

            // money is both the displayed sale price and the amount the sell button adds to the
            // profile.
            price_index0.setText(String.valueOf(profile.pl[index0_i].money) + "$ продажа");
            salary_index0.setText(String.valueOf(profile.pl[index0_i].zp) + "$ в месяц");

            // Maximum 100 so the raw energy and morale values read directly as percentages.
            progress_energy_index0.setMax(100);
            progress_morale_index0.setMax(100);
            progress_energy_index0.setProgress(profile.pl[index0_i].energy);
            progress_morale_index0.setProgress(profile.pl[index0_i].morale);

            xp_energy_index0.setText(String.valueOf(profile.pl[index0_i].energy) + "%");
            xp_morale_index0.setText(String.valueOf(profile.pl[index0_i].morale) + "%");


            // For each link entry of the focused player, its nickname is compared with the players
            // on the other four tiles; a match sets that tile's bar to the entry's value, red
            // below 50 and the normal drawable otherwise. Only bars with a matching entry are
            // written in this pass.
            for (int i = 0; i < profile.pl[index0_i].playerCommunities.length; i++) {
                if ((profile.pl[index0_i].playerCommunities[i] != null) & (profile.pl[index0_i] != null)) {
                    // The neighbour slot is null-checked first; && short-circuits, so nickname is
                    // never read from an empty slot.
                    if ((profile.pl[index1_i] != null) && (profile.pl[index0_i].playerCommunities[i].nickname.equals(profile.pl[index1_i].nickname))) {
                        community_index1.setMax(100);
                        community_index1.setProgress(profile.pl[index0_i].playerCommunities[i].community);
                        if (profile.pl[index0_i].playerCommunities[i].community < 50)
                            community_index1.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_myec_red));
                        else
                            community_index1.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar_myec));
                    }
                    if ((profile.pl[index2_i] != null) && (profile.pl[index0_i].playerCommunities[i].nickname.equals(profile.pl[index2_i].nickname))) {
                        community_index2.setMax(100);
                        community_index2.setProgress(profile.pl[index0_i].playerCommunities[i].community);
                        if (profile.pl[index0_i].playerCommunities[i].community < 50)
                            community_index2.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_myec_red));
                        else
                            community_index2.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar_myec));
                    }
                    if ((profile.pl[index3_i] != null) && (profile.pl[index0_i].playerCommunities[i].nickname.equals(profile.pl[index3_i].nickname))) {
                        community_index3.setMax(100);
                        community_index3.setProgress(profile.pl[index0_i].playerCommunities[i].community);
                        if (profile.pl[index0_i].playerCommunities[i].community < 50)
                            community_index3.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_myec_red));
                        else
                            community_index3.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar_myec));
                    }
                    if ((profile.pl[index4_i] != null) && (profile.pl[index0_i].playerCommunities[i].nickname.equals(profile.pl[index4_i].nickname))) {
                        community_index4.setMax(100);
                        community_index4.setProgress(profile.pl[index0_i].playerCommunities[i].community);
                        if (profile.pl[index0_i].playerCommunities[i].community < 50)
                            community_index4.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progress_bar_myec_red));
                        else
                            community_index4.setProgressDrawable(ContextCompat.getDrawable(this, R.drawable.progressbar_myec));
                    }
                }
            }
        } else {
            // Empty focused slot: the role icon and match list are hidden and every number, bar
            // and text is reset to zero or "-". The bar drawables chosen earlier are left as they
            // were.
            role.setVisibility(View.INVISIBLE);
            matches.setVisibility(View.INVISIBLE);
            salary_index0.setText("-");
            price_index0.setText("-");
            xp_energy_index0.setText("0%");
            xp_morale_index0.setText("0%");
            progress_morale_index0.setProgress(0);
            progress_energy_index0.setProgress(0);
            xp_index0.setProgress(0);
            xp_text_index0.setText("0%");
            community_index1.setProgress(0);
            community_index2.setProgress(0);
            community_index3.setProgress(0);
            community_index4.setProgress(0);
            arrow_morale.setImageResource(R.drawable.arrow_down);
            // The arrows are reset to down and their listeners replaced, so a tap shows a message
            // that there is no morale or energy rather than the previous player's message.
            arrow_morale.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = getLayoutInflater();
                    final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                    TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                    text.setText("Морали нет");

                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                    builder.setTitle("");
                    builder.setView(bigLayout);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog dialog2 = builder.create();
                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                    if (!isFinishing()) {
                        dialog2.show();
                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                    }
                }
            });
            // Mirrors the morale reset for energy, with the message stating there is no energy.
            arrow_energy.setImageResource(R.drawable.arrow_down);
            arrow_energy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LayoutInflater inflater = getLayoutInflater();
                    final View bigLayout = inflater.inflate(R.layout.loseleague, (ViewGroup) findViewById(R.id.toast_layout_loseL));

                    TextView text = bigLayout.findViewById(R.id.textViewText_customLose);
                    text.setText("Энергии нет");

                    AlertDialog.Builder builder = new AlertDialog.Builder(PlayerView.this);
                    builder.setTitle("");
                    builder.setView(bigLayout);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
                    AlertDialog dialog2 = builder.create();
                    dialog2.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(PlayerView.this, R.drawable.gradientdark));
                    if (!isFinishing()) {
                        dialog2.show();
                        dialog2.getButton(DialogInterface.BUTTON_POSITIVE)
                                .setTextColor(ContextCompat.getColor(PlayerView.this, R.color.colorWhite));
                    }
                }
            });
        }
    }
}
