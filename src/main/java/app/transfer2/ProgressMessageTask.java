/*
 * A Runnable that carries a target, a percentage and a text message to a progress display. The
 * constructor used fixes kind: 0 for BackupActivity, 1 for ProgressReporter, 2 for
 * TransferActivity. run casts target back to the matching type and updates its progress bar and
 * log text. Callers hand the task to whatever thread should do the update.
 */
package app.transfer2;

import android.app.Activity;

import app.log.AppLog;
import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.TransferActivity;

import java.util.Objects;

public final class ProgressMessageTask
        implements Runnable {
    public final int kind;
    public final Object target;
    public final double value;
    public final String message;

    public ProgressMessageTask(BackupActivity paramBackupActivity, double paramDouble, String paramString) {
        this.kind = 0;
        this.target = paramBackupActivity;
        this.value = paramDouble;
        this.message = paramString;
    }

    public ProgressMessageTask(TransferActivity paramTransferActivity, double paramDouble, String paramString) {
        this.kind = 2;
        this.target = paramTransferActivity;
        this.value = paramDouble;
        this.message = paramString;
    }

    public ProgressMessageTask(ProgressReporter paramProgressReporter, double paramDouble, String paramString) {
        this.kind = 1;
        this.target = paramProgressReporter;
        this.value = paramDouble;
        this.message = paramString;
    }

    @Override
    public void run() {
        Activity act;
        // Kind 2 is handled by the default branch, so any kind other than 0 or 1 is treated as a
        // TransferActivity.
        switch (this.kind) {
            case 0: {
                BackupActivity ba = (BackupActivity) this.target;
                double progress = this.value;
                String info = this.message;
                Objects.requireNonNull(ba);
                try {
                    // The update is skipped once the activity is gone or finishing, so late tasks
                    // do not touch a closing screen.
                    if (((act = ba.activity) != null) && (!act.isFinishing())) {
                        // The bar only moves for positive values, and the cast truncates, so 42.5
                        // sets it to 42.
                        if ((ba.progressBar != null) && (progress > 0))
                            ba.progressBar.setProgress((int) progress);
                        if (ba.infoText != null) {
                            // With a value of 42.5 the log line reads "(42.50%) " followed by the
                            // message and a newline. A value of zero or less logs only the message
                            // and the newline.
                            info = progress > 0 ? String.format("(%2.2f%%) ", progress) + info + "\n" : info + "\n";
                            ba.appendLog(info);
                        }
                    }
                } catch (Exception | Error e) {
                    AppLog.logException(e);
                }
                return;
            }
            case 1:
                // Routed through the static helper because the reporter's update method is
                // private.
                ProgressReporter.postProgress((ProgressReporter) this.target, this.value, this.message);
                return;
            default: {
                TransferActivity t = (TransferActivity) this.target;
                double progress = this.value;
                String info = this.message;
                Objects.requireNonNull(t);
                try {
                    if (((act = t.activity) != null) && (!act.isFinishing())) {
                        if ((t.usbTransferProgress != null) && (progress > 0))
                            t.usbTransferProgress.setProgress((int) progress);
                        if (t.detailedInfo != null) {
                            info = progress > 0 ? String.format("(%2.2f%%) ", progress) + info + "\n" : info + "\n";
                            t.appendDetailedInfo(info);
                        }
                    }
                } catch (Exception | Error e) {
                    AppLog.error("JNICALLBACK_UsbTransferProgress" + e);
                }
                return;
            }
        }
    }
}
