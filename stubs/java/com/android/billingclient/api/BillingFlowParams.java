// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

/** What a purchase flow is launched for: a SkuDetails or a list of products with their offers. */
public final class BillingFlowParams {
    final SkuDetails skuDetails;
    final List<ProductDetailsParams> productDetailsParamsList;
    final boolean isOfferPersonalized;

    private BillingFlowParams(SkuDetails skuDetails, List<ProductDetailsParams> productDetailsParamsList,
            boolean isOfferPersonalized) {
        this.skuDetails = skuDetails;
        this.productDetailsParamsList = productDetailsParamsList;
        this.isOfferPersonalized = isOfferPersonalized;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private SkuDetails skuDetails;
        private List<ProductDetailsParams> productDetailsParamsList = new ArrayList<>();
        private boolean isOfferPersonalized;

        public Builder setSkuDetails(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }

        public Builder setProductDetailsParamsList(List<ProductDetailsParams> productDetailsParamsList) {
            this.productDetailsParamsList = new ArrayList<>(productDetailsParamsList);
            return this;
        }

        public Builder setIsOfferPersonalized(boolean isOfferPersonalized) {
            this.isOfferPersonalized = isOfferPersonalized;
            return this;
        }

        public BillingFlowParams build() {
            // Nothing is checked here, while the real build() throws when neither a SkuDetails nor
            // any product is given.
            return new BillingFlowParams(skuDetails, productDetailsParamsList, isOfferPersonalized);
        }
    }

    /** One product of the flow with the offer chosen for it. */
    public static final class ProductDetailsParams {
        final ProductDetails productDetails;
        final String offerToken;

        private ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        public static final class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                // Nothing is checked here, while the real build() throws without productDetails,
                // or without an offerToken for a subscription.
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }
}
