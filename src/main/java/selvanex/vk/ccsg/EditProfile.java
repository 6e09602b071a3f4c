/*
 * Lets the player rename the team tag and name for a fee, editing a Profile received as an intent
 * extra. The caller launches it through newIntent, which stores the profile under EXTRA_ME, and
 * reads the edited profile back with returnProfile from the result intent under EXTRA_ME_IN. The
 * OK button validates the lengths, then charges the fee and applies the changes to the local
 * profile. Nothing reaches the caller until back is pressed.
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
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

public class EditProfile extends AppCompatActivity {
    /**
     * Input and output use different keys; returnProfile reads only EXTRA_ME_IN.
     */
    private static String EXTRA_ME = "Extra_me";
    public static String EXTRA_ME_IN = "EXTRA_ME_IN";
    private Button bOk;
    private EditText input_tag, input_name;
    private String take_tag, take_name;
    private Button back;
    private Profile me;

    public static Intent newIntent(Context packageContext, Profile me){
        Intent intent = new Intent(packageContext, EditProfile.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }

    /**
     * Meant for the caller's result handling; returns the profile placed there by onBackPressed.
     */
    public static Profile returnProfile(Intent data){
        return (Profile)data.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Always returns RESULT_OK with the current profile, changed or not. setResult must come
     * before super.onBackPressed, which finishes the activity.
     */
    @Override
    public void onBackPressed(){
        Intent intent = new Intent();

        intent.putExtra(EXTRA_ME_IN, me);
        setResult(RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        bOk = findViewById(R.id.button_ok_editTeam);
        input_tag = findViewById(R.id.input_tag_team_editTeam);
        input_name = findViewById(R.id.input_name_team_editTeam);
        back = findViewById(R.id.back_edit);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button goes through the same path, so the result is set
                // either way.
                onBackPressed();
            }
        });
        bOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                take_tag = input_tag.getText().toString();
                take_name = input_name.getText().toString();
                // Accepts a tag of 1 to 4 characters and a name of 5 to 14. For example, tag "AB"
                // with name "Team" fails because the name has only 4.
                boolean or = take_tag.length() < 1 | take_tag.length() > 4 | take_name.length() < 5 | take_name.length() > 14;
                if (or) {
                    LayoutInflater myInflater = getLayoutInflater();
                    View layout = myInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast myToast = new Toast(getApplicationContext());
                    TextView t = layout.findViewById(R.id.text_toastMy);
                    t.setText("Допущена ошибка в именовании команды/тега");
                    myToast.setView(layout);
                    myToast.setDuration(Toast.LENGTH_SHORT);
                    myToast.show();
                } else {
                    // Funds are checked only after the names pass; exactly 10000 is enough and
                    // leaves 0.
                    if (me.money < 10000) {
                        LayoutInflater myInflater = getLayoutInflater();
                        View layout = myInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast myToast = new Toast(getApplicationContext());
                        TextView t = layout.findViewById(R.id.text_toastMy);
                        t.setText("Недостаточно денежных единиц");
                        myToast.setView(layout);
                        myToast.setDuration(Toast.LENGTH_SHORT);
                        myToast.show();
                    } else {
                        me.money=me.money-10000;
                        // Divides before multiplying, so with integer fields the loss is 30 per
                        // full hundred: 250 fans lose 60 and keep 190, and fewer than 100 lose
                        // none.
                        me.fans = me.fans - me.fans / 100 * 30;
                        me.tag=take_tag;
                        me.name=take_name;
                        LayoutInflater myInflater = getLayoutInflater();
                        View layout = myInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast myToast = new Toast(getApplicationContext());
                        TextView t = layout.findViewById(R.id.text_toastMy);
                        // The activity stays open, so pressing OK again charges another 10000.
                        t.setText("Операция прошла успешно");
                        myToast.setView(layout);
                        myToast.setDuration(Toast.LENGTH_SHORT);
                        myToast.show();
                    }
                }
        }

        });
    }
}
