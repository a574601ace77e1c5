// Stand-in for Google Play Billing (com.android.billingclient.api), not the real library: it lets
// the app run without Play and answers as for a user who has not paid (see PurchaseStore).
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The client of the stand-in. It connects at once, lists each product that is asked for (unless a
 * test has unlisted it in PurchaseStore), knows
 * only the purchases in PurchaseStore, and ends every purchase flow without a purchase. Listeners
 * are called before the calling method returns, except onPurchasesUpdated, which follows a launched
 * flow on the main looper as the closing of a purchase screen would.
 */
public class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_TIMEOUT = -3;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int BILLING_UNAVAILABLE = 3;
        int DEVELOPER_ERROR = 5;
        int ITEM_ALREADY_OWNED = 7;
    }

    public interface ProductType {
        String SUBS = "subs";
    }

    public interface SkuType {
        String SUBS = "subs";
    }

    private final PurchasesUpdatedListener purchasesUpdatedListener;
    private volatile boolean ready;
    private volatile BillingClientStateListener stateListener;

    private BillingClient(PurchasesUpdatedListener purchasesUpdatedListener) {
        this.purchasesUpdatedListener = purchasesUpdatedListener;
    }

    public static Builder newBuilder(Context context) {
        // The context is ignored, while the real builder needs one and its build() throws without
        // it.
        return new Builder();
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener listener) {
        stateListener = listener;
        ready = true;
        listener.onBillingSetupFinished(result(BillingResponseCode.OK));
    }

    /** Test hook: the service connection drops; the listener of the last startConnection hears of it. */
    public void disconnect() {
        ready = false;
        stateListener.onBillingServiceDisconnected();
    }

    public BillingResult isFeatureSupported(String feature) {
        // Every feature is reported as supported, while the real client answers per device,
        // FEATURE_NOT_SUPPORTED included.
        return result(BillingResponseCode.OK);
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        // No call here checks isReady(), so after disconnect() these still answer OK, while the
        // real client answers SERVICE_DISCONNECTED.
        listener.onQueryPurchasesResponse(result(BillingResponseCode.OK),
                PurchaseStore.purchasesOfType(params.productType));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> details = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            if (!PurchaseStore.isListed(product.productId)) {
                continue;
            }
            // Each subscription gets one made-up offer, while the real client returns the offers
            // set up for the product in Play.
            List<ProductDetails.SubscriptionOfferDetails> offers = ProductType.SUBS.equals(product.productType)
                    ? Collections.singletonList(new ProductDetails.SubscriptionOfferDetails(
                            product.productType + ":" + product.productId))
                    : null;
            details.add(new ProductDetails(product.productId, product.productType, offers));
        }
        listener.onProductDetailsResponse(result(BillingResponseCode.OK), details);
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.skusList) {
            if (!PurchaseStore.isListed(sku)) {
                continue;
            }
            details.add(new SkuDetails(sku, params.type));
        }
        listener.onSkuDetailsResponse(result(BillingResponseCode.OK), details);
    }

    public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
        PurchaseStore.acknowledge(params.purchaseToken);
        listener.onAcknowledgePurchaseResponse(result(BillingResponseCode.OK));
    }

    /** The flow opens and the user leaves it without buying: OK now, USER_CANCELED afterwards. */
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        new Handler(Looper.getMainLooper()).post(() -> purchasesUpdatedListener.onPurchasesUpdated(
                result(BillingResponseCode.USER_CANCELED), null));
        return result(BillingResponseCode.OK);
    }

    private static BillingResult result(int responseCode) {
        return new BillingResult(responseCode, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Has no effect: build() here accepts a client without this call or without a listener,
         * and the real build() throws for either.
         */
        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
