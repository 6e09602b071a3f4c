/*
 * Shows the profile's news list and two progress bars for the positive and sad media values, and
 * runs a three-step hint dialog the first time the screen opens. A Profile comes in through
 * newIntent under one extra key and goes back to the caller on back press under another key, which
 * returnProfile reads. On the way out the profile carries the reset notification count and, once
 * the hints have been fully read, the tutorial flag set to 1.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.android.gms.ads.MobileAds;

public class NewsView extends AppCompatActivity {
    /**
     * List that shows the entries of profile.news through MyAdapterForNews.
     */
    private ListView LENTA;
    private Button back;
    private ProgressBar progressBarPositive, progressBarSad;
    /**
     * Key for the incoming profile; the result uses EXTRA_ME_IN instead, so the two never clash.
     */
    private static String EXTRA_ME = "Extra_me";
    /**
     * Profile taken from the launching intent; it is edited here and returned in onBackPressed.
     */
    private Profile profile;
    public static String EXTRA_ME_IN = "Extra_me_in";

    /**
     * Builds the launch intent; the Profile must be Serializable because onCreate reads it back
     * with getSerializableExtra.
     */
    public static Intent newIntent(Context context, Profile profile){
        Intent intent = new Intent(context, NewsView.class);
        intent.putExtra(EXTRA_ME, profile);
        return intent;
    }

    /**
     * Reads the profile that onBackPressed put in the result intent; this gives null if the result
     * carries no such extra.
     */
    public static Profile returnProfile(Intent intent){
        return (Profile) intent.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Sets the profile as the RESULT_OK data before calling super, because super finishes the
     * activity and a result set afterwards would not reach the caller.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent();
        intent.putExtra(EXTRA_ME_IN, profile);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_view);

        MobileAds.initialize(this, MainActivity.ID_ADMOB);
        // A launch without newIntent leaves profile null, and the next use of profile.notification
        // would then throw.
        profile = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        LENTA = findViewById(R.id.listView_newsVuew);
        progressBarPositive = findViewById(R.id.progress_newsViewPositive);
        progressBarSad = findViewById(R.id.progress_newsViewSad);
        back = findViewById(R.id.back_news);

        // Reading the news clears the notification count; the caller sees the change only through
        // the result on back press.
        profile.notification = 0;

        // Tutorial chain: each OK button cancels its dialog and then builds the next one, so the
        // three hints always appear in order. The flag is set only in the third button's handler;
        // if a dialog is dismissed another way, the flag stays 0 and the hints appear again on the
        // next visit.
        if (profile.tutorialObject.NewsView == 0){
            final LayoutInflater inflater = getLayoutInflater();
            View view = inflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
            TextView text_help = view.findViewById(R.id.textViewImageHint_toast);
            text_help.setText("В этом меню вы можете просмотреть комментарии о вас от обычных пользователей");

            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("");
            builder.setView(view);
            builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.cancel();
                    final LayoutInflater inflater = getLayoutInflater();
                    View view = inflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                    TextView text_help = view.findViewById(R.id.textViewImageHint_toast);
                    text_help.setText("На шкалу которая определяет отношение к вам влияют интервью и ваши результаты");
                    AlertDialog.Builder builder = new AlertDialog.Builder(NewsView.this);
                    builder.setTitle("");
                    builder.setView(view);
                    builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.cancel();
                            final LayoutInflater inflater = getLayoutInflater();
                            View view = inflater.inflate(R.layout.imagehint_toast, (ViewGroup) findViewById(R.id.imagehint_Relative));
                            TextView text_help = view.findViewById(R.id.textViewImageHint_toast);
                            text_help.setText("Отношение к вам влияет на рост количества фанатов или наоборот");
                            AlertDialog.Builder builder = new AlertDialog.Builder(NewsView.this);
                            builder.setTitle("");
                            builder.setView(view);
                            builder.setPositiveButton("ОК!", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.cancel();
                                    // Marks the hints as seen; this reaches the caller only
                                    // through the result set in onBackPressed.
                                    profile.tutorialObject.NewsView = 1;

                                }
                            });
                            AlertDialog dialog_ok = builder.create();
                            dialog_ok.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(NewsView.this, R.drawable.gradientdark));
                            // Showing a dialog on an activity that is finishing fails because its
                            // window is going away, so each show is guarded. The button is looked
                            // up only after show, since an AlertDialog creates its buttons then.
                            if (!isFinishing()) {
                                dialog_ok.show();
                                dialog_ok.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(NewsView.this, R.color.colorWhite));
                            }
                        }
                    });
                    AlertDialog dialog_ok = builder.create();
                    dialog_ok.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(NewsView.this, R.drawable.gradientdark));
                    if (!isFinishing()) {
                        dialog_ok.show();
                        dialog_ok.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(NewsView.this, R.color.colorWhite));
                    }
                }
            });
            AlertDialog dialog_ok = builder.create();
            dialog_ok.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
            if (!isFinishing()) {
                dialog_ok.show();
                dialog_ok.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
            }

        }

        // Back button reuses onBackPressed so the profile result is set the same way as with the
        // system back key.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // setProgress runs while the max is still the default, and setMax(10) then clamps it. For
        // example, positive_media 4 shows 4 of 10, and 13 ends up shown as 10 of 10.
        if (profile.positive_media>0){
            progressBarPositive.setProgress(profile.positive_media);
            progressBarPositive.setMax(10);
            progressBarPositive.setVisibility(View.VISIBLE);
        }
        if (profile.sad_media>0){
            progressBarSad.setProgress(profile.sad_media);
            progressBarSad.setMax(10);
            progressBarSad.setVisibility(View.VISIBLE);
        }
        // When both values are 0, the sad bar is made visible with max 1 and progress 0, which
        // shows an empty bar. The single & evaluates both comparisons, which gives the same result
        // for booleans.
        if ((profile.sad_media==0)&(profile.positive_media==0)){
            progressBarSad.setProgress(0);
            progressBarSad.setMax(1);
            progressBarSad.setVisibility(View.VISIBLE);
        }
        // The adapter gets profile.news as it is, so the list shows exactly the entries stored in
        // the profile.
        MyAdapterForNews adapterForNews = new MyAdapterForNews(this, profile.news);
        LENTA.setAdapter(adapterForNews);
    }
}
