/*
 * Lets the player buy merchandise of three tiers for the Profile passed in the starting intent,
 * then hands the changed Profile back as the activity result. newIntent packs the Profile under
 * EXTRA_ME and onCreate reads it into the me field, then fills the stock, price and last-revenue
 * labels. The caller reads the result with returnProfile, which looks under EXTRA_ME_IN, where
 * onBackPressed stores it. The tier radio buttons only switch the price labels, and tiers II and
 * III first check the fan count. The complete button reads the quantity field, validates it,
 * checks fans and money again, and then debits money and adds stock. Every message goes through
 * the same custom toast layout.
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

public class MerchendiseView extends AppCompatActivity {

    /**
     * Key under which newIntent stores the incoming Profile; it is public, while the result key
     * below stays private and is read only through returnProfile.
     */
    public static String EXTRA_ME = "Extra_me";
    /**
     * A separate key for the Profile sent back in the result intent, so the incoming and outgoing
     * extras are kept apart.
     */
    private static String EXTRA_ME_IN = "Extra_me_in";
    /**
     * The Profile being edited: it is read once in onCreate, changed by each successful purchase
     * and returned on back.
     */
    private Profile me;
    private Button back;
    private TextView current1lvl;
    private TextView current2lvl;
    private TextView current3lvl;
    private EditText putInt;
    private TextView cost;
    private TextView buy;
    private TextView last;
    private RadioButton lvl1;
    private RadioButton lvl2;
    private RadioButton lvl3;
    private Button complete;

    /**
     * Builds the launch intent with the Profile as a Serializable extra; Profile must be
     * serializable for the cast in onCreate to succeed.
     */
    public static Intent newIntent(Context pack, Profile me){
        Intent intent = new Intent(pack, MerchendiseView.class);
        intent.putExtra(EXTRA_ME,me);
        return intent;
    }
    /**
     * Reads the updated Profile from the intent delivered to the caller's result callback;
     * getSerializableExtra yields null when the result carries no such extra.
     */
    public static Profile returnProfile(Intent intent){
        return (Profile)intent.getSerializableExtra(EXTRA_ME_IN);
    }
    @Override
    public void onBackPressed() {
        // The result is set before super.onBackPressed, because the super call finishes the
        // activity and a result set afterwards would not reach the caller.
        Intent intent = new Intent();
        intent.putExtra(MerchendiseView.EXTRA_ME_IN,me);
        setResult(RESULT_OK,intent);
        super.onBackPressed();
    }

    /**
     * Turns the quantity text into an int without throwing. A number beyond int range such as
     * "99999999999" becomes Integer.MAX_VALUE, while "-99999999999" becomes Integer.MIN_VALUE so
     * the caller's below-one check rejects it. Any other unparsable text is sorted by its first
     * character alone.
     */
    private static int parseCount(String temp) {
        try {
            return Integer.parseInt(temp);
        } catch (NumberFormatException e) {
            return temp.startsWith("-") ? Integer.MIN_VALUE : Integer.MAX_VALUE;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_merchendise_view);
        // The activity must be launched through newIntent, because the label updates below
        // dereference me at once.
        me = (Profile)getIntent().getSerializableExtra(EXTRA_ME);
        // Views are looked up only after setContentView, since findViewById searches the inflated
        // layout.
        back = findViewById(R.id.back_merchView);
        current1lvl = findViewById(R.id.merchCurrent1_merchendiseView);
        current2lvl = findViewById(R.id.merchCurrent2_merchendiseView);
        current3lvl = findViewById(R.id.merchCurrent3_merchendiseView);
        putInt = findViewById(R.id.putInt_merchendiseView);
        cost = findViewById(R.id.cost1_merchendiseView);
        buy = findViewById(R.id.buy1_merchendiseView);
        last = findViewById(R.id.last_revenue);
        lvl1 = findViewById(R.id.merch1lvl_merchendiseView);
        lvl2 = findViewById(R.id.merch2lvl_merchendiseView);
        lvl3 = findViewById(R.id.merch3lvl_merchendiseView);
        complete = findViewById(R.id.complete_merchendiseView);
        current1lvl.setText("Мерча I уровня на складе - " + me.CURRENT_MERCH_1);
        current2lvl.setText("Мерча II уровня на складе - " + me.CURRENT_MERCH_2);
        current3lvl.setText("Мерча III уровня на складе - " + me.CURRENT_MERCH_3);
        lvl1.setChecked(true);
        cost.setText("Покупка - 5$ за 1ед");
        buy.setText("Продажа - 10$ за 1ед");
        // LAST_MONTH_REVENUE is only displayed; nothing on this screen changes it.
        last.setText("За последний месяц вы получили - " + me.LAST_MONTH_REVENUE + "$");
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the on-screen back button through onBackPressed so it also returns the
                // Profile as the result.
                onBackPressed();
            }
        });
        lvl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cost.setText("Покупка - 5$ за 1ед");
                buy.setText("Продажа - 10$ за 1ед");
            }
        });
        lvl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (me.fans < 200) {
                    // Inflates the shared toast_defolt layout and puts the message in its text
                    // view; every message on this screen is shown with these same steps.
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Для создания мерча II уровня вам требуется минимум 200 фанатов");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }else {
                    cost.setText("Покупка - 15$ за 1ед");
                    buy.setText("Продажа - 20$ за 1ед");
                }
                }
        });
        lvl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tier III needs at least 1000 fans: 999 fans gives only the toast, and 1000
                // switches the labels to 30$/40$.
                if (me.fans < 1000) {
                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_defolt,
                            (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = layout.findViewById(R.id.text_toastMy);
                    text.setText("Для создания мерча III уровня вам требуется минимум 1000 фанатов");
                    toast.setView(layout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
                else {
                    cost.setText("Покупка - 30$ за 1ед");
                    buy.setText("Продажа - 40$ за 1ед");
                }
            }
        });
        // Handles a purchase for the checked tier. Each block repeats the same steps with its own
        // unit price (5, 15 or 30) and stock field. It rejects an empty field, then a count below
        // 1, then a missing fan requirement (tiers II and III only), then a short balance, and
        // only then debits money and adds stock.
        complete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three tier checks are separate ifs, so every block whose button reads as
                // checked runs on the same click.
                if (lvl1.isChecked()) {
                    String temp = putInt.getText().toString();
                    // Empty input gets its own message before any parsing.
                    if (temp.equals("")) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt,
                                (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("Вы не ввели кол-во мерча");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }else {
                            int tempI = parseCount(temp);
                                // Zero, negative counts and out-of-range negatives (MIN_VALUE from
                                // parseCount) all stop here.
                                if (tempI < 1){
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.toast_defolt,
                                            (ViewGroup) findViewById(R.id.toast_def));
                                    Toast toast = new Toast(getApplicationContext());
                                    TextView text = layout.findViewById(R.id.text_toastMy);
                                    text.setText("Вы не можете приобрести меньше 1 единицы мерча");
                                    toast.setView(layout);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                }else {
                                    // Cost is computed as a long so large counts cannot wrap. For
                                    // example, 3 units cost 15, and the MAX_VALUE from an
                                    // out-of-range entry costs 10737418235 instead of a wrapped
                                    // int.
                                    long tempIcost = 5L * tempI;
                                    // The difference is only compared, not stored, so money
                                    // changes only when the balance covers the whole cost; with 12
                                    // money and 3 units costing 15 the purchase is refused.
                                    if (me.money - tempIcost < 0) {
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast_defolt,
                                                (ViewGroup) findViewById(R.id.toast_def));
                                        Toast toast = new Toast(getApplicationContext());
                                        TextView text = layout.findViewById(R.id.text_toastMy);
                                        text.setText("Недостаточно денежных средств");
                                        toast.setView(layout);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                   }else {
                                        // Money is debited and stock added together, only after
                                        // every check has passed; the stock label is then
                                        // refreshed to the new count.
                                        me.money -= tempIcost;
                                        me.CURRENT_MERCH_1 = me.CURRENT_MERCH_1 + tempI;
                                        LayoutInflater inflater = getLayoutInflater();
                                        View layout = inflater.inflate(R.layout.toast_defolt,
                                                (ViewGroup) findViewById(R.id.toast_def));
                                        Toast toast = new Toast(getApplicationContext());
                                        TextView text = layout.findViewById(R.id.text_toastMy);
                                        text.setText("Вы заплатили " + tempIcost + "$");
                                        toast.setView(layout);
                                        toast.setDuration(Toast.LENGTH_SHORT);
                                        toast.show();
                                        current1lvl.setText("Мерча I уровня на складе - " + me.CURRENT_MERCH_1);

                                    }
                                }

                    }
                }
                if (lvl2.isChecked()) {
                    String temp = putInt.getText().toString();
                    if (temp.equals("")) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt,
                                (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("Вы не ввели кол-во мерча");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }else {
                        int tempI = parseCount(temp);
                        if (tempI < 1){
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Вы не можете приобрести меньше 1 единицы мерча");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }else {
                            // Tier II costs 15 per unit, so 4 units cost 60.
                            long tempIcost = 15L * tempI;
                            // The fan requirement is checked again because tapping the tier II
                            // button checks it even when its listener refused. With fewer than 200
                            // fans this branch does nothing and shows no toast.
                            if (me.fans >= 200) {
                            if (me.money - tempIcost < 0) {
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.toast_defolt,
                                        (ViewGroup) findViewById(R.id.toast_def));
                                Toast toast = new Toast(getApplicationContext());
                                TextView text = layout.findViewById(R.id.text_toastMy);
                                text.setText("Недостаточно денежных средств");
                                toast.setView(layout);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                            }else {
                                // Debit and add to tier II stock, then refresh its label.
                                me.money -= tempIcost;
                                me.CURRENT_MERCH_2 = me.CURRENT_MERCH_2 + tempI;
                                LayoutInflater inflater = getLayoutInflater();
                                View layout = inflater.inflate(R.layout.toast_defolt,
                                        (ViewGroup) findViewById(R.id.toast_def));
                                Toast toast = new Toast(getApplicationContext());
                                TextView text = layout.findViewById(R.id.text_toastMy);
                                text.setText("Вы заплатили " + tempIcost + "$");
                                toast.setView(layout);
                                toast.setDuration(Toast.LENGTH_SHORT);
                                toast.show();
                                current2lvl.setText("Мерча II уровня на складе - " + me.CURRENT_MERCH_2);
                            }}
                    }
                }
                }
                if (lvl3.isChecked()) {
                    String temp = putInt.getText().toString();
                    if (temp.equals("")) {
                        LayoutInflater inflater = getLayoutInflater();
                        View layout = inflater.inflate(R.layout.toast_defolt,
                                (ViewGroup) findViewById(R.id.toast_def));
                        Toast toast = new Toast(getApplicationContext());
                        TextView text = layout.findViewById(R.id.text_toastMy);
                        text.setText("Вы не ввели кол-во мерча");
                        toast.setView(layout);
                        toast.setDuration(Toast.LENGTH_SHORT);
                        toast.show();
                    }else {
                        int tempI = parseCount(temp);
                        if (tempI < 1){
                            LayoutInflater inflater = getLayoutInflater();
                            View layout = inflater.inflate(R.layout.toast_defolt,
                                    (ViewGroup) findViewById(R.id.toast_def));
                            Toast toast = new Toast(getApplicationContext());
                            TextView text = layout.findViewById(R.id.text_toastMy);
                            text.setText("Вы не можете приобрести меньше 1 единицы мерча");
                            toast.setView(layout);
                            toast.setDuration(Toast.LENGTH_SHORT);
                            toast.show();
                        }else {
                            // Tier III costs 30 per unit, so 2 units cost 60.
                            long tempIcost = 30L * tempI;
                            // Same re-check as tier II with the 1000-fan threshold; below it the
                            // click changes nothing.
                            if (me.fans >= 1000) {
                                if (me.money - tempIcost < 0) {
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.toast_defolt,
                                            (ViewGroup) findViewById(R.id.toast_def));
                                    Toast toast = new Toast(getApplicationContext());
                                    TextView text = layout.findViewById(R.id.text_toastMy);
                                    text.setText("Недостаточно денежных средств");
                                    toast.setView(layout);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                } else {
                                    // Debit and add to tier III stock, then refresh its label.
                                    me.money -= tempIcost;
                                    me.CURRENT_MERCH_3 = me.CURRENT_MERCH_3 + tempI;
                                    LayoutInflater inflater = getLayoutInflater();
                                    View layout = inflater.inflate(R.layout.toast_defolt,
                                            (ViewGroup) findViewById(R.id.toast_def));
                                    Toast toast = new Toast(getApplicationContext());
                                    TextView text = layout.findViewById(R.id.text_toastMy);
                                    text.setText("Вы заплатили " + tempIcost + "$");
                                    toast.setView(layout);
                                    toast.setDuration(Toast.LENGTH_SHORT);
                                    toast.show();
                                    current3lvl.setText("Мерча III уровня на складе - " + me.CURRENT_MERCH_3);
                                }
                            }
                        }
                    }
                }
            }
        });
    }
}
