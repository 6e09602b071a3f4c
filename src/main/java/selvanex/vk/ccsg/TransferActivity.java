/*
 * Shows the transfer market for a Profile received through newIntent. The offers in
 * me.transferOffers are listed by MyAdapterForTransfer, which gets the same Profile object, next
 * to the current budget. An interstitial ad is loaded unless a tournament flag on the profile is
 * 1, and the first visit shows two hint dialogs in a row. Every way out goes through
 * onBackPressed, which returns me with RESULT_OK; the caller reads it back with returnProfile.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class TransferActivity extends AppCompatActivity {
    private ListView offers;
    private Profile me;
    private static String EXTRA_ME = "Extra_me";
    private Button back;
    public static String EXTRA_ME_IN = "Extra_me_in";
    private TextView money;
    private InterstitialAd mInterstitialAd;

    public static Intent newIntent(Context context, Profile main){
       Intent i = new Intent(context, TransferActivity.class);
        i.putExtra(EXTRA_ME, main);
        return i;
    }

    /**
     * Counterpart to onBackPressed for the caller: reads the Profile from the result Intent under
     * EXTRA_ME_IN.
     */
    public static Profile returnProfile(Intent i){
        return (Profile) i.getSerializableExtra(EXTRA_ME_IN);
    }

    @Override
    public void onBackPressed() {
        // Runs for both the system back key and the back button, so the result carries the profile
        // as it stands, including any edits made through the adapter and the cleared tutorial
        // flag.
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_transfer);

        offers = findViewById(R.id.list_transfer_transferActivity);
        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        back = findViewById(R.id.back_transfer);
        me = (Profile)getIntent().getSerializableExtra(EXTRA_ME);
        // The adapter receives the same me reference that onBackPressed later returns, so anything
        // it changes on that object is part of the result.
        MyAdapterForTransfer adapter = new MyAdapterForTransfer(this, me.transferOffers, me);
        offers.setAdapter(adapter);

        // No ad is requested while tournarment_matches_other_active is 1.
        if (me.tournarment_matches_other_active != 1){
            mInterstitialAd = new InterstitialAd(this);
            mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            mInterstitialAd.loadAd(new AdRequest.Builder().build());
            mInterstitialAd.setAdListener(new AdListener(){
                @Override
                public void onAdLoaded() {
                    // The ad is shown as soon as it loads. The other callbacks do nothing, so a
                    // failed load just leaves the screen without an ad.
                    mInterstitialAd.show();
                }



                @Override
                public void onAdFailedToLoad(int errorCode) { }
                @Override
                public void onAdOpened() { }
                @Override
                public void onAdLeftApplication(){ }
                @Override
                public void onAdClosed() {

                }
            });

        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        money = findViewById(R.id.money_transferActivity);
        money.setText("Ваш бюджет - "+me.money+"$");

        // Transfer starts at 1 in a new TutorialObject, and the hints show while it stays 1. Only
        // the OK button of the second dialog sets it to 0, so closing either dialog any other way
        // brings the hints back on the next visit.
        if(me.tutorialObject.Transfer == 1) {
            LayoutInflater inflater = getLayoutInflater();
            View custom_toast = inflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));

            TextView t = custom_toast.findViewById(R.id.textViewImageHint_toast);
            t.setText("Здесь вы можете приобретать игроков");

            AlertDialog.Builder b = new AlertDialog.Builder(this);
            b.setTitle("");
            b.setView(custom_toast);
            b.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    // The OK of the first hint opens the second one, which says the list of
                    // buyable players is refreshed every Monday.
                    dialogInterface.cancel();

                    LayoutInflater inflater = getLayoutInflater();
                    View custom_toast  = inflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));

                    TextView t = custom_toast.findViewById(R.id.textViewImageHint_toast);
                    t.setText("Список игроков доступных для покупки обновляется каждый понедельник");

                    AlertDialog.Builder b = new AlertDialog.Builder(TransferActivity.this);
                    b.setTitle("");
                    b.setView(custom_toast);
                    b.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int j) {
                            dialogInterface.cancel();
                            me.tutorialObject.Transfer = 0;
                        }
                    });

                    AlertDialog alertDialog = b.create();
                    alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(TransferActivity.this, R.drawable.gradientdark));
                    // Showing a dialog for an activity that is finishing can fail with a window
                    // error, so it is skipped then.
                    if (!TransferActivity.this.isFinishing()) {
                        alertDialog.show();
                        // The positive button exists only after show(), so its text colour is set
                        // afterwards.
                        Button buttonbackground = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                        buttonbackground.setTextColor(ContextCompat.getColor(TransferActivity.this, R.color.colorWhite));
                    }

                }
            });

            AlertDialog alertDialog = b.create();
            alertDialog.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(TransferActivity.this, R.drawable.gradientdark));
            if (!TransferActivity.this.isFinishing()) {
                alertDialog.show();
                Button buttonbackground = alertDialog.getButton(DialogInterface.BUTTON_POSITIVE);
                buttonbackground.setTextColor(ContextCompat.getColor(TransferActivity.this, R.color.colorWhite));
            }
        }
    }
}
