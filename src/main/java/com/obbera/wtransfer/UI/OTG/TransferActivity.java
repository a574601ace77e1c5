/*
 * Runs one backup transfer screen: onCreate reads the backup directory and transfer mode from the
 * intent, loads the backup reader in initBackupInfo, and then either starts a preparation runnable
 * on a worker thread or calls startTransfer. startTransfer either runs the AwaToIwaTask conversion
 * on a new thread or, if the data change is already done, waits for a USB connection through
 * ConnectionActivity. Progress, busy state, failure and completion can be reported from any
 * thread: each entry point either posts its work to UiThreadHelper.mainHandler or checks for the
 * main looper before touching views. The transferring flag, set only through setBusy, blocks the
 * back button until notifyTransferDone or a failure clears it.
 */
package com.obbera.wtransfer.UI.OTG;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.OpenTransferDoneRunnable;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.TransferRunnable;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import java.util.Objects;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;

import task.AwaToIwaTask;

import app.host.AppFlags;
import app.host.BaseActivity;

import task.JobDispatcher;

import app.dialog.UiThreadHelper;

import app.log.AppLog;
import app.log.FileUtils;
import app.log.StoragePaths;

import app.transfer2.ConversionDoneCallback;
import app.transfer2.ExceptionLogger;
import app.transfer2.ProgressMessageTask;
import app.transfer2.ProgressUpdateTask;
import app.transfer2.TransferCallback;
import app.transfer2.TransferActivityClickListener;
import app.transfer2.UiRefreshTask;

public class TransferActivity extends BaseActivity {
    public ImageView toolbarBack;
    public ProgressBar usbTransferProgress;
    public ProgressBar dataChangeProgress;
    public TextView detailedStep;
    public TextView detailedInfo;
    public TransferActivity activity;
    /**
     * Written only by setBusy on the main thread and read by onBackPressed, so while it is true
     * the user cannot leave the screen.
     */
    public boolean transferring = false;
    public View dataChangeHelpIcon;
    public View usbTransferHelpIcon;
    /**
     * Set from the "transfer_type" extra; openTransferDone reduces it to 2 for ONLY_MEDIA and 1
     * for any other mode.
     */
    public TransferMode transferDirection = TransferMode.UNKNOWN;
    /**
     * These counts and the chat name are passed to TransferDone as extras exactly as they stand
     * when openTransferDone runs.
     */
    public int transMsgNum = 0;
    public int transMediaNum = 0;
    public String freeTransChatName = "";
    public AppType appType = AppType.UNKNOWN;
    public String iosBackupDir;
    public BackupFileReader backupInfo;
    public String outDir;
    public String jniFilePath;
    public String backupDir;

    /**
     * Posts a ProgressUpdateTask instead of touching views, so this can be called from worker
     * threads; the error paths in this class call it with type 0 and total 1, and startTransfer
     * uses type 1 to mark the data change step finished.
     */
    public void JNICALLBACK_DataChangeProgress(int type, int total, int value, final int message, final String stepInfo, final String detailInfo) {
        UiThreadHelper.mainHandler.post(new ProgressUpdateTask(this, total, type, stepInfo, detailInfo));
    }

    /**
     * Like the data change callback, the USB progress update is posted to the main handler so it
     * is safe to call from a background thread.
     */
    public void JNICALLBACK_UsbTransferProgress(double progress, final String msg) {
        UiThreadHelper.mainHandler.post(new ProgressMessageTask(this, progress, msg));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Passing null instead of savedInstanceState means no saved state is restored, so the
            // screen is always rebuilt from the intent extras.
            super.onCreate(null);
            this.setContentView(R.layout.activity_transfer);
            AppLog.debug("TransferActivity/onCreate.");
            this.activity = this;
            Bundle bundle = this.getIntent().getExtras();
            if (bundle != null) {
                if (bundle.containsKey("backup_dir")) {
                    this.backupDir = bundle.getString("backup_dir");
                }

                if (bundle.containsKey("transfer_type")) {
                    this.transferDirection = TransferMode.fromCode(bundle.getInt("transfer_type"));
                }
            }

            // A missing "backup_dir" extra throws here; the catch below logs it, and view binding,
            // listeners and initBackupInfo are skipped while the bare layout stays on screen.
            Objects.requireNonNull(this.backupDir, "TransferActivity/package_dir is null");
            this.bindViews();
            // The help icons are null-checked because the layout may lack them, but toolbarBack is
            // not, so a missing back view would also end setup in the catch.
            if (this.dataChangeHelpIcon != null) {
                // Each view gets its own listener instance with a distinct index: 0 for data
                // change help, 1 for USB help, 2 for the back button.
                this.dataChangeHelpIcon.setOnClickListener(new TransferActivityClickListener(this, 0));
            }

            if (this.usbTransferHelpIcon != null) {
                this.usbTransferHelpIcon.setOnClickListener(new TransferActivityClickListener(this, 1));
            }

            this.toolbarBack.setOnClickListener(new TransferActivityClickListener(this, 2));
            // Runs last because it needs backupDir and the bound views it writes messages to.
            this.initBackupInfo();
        } catch (Exception e) {
            ExceptionLogger.logException("TransferActivity onCreate", e);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AppLog.debug("TransferActivity/onDestroy");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppLog.debug("TransferActivity/onPostResume");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.debug("TransferActivity/onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.debug("TransferActivity/onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.debug("TransferActivity/onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.debug("TransferActivity/onStop");
    }

    /**
     * Scrolling movement lets the user drag both text views, and appendDetailedInfo also scrolls
     * detailedInfo in code.
     */
    private void bindViews() {
        this.dataChangeProgress = this.findViewById(R.id.progressBar_data_change);
        this.usbTransferProgress = this.findViewById(R.id.progressBar_usb_transfer);
        this.detailedStep = this.findViewById(R.id.detailed_step);
        this.detailedInfo = this.findViewById(R.id.detailed_info);
        this.toolbarBack = this.findViewById(R.id.toolbar_back);
        this.dataChangeHelpIcon = this.findViewById(R.id.data_change_help_ic);
        this.usbTransferHelpIcon = this.findViewById(R.id.usb_transfer_help_ic);
        this.detailedStep.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.detailedInfo.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        try {
            super.onActivityResult(requestCode, resultCode, intent);
            AppLog.debug("TransferActivity/onActivityResult/requestCode = " + requestCode + "/resultCode = ".concat(String.valueOf(resultCode)));
            // 8194: connection screen succeeded; 8195: USB transfer request; 8197: data change request
            if (resultCode == 8194) {
                if (requestCode == 8195) {
                    this.waitForUsbConnection();
                } else if (requestCode == 8197) {
                    this.waitForDataChangeConnection();
                }
            } else if (requestCode == 8195 || requestCode == 8197) {
                String errorMsg = AppShell.getStringRes(R.string.trans_activity_otg_connect_failed);
                this.JNICALLBACK_DataChangeProgress(0, 1, 0, 0, errorMsg, "");
                this.showMessage(errorMsg);
                this.setBusy(false);
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    @Override
    public void onBackPressed() {
        // While a transfer runs, back only appends a tip and the activity stays open.
        if (this.transferring) {
            this.appendMessageResource(R.string.trans_activity_exist_tip);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Starts TransferDone by class name unless this activity is already finishing, then finishes
     * itself so back from the done screen does not return here.
     */
    public void openTransferDone() {
        try {
            if (this.activity != null && !this.activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(this.activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.TransferDone");
                intent.putExtra("trans_msg_num", this.transMsgNum);
                intent.putExtra("trans_media_num", this.transMediaNum);
                intent.putExtra("free_trans_chat_name", this.freeTransChatName);
                intent.putExtra("AppType", this.appType.code);
                intent.putExtra("transfer_type", this.transferDirection == TransferMode.ONLY_MEDIA ? 2 : 1);
                this.activity.startActivity(intent);
                this.finish();
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Clears busy first so the back button is restored even if opening the next screen fails; off
     * the main thread the launch is posted as an OpenTransferDoneRunnable.
     */
    public final void notifyTransferDone() {
        try {
            this.setBusy(false);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                this.openTransferDone();
            } else {
                Runnable task = new OpenTransferDoneRunnable(this);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Clears busy and schedules a "TransferFailed" job on any thread; on the main thread it also
     * logs, shows the message as the current step and opens a dialog whose parts are joined with
     * <br/> breaks, and otherwise it posts a TransferRunnable carrying the message.
     */
    public final void onTransferFailed(String message) {
        try {
            this.setBusy(false);
            JobDispatcher.schedule(AppFlags.lastText, "TransferFailed");
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AppLog.warn("TransferActivity/OnTransferFail/" + message);
                this.JNICALLBACK_DataChangeProgress(0, 1, 0, 0, message, "");
                this.showMessage(AppShell.getStringRes(R.string.problem_feedback) + "<br/><br/>" + message + "<br/><br/>"
                        + AppShell.getStringRes(R.string.trans_activity_so_load_error_tip) + "<br/>");
            } else {
                UiThreadHelper.mainHandler.post(new TransferRunnable(this, message));
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * A null reader only appends the invalid package message and starts nothing; otherwise the app
     * type and directories are copied from the reader and jniFilePath becomes jni.txt inside
     * StoragePaths.getTypedDir(2).
     */
    public final void initBackupInfo() {
        try {
            this.backupInfo = (BackupFileReader) DbQueries.loadBackupReader(this.backupDir);
            if (this.backupInfo == null) {
                this.activity.appendMessageResource(R.string.backup_package_invalid);
            } else {
                this.appType = this.backupInfo.appType;
                this.outDir = this.backupInfo.outDir;
                this.iosBackupDir = this.backupInfo.iosBackupDir;
                this.jniFilePath = StoragePaths.getTypedDir(2) + "/jni.txt";
                AppLog.debug("TransferActivity/init/out_dir=" + this.outDir + ";ios_backup_dir=" + this.iosBackupDir + ";data_change_done=" + this.backupInfo.dataChangeDone);
                // When the data change is not done, the temp deletion message is shown and a
                // TransferRunnable with callback index 0 runs on a new thread instead of
                // startTransfer.
                if (!this.backupInfo.dataChangeDone) {
                    this.updateDialogMessage(AppShell.getStringRes(R.string.trans_activity_delete_temp));
                    TransferRunnable task = new TransferRunnable(this.backupInfo, new TransferCallback(this, 0));
                    (new Thread(task)).start();
                } else if (!FileUtils.makeDirs(this.outDir) || !FileUtils.makeDirs(this.iosBackupDir)) {
                    AppLog.warn("TransferActivity/work_dir or ios_backup_dir create fail");
                    this.appendMessageResource(R.string.trans_activity_create_temp_failed);
                } else {
                    this.startTransfer();
                }
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Only the main thread changes the flag and the back button's visibility; from another thread
     * a UiRefreshTask is posted, so the flag changes only when that task runs.
     */
    public final void setBusy(boolean busy) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (busy) {
                    this.transferring = true;
                    this.toolbarBack.setVisibility(View.INVISIBLE);
                } else {
                    this.transferring = false;
                    this.toolbarBack.setVisibility(View.VISIBLE);
                }
            } else {
                UiThreadHelper.mainHandler.post(new UiRefreshTask(this, busy));
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Assumes initBackupInfo loaded a non-null backupInfo; a null reader would throw into the
     * catch here.
     */
    public final void startTransfer() {
        try {
            this.setBusy(true);
            // Already converted data skips straight to the USB stage, after the data change bar is
            // shown as done.
            if (this.backupInfo.dataChangeDone) {
                this.JNICALLBACK_DataChangeProgress(1, 1, 0, 0, "Data Struct Change", "Done");
                this.waitForUsbConnection();
            } else {
                // The fifth argument is 0 when AppFlags.dismissRequested is set and 1 otherwise;
                // completion is reported through ConversionDoneCallback.
                Runnable task = new AwaToIwaTask(
                        this.appType,
                        this.jniFilePath,
                        this.backupDir,
                        this.outDir,
                        AppFlags.dismissRequested ? 0 : 1,
                        this.activity,
                        new ConversionDoneCallback(this)
                );
                (new Thread(task)).start();
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Opens ConnectionActivity for a result; onActivityResult then reacts to request codes 8195
     * and 8197 only.
     */
    public void openConnectionForResult(int requestCode) {
        try {
            if (this.activity != null && !this.activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(this.activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.ConnectionActivity");
                this.activity.startActivityForResult(intent, requestCode);
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Marks the screen busy before the background wait so back is blocked; callback index 2
     * identifies the data change wait, while waitForUsbConnection uses index 1.
     */
    public final void waitForDataChangeConnection() {
        try {
            this.setBusy(true);
            ConnectionActivity.runInBackground(new TransferCallback(this, 2));
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    /**
     * Touches the view directly, so it must run on the main thread; it returns silently before the
     * views are bound.
     */
    public final void appendDetailedInfo(String msg) {
        try {
            if (this.detailedInfo == null) {
                return;
            }

            // Keeps the view small: once it holds more than 100 lines, the text is cleared and
            // scrolled to the top before the new message is appended.
            if (this.detailedInfo.getLineCount() > 100) {
                this.detailedInfo.setText("");
                this.detailedInfo.scrollTo(0, 0);
                this.detailedInfo.setText("");
            }

            this.detailedInfo.append(msg);
            // Scrolls so the newest line sits at the bottom: with 30 lines of height 40 and a view
            // height of 800, offset is 1200 and the view scrolls to 400.
            int offset = this.detailedInfo.getLineCount() * this.detailedInfo.getLineHeight();
            if (offset > this.detailedInfo.getHeight()) {
                this.detailedInfo.scrollTo(0, offset - this.detailedInfo.getHeight());
            }
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }

    public final void waitForUsbConnection() {
        try {
            this.setBusy(true);
            ConnectionActivity.runInBackground(new TransferCallback(this, 1));
        } catch (Exception | Error e) {
            AppLog.error(e);
        }

    }
}
