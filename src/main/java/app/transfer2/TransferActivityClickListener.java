/*
 * Click listener for a TransferActivity whose action is picked by the number passed at
 * construction. Help tips are appended through the activity field of that TransferActivity.
 */
package app.transfer2;

import android.view.View;

import app.log.AppLog;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferActivity;

/**
 * Kind 0 shows the data-change help tip and kind 1 the USB transfer help tip. Any other kind
 * closes the host activity.
 */
public class TransferActivityClickListener implements View.OnClickListener {

    public final int kind;
    public final TransferActivity activity;

    /**
     * Every case stores the same activity, so dispatch only matters later, in onClick.
     */
    public TransferActivityClickListener(TransferActivity activity, int dispatch) {
        this.kind=dispatch;
        // Every branch assigns activity, since a final field must be set on each path.
        switch(kind) {
            case 1:
                this.activity=activity;
                return;
            case 2:
                this.activity=activity;
                return;
            default:
                this.activity=activity;
        }
    }

    @Override
    public void onClick(View v) {
        // Kind 2, named in the constructor, has no case here, so it finishes the activity like any
        // other value.
        switch(kind) {
            case 0:
                // The log tag tells the two help taps apart in the app log.
                AppLog.info("Activity/data_change_help_ic");
                activity.activity.appendMessageResource(R.string.trans_activity_data_change_help_ic_tip);
                return;
            case 1:
                AppLog.info("Activity/usb_transfer_help_ic");
                activity.activity.appendMessageResource(R.string.trans_activity_usb_transfer_help_ic_tip);
                return;
            default:
                // The host activity is finished only while it is still running, so a repeated
                // click does not call finish twice.
                if (activity.activity != null && !activity.activity.isFinishing()) {
                    activity.activity.finish();
                    return;
                }
                return;
        }
    }

}
