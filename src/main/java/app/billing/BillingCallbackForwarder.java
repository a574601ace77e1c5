/*
 * Bridges Play Billing connection events and app-level billing callbacks to either a
 * BillingManager or a BillingSession, choosing behaviour by the kind value fixed at construction.
 * Instances built from a BillingManager act as connection listeners: kind 1 continues a purchase
 * once setup succeeds, while other kinds only log failures and ask BillingManager.connectWithRetry
 * to reconnect. The instance built from a BillingSession gets kind 3 and relays every
 * BillingCallback event to that session's listener, dropping events while the listener is null.
 */
package app.billing;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;
import app.log.AppLog;
import com.obbera.wtransfer.AppShell;

public class BillingCallbackForwarder implements AcknowledgePurchaseResponseListener, BillingClientStateListener, BillingCallback {

    /**
     * Holds either a BillingManager or a BillingSession; each method casts it to the type its kind
     * implies, so calling a method meant for the other kind throws ClassCastException.
     */
    public final Object target;
    public final int kind;

    /**
     * Every kind stores the manager the same way; the kind only changes how the connection
     * callbacks below react.
     */
    public BillingCallbackForwarder(BillingManager target, int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
            case 1:
            case 2:
                this.target = target;
                break;
            default:
                this.target = target;
                break;
        }
    }

    public BillingCallbackForwarder(BillingSession request) {
        this.kind = 3;
        this.target = request;
    }

    @Override
    public void onAcknowledgePurchaseResponse(@NonNull BillingResult billingResult) {
        AppShell shell = AppShell.instance;
    }

    @Override
    public void onBillingServiceDisconnected() {
        // Kind 1 does nothing on a dropped connection; every other kind logs the drop and
        // reconnects through the manager's retry helper.
        switch (this.kind) {
            case 1:
                break;
            case 2:
                AppLog.warn("GBPL Service disconnected");
                BillingManager.connectWithRetry((BillingManager) this.target);
                break;
            default:
                AppLog.warn("GBPL Service disconnected");
                BillingManager.connectWithRetry((BillingManager) this.target);
                break;
        }
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        switch (this.kind) {
            case 1: {
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                if (responseCode == BillingClient.BillingResponseCode.OK) {
                    BillingManager billingManager =((BillingManager) this.target);
                    // With neither SKU nor product details cached yet, the details are queried
                    // first; with either one already cached, the billing flow is launched
                    // directly.
                    if (billingManager.skuDetails == null && billingManager.productDetails == null) {
                        billingManager.querySkuDetails();
                    } else {
                        billingManager.launchBillingFlow();
                    }
                } else {
                    ((BillingManager) this.target).dispatchError(responseCode, debugMessage);
                }
                break;
            }
            // Kind 2 and the default share one rule: an OK setup needs no action, and any other
            // code is logged as code/message and triggers another connection attempt.
            case 2: {
                int code = billingResult.getResponseCode();
                String messageBl = billingResult.getDebugMessage();
                if (code != BillingClient.BillingResponseCode.OK) {
                    AppLog.warn("billingResult:" + code + "/" + messageBl);
                    BillingManager.connectWithRetry((BillingManager) this.target);
                }
                break;
            }
            default: {
                int code = billingResult.getResponseCode();
                String messageBl = billingResult.getDebugMessage();
                if (code != BillingClient.BillingResponseCode.OK) {
                    AppLog.warn("billingResult:" + code + "/" + messageBl);
                    BillingManager.connectWithRetry((BillingManager) this.target);
                }
                break;
            }
        }
    }

    @Override
    public void onSetupFailed(int code, @Nullable String message) {
        // Relays only when the session has a listener; the listener is cast to BillingCallback, so
        // it must implement that interface. The remaining overrides follow the same pattern for
        // their own event.
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onSetupFailed(code, message);
    }

    @Override
    public void onProductReady(@Nullable ProductDetails pd, @Nullable SkuDetails sd) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onProductReady(pd, sd);
    }

    @Override
    public void onProductError(int code, @Nullable String message) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onProductError(code, message);
    }

    @Override
    public void onPurchasesChecked(boolean hasActiveSubscription) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onPurchasesChecked(hasActiveSubscription);
    }

    @Override
    public void onFinished() {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onFinished();
    }

    @Override
    public void onInfo(int code, @Nullable String message) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onInfo(code, message);
    }

    @Override
    public void onError(int code, @Nullable String message) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onError(code, message);
    }

    @Override
    public void onPurchaseResult(int code, @Nullable String message) {
        BillingSession req = (BillingSession) target;
        if (req.listener != null) ((BillingCallback) req.listener).onPurchaseResult(code, message);
    }
}
