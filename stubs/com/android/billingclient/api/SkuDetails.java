// Stand-in for Google Play Billing Library 1.x: details of a product, one for each SKU id that
// the stand-in BillingClient is asked for. The app reads none of its members.
package com.android.billingclient.api;

public final class SkuDetails {
    SkuDetails() {
    }
}
