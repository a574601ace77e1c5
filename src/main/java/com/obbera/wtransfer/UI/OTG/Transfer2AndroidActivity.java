/*
 * Runs the screen that moves a backup into the target app on Android and reports progress as the
 * work runs. onCreate reads the intent extras (backup directory, transfer mode, last two phone
 * digits), binds the views and starts TransferInitTask(this, 0) on a background thread.
 * startTransfer picks the backup directory by app type and launches BackupDirMoveTask on its own
 * thread, with two ProgressReporter callbacks back into this activity. setLoading, onTransferFail
 * and finishTransfer run directly on the main thread, or post a task to UiThreadHelper.mainHandler
 * when called from another thread. The transferring flag blocks back navigation and hides the
 * toolbar back button until the transfer ends or fails.
 */
package com.obbera.wtransfer.UI.OTG;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.MessageRunnable;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.R;

import app.backup.crypt.AppType;
import app.backup.crypt.ChatItem;
import app.backup2.BackupFinder;
import app.backup2.StorageDirs;
import app.dialog.PopMessageDialog;
import app.dialog.UiThreadHelper;
import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.transfer2.ProgressReporter;
import app.transfer2.ProgressUpdateTask;
import app.transfer2.TransferClickListener;
import app.transfer2.TransferInitTask;
import app.transfer2.TransferTimerTask;
import app.transfer2.UiRefreshTask;
import task.JobDispatcher;
import task.BackupDirMoveTask;

import java.util.Objects;
import java.util.Timer;

/**
 * Transfers the backup data to Android and shows the progress.
 */
public class Transfer2AndroidActivity extends BaseActivity {

    /**
     * Self reference, assigned in onCreate before readIntentExtras runs; openTransferDone checks
     * it for null before launching the result screen.
     */
    public Transfer2AndroidActivity transferScreen;
    public ProgressBar dataChangeProgressBar;
    public ProgressBar copyFileProgressBar;
    public View dataChangeHelpIcon;
    public View uninstallWhatsappHelpIcon;
    public View copyFileHelpIcon;
    public View uninstallWhatsappLayout;

    public TextView uninstallWhatsappState;
    public TextView detailedInfo;
    public ImageView toolbarBack;
    /**
     * Created only at the end of readIntentExtras, after the backup directory and phone digits
     * pass their checks; it stays null when those checks throw.
     */
    public PopMessageDialog transferHelper;

    public String tempValue;
    /**
     * Created in readIntentExtras and cancelled by both startTransfer and onDestroy;
     * scheduleUninstallCheck runs its repeating task on it.
     */
    public Timer timer;

    public String dataDir;
    public String pendingText;
    /**
     * Written only by setLoading on the main thread; onBackPressed reads it to refuse leaving
     * mid-transfer.
     */
    public boolean transferring = false;
    public String backupDir;
    /**
     * Stays UNKNOWN unless the transfer_type extra holds 1, 2 or 3.
     */
    public TransferMode transferType = TransferMode.UNKNOWN;
    /**
     * Must be exactly two characters unless the mode is ONLY_MEDIA, in which case readIntentExtras
     * overwrites it with "00".
     */
    public String last2PhoneNum;


    // results display
    public int transMsgNum = 0;
    /**
     * These counters and freeTransChatName are copied into the TransferDone intent by
     * openTransferDone.
     */
    public int transMediaNum = 0;
    public String freeTransChatName = "";
    public int extraCount = 0;
    /**
     * Chooses the backup directory lookup in startTransfer and the app label in
     * scheduleUninstallCheck; openTransferDone reads appType.code, so a null value there ends in
     * the logged catch and no result screen.
     */
    public AppType appType;
    public ChatItem sourceAppType;


    /**
     * May be called from any thread: it wraps the step counts and texts in a ProgressUpdateTask
     * and posts it to the main handler, so views are only touched on the UI thread. onTransferFail
     * reuses it with step 0 of 1 to show the error code.
     */
    public void JNICALLBACK_DataChangeProgress(int step, int totalSteps, int flags, int percent, String msg, String extra) {
        ProgressUpdateTask task = new ProgressUpdateTask(this, totalSteps, step, msg, extra);
        UiThreadHelper.mainHandler.post(task);
    }

    // region Lifecycle Methods

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Any exception, including the NullPointerException thrown by readIntentExtras for bad
        // extras, is logged here; the later setup steps are skipped and the activity stays open.
        try {
            // Passing null means no saved instance state is handed to the superclass.
            super.onCreate(null);
            setContentView(R.layout.activity_to_android);
            AppLog.logInfo("Transfer2AndroidActivity/onCreate.");

            // Must be set before readIntentExtras, which reports errors and builds the dialog
            // through transferScreen.
            this.transferScreen = this;

            readIntentExtras();
            bindViews();
            setClickListeners();
            try {
                // Mode 0 of TransferInitTask runs off the main thread; finishTransfer posts the
                // same class with mode 1 to the main handler instead.
                Thread task = new Thread(new TransferInitTask(this, 0));
                task.start();
            } catch (Exception | Error e) {
                AppLog.logError(e);
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Parses the launch extras and validates them; it needs transferScreen set, and it throws
     * NullPointerException when backup_dir is missing or the phone digits are invalid.
     */
    private void readIntentExtras() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("backup_dir")) { // backup data path
                backupDir = bundle.getString("backup_dir");
            }
            if (bundle.containsKey("transfer_type")) { // transfer type
                // Example: an extra of 2 maps to ONLY_MEDIA, while 0 or 4 map to UNKNOWN; a
                // missing key leaves the field at UNKNOWN.
                switch (bundle.getInt("transfer_type")) {
                    case 1:
                        transferType = TransferMode.ONLY_MESSAGE;
                        break;
                    case 2:
                        transferType = TransferMode.ONLY_MEDIA;
                        break;
                    case 3:
                        transferType = TransferMode.MEDIA_AND_MESSAGE;
                        break;
                    default:
                        transferType = TransferMode.UNKNOWN;
                        break;
                }
            }
            if (bundle.containsKey("last_2_phone_num")) { // The last two digits of the account to be transferred
                last2PhoneNum = bundle.getString("last_2_phone_num");
            }
        }

        if (null == backupDir) {
            transferScreen.appendMessageResource(R.string.backup_directory_error);
            throw new NullPointerException("Transfer2AndroidActivity/package_dir is null");
        } else {
            // check the last two digits
            if (transferType != TransferMode.ONLY_MEDIA) {
                // UNKNOWN mode also requires the digits: "7" or null fails, "07" passes.
                if (last2PhoneNum == null || last2PhoneNum.length() != 2) {
                    transferScreen.appendMessageResource(R.string.last_2_digits_phone_error);
                    throw new NullPointerException("Transfer2AndroidActivity/last 2 phone num/" + last2PhoneNum);
                }
            }
            if (transferType == TransferMode.ONLY_MEDIA) {
                // Media-only transfers need no account, so a fixed two-digit value keeps the log
                // line and later users of the field uniform.
                last2PhoneNum = "00";
            }

            StringBuilder sb = new StringBuilder();
            sb.append("Transfer2AndroidActivity/last 2 phone num/").append(last2PhoneNum);
            sb.append(";wa_transfer_type/").append(transferType);
            AppLog.logInfo(sb.toString());

            transferHelper = PopMessageDialog.newInstance(transferScreen);
            // A daemon timer thread does not keep the process alive on its own.
            timer = new Timer(true);
        }
    }



    /**
     * Starts the actual move on a background thread and returns at once; progress, success and
     * failure arrive later through the reporters and the callback methods.
     */
    public static void startTransfer(Transfer2AndroidActivity activity) {
        Objects.requireNonNull(activity);
        try {
            activity.timer.cancel();
            activity.setLoading(true);

            // Both paths hang off dataDir, which has to be assigned before this call.
            String msgDb = activity.dataDir + "/msgstore.db.crypt15";
            String atcPath = activity.dataDir + "/atc.db";
            
            String backupDir = "";
            // WB backups are located through BackupFinder and every other app type through
            // StorageDirs; when either lookup throws, backupDir ends up as the empty string.
            if (activity.appType == AppType.WB){
                try {
                    backupDir = BackupFinder.getBackupDir();

                } catch (Exception e) {
                    AppLog.logException(e);
                    backupDir = "";
                }
            }
            else {
                try {
                    backupDir = StorageDirs.getBackupDir();
                } catch (Exception e) {
                    AppLog.logException(e);
                }
            }

            // The two reporters carry the tags 2 and 1; the mode and both database paths go to the
            // task with them.
            new Thread(new BackupDirMoveTask(
                    backupDir,
                    activity.appType,
                    new ProgressReporter(activity, 2),
                    activity.transferType,
                    atcPath,
                    new ProgressReporter(activity, 1),
                    msgDb
            )).start();

        } catch (Exception | Error e) {
            AppLog.logError(e);
            // The same failure code is used by scheduleUninstallCheck, so the shown text does not
            // tell the two paths apart.
            activity.onTransferFail("code(-15)");
        }
    }

    private void bindViews() {
        dataChangeProgressBar = findViewById(R.id.progressBar_data_change);
        copyFileProgressBar = findViewById(R.id.progressBar_copy_file);
        detailedInfo = findViewById(R.id.detailed_info);
        toolbarBack = findViewById(R.id.toolbar_back);
        dataChangeHelpIcon = findViewById(R.id.data_change_help_ic);
        uninstallWhatsappHelpIcon = findViewById(R.id.uninstall_whatsapp_help_ic);
        copyFileHelpIcon = findViewById(R.id.copy_file_help_ic);
        uninstallWhatsappState = findViewById(R.id.uninstall_whatsapp_state);
        uninstallWhatsappLayout = findViewById(R.id.layout_uninstall_whatsapp);

        // A scrolling movement method lets appendLog move the view with scrollTo as lines are
        // added.
        detailedInfo.setMovementMethod(ScrollingMovementMethod.getInstance());

        // Context.getColorStateList exists from API 23; older devices go through the Resources
        // variant.
        ColorStateList colorStateList = Build.VERSION.SDK_INT>=23? getColorStateList(R.color.connect_state) : getResources().getColorStateList(R.color.connect_state);
        uninstallWhatsappState.setBackgroundTintList(colorStateList);

        // Media-only transfers skip the uninstall step, so its row is hidden.
        if (transferType == TransferMode.ONLY_MEDIA) {
            uninstallWhatsappLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Indices 0 to 3 tell TransferClickListener which view was tapped; the help icons are
     * null-checked, but toolbarBack is not, so the layout must contain it.
     */
    private void setClickListeners() {
        if (dataChangeHelpIcon != null) {
            dataChangeHelpIcon.setOnClickListener(new TransferClickListener(this, 0));
        }
        if (uninstallWhatsappHelpIcon != null) {
            uninstallWhatsappHelpIcon.setOnClickListener(new TransferClickListener(this, 1));
        }
        if (copyFileHelpIcon != null) {
            copyFileHelpIcon.setOnClickListener(new TransferClickListener(this, 2));
        }
        toolbarBack.setOnClickListener(new TransferClickListener(this, 3));
    }


    @Override
    public void onBackPressed() {
        // While a transfer runs, back only shows a tip and the activity stays.
        if (transferring) {
            appendMessageResource(R.string.trans_activity_exist_tip);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The timer is null when readIntentExtras threw before creating it.
        if (timer != null) timer.cancel();
        AppLog.logInfo("Transfer2AndroidActivity/onDestroy");
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppLog.logInfo("Transfer2AndroidActivity/onPostResume");
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.logInfo("Transfer2AndroidActivity/onRestart");
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo("Transfer2AndroidActivity/onResume");
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo("Transfer2AndroidActivity/onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logInfo("Transfer2AndroidActivity/onStop");
    }

    // endregion


    public final void setLoading(boolean isLoading) {
        try {
            // On the main thread the flag and back button change right away; elsewhere a
            // UiRefreshTask carries the same value to the main handler.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                if (isLoading) {
                    transferring = true;
                    toolbarBack.setVisibility(View.INVISIBLE);
                } else {
                    transferring = false;
                    toolbarBack.setVisibility(View.VISIBLE);
                }
            } else {
                UiRefreshTask task = new UiRefreshTask(this, isLoading);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final void onTransferFail(String error_code) {
        try {
            setLoading(false);
            // Queues a job tagged "TransferFailed" along with AppFlags.lastText, on any thread.
            JobDispatcher.schedule(AppFlags.lastText, "TransferFailed");
            if (Looper.myLooper() == Looper.getMainLooper()) {
                AppLog.logDebug("TransferActivity/OnTransferFail/" + error_code);
                // Resets the progress display to step 0 of 1 with the error code as its message
                // before the dialog appears.
                JNICALLBACK_DataChangeProgress(0, 1, 0, 0, error_code, "");
                showMessage(error_code + "<br/><br/>"
                        + AppShell.getStringRes(R.string.problem_feedback) + "<br/><br/>"
                        + AppShell.getStringRes(R.string.trans_activity_so_load_error_tip) + "<br/>");
            } else {
                // Off the main thread the error code is handed to a runnable posted to the main
                // handler.
                MessageRunnable messageRunnable = new MessageRunnable(this, error_code);
                UiThreadHelper.mainHandler.post(messageRunnable);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final void finishTransfer() {
        try {
            setLoading(false);
            // On the main thread the result screen opens before finish closes this one; elsewhere
            // TransferInitTask mode 1 is posted to do the completion on the main thread.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                openTransferDone();
                finish();
            } else {
                TransferInitTask task = new TransferInitTask(this, 1);
                UiThreadHelper.mainHandler.post(task);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public void openTransferDone() {
        try {
            // Skips launching when the activity is already closing.
            if (transferScreen != null && !transferScreen.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(transferScreen.getPackageName(), "com.obbera.wtransfer.UI.OTG.TransferDone");
                intent.putExtra("trans_msg_num", transMsgNum);
                intent.putExtra("trans_media_num", transMediaNum);
                intent.putExtra("free_trans_chat_name", freeTransChatName);
                intent.putExtra("AppType", appType.code);
                // Outgoing codes differ from incoming ones: ONLY_MEDIA sends 4 and every other
                // mode sends 3.
                intent.putExtra("transfer_type", transferType == TransferMode.ONLY_MEDIA ? 4 : 3);
                transferScreen.startActivity(intent);
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Ends the loading state and polls immediately and then every 3500 ms through
     * TransferTimerTask, which receives the prompt and the uninstalled texts.
     */
    public final void scheduleUninstallCheck() {
        try {
            setLoading(false);
            String app;
            // WA uses the wa string, WB the wb string, and null or UNKNOWN falls back to the
            // generic app name.
            if ((appType != null) && (appType != AppType.UNKNOWN)) {
                app = (appType == AppType.WA) ? getString(R.string.wa) : getString(R.string.wb);
            } else {
                app = getString(R.string.whatsapp);
            }
            String uninstallPrompt = transferScreen.getString(R.string.trans_to_android_activity_uninstall_whatsapp, app);
            String uninstalledText = transferScreen.getString(R.string.transfer_to_android_uninstalled_whatsapp);
            timer.schedule(new TransferTimerTask(this, uninstallPrompt, uninstalledText), 0, 3500);
        } catch (Exception | Error e) {
            AppLog.logError(e);
            onTransferFail("code(-15)");
        }
    }

    public final void appendLog(String info) {
        try {
            if (detailedInfo == null) {
                return;
            }
            // Once the view holds more than 100 lines it is cleared and scrolled to the top before
            // the new text is added.
            if (detailedInfo.getLineCount() > 100) {
                detailedInfo.setText("");
                detailedInfo.scrollTo(0,0);
                detailedInfo.setText("");
            }
            detailedInfo.append(info);

            // Example: 30 lines at 20 px give an offset of 600; with a 400 px view it scrolls to
            // 200, so the last line sits at the bottom edge.
            int offset = detailedInfo.getLineCount() * detailedInfo.getLineHeight();
            if (offset > detailedInfo.getHeight()) {
                detailedInfo.scrollTo(0, offset - detailedInfo.getHeight());
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
