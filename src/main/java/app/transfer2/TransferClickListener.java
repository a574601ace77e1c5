/*
 * One click handler whose kind, fixed at construction, picks the action. Kinds 0, 1 and 2 append a
 * help tip to the transfer screen. Any other kind closes the transfer screen if it is still open.
 * The owning activity supplies the screen, the app type and the string resources.
 */
package app.transfer2;

import android.view.View;

import app.backup.crypt.AppType;
import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

public final class TransferClickListener
        implements View.OnClickListener {
    public final int kind;
    public final Transfer2AndroidActivity owner;

    public TransferClickListener(Transfer2AndroidActivity activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public void onClick(View v) {
        switch (this.kind) {
            // Listed first, but a switch matches by value, so this branch runs only for kinds
            // other than 0, 1 and 2.
            default:
                Transfer2AndroidActivity host = this.owner;
                // finish is skipped when the screen is null or already finishing.
                if ((host.transferScreen != null) && (!host.transferScreen.isFinishing())) {
                    host.transferScreen.finish();
                    return;
                }
                break;
            case 1:
                AppLog.info("Transfer2AndroidActivity/uninstall_whatsapp_help_ic");
                AppType appType = owner.appType;
                String waStr;
                // A missing or UNKNOWN app type falls back to the generic name. Otherwise WA
                // selects one string and every other type selects the second.
                if ((appType == null) || (appType == AppType.UNKNOWN)) {
                    waStr = owner.getString(R.string.whatsapp);
                } else {
                    waStr = owner.getString((appType == AppType.WA) ? R.string.wa : R.string.wb);
                }
                // The chosen name is passed twice because the tip format takes it in two places.
                owner.transferScreen.appendFormattedMessage(R.string.trans_to_android_activity_uninstall_whatsapp_help_ic_tip, waStr, waStr);
                return;
            case 0:
                AppLog.info("Transfer2AndroidActivity/data_change_help_ic");
                owner.transferScreen.appendMessageResource(R.string.trans_to_android_activity_data_change_help_ic_tip);
                return;
            case 2:
                AppLog.info("Transfer2AndroidActivity/copy_file_help_ic");
                owner.transferScreen.appendMessageResource(R.string.trans_activity_usb_transfer_help_ic_tip);
                return;
        }
    }
}
