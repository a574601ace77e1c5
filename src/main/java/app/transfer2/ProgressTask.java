/*
 * A Runnable that pushes a bare progress value to one of two targets. The constructor used sets
 * kind: 1 for a backup package view holder, 0 for a ProgressReporter. run dispatches on kind. It
 * is meant to be posted to the thread that owns the views.
 */
package app.transfer2;

import app.backup.packages.BackupPackageViewHolder;
import app.log.AppLog;

import java.util.Objects;

public final class ProgressTask
        implements Runnable {
    public final int kind;
    public final Object target;
    public final double value;

    public ProgressTask(BackupPackageViewHolder paramBackupPackageViewHolder, double paramDouble) {
        this.kind = 1;
        this.target = paramBackupPackageViewHolder;
        this.value = paramDouble;
    }

    public ProgressTask(ProgressReporter paramProgressReporter, double paramDouble) {
        this.kind = 0;
        this.target = paramProgressReporter;
        this.value = paramDouble;
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 1:
                ((BackupPackageViewHolder) this.target).setProgress(this.value);
                return;
            // The default branch covers kind 0 and any other value, treating target as a
            // ProgressReporter.
            default:
                ProgressReporter pr = (ProgressReporter) this.target;
                double progress = this.value;
                Objects.requireNonNull(pr);
                try {
                    // A value of zero or less leaves the data-change bar as it is, and a positive
                    // one is truncated, so 99.9 shows as 99.
                    if (pr.owner.dataChangeProgressBar != null && progress > 0)
                        pr.owner.dataChangeProgressBar.setProgress((int) progress);
                } catch (Exception ef) {
                    AppLog.logException(ef);
                }
        }
    }
}
