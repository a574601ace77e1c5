/*
 * Runs one of three deferred jobs, chosen by the kind each constructor fixes. Kind 0 shows a
 * confirmation dialog for a TransferTimerTask's activity. Kind 1 refreshes a
 * BackupPackagesActivity once its package list is ready. Kind 2 compresses the app log and mails
 * it. The three Object fields hold different types per kind and run casts them back, so a kind
 * only works with the constructor that sets it. Cases 0 and 1 call view and dialog methods
 * directly; case 2 does file and mail work.
 */
package app.transfer2;

import android.app.Activity;
import android.os.Build;
import android.view.View;

import app.backup.packages.BackupListAdapter;
import app.dialog.PopMessageDialog;
import app.log.AppConfig;
import app.log.AppLog;
import app.log.FileUtils;
import app.log.StoragePaths;
import app.errors.Callback;
import app.model.MailSender;
import app.ui.handlers.BackupClickListener;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import task.FileDeleter;
import task.JobDispatcher;

import java.io.File;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.ThreadPoolExecutor;

public final class BackgroundTask implements Runnable {
   /**
    * Selects the branch in run; only the matching constructor sets it to 0, 1 or 2.
    */
   public  final int kind;
   /**
    * Their runtime types differ per kind, and run casts them back without checks.
    */
   public  final Object target,payload,extra;

    public BackgroundTask(TransferTimerTask target, String payload, String extra) {
        kind=0;            this.target = target;
        this.payload = payload; // message
        this.extra = extra; // okLabel
    }
    public BackgroundTask(BackupPackagesActivity target, String[] payload, List extra) {
        kind=1;                    this.target = target;
        this.payload = payload;  // locked packages
        this.extra = extra; // items
    }
    /**
     * Argument order differs from the other constructors: the message comes first, then the
     * callback, which may be null.
     */
    public BackgroundTask(String payload, Callback target, String extra) {
        kind=2;                    this.payload = payload; // message
        this.target = target;  // callback
        this.extra = extra; // sendTo
    }
    @Override public final void run() {
        switch(kind) {
            case 0: {
                TransferTimerTask node = (TransferTimerTask) target;
                String message = (String) payload;
                String okLabel = (String) extra;
                Objects.requireNonNull(node);
                try {
                    // The dialog is shown only while the activity's extraCount is below 2; from 2
                    // on, this run does nothing.
                    if (node.activity.extraCount < 2) {
                        PopMessageDialog popMessageDialog = node.activity.transferHelper;
                        popMessageDialog.setMessage(message);
                        // The OK button gets a ClickActionListener bound to the same timer task
                        // node, so confirming is routed back to that task.
                        popMessageDialog.setOkAction(okLabel, new ClickActionListener(node));
                        popMessageDialog.setDefaultCancelButton();
                        popMessageDialog.showDialog();
                    }
                } catch (Exception e ) {
                    AppLog.logException( e);
                }
            } break;
            
            case 1: {
                BackupPackagesActivity activity = (BackupPackagesActivity) target;
                String[] lockedBkgPackages = (String[]) payload;
                List items = (List) extra;
                Objects.requireNonNull(activity);
                try {
                    AppLog.logInfo("BackupPackagesActivity/dismissLoading");
                    // Loading is dismissed and the locked backups are checked before the adapter
                    // receives the new items; notifyDataSetChanged then redraws the list.
                    activity.dismissDialog();
                    activity.checkLockedBackups(lockedBkgPackages);
                    BackupListAdapter backupListAdapter = activity.lockListAdapter;
                    backupListAdapter.items = items;
                    backupListAdapter.notifyDataSetChanged();
                    // There are three outcomes. Without a storage grant, only the permission
                    // request is shown. With storage granted but the old directory required and
                    // not granted, the request is shown with its own description and click
                    // handler. Otherwise the request button is hidden and the list is shown.
                    if (AppConfig.isStorageGranted(activity.activity.getBaseContext())) {
                        if (activity.oldWaDirRequired && !AppConfig.isOldWaDirGranted(activity.activity.getBaseContext())) {
                            activity.showRequestPermission();
                            Activity hostActivity = activity.activity;
                            String string = hostActivity.getString(
                                    R.string.entity_request_permission_storage_sdk30_old_wa_dir
                                    , hostActivity.getString(R.string.request_permission)
                            );
                            activity.requestPermissionBtn.setDescription(DbQueries.toSpannable(string));
                            activity.requestPermissionBtn.setOnBtnClickListener(new BackupClickListener(activity, 4
                            ));
                        } else {
                            activity.requestPermissionBtn.setVisibility(View.GONE);
                            activity.lockList.setVisibility(View.VISIBLE);
                        }
                    } else {
                        activity.showRequestPermission();
                    }
                } catch (Exception e ) {
                    AppLog.logException( e );
                }
            } break;
                case 2: {
                String message = (String) payload;
                Callback sender = (Callback) target;
                String sendTo = (String) extra;
                File compressedLog;
                String subject;
                ThreadPoolExecutor executor = JobDispatcher.executor;
                
                // This is the log's base path; the archive lives at the same path plus .gz.
                String log = StoragePaths.getTypedDir(2);
                
                // An archive left from an earlier run is removed before compressing, so the mailed
                // file reflects the current log.
                compressedLog = new File(log + ".gz");
                if (compressedLog.exists()) {
                    compressedLog.delete();
                }
                
                // A null result means compression failed; then no mail is sent and nothing is
                // reported.
                compressedLog = FileUtils.compressFile(log);
                if (compressedLog != null) {
                    final String sdk = String.valueOf(Build.VERSION.SDK_INT);
                    // Build fields can be null on some devices
                    String brand = Build.BRAND != null ? Build.BRAND : "";
                    String release = Build.VERSION.RELEASE != null ? Build.VERSION.RELEASE : "";
                    String manufacturer = Build.MANUFACTURER != null ? Build.MANUFACTURER : "";
                    String model = Build.MODEL != null ? Build.MODEL : "";
                    
                    String app = AppShell.appName();
                    
                    // Fields are joined with dots, then a slash and the message. For example, app
                    // X, SDK 30, release 11, brand b, manufacturer m, model p and message hi give
                    // X.30.11.b.m.p/hi. Null Build fields become empty and leave adjacent dots.
                    subject = app + "." + sdk + "." + release + "." + brand + "." + manufacturer + "." + model + "/" + message;
                    
                    // Subjects longer than 100 characters keep only their first 100, which can cut
                    // part or all of the message.
                    if (subject.length() > 100) {
                        subject = subject.substring(0, 100);
                    }
                    // With no callback, a FileDeleter built on the archive is passed in its place;
                    // otherwise the caller's callback is used. Exceptions in this case are not
                    // caught, unlike cases 0 and 1.
                    if (sender == null)
                        MailSender.instance().sendEmail(subject, sendTo, compressedLog.getAbsolutePath(), new FileDeleter(compressedLog ));
                    else
                        MailSender.instance().sendEmail(subject, sendTo, compressedLog.getAbsolutePath(), sender);
                }
            } break;
        }
    }
};
