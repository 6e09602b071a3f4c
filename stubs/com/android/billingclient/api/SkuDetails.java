// Stand-in for Google Play Billing Library 1.x: details of a product, as made by the stand-in
// BillingClient (the requested SKU id and a plain price text).
package com.android.billingclient.api;

public final class SkuDetails {
    private final String sku;
    private final String price;

    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
