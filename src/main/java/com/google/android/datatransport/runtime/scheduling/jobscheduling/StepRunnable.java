/*
 * Runs one of four unrelated steps as a single Runnable, picked by the constructor used. Each
 * constructor fixes both kind and target, so run() can always cast target back to the type that
 * goes with its kind. Kind 0 re-queries billing and rebuilds a menu entry. Kind 1 reports the
 * pairing state to a listener, and kind 2 finishes an activity. Kind 3 scans two storage sources
 * for backups on the calling thread and posts the result to the main thread.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.backup.BackupMenu;
import app.backup.BackupMenuClickListener;
import app.backup.crypt.BackupInfo;
import app.backup2.BackupFinder;
import app.backup2.StorageDirs;
import app.billing.BillingSession;
import app.billing.QueryTask;
import app.dialog.UiThreadHelper;
import app.host.AppFlags;
import app.log.AppLog;
import app.popup.PopMenuItem;
import app.transfer2.BackgroundTask;
import app.transfer2.ProgressListener;

/**
 * Background or posted step of four owners, picked by the constructor through kind.
 */
public final class StepRunnable implements Runnable {
    /**
     * Set only by the constructors: 0 for BackupMenu, 1 for ProgressListener, 2 for BackupActivity
     * and 3 for BackupPackagesActivity; any other value would fall into the default branch.
     */
    public final int kind;
    /**
     * Typed as Object so one class serves all four owners; run() casts it according to kind.
     */
    public final Object target;

    public StepRunnable(BackupMenu target) {
        this.kind = 0;
        this.target = target;
    }

    public StepRunnable(ProgressListener target) {
        this.kind = 1;
        this.target = target;
    }

    public StepRunnable(BackupActivity target) {
        this.kind = 2;
        this.target = target;
    }

    public StepRunnable(BackupPackagesActivity target) {
        this.kind = 3;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                // Checks the purchases again, then brings the subscription entry (id 1) in line
                // with the subscription state.
                BackupMenu menu = (BackupMenu) target;
                // The query's run() is called directly, not posted, so it finishes before
                // AppFlags.dismissRequested is read below.
                new QueryTask(new BillingSession(menu.host), 0).run();
                // Both branches replace the same entry id 1 and differ only in label and listener
                // action (0 when the flag is set, 1 otherwise).
                menu.replaceMenuItem(AppFlags.dismissRequested
                        ? new PopMenuItem(menu, 1, AppShell.getStringRes(R.string.bkg_menu_subscribed), new BackupMenuClickListener(menu, 0))
                        : new PopMenuItem(menu, 1, AppShell.getStringRes(R.string.subscribe), new BackupMenuClickListener(menu, 1)));
            }
            break;
            case 1:
                // 0 tells the listener the iPhone is still paired; 1 that the connection is lost.
                ((ProgressListener) target).onProgress(ConnectionActivity.devicePair() ? 0 : 1);
                break;
            case 2:
                ((BackupActivity) target).finishWithResult();
                break;
            default: {
                // Finds the locked backups of both apps, reads their headers and hands the result
                // to the main thread.
                BackupPackagesActivity activity = (BackupPackagesActivity) target;
                List<String> paths = new ArrayList<>();
                try {
                    // Each source has its own try, so a failure in one, even an Error, still keeps
                    // the paths from the other; a failed source adds nothing.
                    paths.addAll(Arrays.asList(StorageDirs.listBackupFiles()));
                } catch (Exception | Error e) {
                    AppLog.logError(e);
                }
                try {
                    paths.addAll(Arrays.asList(BackupFinder.listBackupFiles()));
                } catch (Exception | Error e) {
                    AppLog.logError(e);
                }
                List<BackupInfo> items = new ArrayList<>();
                for (String path : paths) {
                    // A path whose header fromPath can't read gives null and is dropped, so items
                    // can be shorter than paths.
                    BackupInfo info = BackupInfo.fromPath(path);
                    if (info != null) {
                        items.add(info);
                    }
                }
                // Logs parsed over found, e.g. 3/5 when two of five files had no readable header.
                AppLog.info("BackupPackagesActivity/locked bkg num=" + items.size() + "/" + paths.size());
                // All found paths go along with the parsed items, not only those that parsed.
                UiThreadHelper.mainHandler.post(new BackgroundTask(activity, paths.toArray(new String[0]), items));
            }
            break;
        }
    }
}
