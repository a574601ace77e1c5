// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.List;

public interface SkuDetailsResponseListener {
    void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList);
}
