// Stand-in for Google Play Billing Library 1.x: the purchase-update listener (int response code).
package com.android.billingclient.api;

import java.util.List;

public interface PurchasesUpdatedListener {
    void onPurchasesUpdated(int responseCode, List<Purchase> purchases);
}
