/*
 * Runs one iOS backup: it creates a fresh timestamped folder, shows progress and log text, and
 * returns the folder path to the caller. onCreate reads the app type from the intent, prepares the
 * folder, binds views, wires the help and back buttons, then calls startBackup, which passes a
 * listener built on this activity to the package's scheduleUploadIfReady. Progress, failure,
 * completion and the transferring flag may be reported from any thread, so each of these methods
 * either acts directly on the main looper or posts a task to the main handler. While transferring
 * is true, the back button is hidden and a back press shows a tip instead of leaving.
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

import com.google.android.datatransport.runtime.scheduling.jobscheduling.StepRunnable;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.DeliverValueRunnable;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Locale;

import app.backup.crypt.AppType;
import app.backup.crypt.WaIosBackupPackage;

import app.dialog.UiThreadHelper;

import app.host.BaseActivity;

import app.log.AppLog;
import app.log.StoragePaths;

import app.transfer2.BackupClickListener;
import app.transfer2.ProgressMessageTask;
import app.transfer2.UiRefreshTask;

public class BackupActivity extends BaseActivity {
    public static final int STATE_IDLE;

    static {
        STATE_IDLE = 0;
    }

    /**
     * Stays null when the timestamped folder already exists or cannot be created; startBackup then
     * shows an error and does nothing else.
     */
    public WaIosBackupPackage backupInfo;
    
    public AppType appType;
    public View helpButton;
    public TextView infoText;
    public ImageView backButton;
    public BackupActivity activity;
    public String iosBackupDir;
    /**
     * Only written on the main thread by setTransferring, and read by onBackPressed.
     */
    public boolean transferring = false;
    public ProgressBar progressBar;
    public TextView detailedStep;

    private void prepareBackupDir() {
        String folderName;
        File backupPath;
        Bundle extras = getIntent().getExtras();
        if (extras != null && extras.containsKey("AppType")) {
            appType = AppType.fromCode(extras.getInt("AppType"));
        }
        // Throwing here ends onCreate early through its catch block, so views are never bound and
        // no backup starts.
        if (appType == null || appType == AppType.UNKNOWN) {
            activity.appendMessageResource(R.string.intent_params_error);
            throw new NullPointerException("BackupActivity/appType is null");
        }

        // The pattern has one-second resolution, so two backups started in the same second map to
        // the same folder, and the second one gets a null package.
        folderName = "iPhone_" + new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.US).format(System.currentTimeMillis());
        String backupDir = StoragePaths.getIosBackupDir();
        WaIosBackupPackage backupPackage = new WaIosBackupPackage();
        backupPath = new File(backupDir, folderName);
        if (!backupPath.exists()) {
            // mkdir creates only the last path level, so the directory from getIosBackupDir must
            // already exist.
            if (backupPath.mkdir()) {
                backupPackage.path = backupPath.getAbsolutePath();
                backupPackage.name = folderName;
                backupPackage.createStamp = System.currentTimeMillis();
                // Keeps the trailing slash; startBackup copies this value into iosBackupDir.
                backupPackage.inputDir = backupPackage.path + "/IOS_Backup/";
                backupPackage.locateBackupDir();
            } else {
                backupPackage = null;
            }
        } else {
            backupPackage = null;
        }
        backupInfo = backupPackage;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            // Passing null instead of savedInstanceState means no saved state is restored on
            // recreation.
            super.onCreate(null);
    
            setContentView(R.layout.activity_backup);
    
            AppLog.logInfo("BackupActivity/onCreate.");

            // Must be set before prepareBackupDir, which reports intent errors through this field.
            activity = this;

            prepareBackupDir();

            bindViews();
    
            // findViewById returns null when the layout has no help icon, so the listener is only
            // attached when the view exists.
            if (helpButton != null)
                helpButton.setOnClickListener(new BackupClickListener(this, 0));
    
            backButton.setOnClickListener(new BackupClickListener(this, 1));

            startBackup();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Always posts a ProgressMessageTask to the main handler, whatever thread calls it, so code
     * off the UI thread can report progress here.
     */
    public void JNICALLBACK_UsbTransferProgress(double percent, String message) {
        ProgressMessageTask progressMessageTask = new ProgressMessageTask(this, percent, message);
        UiThreadHelper.mainHandler.post(progressMessageTask);
    }

    /**
     * Clears the transferring flag first so that back navigation is allowed again. On the main
     * thread it returns backup_dir with result code 16386, which the caller must check for. On
     * other threads it posts a StepRunnable instead.
     */
    public final void finishWithResult() {
        try {
            setTransferring(false);

            if (Looper.myLooper() == Looper.getMainLooper()) {
                AppLog.logInfo("BackupActivity/Result/" + this.backupInfo.path);
                Intent intent = new Intent();
                intent.putExtra("backup_dir", this.backupInfo.path);
                setResult(16386, intent);
                finish();
            } else {
                StepRunnable resultTask = new StepRunnable(this);
                UiThreadHelper.mainHandler.post(resultTask);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final void onTransferFail(String message) {
        try {
            setTransferring(false);
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AppLog.logWarning("BackupActivity/OnTransferFail/" + message);
                // Pushes progress back to 0 with the failure text before showing the message
                // joined with <br/> breaks to the feedback string.
                JNICALLBACK_UsbTransferProgress(0.0d, message);
                showMessage(message + "<br/>" + "<br/>" + AppShell.getStringRes(R.string.problem_feedback) + "<br/>");
            } else {
                DeliverValueRunnable failTask = new DeliverValueRunnable(this, message);
                UiThreadHelper.mainHandler.post(failTask);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Hides the back button while a transfer runs and shows it again afterwards. Calls from other
     * threads are posted as a UiRefreshTask.
     */
    public final void setTransferring(boolean transfer) {
        try {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (transfer) {
                    this.transferring = true;
                    this.backButton.setVisibility(View.INVISIBLE);
                } else {
                    this.transferring = false;
                    this.backButton.setVisibility(View.VISIBLE);
                }
            } else {
                UiRefreshTask refreshTask = new UiRefreshTask(this, transfer);
                UiThreadHelper.mainHandler.post(refreshTask);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Needs setContentView to have run first. detailedStep and infoText get a scrolling movement
     * method so that long text can scroll inside them.
     */
    private void bindViews() {
        this.progressBar = findViewById(R.id.progressBar_usb_transfer);
        this.detailedStep = findViewById(R.id.detailed_step);
        this.infoText = findViewById(R.id.detailed_info);
        this.backButton = findViewById(R.id.toolbar_back);
        this.helpButton = findViewById(R.id.usb_transfer_help_ic);
        this.detailedStep.setMovementMethod(ScrollingMovementMethod.getInstance());
        this.infoText.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    @Override
    public void onBackPressed() {
        // Blocks leaving mid-transfer and shows a tip string instead.
        if (this.transferring) {
            appendMessageResource(R.string.trans_activity_exist_tip);
        } else {
            super.onBackPressed();
        }
    }



    @Override
    public void onDestroy() {
        // These lifecycle overrides only add a log line after calling the superclass.
        super.onDestroy();
        AppLog.logInfo("BackupActivity/onDestroy");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppLog.logInfo("BackupActivity/onPostResume");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.logInfo("BackupActivity/onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo("BackupActivity/onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo("BackupActivity/onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logInfo("BackupActivity/onStop");
    }



    /**
     * Appends text to the info view and keeps the newest line in sight.
     */
    public final void appendLog(String str) {
        try {
            if (this.infoText == null) {
                return;
            }
            // Limits the log size: once the view holds more than 100 lines it is cleared and
            // scrolled to the top before the new text goes in.
            if (infoText.getLineCount() > 100) {
                this.infoText.setText("");
                this.infoText.scrollTo(0, 0);
                this.infoText.setText("");
            }
            this.infoText.append(str);
            // Example: 30 lines at 40 px make an offset of 1200; in an 800 px view this scrolls to
            // 400 so the last line sits at the bottom.
            final int offset = this.infoText.getLineCount() * this.infoText.getLineHeight();
            if (offset > this.infoText.getHeight()) {
                this.infoText.scrollTo(0, offset - this.infoText.getHeight());
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
    
    public final void startBackup() {
        try {
            // A null package means prepareBackupDir could not create a new folder.
            if (this.backupInfo == null) {
                this.activity.appendMessageResource(R.string.backup_package_invalid);
                return;
            }
            this.iosBackupDir = this.backupInfo.inputDir;
            StoragePaths.getTypedDir(2);
            AppLog.logInfo("BackupActivity/init/ios_backup_dir=" + this.iosBackupDir);
            updateDialogMessage(AppShell.getStringRes(R.string.trans_activity_delete_temp));
            // The listener wraps this activity, and the package reports back through it.
            this.backupInfo.scheduleUploadIfReady(new com.google.android.datatransport.runtime.scheduling.jobscheduling.PackageReadyListener(this));
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
