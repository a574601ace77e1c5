// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.List;

/** The listing of one product, built from the query that asked for it. */
public final class ProductDetails {
    final String productId;
    final String productType;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType, List<SubscriptionOfferDetails> subscriptionOfferDetails) {
        this.productId = productId;
        this.productType = productType;
        this.subscriptionOfferDetails = subscriptionOfferDetails;
    }

    /** The offers of a subscription; null for other product types. */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    @Override
    public String toString() {
        return "ProductDetails{productId=" + productId + ", productType=" + productType
                + ", subscriptionOfferDetails=" + subscriptionOfferDetails + "}";
    }

    public static final class SubscriptionOfferDetails {
        private final String offerToken;

        SubscriptionOfferDetails(String offerToken) {
            this.offerToken = offerToken;
        }

        public String getOfferToken() {
            return offerToken;
        }

        @Override
        public String toString() {
            return "SubscriptionOfferDetails{offerToken=" + offerToken + "}";
        }
    }
}
