/*
 * Collects a team tag and a full team name in three button-driven stages and hands them back to
 * the calling activity. onCreate first shows a dialog recommending the privacy policy. A single OK
 * listener then moves reg_stage from 0 (tag) to 1 (full name) to 2 (confirm), and rejects bad
 * lengths with a custom toast. At stage 2 the checked radio button picks the result code, and both
 * results carry the two strings that Return and ReturnTag read back. Back is blocked until
 * register becomes 1, and onDestroy records an unfinished registration in preferences.
 */
package selvanex.vk.ccsg;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;


public class Register extends AppCompatActivity {

    /**
     * Set from the input at stage 0 and reset to null when its length is rejected; stage 1 depends
     * on its length being known.
     */
    public String tag;
    public String name;
    public static final String CODE_NAME = "LOL_NAME";
    public static final String CODE_TAG = "LOL_TAG";
    /**
     * Becomes 1 only when a result is chosen at stage 2; it both unlocks onBackPressed and skips
     * the cleanup in onDestroy.
     */
    private int register = 0;
    private Button mOk;
    private TextView error;
    /**
     * 0 while asking for the tag, 1 while asking for the full name, 2 while waiting for the final
     * confirmation click.
     */
    private int reg_stage = 0;
    private TextView text_what;
    private RadioButton easy;
    private RadioButton hard;
    private RadioGroup radioGroup;
    private EditText input_text;
    /**
     * Preferences key under which onDestroy stores "0" when the screen closes without a result.
     */
    private final String REG = "REG";

    /**
     * Reads the full name extra from a result Intent; null if the extra is absent.
     */
    public static String Return(Intent intent) {
        return intent.getStringExtra(Register.CODE_NAME);
    }

    public static String ReturnTag(Intent intent) {
        return intent.getStringExtra(Register.CODE_TAG);
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while register is 0, so the user cannot leave mid-registration; any
        // exception from the base handler is swallowed.
        try {
            if (register == 1) {
                super.onBackPressed();
            }
        } catch (Throwable ex) {

        }

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);

        mOk = findViewById(R.id.button_ok_in_reg4);
        easy = findViewById(R.id.easy_register);
        hard = findViewById(R.id.hard_register);
        radioGroup = findViewById(R.id.radioGroup_Reg);
        text_what = findViewById(R.id.what_input_Reg);
        error = findViewById(R.id.text_register);
        // Easy is preselected, so stage 2 starts with one choice already checked.
        easy.setChecked(true);
        input_text = findViewById(R.id.input_text_Reg);

        // Hint dialog suggesting to read the privacy policy
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.simplehint_toast, (ViewGroup) findViewById(R.id.simplehint_Relative));
        TextView textSHin = layout.findViewById(R.id.textView_SimpleHint);
        textSHin.setText("Перед использованием нашего приложения настоятельно рекомендуем ознакомиться с политикой конфиденциальности");
        TextView imageSHin = layout.findViewById(R.id.TextViewImage_SimpleHint);
        imageSHin.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Zero text size and empty text leave the hint's second text view showing nothing.
        imageSHin.setTextSize(0);
        imageSHin.setText("");
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("");
        builder.setView(layout);
        builder.setPositiveButton("Прочитать", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent i = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://policy.example/privacy"));
                startActivity(i);
            }
        });

        AlertDialog d = builder.create();
        d.getWindow().setBackgroundDrawable(ContextCompat.getDrawable(this, R.drawable.gradientdark));
        d.getWindow().setGravity(Gravity.CENTER);
        // The dialog is shown only if the activity is not finishing. The button colour is set
        // after show because the positive button exists only once the dialog is shown.
        if (!isFinishing()) {
            d.show();
            (d.getButton(DialogInterface.BUTTON_POSITIVE)).setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        }

        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (reg_stage == 0) {
                    tag = input_text.getText().toString();
                    // Accepts 1 to 4 characters. For example, "ABCDE" (5) is rejected and the
                    // stage stays 0. The single | evaluates both sides, which has no side effects
                    // here.
                    if (tag.length() < 1 | tag.length() > 4) {
                        tag = null;
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView textToast = layout.findViewById(R.id.text_toastMy);
                        textToast.setText("Минимальная длина тэга 1 символ\nМаксимальная длина тэга 4 символа");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    } else {
                        reg_stage++;
                        // The difficulty radio group becomes visible only after a valid tag; the
                        // prompt quotes the tag length as the new minimum.
                        text_what.setText("Введите полное название вашей команды\nПолное название должно содержать от " + tag.length() + " - 14 символов");
                        radioGroup.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (reg_stage == 1) {
                        name = input_text.getText().toString();
                        // The full name must be at least as long as the tag and at most 14
                        // characters. With tag "AB", "A" fails while "ABC" passes.
                        if (name.length() < tag.length() | name.length() > 14) {
                            name = null;
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView textToast = layout.findViewById(R.id.text_toastMy);
                            textToast.setText("Минимальная длина полн.наименования " + tag.length() + " символа\nМаксимальная длина 14 символов");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        } else {
                            reg_stage++;
                            text_what.setText("Тэг: " + tag + "\nПолн.наименование: " + name);
                            error.setVisibility(View.VISIBLE);
                            // Stage 2 shows a summary of both values and relabels the button, so
                            // the next click finalises.
                            mOk.setText("ЗАВЕРШИТЬ");
                        }
                    } else {
                        if (reg_stage == 2) {
                            Log.i("123", "Выполнено");
                            // Easy returns RESULT_OK and hard returns RESULT_CANCELED, both with
                            // the name and tag extras. register is set to 1 first so that the
                            // following onBackPressed call actually closes the screen.
                            if (easy.isChecked()) {
                                register = 1;
                                Intent i = new Intent();
                                i.putExtra(Register.CODE_NAME, name);
                                i.putExtra(Register.CODE_TAG, tag);
                                setResult(RESULT_OK, i);
                                onBackPressed();
                            }

                            if (hard.isChecked()) {
                                register = 1;
                                Intent i = new Intent();
                                i.putExtra(Register.CODE_NAME, name);
                                i.putExtra(Register.CODE_TAG, tag);
                                setResult(RESULT_CANCELED, i);
                                onBackPressed();
                            }

                        }
                    }
                }
            }

        });
    }

    @Override
    public void onDestroy() {
        // Runs only when no result was chosen: it sets RESULT_CANCELED and synchronously commits
        // "0" under REG in this activity's private preferences.
        if (register == 0) {
            setResult(RESULT_CANCELED);
            SharedPreferences.Editor prefEditor = getPreferences(MODE_PRIVATE).edit();
            Gson gson = new Gson();
            prefEditor.putString(REG, String.valueOf(0));
            prefEditor.commit();
        }

        super.onDestroy();
        Log.i("123", "Register DEAD");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.i("123", "Register Start");
    }
}
