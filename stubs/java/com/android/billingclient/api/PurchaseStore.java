// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * The purchases the stand-in knows of: none, unless a test records one through recordPurchase.
 * Nothing in the app or the stand-in calls recordPurchase, unlistProduct or clear.
 */
public final class PurchaseStore {
    private static final List<Purchase> purchases = new ArrayList<>();
    private static final Set<String> unlisted = new HashSet<>();

    private PurchaseStore() {
    }

    /** Test hook: records a subscription purchase of productId, state PURCHASED, not yet acknowledged. */
    public static synchronized Purchase recordPurchase(String productId) {
        Purchase purchase = new Purchase(productId, BillingClient.ProductType.SUBS,
                Purchase.PurchaseState.PURCHASED, UUID.randomUUID().toString());
        purchases.add(purchase);
        return purchase;
    }

    /** Test hook: the store stops listing productId, as for a product not offered in the user's region. */
    public static synchronized void unlistProduct(String productId) {
        unlisted.add(productId);
    }

    /** Test hook: forgets every recorded purchase and lists every product again. */
    public static synchronized void clear() {
        purchases.clear();
        unlisted.clear();
    }

    static synchronized boolean isListed(String productId) {
        return !unlisted.contains(productId);
    }

    static synchronized List<Purchase> purchasesOfType(String productType) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            if (purchase.productType.equals(productType)) {
                found.add(purchase);
            }
        }
        return found;
    }

    static synchronized void acknowledge(String purchaseToken) {
        for (Purchase purchase : purchases) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                purchase.acknowledge();
            }
        }
    }
}
