/*
 * Builds one row per transfer offer, showing the player's nick, role icon, wanted salary, sale
 * price, remaining attempts and progress toward the next ten skill points. Each row's buy button
 * reads the entered price and salary, using the offer's own values when a field is blank, and
 * sorts the bid into tiers. A bid strictly above both asking values, or exactly equal to both,
 * buys outright. Lower bids buy by a random roll, with 35, 13, 7 or 3 percent chance as the tier
 * drops, and a failed roll costs an attempt. A purchase takes money from the profile, moves the
 * offer's player into the first empty slot of me.pl_ and deactivates the offer. All changes are
 * made to the shared offers array and profile objects passed to the constructor.
 */
package selvanex.vk.ccsg;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;

public class MyAdapterForTransfer extends ArrayAdapter<TransferOffers> {
    /**
     * Used both to inflate rows and to resolve colour resources for the attempts label.
     */
    private final Context context;
    /**
     * Buyer profile whose money and pl_ slots the buy handler changes in place.
     */
    private Profile me;
    /**
     * Same array handed to ArrayAdapter; getView and the click handler index it directly and
     * change its elements in place.
     */
    private final TransferOffers[] values;

    MyAdapterForTransfer(Context context, TransferOffers[] values, Profile me) {
        super(context, R.layout.offers_list_item, values);
        this.context = context;
        this.me = me;
        this.values = values;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater)
                context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A new row is inflated on every call and convertView is never reused, so each returned
        // row has its own views and a listener bound to this position.
        View rowView = inflater.inflate(R.layout.transfer_list_item, parent, false);

        TextView nick = rowView.findViewById(R.id.player_view);
        ImageView role = rowView.findViewById(R.id.role_view);
        TextView salary = rowView.findViewById(R.id.salary_view);
        TextView price = rowView.findViewById(R.id.price_view);
        ProgressBar progressBar = rowView.findViewById(R.id.progress_view);
        TextView progressView = rowView.findViewById(R.id.procent_view);
        // These are final because the anonymous click listener below reads and updates them.
        final TextView tryes = rowView.findViewById(R.id.tryes_transfer);
        Button buy = rowView.findViewById(R.id.buy_transfer);
        final EditText prices = rowView.findViewById(R.id.price_my);
        final EditText salarys = rowView.findViewById(R.id.salary_my);
        nick.setBackground(values[position].pl.getRareForNick(context));
        nick.setText(values[position].pl.nickname);
        // Five role codes map to icons; a code matching none of them leaves the ImageView as the
        // layout set it.
        if (values[position].pl.role.equals("s")) {
            role.setImageResource(R.drawable.ic_sniper);
        } else {
            if (values[position].pl.role.equals("p")) {
                role.setImageResource(R.drawable.ic_flash);
            } else {
                if (values[position].pl.role.equals("l")) {
                    role.setImageResource(R.drawable.ic_lurk);
                } else {
                    if (values[position].pl.role.equals("e")) {
                        role.setImageResource(R.drawable.ic_cap);
                    } else {
                        if (values[position].pl.role.equals("n")) {
                            role.setImageResource(R.drawable.ic_killer);
                        }
                    }
                }
            }
        }

        salary.setText("Желает зарплату " + values[position].pl.zp + "$");
        price.setText("Продажа за " + values[position].pl.money + "$");
        tryes.setText("Попыток " + values[position].tryes);
        // Two attempts show yellow and one or zero show red; any other count keeps the layout's
        // colour.
        if (values[position].tryes == 2) {
            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
        }
        if ((values[position].tryes == 1) | (values[position].tryes == 0)) {
            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
        }
        // An inactive offer overrides the attempts text, whatever the count.
        if (!values[position].active) {
            tryes.setText("Неактивно");
            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
        }
        progressBar.setProgressDrawable(values[position].pl.getRareForProgress(context));
        // round the skill down to a multiple of ten
        short a1 = (short) values[position].pl.skill;
        // Counts down at most 100 steps until a1 is a multiple of ten, e.g. skill 83 gives a1 = 80
        // after 3 steps; the short cast drops any fractional part first.
        int n = 0;
        while (n < 100) {
            if (a1 % 10 == 0) {
                break;
            } else {
                a1--;
                n++;
            }
        }
        // Distance past the last multiple of ten, shown on a bar of max 10, e.g. 83 - 80 = 3.
        int procent = (int) values[position].pl.skill - a1;
        double p = values[position].pl.skill;
        double y = a1;

        progressBar.setMax(10);
        progressBar.setProgress(procent);
        MathContext mc = new MathContext(15, RoundingMode.HALF_UP);
        // Fraction of the way to the next ten as a percentage, e.g. (83 - 80) / 10 * 100 = 30.0;
        // setScale then truncates to two decimals, so the label reads "30.0%".
        BigDecimal n1 = new BigDecimal((p - y) / 10 * 100, mc);
        n1 = n1.setScale(2, BigDecimal.ROUND_DOWN);
        double n2 = n1.doubleValue();
        progressView.setText(n2 + "%");

        buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set when the bid fell into any tier; if it stays false the bid was below every
                // tier and one attempt is spent at the end.
                boolean pricefull = false;
                // Set once a free slot is found; still false after the slot search means every
                // slot of me.pl_ is taken.
                boolean[] updailed = {false};
                if (values[position].active) {
                    int price;
                    int salar;
                    // With both fields blank the bid equals the asking terms and lands in the
                    // exact-match branch; non-numeric text makes parseInt throw, which this
                    // handler does not catch.
                    if (prices.getText().toString().equals("")) {
                        price = values[position].pl.money;
                    } else {
                        price = Integer.parseInt(prices.getText().toString());
                    }
                    if (salarys.getText().toString().equals("")) {
                        salar = values[position].pl.zp;
                    } else {
                        salar = Integer.parseInt(salarys.getText().toString());
                    }
                    // Both values must be strictly above asking here; a bid above on one and equal
                    // on the other skips this branch and the next and goes to the 35 percent tier.
                    if ((values[position].pl.money < price) & (values[position].pl.zp < salar)) {
                        if (me.money >= price) {
                            // Only the first null slot gets the player; money is deducted inside
                            // the loop, so nothing is spent if no slot is free.
                            for (int t = 0; t < me.pl_.length; t++) {
                                if (me.pl_[t] == null) {
                                    Players pl = values[position].pl;
                                    pl.zp = salar;
                                    me.money -= price;
                                    // The moved player's resale value becomes 85 percent of the
                                    // paid price with the division done first, e.g. price 124050
                                    // gives 1240 * 85 = 105400, dropping any remainder below 100.
                                    pl.money = (price / 100) * 85;
                                    // Deactivating the offer blocks further clicks on this row,
                                    // and getView shows it as inactive when the row is built
                                    // again.
                                    values[position].active = false;
                                    tryes.setText("Успешное приобретение");
                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                    me.pl_[t] = pl;
                                    updailed[0] = true;
                                    break;
                                }
                            }
                            // With no free slot the offer stays active and no attempt is spent,
                            // since pricefull is still set below.
                            if (!updailed[0]) {
                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                tryes.setText("Нет места в запасных");
                            }
                        } else {
                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                            tryes.setText("Недостаточно средств");
                        }
                        pricefull = true;
                    } else {
                        // Exact match on both values buys outright under the same funds and slot
                        // rules as the branch above.
                        if ((values[position].pl.money == price) & (values[position].pl.zp == salar)) {
                            if (me.money >= price) {
                                for (int t = 0; t < me.pl_.length; t++) {
                                    if (me.pl_[t] == null) {
                                        Log.i("123", "выполнена покупка");
                                        Players pl = values[position].pl;
                                        pl.zp = salar;
                                        me.money -= price;
                                        pl.money = (price / 100) * 85;
                                        values[position].active = false;
                                        tryes.setText("Успешное приобретение");
                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                        me.pl_[t] = pl;
                                        updailed[0] = true;
                                        break;
                                    }
                                }
                                if (!updailed[0]) {
                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                    tryes.setText("Нет места в запасных");
                                }
                            } else {
                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                tryes.setText("Недостаточно средств");
                            }
                            pricefull = true;
                        } else {
                            // Highest random tier: price at least 95 percent and salary at least
                            // 85 percent of asking, each divided by 100 first, e.g. asking 185000
                            // and 500 gives thresholds 175750 and 425.
                            if ((price >= (values[position].pl.money / 100) * 95) & (salar >= (values[position].pl.zp / 100) * 85)) {
                                // Affordability in the tiers is judged against the entered price.
                                if (price <= me.money) {
                                    // Math.random() lies in [0, 1), so k < 35 succeeds with 35
                                    // percent chance.
                                    double k = Math.random() * 100;
                                    if (k < 35) {
                                        for (int t = 0; t < me.pl_.length; t++) {
                                            if (me.pl_[t] == null) {
                                                Players pl = values[position].pl;
                                                pl.zp = salar;
                                                me.money -= price;
                                                pl.money = (price / 100) * 85;
                                                values[position].active = false;
                                                tryes.setText("Успешное приобретение");
                                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                                me.pl_[t] = pl;
                                                TransferOffers[] update = new TransferOffers[values.length - 1];
                                                updailed[0] = true;
                                                break;
                                            }
                                        }
                                        if (!updailed[0]) {
                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                            tryes.setText("Нет места в запасных");
                                        }
                                    } else {
                                        // A failed roll spends one attempt, recolours the label
                                        // and at zero deactivates the offer.
                                        Log.i("123", "Выполнено");
                                        values[position].tryes = values[position].tryes - 1;
                                        tryes.setText("Попыток " + values[position].tryes);
                                        if (values[position].tryes == 2) {
                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
                                        }
                                        if (values[position].tryes == 1) {
                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                        }
                                        if (values[position].tryes == 0) {
                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                            values[position].active = false;
                                            Players pl = values[position].pl;
                                        }
                                    }
                                } else {
                                    // Lacking money returns without a roll and without spending an
                                    // attempt.
                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                    tryes.setText("Недостаточно средств");
                                }
                                pricefull = true;
                            } else {
                                // Reached only when the higher tier failed; price at least 85
                                // percent and salary at least 75 percent of asking, with a 13
                                // percent chance.
                                if ((price >= (values[position].pl.money / 100) * 85) & (salar >= (values[position].pl.zp / 100) * 75)) {
                                    if (price <= me.money) {
                                        double k = Math.random() * 100;
                                        if (k < 13) {
                                            for (int t = 0; t < me.pl_.length; t++) {
                                                if (me.pl_[t] == null) {
                                                    Players pl = values[position].pl;
                                                    pl.zp = salar;
                                                    me.money -= price;
                                                    pl.money = (price / 100) * 85;
                                                    values[position].active = false;
                                                    tryes.setText("Успешное приобретение");
                                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                                    me.pl_[t] = pl;
                                                    updailed[0] = true;
                                                    break;
                                                }
                                            }
                                            if (!updailed[0]) {
                                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                                tryes.setText("Нет места в запасных");
                                            }
                                        } else {
                                            // A failed roll here spends one attempt; at zero the
                                            // offer deactivates, while the label keeps the red set
                                            // at one attempt.
                                            values[position].tryes = values[position].tryes - 1;
                                            tryes.setText("Попыток " + values[position].tryes);
                                            if (values[position].tryes == 2) {
                                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
                                            }
                                            if (values[position].tryes == 1) {
                                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                            }
                                            if (values[position].tryes == 0) {
                                                values[position].active = false;
                                            }
                                        }
                                    } else {
                                        // As in the higher tier, too little money leaves the
                                        // attempts count unchanged.
                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                        tryes.setText("Недостаточно средств");
                                    }
                                    pricefull = true;
                                } else {
                                    // Price at least 75 percent and salary at least 65 percent of
                                    // asking, with a 7 percent chance.
                                    if ((price >= (values[position].pl.money / 100) * 75) & (salar >= (values[position].pl.zp / 100) * 65)) {
                                        if (price <= me.money) {
                                            double k = Math.random() * 100;
                                            if (k < 7) {
                                                for (int t = 0; t < me.pl_.length; t++) {
                                                    if (me.pl_[t] == null) {
                                                        Players pl = values[position].pl;
                                                        pl.zp = salar;
                                                        me.money -= price;
                                                        pl.money = (price / 100) * 85;
                                                        values[position].active = false;
                                                        tryes.setText("Успешное приобретение");
                                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                                        me.pl_[t] = pl;
                                                        updailed[0] = true;
                                                        break;
                                                    }
                                                }
                                                if (!updailed[0]) {
                                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                                    tryes.setText("Нет места в запасных");
                                                }
                                            } else {
                                                // A failed roll spends one attempt and deactivates
                                                // the offer at zero.
                                                values[position].tryes = values[position].tryes - 1;
                                                tryes.setText("Попыток " + values[position].tryes);
                                                if (values[position].tryes == 2) {
                                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
                                                }
                                                if (values[position].tryes == 1) {
                                                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                                }
                                                if (values[position].tryes == 0) {
                                                    values[position].active = false;
                                                }
                                            }
                                        } else {
                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                            tryes.setText("Недостаточно средств");
                                        }
                                        pricefull = true;
                                    } else {
                                        // Lowest tier: price at least 65 percent and salary at
                                        // least 55 percent of asking, with a 3 percent chance; a
                                        // bid under this falls through with pricefull still false.
                                        if ((price >= (values[position].pl.money / 100) * 65) & (salar >= (values[position].pl.zp / 100) * 55)) {
                                            if (price <= me.money) {
                                                double k = Math.random() * 100;
                                                if (k < 3) {
                                                    for (int t = 0; t < me.pl_.length; t++) {
                                                        if (me.pl_[t] == null) {
                                                            Players pl = values[position].pl;
                                                            pl.zp = salar;
                                                            me.money -= price;
                                                            pl.money = (price / 100) * 85;
                                                            values[position].active = false;
                                                            tryes.setText("Успешное приобретение");
                                                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorGREEN));
                                                            me.pl_[t] = pl;
                                                            updailed[0] = true;
                                                            break;
                                                        }
                                                    }
                                                    if (!updailed[0]) {
                                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorWhite));
                                                        tryes.setText("Нет места в запасных");
                                                    }
                                                } else {
                                                    // A failed roll spends one attempt and deactivates
                                                    // the offer at zero.
                                                    values[position].tryes = values[position].tryes - 1;
                                                    tryes.setText("Попыток " + values[position].tryes);
                                                    if (values[position].tryes == 2) {
                                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
                                                    }
                                                    if (values[position].tryes == 1) {
                                                        tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                                    }
                                                    if (values[position].tryes == 0) {
                                                        values[position].active = false;
                                                    }
                                                }
                                            } else {
                                                tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                                                tryes.setText("Недостаточно средств");
                                            }
                                            pricefull = true;
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // A bid below every tier always spends one attempt with no roll; it needs no
                    // funds check because nothing is bought.
                    if (!pricefull) {
                        values[position].tryes = values[position].tryes - 1;
                        tryes.setText("Попыток " + values[position].tryes);
                        if (values[position].tryes == 2) {
                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorYELLOW));
                        }
                        if (values[position].tryes == 1) {
                            tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                        }
                        if (values[position].tryes == 0) {
                            // Reaching zero makes later clicks take the inactive branch below.
                            values[position].active = false;
                        }
                    }
                } else {
                    // Clicks on an inactive offer change no state and only refresh the label.
                    tryes.setTextColor(ContextCompat.getColor(context, R.color.colorRED));
                    tryes.setText("Неактивно");
                }

            }
        });

        // The row holds no reference to the adapter; changes made by the handler show in other
        // rows only when getView builds them again.
        return rowView;
    }
}
