/*
 * Handles the subscribe screen's buttons: mode 0 starts a purchase through the billing session
 * held by the activity, and every other mode closes the host activity.
 */
package app.ui.handlers;

import android.view.View;

import app.billing.BillingCallback;
import app.billing.BillingCallbackForwarder;
import app.billing.BillingManager;
import app.billing.BillingSession;
import com.obbera.wtransfer.UI.wa.SubscribeActivity;

public final class SubscribeClickListener implements View.OnClickListener {
	public final int mode;
	public final SubscribeActivity activity;

	public SubscribeClickListener(SubscribeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			default:
				this.activity.hostActivity.finish();
				break;
			case 0: {
				BillingSession session = this.activity.presenter;
				if (session != null) {
					// The dialog message is cleared before the product check, so it is cleared
					// even when no product id is set.
					session.owner.updateDialogMessage(null);
					String productId = (String) session.productId;
					if (productId != null && !productId.isEmpty()) {
						BillingManager manager = (BillingManager) session.manager;
						// The callback and product id are copied onto the manager before any step,
						// so whichever branch below runs uses this session's values.
						manager.callback = (BillingCallback) session.callback;
						manager.productId = (String) session.productId;
						// connect first if needed; otherwise query products or start the purchase
						if (!manager.billingClient.isReady()) {
							try {
								manager.billingClient.startConnection(new BillingCallbackForwarder(manager, 1));
							} catch (Exception e) {
								// A failed connect attempt is reported to the callback with code
								// -2 and the exception text instead of being thrown.
								manager.callback.onError(-2, e.toString());
							}
						} else if (manager.productDetails == null && manager.skuDetails == null) {
							manager.querySkuDetails();
						} else {
							manager.launchBillingFlow();
						}
					}
				}
				break;
			}
		}
	}
}
