/*
 * Starts a billing request from a BillingSession by copying its callback and product id onto the
 * session's BillingManager. Kind 0 starts a purchase query when the product id is non-empty. Any
 * other kind tries up to three times to query the product's subscription details, pausing between
 * attempts and stopping early once AppFlags.currentHelper is non-null; the detail responses go to
 * PurchaseResponseHandler kinds 4 and 5, whose default branches report through onProductReady
 * instead of launching a purchase.
 */
package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.common.collect.ImmutableList;

import app.host.AppFlags;

import com.obbera.wtransfer.OTG.DbQueries;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class QueryTask implements Runnable {
    public final BillingSession owner;
    public final int kind;

    public QueryTask(BillingSession owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    public final void run() {
        switch (this.kind) {
            case 0: {
                BillingSession req = this.owner;
                // A null or empty product id leaves the manager untouched and nothing is queried.
                if (req.productId != null && !((String) req.productId).isEmpty()) {
                    BillingManager owner = (BillingManager) req.manager;
                    owner.callback = (BillingCallback) req.callback;
                    owner.productId = (String) req.productId;
                    owner.queryPurchases();
                }
                break;
            }
            default: {
                BillingSession self = this.owner;
                Objects.requireNonNull(self);
                final int MAX_RETRY_COUNT = 3;
                // Each pass copies the session's callback and product id onto the manager before
                // querying, so the handlers read this session's values.
                for (int i = 0; i < MAX_RETRY_COUNT; i++) {
                    BillingManager manager = (BillingManager) self.manager;
                    manager.callback = (BillingCallback) self.callback;
                    manager.productId = (String) self.productId;
                    // When the client is not ready, the pass sends no query and only waits.
                    if (manager.billingClient.isReady()) {
                        BillingResult result = manager.billingClient.isFeatureSupported("bbb");
                        if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                            manager.dispatchProductError(result.getResponseCode(), result.getDebugMessage());
                        } else {
                            // The second feature check picks the API: a failing check uses the SKU
                            // query with a one-item list, a passing one uses the product-details
                            // query; both ask for the subscription type.
                            result = manager.billingClient.isFeatureSupported("fff");
                            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                                List<String> skuList = new ArrayList<String>();
                                skuList.add(manager.productId);
                                SkuDetailsParams params = SkuDetailsParams.newBuilder()
                                        .setSkusList(skuList)
                                        .setType(BillingClient.SkuType.SUBS)
                                        .build();
                                manager.billingClient.querySkuDetailsAsync(params, new PurchaseResponseHandler(manager, 4));
                            } else {
                                QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                                        .setProductList(ImmutableList.of(
                                                QueryProductDetailsParams.Product.newBuilder()
                                                        .setProductId(manager.productId)
                                                        .setProductType(BillingClient.ProductType.SUBS)
                                                        .build()))
                                        .build();
                                manager.billingClient.queryProductDetailsAsync(params, new PurchaseResponseHandler(manager, 5));
                            }
                        }
                    }
                    // Every pass pauses, including after a query was sent, so a ready client can
                    // issue up to three queries unless AppFlags.currentHelper is non-null after
                    // the first pass.
                    DbQueries.pause(2000L, 3500L);
                    if (AppFlags.currentHelper != null) break;
                }
            }
            break;
        }
    }
}
