/*
 * Turns Play Billing responses for purchase updates, purchase queries and product or SKU detail
 * queries into actions on a BillingManager or calls on its BillingCallback. Successful purchase
 * lists are passed item by item to handlePurchase; failures are mapped to onError,
 * onPurchaseResult, onPurchasesChecked or a fresh purchase query depending on the response code.
 * For detail queries the kind chosen at construction decides the outcome: kind 2 (product details)
 * and kind 1 (SKU details) store the entry and launch the billing flow, while any other kind
 * stores it and reports onProductReady.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsResponseListener;

import app.log.AppLog;

import java.util.List;
import java.util.Objects;

public final class PurchaseResponseHandler implements PurchasesUpdatedListener, SkuDetailsResponseListener,
        ProductDetailsResponseListener, PurchasesResponseListener {
    /**
     * The owner is shared mutable state: the handlers read its callback and retryCount and write
     * its productDetails, skuDetails and offerToken.
     */
    public final BillingManager owner;
    public final int kind;

    public PurchaseResponseHandler(BillingManager owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager owner = this.owner;
        Objects.requireNonNull(owner);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        // Only an OK code with at least one purchase counts as success; an OK code with a null or
        // empty list falls through to the error mapping below.
        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK
                && purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                owner.handlePurchase(purchase);
            }
            return;
        }
        // With no callback set, every non-success result is dropped silently.
        BillingCallback cb = owner.callback;
        if (cb != null) {
            // Timeout and unavailable service are reported through onPurchaseResult rather than
            // onError; for example SERVICE_TIMEOUT skips every branch below and reaches
            // onPurchaseResult with the raw debug message.
            if (responseCode != BillingClient.BillingResponseCode.SERVICE_TIMEOUT
                    && responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                // Code -2 has an update prompt and an HTML line break prepended to the library
                // message before onError.
                if (responseCode == -2) {
                    debugMessage = "Please Update your google play.<br/>" + debugMessage;
                    cb.onError(responseCode, debugMessage);
                    return;
                }
                if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                    debugMessage = "USER CANCELED";
                    cb.onError(responseCode, debugMessage);
                    return;
                }
                // BILLING_UNAVAILABLE replaces the message and falls through to the onError after
                // this chain; DEVELOPER_ERROR and ITEM_ALREADY_OWNED re-query existing purchases
                // instead of reporting; any other code, including OK with an empty list, goes to
                // onError unchanged.
                if (responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE) {
                    debugMessage = "BILLING UNAVAILABLE";
                } else if (!(responseCode == BillingClient.BillingResponseCode.DEVELOPER_ERROR || responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED)) {
                    cb.onError(responseCode, debugMessage);
                    return;
                } else {
                    owner.queryPurchases();
                    return;
                }
                cb.onError(responseCode, debugMessage);
            } else {
                cb.onPurchaseResult(responseCode, debugMessage);
            }
        }
    }

    @Override
    public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
        BillingManager owner = this.owner;
        Objects.requireNonNull(owner);
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        // Same success rule as onPurchasesUpdated: OK plus a non-empty list sends each purchase to
        // handlePurchase.
        if (responseCode == BillingClient.BillingResponseCode.OK
                && purchases != null && !purchases.isEmpty()) {
            for (Purchase purchase : purchases) {
                owner.handlePurchase(purchase);
            }
            return;
        }
        BillingCallback cb = owner.callback;
        if (cb != null) {
            // Mapping for non-success: SERVICE_TIMEOUT and SERVICE_UNAVAILABLE reach
            // onPurchaseResult, -2 reaches onError with the update prompt, OK with no purchases
            // reports onPurchasesChecked(false), and any other code reaches onError. Unlike
            // onPurchasesUpdated, DEVELOPER_ERROR here does not start another query.
            if (responseCode != BillingClient.BillingResponseCode.SERVICE_TIMEOUT) {
                if (responseCode == -2) {
                    debugMessage = "Please Update your google play.<br/>" + debugMessage;
                    cb.onError(responseCode, debugMessage);
                    return;
                } else if (responseCode == BillingClient.BillingResponseCode.OK) {
                    cb.onPurchasesChecked(false);
                    return;
                } else {
                    if (responseCode != BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE) {
                        cb.onError(responseCode, debugMessage);
                        return;
                    }
                }
            }
            cb.onPurchaseResult(responseCode, debugMessage);
        }
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        // Both kinds reject a non-OK code or a null or empty list through dispatchProductError,
        // and log every entry at debug level before picking one.
        switch (this.kind) {
            case 2: {
                BillingManager owner3 = this.owner;
                Objects.requireNonNull(owner3);
                int responseCode3 = billingResult.getResponseCode();
                String debugMessage3 = billingResult.getDebugMessage();
                if (responseCode3 != BillingClient.BillingResponseCode.OK || productDetailsList == null || productDetailsList.isEmpty()) {
                    owner3.dispatchProductError(responseCode3, debugMessage3);
                } else {
                    for (int i3 = 0; i3 < productDetailsList.size(); i3++) {
                        AppLog.debug("productDetails/" + i3 + "/" + productDetailsList.get(i3).toString());
                    }
                    // retryCount serves as the index both into the product list and into the
                    // chosen product's subscription offers. Example: retryCount 0 with one product
                    // takes product 0 and its offer 0; retryCount 1 with one product fails with
                    // code -999 and "Product not find. (1)".
                    if (productDetailsList.size() > owner3.retryCount) {
                        ProductDetails productDetails = productDetailsList.get(owner3.retryCount);
                        owner3.productDetails = productDetails;
                        // Kind 2 goes on to launch the purchase with this product and offer token.
                        owner3.offerToken = productDetails.getSubscriptionOfferDetails().get(owner3.retryCount).getOfferToken();
                        owner3.launchBillingFlow();
                    } else {
                        owner3.dispatchProductError(-999, "Product not find. (" + owner3.retryCount + ")");
                    }
                }
            }
            break;
            default: {
                BillingManager owner = this.owner;
                Objects.requireNonNull(owner);
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || productDetailsList == null || productDetailsList.isEmpty()) {
                    owner.dispatchProductError(responseCode, debugMessage);
                } else {
                    for (int i = 0; i < productDetailsList.size(); i++) {
                        AppLog.debug("productDetails/" + i + "/" + productDetailsList.get(i).toString());
                    }
                    if (productDetailsList.size() > owner.retryCount) {
                        ProductDetails pd = productDetailsList.get(owner.retryCount);
                        owner.productDetails = pd;
                        owner.offerToken = pd.getSubscriptionOfferDetails().get(owner.retryCount).getOfferToken();
                        // The default kind stops after storing the details and hands them to the
                        // callback, which must be set since it is called without a null check;
                        // skuDetails is passed as it stands and may be null.
                        owner.callback.onProductReady(owner.productDetails, owner.skuDetails);
                    } else {
                        owner.dispatchProductError(-999, "Product not find. (" + owner.retryCount + ")");
                    }
                }
            }
            break;
        }
    }

    @Override
    public void onSkuDetailsResponse(BillingResult billingResult, List<SkuDetails> skuDetailsList) {
        // Mirrors the product-details logic for SKU details: kind 1 stores the SKU at index
        // retryCount and launches the billing flow, while any other kind stores it and reports it
        // through onProductReady alongside whatever productDetails already holds.
        switch (this.kind) {
            case 1: {
                BillingManager owner2 = this.owner;
                Objects.requireNonNull(owner2);
                int responseCode2 = billingResult.getResponseCode();
                String debugMessage2 = billingResult.getDebugMessage();
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
                    owner2.dispatchProductError(responseCode2, debugMessage2);
                } else {
                    for (int i2 = 0; i2 < skuDetailsList.size(); i2++) {
                        AppLog.debug("skuDetails/" + i2 + "/" + skuDetailsList.get(i2).toString());
                    }
                    if (skuDetailsList.size() > owner2.retryCount) {
                        SkuDetails skuDetails = skuDetailsList.get(owner2.retryCount);
                        owner2.skuDetails = skuDetails;
                        owner2.launchBillingFlow();
                    } else {
                        // -999 marks a query that succeeded but has no entry at retryCount; the
                        // message carries that index.
                        owner2.dispatchProductError(-999, "Product not find. (" + owner2.retryCount + ")");
                    }
                }
            }
            break;
            default: {
                BillingManager owner = this.owner;
                Objects.requireNonNull(owner);
                int responseCode = billingResult.getResponseCode();
                String debugMessage = billingResult.getDebugMessage();
                if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || skuDetailsList == null || skuDetailsList.isEmpty()) {
                    owner.dispatchProductError(responseCode, debugMessage);
                } else {
                    for (int i = 0; i < skuDetailsList.size(); i++) {
                        AppLog.debug("skuDetails/" + i + "/" + skuDetailsList.get(i).toString());
                    }
                    if (skuDetailsList.size() > owner.retryCount) {
                        SkuDetails sd = skuDetailsList.get(owner.retryCount);
                        owner.skuDetails = sd;
                        owner.callback.onProductReady(owner.productDetails, sd);
                    } else {
                        owner.dispatchProductError(-999, "Product not find. (" + owner.retryCount + ")");
                    }
                }
            }
            break;
        }
    }
}
