/*
 * Ties a screen to billing: the constructor makes a BillingManager for the activity and a
 * BillingCallbackForwarder for this session, while listener turns every outcome into UI on the
 * owner. Errors and info end the loading dialog and show their message, readiness or completion
 * only ends the dialog, and a found subscription sets AppFlags.dismissRequested.
 */
package app.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

import app.host.AppFlags;
import app.host.BaseActivity;

/**
 * One screen's use of billing: the subscription product, the BillingManager that talks to Play,
 * and the callback (BillingCallbackForwarder kind 3) that hands every outcome to listener.
 */
public class BillingSession {
    /** The subscription product the app sells. */
    public static final String PRODUCT_ID = "subscription";

    public final BaseActivity owner;
    public String productId = PRODUCT_ID;
    public final BillingManager manager;
    public final BillingCallback callback;

    /**
     * Marks the app subscribed once a purchase of the product is found, and ends the owner's
     * loading state with the outcome.
     */
    public BillingCallback listener = new BillingCallback() {
        @Override
        public void onInfo(int code, @Nullable String message) {
            report(message);
        }

        @Override
        public void onPurchaseResult(int code, @Nullable String message) {
            report(message);
        }

        @Override
        public void onPurchasesChecked(boolean hasActiveSubscription) {
            // A false result changes nothing here and leaves the dialog as it is.
            if (hasActiveSubscription) {
                AppFlags.dismissRequested = true;
            }
        }

        @Override
        public void onError(int code, @Nullable String message) {
            report(message);
        }

        @Override
        public void onProductReady(@Nullable ProductDetails productDetails, @Nullable SkuDetails skuDetails) {
            // Only the dialog ends; the product details are not kept.
            owner.dismissDialog();
        }

        @Override
        public void onProductError(int code, @Nullable String message) {
            report(message);
        }

        @Override
        public void onSetupFailed(int code, @Nullable String message) {
            report(message);
        }

        @Override
        public void onFinished() {
            owner.dismissDialog();
        }
    };

    public BillingSession(BaseActivity activity) {
        this.owner = activity;
        this.manager = new BillingManager(activity);
        // Field initializers run before this body, so listener already exists when the forwarder
        // receives this session.
        this.callback = new BillingCallbackForwarder(this);
    }

    private void report(@Nullable String message) {
        // The result code is dropped; only the message, which may be null, reaches showMessage.
        owner.dismissDialog();
        owner.showMessage(message);
    }
}
