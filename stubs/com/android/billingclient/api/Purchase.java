// Stand-in for Google Play Billing Library 1.x: an owned purchase. This stand-in never makes one
// (nothing is ever bought); the type exists for the callers' lists and getSku().
package com.android.billingclient.api;

import java.util.List;

public final class Purchase {
    private String sku;

    private Purchase() {
    }

    public String getSku() {
        return sku;
    }

    /** Answer of BillingClient.queryPurchases: the list of owned purchases. */
    public static final class PurchasesResult {
        private final List<Purchase> purchasesList;

        PurchasesResult(List<Purchase> purchasesList) {
            this.purchasesList = purchasesList;
        }

        public List<Purchase> getPurchasesList() {
            return purchasesList;
        }
    }
}
