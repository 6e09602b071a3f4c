package selvanex.vk.ccsg;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * The "about the developers" screen: a short text and the two in-app products, no_ad and
 * pl_simple. It only starts a purchase. What was bought is granted by the hub, which reads the
 * owned purchases with queryPurchases on every next day, so this screen changes nothing in the
 * profile and hands it back as it came.
 */
public class dev_info extends AppCompatActivity implements PurchasesUpdatedListener {
    private static final String EXTRA_ME = "Extra_me";
    /**
     * The hub reads the result with returnProfile without checking it, so a result under this key
     * is set before any exit.
     */
    public static String EXTRA_ME_IN = "Extra_me_in";

    private Profile me;
    private BillingClient mBillingClient;
    private Button back, noAd, plSimple;

    public static Intent newIntent(Context packageContext, Profile me) {
        Intent intent = new Intent(packageContext, dev_info.class);
        intent.putExtra(EXTRA_ME, me);
        return intent;
    }

    public static Profile returnProfile(Intent result) {
        return (Profile) result.getSerializableExtra(EXTRA_ME_IN);
    }

    /**
     * Starts the store's purchase screen for one in-app SKU.
     */
    private void buy(String sku) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder()
                .setSku(sku)
                .setType(BillingClient.SkuType.INAPP)
                .build();
        mBillingClient.launchBillingFlow(dev_info.this, flowParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dev_info);
        me = (Profile) getIntent().getSerializableExtra(EXTRA_ME);
        // This screen never changes the profile, so the result is set at once and every way out,
        // not only the back button, hands it back.
        Intent data = new Intent();
        data.putExtra(EXTRA_ME_IN, me);
        setResult(RESULT_OK, data);

        back = findViewById(R.id.back_devInfo);
        noAd = findViewById(R.id.no_ad_devInfo);
        plSimple = findViewById(R.id.pl_simple_devInfo);

        mBillingClient = BillingClient.newBuilder(this).setListener(this).build();
        mBillingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(int responseCode) {
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        noAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy("no_ad");
            }
        });
        plSimple.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                buy("pl_simple");
            }
        });
    }

    /**
     * Grants nothing: the hub picks the purchase up on the next day. A completed purchase only
     * gets a notice; a cancelled one or an error is silent.
     */
    @Override
    public void onPurchasesUpdated(int responseCode, @Nullable List<Purchase> purchases) {
        if (responseCode == BillingClient.BillingResponse.OK && purchases != null) {
            LayoutInflater toastLayoutInflater = getLayoutInflater();
            View toastLayout = toastLayoutInflater.inflate(R.layout.toast_defolt, (ViewGroup) findViewById(R.id.toast_def));
            Toast toast = new Toast(getApplicationContext());
            TextView text = toastLayout.findViewById(R.id.text_toastMy);
            text.setText("Спасибо за покупку! Она вступит в силу со следующего дня");
            toast.setView(toastLayout);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.show();
        }
    }
}
