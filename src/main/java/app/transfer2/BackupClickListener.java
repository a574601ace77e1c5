/*
 * Click handler for the backup screen whose action is fixed by the integer given at construction.
 * Kind 0 logs the tap on the USB help icon and appends a help tip to the host activity held in
 * activity.activity. Any other kind finishes that host activity.
 */
package app.transfer2;

import android.view.View;

import app.log.AppLog;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.BackupActivity;

import java.util.Objects;

public final class BackupClickListener implements View.OnClickListener {

    public final int kind;
    public final BackupActivity activity;

    public BackupClickListener(BackupActivity activity, int dispatch) {
        this.kind = dispatch;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (kind) {
            case 0:
                int i = BackupActivity.STATE_IDLE;
                Objects.requireNonNull(activity);
                AppLog.info("BackupActivity/usb_transfer_help_ic");
                // BackupActivity.activity is used here without the null check the other branch makes.
                activity.activity.appendMessageResource(R.string.backup_activity_usb_transfer_help_ic_tip);
                break;
            default:
                // The host activity is finished only when it exists and is not already finishing.
                if (activity.activity != null && !activity.activity.isFinishing())
                    activity.activity.finish();
                break;
        }
    }
}
