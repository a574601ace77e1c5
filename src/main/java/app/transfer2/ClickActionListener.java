/*
 * One click listener class that serves four unrelated targets. The constructor overload chosen
 * fixes kind (0 to 3), and onClick casts target back to that type. Kind 0 handles a tap in the
 * transfer helper dialog: it counts taps and may start the transfer. Kind 1 opens a backup
 * package's decrypt controller, kind 2 closes the feedback screen, and kind 3 moves from the
 * current screen to the backup package list.
 */
package app.transfer2;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.view.View;

import app.backup.crypt.AppType;
import app.backup.packages.BackupPackageViewHolder;
import app.device.DeviceInfo;
import app.log.AppLog;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;
import com.obbera.wtransfer.UI.wa.FeedbackActivity;
import com.obbera.wtransfer.WTransfer;

public final class ClickActionListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; it is set only by the constructors, so it always matches the
     * runtime type of target and the casts below hold.
     */
    public final int kind;
    public final Object target;

    public ClickActionListener(TransferTimerTask target) {
        this.kind = 0;
        this.target = target;
    }

    public ClickActionListener(BackupPackageViewHolder target) {
        this.kind = 1;
        this.target = target;
    }

    public ClickActionListener(FeedbackActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public ClickActionListener(WTransfer target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                TransferTimerTask task = (TransferTimerTask) target;
                // extraCount lives on the shared activity and so persists across taps; the check
                // below sees 1 on the first tap and 2 on the second.
                task.activity.extraCount++;
                AppType appType = task.activity.appType;
                boolean isInstall = false;
                try {
                    // getApplicationInfo throws NameNotFoundException for a package that is not
                    // installed, so the catch leaves isInstall false in that case.
                    ApplicationInfo applicationInfo = AppShell.appContext.getPackageManager().getApplicationInfo(DeviceInfo.getPackageName(appType), 0);
                    if (applicationInfo != null)
                        isInstall = true;
                } catch (Exception e) {
                    AppLog.logException(e);
                }
                AppLog.info("install WhatsApp/" + isInstall);
                // && binds tighter than ||, so the transfer starts on the first tap only when the
                // app is not installed, and on the second tap in any case; for example, installed
                // with count 1 gives false, and count 2 gives true.
                if (!isInstall && task.activity.extraCount == 1 || task.activity.extraCount == 2) {
                    task.activity.uninstallWhatsappState.setEnabled(true);
                    Transfer2AndroidActivity.startTransfer(task.activity);
                }

                // The helper dialog is dismissed on every tap, whether or not the transfer
                // started.
                task.activity.transferHelper.dismiss();
                break;
            case 1:
                ((BackupPackageViewHolder) target).decryptController.showAt();
                break;
            case 2:
                FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                if (feedbackActivity.activity != null && !feedbackActivity.activity.isFinishing())
                    feedbackActivity.activity.finish();
                break;
            default:
                WTransfer wTransfer = (WTransfer) target;
                try {
                    if (wTransfer.currentActivity != null && !wTransfer.currentActivity.isFinishing()) {
                        AppLog.info("WTransfer/startActivity/BackupPackagesActivity.");
                        Intent intent = new Intent();
                        // The target screen is named by a class name string inside the current
                        // activity's package, and the current screen is then finished so it does
                        // not stay beneath it.
                        intent.setClassName(wTransfer.currentActivity.getPackageName(), "com.obbera.wtransfer.UI.wa.BackupPackagesActivity");
                        wTransfer.currentActivity.startActivity(intent);
                        wTransfer.currentActivity.finish();
                    }
                } catch (Exception | Error error) {
                    AppLog.logError(error);
                }
                break;
        }
    }
}
