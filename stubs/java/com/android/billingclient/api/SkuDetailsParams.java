// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class SkuDetailsParams {
    final List<String> skusList;
    final String type;

    private SkuDetailsParams(List<String> skusList, String type) {
        this.skusList = skusList;
        this.type = type;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private List<String> skusList = new ArrayList<>();
        private String type;

        public Builder setSkusList(List<String> skusList) {
            this.skusList = new ArrayList<>(skusList);
            return this;
        }

        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        public SkuDetailsParams build() {
            // Unset values pass here, while the real build() throws when the type or the list was
            // never set.
            return new SkuDetailsParams(skusList, type);
        }
    }
}
