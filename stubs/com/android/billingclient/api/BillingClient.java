// Stand-in for Google Play Billing Library 1.x (com.android.billingclient.api.BillingClient),
// which Maven Central does not serve. It is not the real library: it has only the members this
// app calls, and it behaves as a store where nothing was ever bought. Setup succeeds, SKU details
// come back, no purchase is owned, and a started purchase never completes.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class BillingClient {

    /** Billing 1.x response codes (ints), only those used by the app or by this stand-in. */
    public static final class BillingResponse {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;

        private BillingResponse() {
        }
    }

    /** Product types. */
    public static final class SkuType {
        public static final String INAPP = "inapp";

        private SkuType() {
        }
    }

    private final PurchasesUpdatedListener purchasesListener;

    private BillingClient(PurchasesUpdatedListener purchasesListener) {
        this.purchasesListener = purchasesListener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /**
     * Connects at once: the listener's onBillingSetupFinished(OK) runs before this returns.
     * The caller (MainActivity.onCreate) assigns the client field before calling this, so a
     * synchronous answer is safe and keeps tests deterministic.
     */
    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(BillingResponse.OK);
    }

    /** Answers synchronously: OK, with one SkuDetails per requested SKU id. */
    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        List<String> skus = params.getSkusList();
        if (skus != null) {
            for (String sku : skus) {
                details.add(new SkuDetails());
            }
        }
        listener.onSkuDetailsResponse(BillingResponse.OK, details);
    }

    /** Nothing is ever owned: the list is empty. */
    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(Collections.<Purchase>emptyList());
    }

    /**
     * "Shows" the purchase flow: returns OK, and the purchase is never completed. As if the user
     * closed the purchase screen, the PurchasesUpdatedListener later gets
     * onPurchasesUpdated(USER_CANCELED, null). That call is posted to the main looper (as a real
     * purchase screen answers after this method has returned); under Robolectric it runs when
     * the test idles the main looper.
     */
    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                purchasesListener.onPurchasesUpdated(BillingResponse.USER_CANCELED, null);
            }
        });
        return BillingResponse.OK;
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("A PurchasesUpdatedListener is required");
            }
            return new BillingClient(listener);
        }
    }
}
