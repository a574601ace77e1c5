/*
 * Packs one of five unrelated jobs into a single Runnable: each constructor stores its four
 * arguments in the generic first to fourth slots and sets kind, and run casts the slots back to
 * the types that constructor took. The jobs forward a transport event to a scheduler, run a native
 * backup or restore and report the outcome to the owning screen, set a TextView's text, or show an
 * unlock dialog. The casts are correct only for the kind and slot order that the matching
 * constructor set.
 */
package app.transfer;

import android.app.Activity;
import android.os.Handler;
import android.widget.TextView;

import com.google.android.datatransport.TransportScheduleCallback;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.TransferActivity;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.util.Objects;

import app.backup.crypt.AppType;
import app.billing.BillingTag;
import app.dialog.UiThreadHelper;
import app.host.AppFlags;
import app.log.AppLog;
import app.transfer2.ActivityRef;
import app.transfer2.TransferCallback;
import task.JobDispatcher;

public final class BackgroundTask implements Runnable {
    // Selects which of the bundled tasks run() performs.
    public final int kind;
    /**
     * The type and meaning of each slot depend on kind; the constructors show which argument lands
     * in which slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    @Override
    public final void run() {
        // Kind 4 falls to the default branch; the constructors set no other value.
        switch (this.kind) {
            // The slot order differs from the call order: the event sits in fourth and the
            // callback in third, as the kind 0 constructor stores them.
            case 0:
                ((DefaultScheduler) this.first).schedule((TransportContext) this.second, (EventInternal) this.fourth, (TransportScheduleCallback) this.third);
                return;
            case 1:
                String sourcePath = (String) this.first;
                String dbDir = (String) this.second;
                Object callback = this.third;
                ActivityRef activityRef = (ActivityRef) this.fourth;
                // Each result starts at -1, so a null or wrongly sized result array from the
                // native call leaves ret at -1 and is reported as a failure.
                int ret = -1;
                long backupSize = -1;
                int backupDetail = -1;
                try {
                    // The native backup returns three strings: a status code, a size and a detail
                    // code; for example, {"0", "1048576", "3"} gives ret 0, backupSize 1048576 and
                    // backupDetail 3.
                    String[] results = (String[]) Jni.Backup(sourcePath, "", dbDir + "/ibackup.db", callback);
                    if (results != null && results.length == 3) {
                        // A non-numeric string in any field throws NumberFormatException, which
                        // the catch below turns into ret -99.
                        int parsedRet = results[0] != null ? Integer.parseInt(results[0]) : -1;
                        if (results[1] != null) {
                            backupSize = Long.parseLong(results[1]);
                        }
                        backupDetail = results[2] != null ? Integer.parseInt(results[2]) : -1;
                        ret = parsedRet;
                    }
                    AppLog.info("Backup ret = " + ret);
                } catch (Error | Exception e) {
                    AppLog.error("Backup/error/" + e.toString());
                    ret = -99;
                }
                // This check sits outside the inner try, so a null reference escapes run as an
                // exception instead of being logged.
                Objects.requireNonNull(activityRef);
                try {
                    JobDispatcher.schedule(AppFlags.lastText, "backup result");
                    AppLog.info("BackupActivity/ret=" + ret + "/" + DbQueries.formatSize(backupSize) + "/" + backupDetail);
                    // On status 0, the activity's backupInfo gets its appType and size, is saved,
                    // and the screen finishes with a result; no failure message is shown.
                    if (ret == 0) {
                        ((BackupActivity) activityRef.value).backupInfo.appType = ((BackupActivity) activityRef.value).appType;
                        ((BackupActivity) activityRef.value).backupInfo.backupSize = backupSize;
                        ((BackupActivity) activityRef.value).backupInfo.save();
                        ((BackupActivity) activityRef.value).activity.finishWithResult();
                        return;
                    }
                    String errorMessage = DbQueries.describeError(ret);
                    BackupActivity failedActivity;
                    // When describeError has no text for this code, the fallback string formats
                    // the numeric code, for example -99 after a native exception.
                    if (errorMessage == null || errorMessage.isEmpty()) {
                        BackupActivity backupActivity = (BackupActivity) activityRef.value;
                        errorMessage = backupActivity.getString(R.string.backup_activity_IOS_restore_failed, Integer.valueOf(ret));
                        failedActivity = ((BackupActivity) activityRef.value).activity;
                    } else {
                        failedActivity = ((BackupActivity) activityRef.value).activity;
                    }
                    failedActivity.onTransferFail(errorMessage);
                    return;
                } catch (Error | Exception e) {
                    AppLog.logException(e);
                    return;
                }
            case 2:
                String backupDir = (String) this.first;
                String restoreDbDir = (String) this.second;
                Object restoreCallback = this.third;
                ActivityRef transferRef = (ActivityRef) this.fourth;
                int i;
                try {
                    // Each step runs only while every earlier step returned 0, so the first
                    // nonzero code stops the chain and is the one reported; the log lines after a
                    // skipped step repeat that same code.
                    i = Jni.LoadInfoPlist(backupDir + "/Info.plist", "", 0);
                    AppLog.info("LoadInfoPlist ret = " + i);
                    if (i == 0) {
                        i = Jni.LoadManifestPlist(backupDir + "/Manifest.plist", "", 0);
                    }
                    AppLog.info("LoadManifestPlist ret = " + i);
                    if (i == 0) {
                        i = Jni.LoadStatuPlist(backupDir + "/Status.plist", "", 0);
                    }
                    AppLog.info("LoadStatuPlist ret = " + i);
                    if (i == 0) {
                        i = Jni.Restore(backupDir, "", restoreDbDir + "/atc.db", restoreCallback);
                    }
                    AppLog.info("Transfer ret = " + i);
                } catch (Error | Exception e) {
                    AppLog.error("Transfer/error/" + e.toString());
                    // -98 marks an exception thrown in this chain, apart from the -99 that the
                    // backup branch uses.
                    i = -98;
                }
                Objects.requireNonNull(transferRef);
                AppLog.info("TransferActivity/DataTransfer/Done/" + i);
                // On 0, the backupInfo is saved and then notifyTransferDone is called; any other
                // code goes through the same message lookup and fallback as the backup branch.
                if (i == 0) {
                    ((TransferCallback) transferRef.value).activity.backupInfo.save();
                    ((TransferCallback) transferRef.value).activity.notifyTransferDone();
                    return;
                }
                String errorMessage2 = DbQueries.describeError(i);
                TransferActivity failedTransfer;
                if (errorMessage2 == null || errorMessage2.isEmpty()) {
                    TransferActivity transferActivity = ((TransferCallback) transferRef.value).activity;
                    errorMessage2 = transferActivity.getString(R.string.trans_activity_IOS_restore_failed, Integer.valueOf(i));
                    failedTransfer = ((TransferCallback) transferRef.value).activity;
                } else {
                    failedTransfer = ((TransferCallback) transferRef.value).activity;
                }
                failedTransfer.onTransferFailed(errorMessage2);
                return;
            case 3:
                Activity activity = (Activity) this.first;
                TextView.BufferType bufferType = (TextView.BufferType) this.second;
                TextView textView = (TextView) this.third;
                CharSequence charSequence = (CharSequence) this.fourth;
                Handler handler = UiThreadHelper.mainHandler;
                // The text is set only while the activity exists and is not finishing; otherwise
                // the task does nothing. A non-null buffer type is passed through to setText.
                if (activity != null && !activity.isFinishing()) {
                    if (bufferType != null) {
                        textView.setText(charSequence, bufferType);
                        return;
                    } else {
                        textView.setText(charSequence);
                        return;
                    }
                } else {
                    return;
                }
            default:
                // Reached for kind 4, where the slots hold the screen, two dialog strings and the
                // app type.
                BackupPackagesActivity packagesActivity = (BackupPackagesActivity) this.first;
                String firstText = (String) this.second;
                String secondText = (String) this.third;
                AppType appType = (AppType) this.fourth;
                // The dialog is shown only while BackupPackagesActivity.activity is not finishing.
                if (!packagesActivity.activity.isFinishing()) {
                    ((BackupPackagesActivity) packagesActivity.activity).showUnlockDialog(firstText, secondText, appType);
                    return;
                }
                return;
        }
    }

    public BackgroundTask(String sourcePath, String dbDir, Object callback, ActivityRef activityRef) {
        this.kind = 1;
        this.first = sourcePath;
        this.second = dbDir;
        this.third = callback;
        this.fourth = activityRef;
    }

    /**
     * The tag is not stored; the extra parameter only makes this signature differ from the kind 1
     * constructor, which takes the same first four types.
     */
    public BackgroundTask(String backupDir, String dbDir, Object callback, ActivityRef activityRef, BillingTag tag) {
        this.kind = 2;
        this.first = backupDir;
        this.second = dbDir;
        this.third = callback;
        this.fourth = activityRef;
    }

    public BackgroundTask(Activity activity, TextView.BufferType bufferType, TextView textView, CharSequence charSequence) {
        this.kind = 3;
        this.first = activity;
        this.second = bufferType;
        this.third = textView;
        this.fourth = charSequence;
    }

    public BackgroundTask(BackupPackagesActivity activity, String firstText, String secondText, AppType appType) {
        this.kind = 4;
        this.first = activity;
        this.second = firstText;
        this.third = secondText;
        this.fourth = appType;
    }

    /**
     * The event goes in fourth and the callback in third, which is the order run reads them back
     * for kind 0.
     */
    public BackgroundTask(DefaultScheduler defaultScheduler, TransportContext transportContext, TransportScheduleCallback transportScheduleCallback, EventInternal eventInternal) {
        this.kind = 0;
        this.first = defaultScheduler;
        this.second = transportContext;
        this.third = transportScheduleCallback;
        this.fourth = eventInternal;
    }
}
