/*
 * Drives the USB-OTG connection screen for an iOS device, tracking three stages (USB attach, USB
 * permission, pairing) as boolean flags, enabling the matching status views and posting an
 * ImageSwitchTask to the main handler at each stage change. onCreate reads intent extras, which
 * also starts two poll timers, then binds views and listeners and registers a UsbEventReceiver for
 * attach, detach and permission broadcasts. When pairing completes, onIosPairDone forces all
 * stages on, runs the restore-state check only when connectType is 4097, and then calls
 * finishWithResult. finishWithResult hands back the backup directory, transfer type and app type
 * with result code 8194. onDestroy cancels both timers and unregisters the receiver.
 */
package com.obbera.wtransfer.UI.OTG;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.common.ImageSwitch;

import java.util.Timer;

import app.backup.crypt.AppType;
import app.dialog.LabelEntry;
import app.dialog.UiThreadHelper;
import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.log.BackgroundTaskThread;
import app.transfer.ExceptionLogger;
import app.transfer2.ConnectionHelpClickListener;
import app.transfer2.ConnectionPollTask;
import app.transfer2.ImageSwitchTask;
import app.transfer2.OtgViewClickListener;
import app.transfer2.ProgressListener;
import app.transfer2.UsbEventReceiver;
import task.JobDispatcher;

public class ConnectionActivity extends BaseActivity {

    /**
     * Stage flags: onUsbAttach and onUsbPermissionGranted return early once a later stage is set,
     * and onUsbDetach clears all three.
     */
    public boolean usbReady = false;
    public boolean usbAttached = false;
    public boolean iosPaired = false;

    public UsbManager usbManager = null;
    public UsbDeviceConnection usbConnection = null;
    public BroadcastReceiver usbReceiver = null;
    /**
     * Latches true after the first passing restore check, so onIosPairDone never repeats the
     * native query afterwards.
     */
    public boolean restoreChecked = false;
    /**
     * Stays -1 unless the connect_type extra is present; the value 4097 enables both the
     * empty-backup-dir notice and the restore check.
     */
    public int connectType = -1;
    public AppType appType = AppType.UNKNOWN;
    public TransferMode transferType = TransferMode.UNKNOWN;
    public String backupDir = "";
    public boolean pairPending = false;
    public int stateCounter = 0;
    /**
     * attachCount grows only when onUsbAttach passes its early-return check, while detachCount
     * grows on every onUsbDetach call.
     */
    public int attachCount = 0;
    public int detachCount = 0;

    public FloatingActionButton helperButton;

    public View toolbarBack;
    public BaseActivity hostActivity;

    public ImageSwitch imageSwitch;

    /**
     * Index into the three-image array built in onAttachedToWindow, so the screen opens on the OTG
     * connection tip.
     */
    public static final int DEFAULT_STATE = 0;

    public View appleUsbAttachHelpIcon;
    public TextView appleUsbAttachState;

    public View usbPermissionHelpIcon;
    public TextView usbPermissionState;

    public View iosPairHelpIcon;
    public TextView iosPairState;

    /**
     * Daemon timers created in readIntentExtras and cancelled in onDestroy.
     */
    public Timer usbPollTimer;
    public Timer iosPollTimer;

    @Override
    public void onCreate(@Nullable  Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.activity_otg_connection);

            AppLog.logInfo(("ConnectionActivity/onCreate."));

            hostActivity = this;

            // Must run before setClickListeners, because it looks up helperButton, which
            // setClickListeners uses without a null check.
            readIntentExtras();

            initViews();
            setClickListeners();

            usbReceiver = new UsbEventReceiver(this);
            // Registration has its own try so a failure here is only logged and the job below is
            // still scheduled.
            try {
                IntentFilter filter = new IntentFilter();
                filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                filter.addAction("com.android.usb.USB_PERMISSION");
                registerReceiver(usbReceiver, filter);
            } catch (Exception | Error e) {
                AppLog.logError(e);
            }

            JobDispatcher.schedule(AppFlags.lastText, "connect");
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    /**
     * Maps the native restore status to go or no-go: 0 and any unrecognised code return true,
     * while -211, -37 and -17 show a confirm dialog and return false. If the native call throws,
     * restoreState stays 0 and the check passes.
     */
    public final boolean checkRestoreState() {
        int restoreState = 0;
        try {
            try {
                restoreState = Jni.CheckRestoreStatus("", 0);
            } catch (Error | Exception e) {
                AppLog.logWarning(e);
            }

            AppLog.logInfo("iPhone restore state/" + restoreState);

            if (0 == restoreState)
                return true;

            // -211 and -37: the device is protected by Find My iPhone
            if ((restoreState == -211) || (restoreState == -37)) {
                // The Find My iPhone dialog is skipped while progressState is showing; the -17
                // branch below has no such guard.
                if ((progressState == null) || (!progressState.shown)) {
                    String text = AppShell.getStringRes(R.string.trans_activity_iphone_find_my_phone_protected);
                    String tip = hostActivity.getString(R.string.connection_activity_find_my_iphone_closed);
                    showConfirmDialog(text,
                            hostActivity.getString(R.string.how_to_do),
                            new OtgViewClickListener(this, 1),
                            tip,
                            new OtgViewClickListener(this, 2));
                }

                return false;
            } else if (restoreState == -17) {
                // the iPhone is locked by its password
                String text = AppShell.getStringRes(R.string.trans_activity_iphone_password_protected);
                String tip = hostActivity.getString(R.string.connection_activity_screen_unlocked);
                showConfirmDialog(text,
                        hostActivity.getString(R.string.ok),
                        null,
                        tip,
                        new OtgViewClickListener(this, 0));

                return false;
            }
            return true;
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
        // Reached only when something other than the native call throws, such as building a
        // dialog.
        return false;
    }

    public final void onUsbAttach() {
        try {
            // After the first stage is set, a repeated attach only re-asserts usbReady, so the
            // counter, view and image update run once per attach cycle until onUsbDetach clears
            // the flags.
            if (iosPaired || usbAttached || usbReady) {
                usbReady = true;
                return;
            }

            attachCount++;

            AppLog.logInfo("ConnectionActivity/Usb Attach.");

            usbReady = true;
            appleUsbAttachState.setEnabled(true);

            // Posted to the main handler so the image switch runs on the UI thread; the task gets
            // state 0 here, 1 on detach and 2 on permission grant.
            Runnable setState0 = new ImageSwitchTask(this, 0);
            UiThreadHelper.mainHandler.post(setState0);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Resets all stage flags and status views and drops any open connection, so a later attach
     * goes through the full stage sequence again.
     */
    public static void onUsbDetach(ConnectionActivity activity) {
        try {
            AppLog.logInfo("ConnectionActivity/Usb Detach.");

            activity.usbReady = false;
            activity.iosPaired = false;
            activity.usbAttached = false;

            activity.detachCount++;

            activity.appleUsbAttachState.setEnabled(false);
            activity.usbPermissionState.setEnabled(false);
            activity.iosPairState.setEnabled(false);

            // The close has its own try so a failure here still lets the image update below be
            // posted.
            try {
                AppLog.logInfo("ConnectionActivity/Device Close.");

                if (activity.usbConnection != null) {
                    activity.usbConnection.close();
                    activity.usbConnection = null;
                }
            } catch (Exception | Error e) {
                AppLog.logError(e);
            }

            Runnable setState1 = new ImageSwitchTask(activity, 1);
            UiThreadHelper.mainHandler.post(setState1);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final void onUsbPermissionGranted() {
        try {
            // Unlike onUsbAttach, usbReady alone does not short-circuit, so permission can follow
            // attach; once paired or already attached, this only sets the flags.
            if (iosPaired || usbAttached) {
                usbReady = true;
                usbAttached = true;
                return;
            }

            AppLog.logInfo("ConnectionActivity/Usb Permission Granted.");

            usbReady = true;
            usbAttached = true;
            usbPermissionState.setEnabled(true);

            Runnable setState2 = new ImageSwitchTask(this, 2);
            UiThreadHelper.mainHandler.post(setState2);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public final void onIosPairDone() {
        try {
            AppLog.logInfo("ConnectionActivity/IOS Pair Done.");

            iosPaired = true;
            iosPairState.setEnabled(true);
            // With iosPaired already true, both handlers take their early-return branches, so they
            // only force usbReady and usbAttached true without enabling the attach or permission
            // views.
            onUsbAttach();
            onUsbPermissionGranted();

            // For connect type 4097 the screen stays open until a restore check passes: if the
            // first call returns -17, restoreChecked stays false and this returns, and the next
            // pair event checks again. The || skips the native call once it has passed.
            if (connectType == 4097) {
                restoreChecked = restoreChecked || checkRestoreState();
                if (!restoreChecked)
                    return;
            }

            finishWithResult();
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Each view gets a ConnectionHelpClickListener told apart by index 0 to 4; only helperButton
     * is used without a null check.
     */
    private void setClickListeners(){
        if (toolbarBack != null)
            toolbarBack.setOnClickListener(new ConnectionHelpClickListener(this, 0));
        if (appleUsbAttachHelpIcon != null)
            appleUsbAttachHelpIcon.setOnClickListener(new ConnectionHelpClickListener(this, 1));
        if (usbPermissionHelpIcon != null)
            usbPermissionHelpIcon.setOnClickListener(new ConnectionHelpClickListener(this, 2));
        if (iosPairHelpIcon != null)
            iosPairHelpIcon.setOnClickListener(new ConnectionHelpClickListener(this, 3));
        helperButton.setOnClickListener(new ConnectionHelpClickListener(this, 4));
    }

    /**
     * Besides reading extras, this fetches the USB manager, starts both poll timers and binds
     * helperButton, so a second call would start extra timers.
     */
    private void readIntentExtras(){
        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("backup_dir"))
                this.backupDir = extras.getString("backup_dir");

            if (extras.containsKey("connect_type"))
                this.connectType = extras.getInt("connect_type");

            if (extras.containsKey("transfer_type"))
                this.transferType = TransferMode.fromCode(extras.getInt("transfer_type"));

            if (extras.containsKey("AppType")) {
                this.appType = AppType.fromCode(extras.getInt("AppType"));
            }
        }
        // Checked after all extras are read, so the notice appears only for connect type 4097 when
        // no non-empty backup_dir was supplied.
        if ((backupDir.isEmpty()) && (connectType == 4097)) {
            AppLog.logNotice("backup_dir/empty");
            appendMessageResource(R.string.connection_activity_tip_start_by_otg);
        }

        this.usbManager = (UsbManager) this.getSystemService(Context.USB_SERVICE);

        // Both timers fire at once and then every 3500 ms on daemon threads, each running a
        // ConnectionPollTask with its own index (0, then 1).
        this.usbPollTimer = new Timer(true);
        this.usbPollTimer.schedule(new ConnectionPollTask(this, 0), 0, 3500);

        this.iosPollTimer = new Timer(true);
        this.iosPollTimer.schedule(new ConnectionPollTask(this, 1), 0, 3500);

        this.helperButton = this.findViewById(R.id.helper);
    }

    private void initViews(){
        toolbarBack = findViewById(R.id.toolbar_back);

        appleUsbAttachHelpIcon = findViewById(R.id.apple_usb_attach_help_ic);
        appleUsbAttachState = findViewById(R.id.apple_usb_attach_state);

        usbPermissionHelpIcon = findViewById(R.id.usb_permission_help_ic);
        usbPermissionState = findViewById(R.id.usb_permission_state);

        iosPairHelpIcon = findViewById(R.id.ios_pair_help_ic);
        iosPairState = findViewById(R.id.ios_pair_state);

        ColorStateList tintState;
        // Context.getColorStateList(int) exists from API 23; older releases use the Resources
        // method instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            tintState = getColorStateList(R.color.connect_state);
        } else {
            tintState = getResources().getColorStateList(R.color.connect_state);
        }
        appleUsbAttachState.setBackgroundTintList(tintState);
        usbPermissionState.setBackgroundTintList(tintState);
        iosPairState.setBackgroundTintList(tintState);

        // AppFlags.cancelRequested is a static flag, so only the first instance that finds it
        // false calls showProgress(1, 12); later instances skip it until something resets the
        // flag.
        if (!AppFlags.cancelRequested) {
            AppFlags.cancelRequested = true;
            hostActivity.showProgress(1, 12);
        }
    }

    @Override
    public void onAttachedToWindow() {
        try {
            super.onAttachedToWindow();

            imageSwitch = findViewById(R.id.image_switch);
            // Images are indexed in stage order (OTG connection, USB permission granted, iPhone
            // trust), matching DEFAULT_STATE as the first one.
            final LabelEntry[] images = new LabelEntry[3];
            images[0] = new LabelEntry("img/en/img_otg_typec_to_ios.png",
                    DbQueries.toSpannable(
                            this.hostActivity.getString(R.string.connection_activity_tip_usb_otc_connect)), "");
            images[1] = new LabelEntry("img/en/img_usb_permission_granted.png",
                    DbQueries.toSpannable(
                            this.hostActivity.getString(R.string.connection_activity_tip_usb_granted)), "");
            images[2] = new LabelEntry("img/en/img_ios_pair.png",
                    DbQueries.toSpannable(
                            this.hostActivity.getString(R.string.connection_activity_tip_iphone_trust)), "");
            imageSwitch.setImages(images);
            imageSwitch.setCurrentImage(DEFAULT_STATE);
        } catch (Error | Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("DevicePair/2/e="));
        }

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();

            AppLog.logInfo(("ConnectionActivity/onDestroy"));

            // Timers are cancelled before unregistering, so a failure in unregisterReceiver is
            // only logged and the timers are already stopped.
            usbPollTimer.cancel();
            iosPollTimer.cancel();
            getBaseContext().unregisterReceiver(usbReceiver);
        } catch (Error | Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("DevicePair/2/e="));
        }
    }

    @Override
    public void onPostResume() {
        super.onPostResume();
        AppLog.logInfo(("ConnectionActivity/onPostResume"));
    }

    @Override
    public void onRestart() {
        super.onRestart();
        AppLog.logInfo(("ConnectionActivity/onRestart"));
    }

    @Override
    public void onResume() {
        super.onResume();
        AppLog.logInfo(("ConnectionActivity/onResume"));
    }

    @Override
    public void onStart() {
        super.onStart();
        AppLog.logInfo(("ConnectionActivity/onStart"));
    }

    @Override
    public void onStop() {
        super.onStop();
        AppLog.logInfo(("ConnectionActivity/onStop"));
    }

    public final void finishWithResult(){
        try {
            // The isFinishing guard turns repeat calls, such as a second pair event, into a log
            // line instead of setting the result again.
            if (!isFinishing()) {
                Intent data = new Intent();
                data.putExtra("backup_dir", backupDir);
                // transferType is sent as its ordinal, while appType is sent as its code value.
                data.putExtra("transfer_type", transferType.ordinal());
                data.putExtra("AppType", appType.code);
                setResult(8194, data);

                AppLog.logInfo("ConnectionActivity/Result/" + backupDir);

                finish();
            } else {
                AppLog.logInfo("Connection/Activity is finished/");
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    public static void requestUsbPermissions(ConnectionActivity activity) {
        try {
            // Once permission has been recorded, enumeration is skipped entirely.
            if (activity.usbAttached)
                return;
            // Each matching device triggers onUsbAttach and a permission request; the answer comes
            // back as the USB_PERMISSION broadcast the receiver was registered for in onCreate.
            for (final UsbDevice usbDevice : activity.usbManager.getDeviceList().values()) {
                // Apple's USB vendor id
                if (1452 == usbDevice.getVendorId()) {
                    activity.onUsbAttach();

                    if (activity.usbManager.hasPermission(usbDevice)) {
                        AppLog.logInfo("USB PERMISSION GRANTED BEFORE");
                    }

                    try {
                        Intent intent = new Intent("com.android.usb.USB_PERMISSION");
                        PendingIntent permissionIntent;
                        // Above API 30 a PendingIntent must declare its mutability; FLAG_MUTABLE
                        // lets the system add the device and grant extras to the broadcast.
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.R) {
                            permissionIntent = PendingIntent.getBroadcast(activity.hostActivity, 0, intent, PendingIntent.FLAG_MUTABLE);
                        } else {
                            permissionIntent = PendingIntent.getBroadcast(activity.hostActivity, 0, intent, 0);
                        }
                        activity.usbManager.requestPermission(usbDevice, permissionIntent);
                    } catch (Exception e) {
                        AppLog.logWarning(e);
                    }
                }
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Wraps the listener in a StepRunnable and hands it to the shared background executor,
     * returning without waiting for it.
     */
    public static void runInBackground(ProgressListener progressListener) {
        com.google.android.datatransport.runtime.scheduling.jobscheduling.StepRunnable task =
                new com.google.android.datatransport.runtime.scheduling.jobscheduling.StepRunnable(progressListener);
        BackgroundTaskThread.executor.execute(task);
    }

    public static boolean devicePair() {
        boolean code = false;
        int rc;
        try {
            // If the native call throws, rc is set to -1 and the method returns false.
            rc = Jni.DevicePair(2, "", 0);
        } catch (Error | Exception e) {
            ExceptionLogger.appendAndLog(e, new StringBuilder("DevicePair/2/"));
            rc = -1;
        }
        // Only a result of exactly 0 counts as paired; every other code, positive or negative,
        // yields false.
        if (rc == 0) {
            code = true;
        }
        return code;
    }

}
