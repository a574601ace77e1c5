package app.billing;

import androidx.annotation.Nullable;

import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.SkuDetails;

/**
 * Receives billing outcomes. message is the library's debug text or a fixed replacement set by the
 * handlers.
 */
public interface BillingCallback {
    void onInfo(int code, @Nullable String message);
    void onPurchaseResult(int code, @Nullable String message);
    /**
     * true when a purchased subscription matches the product; false when a query returns OK with
     * no purchases.
     */
    void onPurchasesChecked(boolean hasActiveSubscription);
    void onError(int code, @Nullable String message);
    void onProductReady(@Nullable ProductDetails productDetails, @Nullable SkuDetails skuDetails);
    void onProductError(int code, @Nullable String message);
    void onSetupFailed(int code, @Nullable String message);

    void onFinished();
}
