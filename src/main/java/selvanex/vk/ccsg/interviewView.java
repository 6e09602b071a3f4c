/*
 * Runs a short press interview for the player's team and hands the Profile and match back to the
 * caller as an activity result. Callers build the launch Intent with newIntent and read the result
 * with returnProfile and returnM. When the profile's interview_status is 1, the screen asks three
 * fixed questions answered by buttons through rr; otherwise it asks for one short written comment.
 * Answers are stored on the Profile. The questions counter is shared with onBackPressed, which
 * uses it to decide whether leaving counts as refusing the interview and shifts sad_media and
 * positive_media.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class interviewView extends AppCompatActivity {
    private Button back;
    private Profile me;
    match m;
    Button bNeutral,bPositive,bSad;
    EditText putText;
    TextView question;
    /**
     * questions counts answers from 0: rr raises it to at most 3, and a submitted comment sets it
     * to 4, so any value of 3 or more means the interview is finished. type is 0 for the
     * three-question mode and 1 for the comment mode.
     */
    int questions,type;
    /**
     * Keys for the launch extras; the public _IN keys below name the extras of the returned result
     * Intent.
     */
    private static String EXTRA_ME = "Extra_me";
    private static String EXTRA_M = "Extra_m";
    static public String EXTRA_ME_IN ="Extra_me_in";
    static public String EXTRA_M_IN ="Extra_m_in";
    /**
     * Launches without a match, so onCreate reads m as null and onBackPressed passes that null
     * back.
     */
    public static Intent newIntent(Context packageContext,Profile me) {
        Intent intent = new Intent(packageContext, interviewView.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }
    public static Intent newIntent(Context packageContext,Profile me, match m) {
        Intent intent = new Intent(packageContext, interviewView.class);
        intent.putExtra(EXTRA_ME, me);
        intent.putExtra(EXTRA_M,m);
        return intent;
    }
    /**
     * Reads with the result key EXTRA_M_IN, not the launch key, so it only works on the Intent set
     * by onBackPressed.
     */
    public static match returnM(Intent result) {
        return (match) result.getSerializableExtra(EXTRA_M_IN);
    }
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }
    @Override
    public void onBackPressed() {
        // A finished interview, either three answers or a submitted comment, returns the Profile
        // and match without further changes.
        if(questions>=3){
            Intent data = new Intent();
            data.putExtra(EXTRA_ME_IN,me);
            data.putExtra(EXTRA_M_IN,m);
            setResult(RESULT_OK,data);
        }
        else{
            // Leaving early shows a refusal toast and applies the media penalty before returning;
            // the result code is RESULT_OK in both branches.
            View layout = getLayoutInflater().inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            Toast toast = new Toast(getApplicationContext());
            TextView text = layout.findViewById(R.id.text_toastMy);
            text.setText("Вы отказались от интервью");
            toast.setView(layout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
            Log.i("123",String.valueOf(me.sad_media));
            Log.i("123",String.valueOf(me.positive_media));
            // If sad_media is above 0 it grows by one and positive_media is cleared; otherwise
            // positive_media drops by one and, on reaching 0, switches to sad_media 1. Example:
            // positive 2 with sad 0 gives positive 1; positive 1 gives positive 0 and sad 1. A
            // negative positive_media with sad 0 is left as it is. Unlike the comment path,
            // sad_media has no limit of 10 here.
            if(me.sad_media>0){
                me.sad_media = me.sad_media + 1;
                me.positive_media =0;
            }
            else if(me.positive_media>=0){
                me.positive_media = me.positive_media - 1;
                if(me.positive_media<=0){
                    me.positive_media =0;
                    me.sad_media = 1;
                }
            }
            Log.i("123",String.valueOf(me.sad_media));
            Log.i("123",String.valueOf(me.positive_media));
            Intent data = new Intent();
            data.putExtra(EXTRA_ME_IN,me);
            data.putExtra(EXTRA_M_IN,m);
            setResult(RESULT_OK,data);
        }
        // Runs after setResult so the finishing activity delivers the result just set.
        super.onBackPressed();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_interview_view);

        me = (Profile)getIntent().getSerializableExtra(EXTRA_ME);
        // m is null when the activity was started through the overload without a match.
        m = (match)getIntent().getSerializableExtra(EXTRA_M);

        bNeutral = findViewById(R.id.neutral_button);
        bPositive=findViewById(R.id.positive_button);
        bSad = findViewById(R.id.sad_button);
        back = findViewById(R.id.back_interview);
        putText = findViewById(R.id.putText_interviewView);
        question = findViewById(R.id.question_interviewView);

        back = findViewById(R.id.back_interview);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Status 1 selects the three-question button mode; any other status shows the text field
        // and hides two buttons, leaving only the neutral button to submit the comment.
        if(me.interview_status==1){
            bNeutral.setText("У нас все в порядке");
            bPositive.setText("Мы идеально себя чувствуем");
            bSad.setText("Мы очень плохо себя чувствуем");
            type = 0;
        }
        else{
            question.setText("Кратко прокомментируйте ваш хороший результат на лиге");
            putText.setVisibility(View.VISIBLE);
            bNeutral.setText("Сказать задуманное");
            bPositive.setVisibility(View.INVISIBLE);
            bSad.setVisibility(View.INVISIBLE);
            type = 1;
        }
        bNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In button mode the neutral answer is code 2; in comment mode the same button
                // submits the text.
                if (type == 0) {
                    rr(2);
                } else {
                    String s = putText.getText().toString();
                    // Text longer than 50 characters only shows a warning toast and changes
                    // nothing, so the user can edit and submit again.
                    if (s.length() <= 50) {
                        // Only the first matching word in this else-if chain applies, so the
                        // penalty is applied at most once per comment even if several words
                        // appear. Matching is case-sensitive, and lowercase and capitalized forms
                        // are listed separately. sad_media stops rising at 10.
                        if (s.contains("изи")){
                            if(me.sad_media>0){
                                if(me.sad_media<10) {
                                    me.sad_media = me.sad_media + 1;
                                }
                                me.positive_media =0;
                            }
                            else if(me.positive_media>=0){
                                me.positive_media = me.positive_media - 1;
                                if(me.positive_media<=0){
                                    me.positive_media =0;
                                    me.sad_media = 1;
                                }
                            }
                        }
                        else if (s.contains("Изи")){
                            if(me.sad_media>0){
                                if(me.sad_media<10) {
                                    me.sad_media = me.sad_media + 1;
                                }
                                me.positive_media =0;
                            }
                            else if(me.positive_media>=0){
                                me.positive_media = me.positive_media - 1;
                                if(me.positive_media<=0){
                                    me.positive_media =0;
                                    me.sad_media = 1;
                                }
                            }
                        }
                        else if (s.contains("ez")){
                            if(me.sad_media>0){
                                if(me.sad_media<10) {
                                    me.sad_media = me.sad_media + 1;
                                }
                                me.positive_media =0;
                            }
                            else if(me.positive_media>=0){
                                me.positive_media = me.positive_media - 1;
                                if(me.positive_media<=0){
                                    me.positive_media =0;
                                    me.sad_media = 1;
                                }
                            }
                        }
                        else if (s.contains("легко")){
                            if(me.sad_media>0){
                                if(me.sad_media<10) {
                                    me.sad_media = me.sad_media + 1;
                                }
                                me.positive_media =0;
                            }
                            else if(me.positive_media>=0){
                                me.positive_media = me.positive_media - 1;
                                if(me.positive_media<=0){
                                    me.positive_media =0;
                                    me.sad_media = 1;
                                }
                            }
                        }
                        else if (s.contains("Легко")){
                            if(me.sad_media>0){
                                if(me.sad_media<10) {
                                    me.sad_media = me.sad_media + 1;
                                }
                                me.positive_media =0;
                            }
                            else if(me.positive_media>=0){
                                me.positive_media = me.positive_media - 1;
                                if(me.positive_media<=0){
                                    me.positive_media =0;
                                    me.sad_media = 1;
                                }
                            }
                        }
                        // Every accepted comment, with or without the penalty, is posted as news
                        // with the profile's date and tag and raises the notification count.
                        me.writeNews("[" + me.date + "] CEO команды " + me.tag + " прокомментировал хороший результат на лиге - " + s);
                        bNeutral.setVisibility(View.INVISIBLE);
                        question.setText("Спасибо за ваш комментарий!");
                        putText.setVisibility(View.INVISIBLE);
                        me.notification++;
                        // 4 makes onBackPressed treat the interview as done, and the hidden button
                        // prevents a second submission.
                        questions = 4;
                    } else {
                        View layout = getLayoutInflater().inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("Вы написали комментарий в котором больше 50 символов");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }
                }
            }
        });
        // Answer codes passed to rr: positive 1, neutral 2, sad 3.
        bPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rr(1);
            }
        });
        bSad.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rr(3);
            }
        });
    }
    /**
     * Each call records one answer and advances the counter. The first stores how in guess_how,
     * the second in guess_enemy and the third in guess_win, and each also swaps in the next
     * question's texts. Calls after the third are ignored, and a code outside 1 to 3 still
     * advances the counter but stores nothing.
     */
    public void rr(int how){
        if(questions<3){
            questions++;
            if(questions ==1) {
                if(how==1){
                    me.guess_how=1;
                }
                if(how==2){
                    me.guess_how=2;
                }
                if(how==3){
                    me.guess_how=3;
                }
                question.setText("Как вы относитесь к вашему противнику");
                bNeutral.setText("Мы их считаем за соперника");
                bSad.setText("Они никто");
                bPositive.setText("Нам будет интересно с ними играть");
            }
            if(questions ==2) {
                if(how==1){
                    me.guess_enemy=1;
                }
                if(how==2){
                    me.guess_enemy=2;
                }
                if(how==3){
                    me.guess_enemy=3;
                }
                question.setText("Выиграете ли вы?");
                bNeutral.setText("Поживем увидим");
                bSad.setText("Думаю нет");
                bPositive.setText("Мы уверены в своей победе");
            }
            // After the third answer all three buttons are hidden, leaving back as the only way to
            // return the result.
            if(questions ==3){
                if(how==1){
                    me.guess_win=1;
                }
                if(how==2){
                    me.guess_win=2;
                }
                if(how==3){
                    me.guess_win=3;
                }

                question.setText("Ну на этом все, спасибо вам!");
                bNeutral.setVisibility(View.INVISIBLE);
                bPositive.setVisibility(View.INVISIBLE);
                bSad.setVisibility(View.INVISIBLE);
            }

        }
    }
}
