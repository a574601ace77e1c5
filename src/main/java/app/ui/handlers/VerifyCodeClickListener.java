/*
 * Dispatches verify-screen buttons by mode: 0 requests an SMS code, 1 a voice code, and any other
 * mode closes the host activity if it is not already finishing.
 */
package app.ui.handlers;

import android.view.View;

import app.verify.CodeType;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;

public final class VerifyCodeClickListener implements View.OnClickListener {
	public final int mode;
	public final VerifyCodeActivity activity;

	public VerifyCodeClickListener(VerifyCodeActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			default:
				if (this.activity.activity != null && !this.activity.activity.isFinishing()) {
					this.activity.activity.finish();
				}
				break;
			case 1: {
				VerifyCodeActivity verifyCodeActivity = this.activity;
				// The assignment both records the chosen CodeType on the activity and passes it to
				// requestCode, so later reads of verifyType see the same type.
				verifyCodeActivity.requestCode(verifyCodeActivity.verifyType = CodeType.Voice);
				break;
			}
			case 0: {
				VerifyCodeActivity verifyCodeActivity = this.activity;
				verifyCodeActivity.requestCode(verifyCodeActivity.verifyType = CodeType.Sms);
				break;
			}
		}
	}
}
