// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

/** A purchase held by PurchaseStore; only a test's own PurchaseStore.recordPurchase call makes one. */
public final class Purchase {
    private final List<String> products;
    final String productType;
    private final int purchaseState;
    private final String purchaseToken;
    private volatile boolean acknowledged;

    Purchase(String productId, String productType, int purchaseState, String purchaseToken) {
        this.products = Collections.singletonList(productId);
        this.productType = productType;
        this.purchaseState = purchaseState;
        this.purchaseToken = purchaseToken;
    }

    public List<String> getProducts() {
        return products;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    /**
     * Marks this same object, while a real Purchase does not change once made and only a new query
     * shows the acknowledgement.
     */
    void acknowledge() {
        acknowledged = true;
    }

    public interface PurchaseState {
        int PURCHASED = 1;
    }
}
