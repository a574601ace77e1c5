/*
 * Click listener for the connection screen whose mode picks the action. Mode 1 calls
 * showProgress(1, 8) on the screen through its BaseActivity type, and mode 0 or any other value
 * calls finishWithResult.
 */
package app.transfer2;

import android.view.View;

import app.host.BaseActivity;

import com.obbera.wtransfer.UI.OTG.ConnectionActivity;

public final class OtgViewClickListener implements View.OnClickListener {

    public final int mode;
    public final ConnectionActivity activity;

    public OtgViewClickListener(ConnectionActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0:
                activity.finishWithResult();
                break;
            case 1:
                BaseActivity baseActivity = activity;
                baseActivity.showProgress(1, 8);
                break;
            default:
                activity.finishWithResult();
                break;
        }
    }
}
