package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Lists the partner offers of the Profile passed in, lets the player sign one and opens
 * MyPartnerView for the current contract. The edited Profile goes back as the activity result.
 */
public class PartnerSelectView extends AppCompatActivity {
    private static final String EXTRA_ME = "Extra_me";
    private static final String EXTRA_MONTH = "Extra_month";
    /**
     * Kept apart from EXTRA_ME so the returned profile is never read with the incoming key.
     */
    public static String EXTRA_ME_IN = "Extra_me_in";
    private static final int REQUEST_CODE_MY_PARTNER = 1;

    private Profile me;
    private sysMonth month;
    private Button back, myPartner;
    private ListView offers;
    private TextView noOffers;

    /**
     * The month is passed on to MyPartnerView, which needs it to renew a contract.
     */
    public static Intent newIntent(Context packageContext, Profile me, sysMonth month) {
        Intent intent = new Intent(packageContext, PartnerSelectView.class);
        intent.putExtra(EXTRA_ME, me);
        intent.putExtra(EXTRA_MONTH, month);
        return intent;
    }

    /**
     * Reads the key that onBackPressed writes. Pass the result intent of this activity.
     */
    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    @Override
    public void onBackPressed() {
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        // Must come before super.onBackPressed(), which finishes the activity.
        setResult(RESULT_OK, data);
        super.onBackPressed();
    }

    /**
     * The adapter gets this very profile, because signing stores the offer object itself in
     * me.MyPartner. Offers are null until the first update day generates them.
     */
    private void showOffers() {
        if (me.partnersOffers == null || me.partnersOffers.length == 0) {
            offers.setVisibility(View.GONE);
            noOffers.setVisibility(View.VISIBLE);
        } else {
            MyAdapterForOffers adapter = new MyAdapterForOffers(this, me.partnersOffers, me);
            offers.setAdapter(adapter);
            noOffers.setVisibility(View.GONE);
            offers.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_partner_select_view);
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        month = (sysMonth) getIntent().getSerializableExtra(EXTRA_MONTH);

        back = findViewById(R.id.back_partnerSelect);
        myPartner = findViewById(R.id.my_partnerSelect);
        offers = findViewById(R.id.list_partnerSelect);
        noOffers = findViewById(R.id.empty_partnerSelect);

        showOffers();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        myPartner.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MyPartnerView reads MyPartner.name at once, so it opens only for a named
                // partner. A broken or declined contract has its name cleared.
                if (me.MyPartner != null && me.MyPartner.name != null) {
                    Intent in = MyPartnerView.newIntent(PartnerSelectView.this, me, month);
                    startActivityForResult(in, REQUEST_CODE_MY_PARTNER);
                } else {
                    LayoutInflater toastLayoutInflater = getLayoutInflater();
                    View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
                    Toast toast = new Toast(getApplicationContext());
                    TextView text = toastLayout.findViewById(R.id.text_toastMy);
                    text.setText("У вас пока нет партнера");
                    toast.setView(toastLayout);
                    toast.setDuration(Toast.LENGTH_SHORT);
                    toast.show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // MyPartnerView answers with result code 1. Its profile is a new copy, so the list is
        // rebuilt on it; the copy keeps MyPartner and its offer as one object.
        if (requestCode == REQUEST_CODE_MY_PARTNER && resultCode == 1 && data != null) {
            me = MyPartnerView.returnProfile(data);
            showOffers();
        }
    }
}
