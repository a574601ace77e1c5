/*
 * Wraps one Play Billing client around a single subscription product named by productId. The
 * constructor builds the client with a PurchaseResponseHandler as its purchase listener and starts
 * a connection. querySkuDetails and queryPurchases send queries whose results go to
 * PurchaseResponseHandler instances built with different int arguments. handlePurchase reports
 * ownership and acknowledges purchases. launchBillingFlow starts checkout from skuDetails, or from
 * productDetails with offerToken, so the matching fields must be filled first. Every path that
 * uses callback checks it for null, so a manager with no callback reports nothing.
 */
package app.billing;

import android.app.Activity;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClient.BillingResponseCode;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.google.common.collect.ImmutableList;

import app.log.AppLog;

import java.util.ArrayList;
import java.util.Objects;

public class BillingManager {

	public Activity activity;
	public BillingClient billingClient = null;
	/**
	 * productId must be set before querySkuDetails or handlePurchase, since handlePurchase calls
	 * productId.equals; offerToken is read only on the product-details branch of
	 * launchBillingFlow.
	 */
	public String offerToken, productId;
	/**
	 * Only one of skuDetails and productDetails is used per launch, chosen by the same feature
	 * check that querySkuDetails uses to pick its query.
	 */
	public SkuDetails skuDetails;
	public ProductDetails productDetails;
	public int retryCount = 0;
	public BillingCallback callback = null;
	/**
	 * One listener instance serves every acknowledgement sent from handlePurchase.
	 */
	public AcknowledgePurchaseResponseListener acknowledgePurchaseResponseListener = new BillingCallbackForwarder(this, 0);

	public BillingManager(final Activity activity) {
		this.activity = activity;
		final PurchaseResponseHandler purchaseResponseHandler = new PurchaseResponseHandler(this, 0);
		billingClient = BillingClient.newBuilder(activity).setListener(purchaseResponseHandler).enablePendingPurchases().build();
		if (!billingClient.isReady()) {
			// The connection outcome goes to a BillingCallbackForwarder built with 2, distinct
			// from the 0 used for acknowledgements.
			billingClient.startConnection(new BillingCallbackForwarder(this, 2));
		}
	}

	/**
	 * Calls startConnection repeatedly until the listener sets connected[0] or retry[0] passes 3;
	 * the counter grows on a thrown exception here or on a failed setup in the listener, so
	 * starting from 1, three failures reach 4 and end the loop.
	 */
	public static void connectWithRetry(final BillingManager manager) {
		Objects.requireNonNull(manager);
		// Single-element arrays let the DnsMessage listener change the counter and flag that this
		// loop tests.
		int[] retry = new int[]{1};
		final boolean[] connected = {false};
		do {
			try {
				manager.billingClient.startConnection(new DnsMessage(manager, connected, retry));
			}
			catch (Exception exc) {
				AppLog.error("Billing connection retry failed/" + exc.toString());
				retry[0]++;
			}
		} while (retry[0] <= 3 && !connected[0]);
	}

	/**
	 * Timeout and unavailable codes go to onPurchaseResult instead of onSetupFailed; every other
	 * code, including 0, reaches onSetupFailed.
	 */
	public final void dispatchError(int code, String msg) {
		if (callback == null) { return; }
		switch (code) {
		case -3: // SERVICE_TIMEOUT
		case 2: // SERVICE_UNAVAILABLE
			callback.onPurchaseResult(code, msg);
			return;
		case -2: {// FEATURE_NOT_SUPPORTED
			// For msg "x" the callback receives "Please Update your google play.<br/>x".
			msg = "Please Update your google play." + "<br/>" + msg;
			callback.onSetupFailed(code, msg);
			break;
		}
		default:
			callback.onSetupFailed(code, msg);
			break;
		}
	}

	public final void querySkuDetails() {
		if (!billingClient.isReady()) {
			return;
		}
		// A non-OK code here stops the query and goes through dispatchProductError, leaving the
		// details fields untouched.
		BillingResult bill_result = billingClient.isFeatureSupported("bbb");
		if (bill_result.getResponseCode() != BillingResponseCode.OK) {
			dispatchProductError(bill_result.getResponseCode(), bill_result.getDebugMessage());
			return;
		}
		// The second check only picks the API: non-OK falls back to the SKU query with a one-item
		// list, OK uses the product-details query, with handlers built with 1 and 2 respectively.
		bill_result = billingClient.isFeatureSupported("fff");
		if (bill_result.getResponseCode() != BillingResponseCode.OK) {
			final ArrayList<String> list = new ArrayList<>();
			list.add(productId);
			billingClient.querySkuDetailsAsync(
				SkuDetailsParams.newBuilder().setSkusList(list).setType(BillingClient.ProductType.SUBS).build(),
				new PurchaseResponseHandler(this, 1));
		} else {
			billingClient.queryProductDetailsAsync(
				QueryProductDetailsParams.newBuilder().setProductList(ImmutableList.of(
						QueryProductDetailsParams.Product.newBuilder().setProductId(productId)
							.setProductType(BillingClient.ProductType.SUBS).build())
				).build(),
				new PurchaseResponseHandler(this, 2));
		}
	}

	public final void dispatchProductError(int code, String msg) {
		if (callback == null) { return; }
		switch (code) {
		case -3: // SERVICE_TIMEOUT
		case 2: // SERVICE_UNAVAILABLE
			callback.onPurchaseResult(code, msg);
			return;
		case -2: {// FEATURE_NOT_SUPPORTED
			msg = "Please Update your google play." + "<br/>" + msg;
			callback.onProductError(code, msg);
			break;
		}
		case 0: { // OK
			// A 0 code is reported through onProductError with a fixed empty-list message that
			// replaces the incoming msg.
			msg = "Product List is empty." + "<br/>" + "Not supported in this region";
			callback.onProductError(code, msg);
			break;
		}
		default: {
			callback.onProductError(code, msg);
			break;
		}
		}
	}

	public void queryPurchases() {
		// The same handler, built with 3, receives the purchase list whether the query runs now or
		// is passed to PurchaseQueryStateListener to run after connecting.
		final PurchaseResponseHandler purchaseResponseHandler2 = new PurchaseResponseHandler(this, 3);
		if (!billingClient.isReady()) {
			try {
				billingClient.startConnection(new PurchaseQueryStateListener(this, purchaseResponseHandler2));
			}
			catch (Exception ex) {
				// A failure to start connecting is reported as -2, so it reaches onSetupFailed
				// with the update hint prepended.
				dispatchError(-2, ex.toString());
			}
		}
		else {
			billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), purchaseResponseHandler2);
		}
	}

	public final void handlePurchase(final Purchase purchase) {
		// With no callback nothing happens here, acknowledgement included.
		if (callback == null) { return; }
		AppLog.debug("PurchasesHistory/" + purchase.getProducts());
		if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
			// Only the first product of the purchase is compared; a mismatch sends no callback,
			// and this method never reports false.
			final String skuList = purchase.getProducts().get(0);
			if (productId.equals(skuList)) {
				callback.onPurchasesChecked(true);
			}
			// Acknowledgement is sent for any purchased, unacknowledged purchase, whether or not
			// it matched productId.
			if (!purchase.isAcknowledged()) {
				billingClient.acknowledgePurchase(AcknowledgePurchaseParams.newBuilder()
							.setPurchaseToken(purchase.getPurchaseToken()).build(),
						acknowledgePurchaseResponseListener);
			}
		}
	}

	public final int launchBillingFlow() {
		// -1 is returned without touching the callback when the client is not ready.
		if (!billingClient.isReady()) { return -1; }
		BillingFlowParams.Builder builder;
		BillingResult bill_result = billingClient.isFeatureSupported("fff");
		if (bill_result.getResponseCode() != BillingResponseCode.OK) {
			AppLog.debug("Launch by skuDetails");
			builder = BillingFlowParams.newBuilder().setSkuDetails(skuDetails);
		}
		else {
			AppLog.debug("Launch by productDetails");
			final ImmutableList<BillingFlowParams.ProductDetailsParams> bills =
				ImmutableList.of(BillingFlowParams.ProductDetailsParams.newBuilder()
					.setProductDetails(productDetails)
					.setOfferToken(offerToken)
					.build());
			builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(bills);
		}
		final BillingFlowParams build = builder.setIsOfferPersonalized(true).build();
		final BillingResult billingResult = billingClient.launchBillingFlow(activity, build);
		final int responseCode = billingResult.getResponseCode();
		final String debugMessage = billingResult.getDebugMessage();
		// Non-OK results go to onInfo before onFinished, which runs on every launch attempt that
		// reached the client; the raw library code is returned either way.
		if (callback != null && responseCode != BillingResponseCode.OK) {
			callback.onInfo(responseCode, debugMessage);
		}
		if (callback != null) {
			callback.onFinished();
		}
		return responseCode;
	}

}
