/*
 * Waits for the billing client to connect, then asks it for the user's subscription purchases and
 * hands the reply to the supplied listener; connection errors are reported through the owning
 * BillingManager.
 */
package app.billing;

import androidx.annotation.NonNull;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;

import com.obbera.wtransfer.OTG.DbQueries;

public class PurchaseQueryStateListener implements BillingClientStateListener {
	public final BillingManager owner;
	public final PurchasesResponseListener listener;

	public PurchaseQueryStateListener(BillingManager owner, PurchasesResponseListener listener) {
		this.owner = owner;
		this.listener = listener;
	}

	@Override
	public void onBillingSetupFinished(@NonNull BillingResult billingResult) {
		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		if (responseCode == BillingClient.BillingResponseCode.OK) {
			owner.billingClient.queryPurchasesAsync(
					QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(),
					listener
			);
		} else if (responseCode != BillingClient.BillingResponseCode.DEVELOPER_ERROR) {
			owner.dispatchError(responseCode, debugMessage);
		} else {
			// DEVELOPER_ERROR is not reported: the listener pauses via DbQueries.pause(200, 300)
			// and then restarts the purchase query on the owner, so each such result leads to
			// another attempt.
			DbQueries.pause((long) 200, (long) 300);
			owner.queryPurchases();
		}
	}

	@Override
	public void onBillingServiceDisconnected() {
	}
}
