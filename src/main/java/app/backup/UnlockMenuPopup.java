/*
 * Builds the popup menu for one backup row and routes each menu choice to a dialog, a background
 * task or an activity launch on the host screen. The constructor picks the mode: a
 * BackupListAdapter gives menuType 0, with three items, and a BackupPackageAdapter gives menuType
 * 1, with five items. Handlers read the row stored in selectedHolder and branch on the row item's
 * concrete type: BackupFileReader, WaIosBackupPackage or WaOriginalIosBackupPackage. Static
 * on...Click methods let listener objects reach the private handlers. Many steps cast host to
 * BackupPackagesActivity, so the popup only works inside that activity. Most methods log
 * Exceptions and Errors through AppLog instead of passing them on.
 */
package app.backup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup.crypt.BackupKey;
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.crypt.WaOriginalIosBackupPackage;
import app.backup.packages.BackupListAdapter;
import app.backup.packages.BackupPackageAdapter;
import app.backup.packages.BackupPackageViewHolder;
import app.backup.packages.PackageRowViewHolder;
import app.dialog.LabelEntry;
import app.dialog.PopMessageDialog;
import app.dialog.UiThreadHelper;
import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.log.BackgroundTaskThread;
import app.msgstore.MsgStoreAccessor;
import app.msgstore.MessageStore;
import app.msgstore.MsgStatistics;
import app.popup.PopMenuBuilder;
import app.ui.handlers.DialogClickListener;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.UI.common.InputTextEntity;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UnlockMenuPopup extends PopMenuBuilder {
    /**
     * The row the menu acts on. Handlers cast it to PackageRowViewHolder without a null check, so
     * it must be set before any menu item is clicked.
     */
    public Object selectedHolder;
    /**
     * 0 or 1, fixed by the constructor. It selects the item set in buildMenuButtons and the OK
     * listener class in showRestoreDialog.
     */
    public final int menuType;
    public BaseActivity host;
    /**
     * Typed as Object because it holds either adapter kind. decryptWithKeys casts it to
     * BackupListAdapter, so that path only works for a menuType 0 popup.
     */
    public Object adapter;

    public UnlockMenuPopup(
            BaseActivity host,
            BackupListAdapter adapter,
            Context context,
            View anchorRoot
    ) {
        // menuType is final, so it is assigned outside the try. buildMenuButtons reads it and
        // host, so both must be set before the menu is built.
        super(context, anchorRoot);
        this.menuType = 0;
        try {
            this.host = host;
            this.adapter = adapter;
            this.buildMenuButtons();
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * For a decrypted backup file, the handler goes straight to the restore confirmation when
     * AppFlags.dismissRequested is set. Otherwise it shows a subscribe prompt. That prompt's OK
     * button runs ActionClickListener with flag 1, and its "free" button continues through
     * BackupClickListener with the same backup. Packages of the two other types are handed to
     * showSubscribePrompt instead. The popup is hidden after whichever dialog was opened.
     */
    private void onTransferClicked() {
        AppLog.info("unlock_menu/Transfer");

        PackageRowViewHolder holder = (PackageRowViewHolder) this.selectedHolder;

        if (holder.item instanceof BackupFileReader) {
            BackupFileReader backupFile = (BackupFileReader) holder.item;

            try {
                boolean status = AppFlags.dismissRequested;
                if (status) {
                    showRestoreDialog(backupFile, TransferMode.MEDIA_AND_MESSAGE);
                } else {
                    String message =
                            this.host.getString(
                                    R.string.sub_activity_subscribe_tip);

                    String okBtnLabel =
                            this.host.getString(
                                    R.string.subscribe);

                    String cancelBtnLabel =
                            this.host.getString(
                                    R.string.free);

                    PopMessageDialog dlg =
                            PopMessageDialog.newInstance(this.host);

                    dlg.setMessage(message);
                    // The subscribe button and the free button carry different listeners, so the
                    // user can still go on without subscribing.
                    dlg.setOkAction(okBtnLabel, new ActionClickListener(this, dlg, 1));

                    dlg.setCancelButton(cancelBtnLabel, new BackupClickListener(this, backupFile, dlg));

                    dlg.showDialog();
                }
            } catch (Exception | Error ex) {
                AppLog.error(ex);
            }
        } else {
            // Any other item type matches neither branch and only causes the popup to hide.
            if (holder.item instanceof WaIosBackupPackage ||
                    holder.item instanceof WaOriginalIosBackupPackage) {
                showSubscribePrompt(holder.item);
            }
        }
        this.popupDialog.hide();
    }

    /**
     * Both branches check the backup against a 500 MiB size cap before opening the chat viewer.
     * Decrypted files are handled by openViewer, and packages by viewBackupFile.
     */
    private void onViewClicked() {
        AppLog.info("unlock_menu/view");

        PackageRowViewHolder holder = (PackageRowViewHolder) this.selectedHolder;
        if (holder.item instanceof BackupFileReader) {
            openViewer(holder);
        } else {
            if (holder.item instanceof WaIosBackupPackage ||
                    holder.item instanceof WaOriginalIosBackupPackage) {
                viewBackupFile(holder);
            }
        }
        this.popupDialog.hide();
    }

    /**
     * Reached through onValidateClick. The method checks the typed phone digits and, if they are
     * valid, starts the transfer activity. On bad input the dialog stays open with a cleared field
     * and a red hint. On good input the dialog is dismissed after the launch attempt.
     */
    private void validatePhoneAndTransfer(
            PopMessageDialog dlg, ChatItem item,
            TransferMode mode) {

        InputTextEntity inputField = dlg.inputField;

        String editText =
                inputField != null ?
                        inputField.getEditText() : null;

        try {
            // The number is logged only in masked form through DbQueries.maskNumber. A failure
            // while logging is caught on its own, so validation still runs.
            AppLog.info("unlock_menu/last_2_phone_num/" +
                    DbQueries.maskNumber(editText, 2, 2));
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }

        // ==========================================
        // validate phone numbers
        //
        boolean ok = true;

        // The input must be at least two characters, and every character must be an ASCII digit.
        // For example "0712" passes, while "5" (too short) and "07a" (has a letter) fail.
        if (editText.length() < 2) {
            ok = false;

        } else {
            for (int i = 0; i < editText.length(); ++i) {
                char digit = editText.charAt(i);

                if (digit >= '0' && digit <= '9') {
                    continue;
                }

                ok = false;
                break;
            }
        }

        // The early return skips the launch and leaves the dialog open, so the user can type the
        // number again.
        if (!ok) {
            host.appendMessageResource(
                    R.string.transfer_to_android_input_phone_err);

            inputField = dlg.inputField;

            if (inputField != null && inputField.editText != null) {
                inputField.editText.setText("");
            }

            // The red hint is stored on the dialog and also applied to the current field when one
            // exists.
            dlg.inputHintColor = R.color.red;

            inputField = dlg.inputField;
            if (inputField != null) {
                inputField.setEditTextHintColor(R.color.red);
            }

            return;
        }
        // ==========================================

        item.completed = false;
        // The item is marked not completed and this state is committed before the transfer screen
        // starts.
        item.commitState();

        BackupPackagesActivity activity =
                (BackupPackagesActivity) host;

        String path = item.path;
        // Only the final two digits are sent. For example "5551234" gives "34".
        String lastTwoDigits = editText
                .substring(editText.length() - 2);

        Objects.requireNonNull(activity);
        try {
            AppLog.info("BackupPackagesActivity/CreateTransfer2AndroidActivity");

            // No launch is attempted when the wrapped activity is missing or finishing. The dialog
            // is still dismissed below.
            if (activity.activity != null &&
                    !activity.activity.isFinishing()) {
                Intent intent = new Intent();
                intent.setClassName(activity.activity.getPackageName(),
                        "com.obbera.wtransfer.UI.OTG." +
                                "Transfer2AndroidActivity");
                // The mode travels as its enum ordinal, so the receiving activity must decode it
                // with the same TransferMode order.
                intent.putExtra("transfer_type", mode.ordinal());
                intent.putExtra("backup_dir", path);
                intent.putExtra("last_2_phone_num", lastTwoDigits);
                // The launch goes through startActivityForResult, so the result comes back to that
                // activity tagged with request code 0x3001.
                activity.activity.startActivityForResult(
                        intent, 0x3001);
            }
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }

        dlg.dismiss();
    }

    /**
     * Both branches load the counts on the background executor through DeferredCallTask. Decrypted
     * files use flag 1 through loadSegmentedInfoAsync, and packages use flag 0 through
     * loadUnlockInfoAsync.
     */
    private void onUnlockedInfoClicked() {
        AppLog.info("unlock_menu/Unlocked Info");

        PackageRowViewHolder holder = (PackageRowViewHolder) this.selectedHolder;
        if (holder.item instanceof BackupFileReader) {
            loadSegmentedInfoAsync(holder);
        } else {
            if (holder.item instanceof WaIosBackupPackage ||
                    holder.item instanceof WaOriginalIosBackupPackage) {
                loadUnlockInfoAsync(holder);
            }
        }
        this.popupDialog.hide();
    }

    /**
     * The subscribe gate works like onTransferClicked, but it uses its own message, has only an OK
     * button and passes flag 0. Package types cannot take this path and only get the
     * not_fragment_transfers message.
     */
    private void onSegmentedTransferClicked() {
        AppLog.info("unlock_menu/segmented transfer");

        PackageRowViewHolder holder = (PackageRowViewHolder) this.selectedHolder;
        if (holder.item instanceof BackupFileReader) {
            // The row's item is rebuilt from its path and written back into the holder, so the row
            // keeps the refreshed object. The next cast requires fromPath to return a
            // BackupFileReader for this path.
            ChatItem waBackupFile = ChatItem.fromPath(holder.item.path);

            holder.item = waBackupFile;

            BackupFileReader backupFile = (BackupFileReader) holder.item;

            try {
                boolean status = AppFlags.dismissRequested;
                if (status) {
                    // The segmented dialog shows backup.segmentCount from the freshly rebuilt
                    // item.
                    showSegmentedRestoreDialog(backupFile, TransferMode.MEDIA_AND_MESSAGE_SEGMENTED);
                } else {
                    String message =
                            this.host.getString(
                                    R.string.sub_activity_subscribe_tip_segmented_transfer);

                    String okBtnLabel =
                            this.host.getString(
                                    R.string.subscribe);

                    PopMessageDialog dlg =
                            PopMessageDialog.newInstance(this.host);

                    dlg.setMessage(message);
                    dlg.setOkAction(okBtnLabel, new ActionClickListener(this, dlg, 0));

                    dlg.showDialog();
                }
            } catch (Exception | Error ex) {
                AppLog.error(ex);
            }
        } else {
            if (holder.item instanceof WaIosBackupPackage ||
                    holder.item instanceof WaOriginalIosBackupPackage) {

                this.host.appendMessageResource(
                        R.string.not_fragment_transfers);
            }
        }
        this.popupDialog.hide();
    }

    /**
     * Decrypted files and WaIosBackupPackage rows each get a confirmation dialog keyed by the row
     * position. WaOriginalIosBackupPackage rows are never deleted here and only get an explanatory
     * message.
     */
    private void onDeleteClicked() {
        AppLog.info("unlock_menu/Delete");

        PackageRowViewHolder holder = (PackageRowViewHolder) this.selectedHolder;
        if (holder.item instanceof BackupFileReader) {
            confirmDeleteWa(holder, holder.position);
        } else {
            if (holder.item instanceof WaIosBackupPackage) {
                confirmDeleteWb(holder, holder.position);
            } else {
                if (holder.item instanceof WaOriginalIosBackupPackage) {
                    this.host.appendMessageResource(
                            R.string.backup_packages_delete_original_ios);
                }
            }
        }
        this.popupDialog.hide();
    }

    /**
     * Queues DeferredCallTask with flag 0 on the shared BackgroundTaskThread executor, so the
     * caller's thread is not blocked.
     */
    public void loadUnlockInfoAsync(@NonNull PackageRowViewHolder holder) {
        Runnable task = new DeferredCallTask(this, holder, 0);

        // execute into thread
        BackgroundTaskThread.executor.execute(task);
    }

    /**
     * Collects candidate keys by backup version. Version 14 matches the stored keys against the
     * file at item.path. Version 15 loads keys by the item's jidSuffix. Any other version shows a
     * version error and returns. If any keys are found, a new thread runs DecryptBackupTask with
     * them. Otherwise the user is asked for a key: an unlock dialog for version 14, or the crypt
     * key activity for version 15.
     */
    public void decryptAndOpen(BackupPackageViewHolder holder) {
        List<BackupKey> keys;

        try {
            int ver = holder.item.version;

            switch (ver) {
                case 14: {
                    String messagePath = holder.item.path;
                    // Starting from an empty list means a failed lookup, logged as a warning,
                    // still leaves a list for the size check. The user is then asked for a key
                    // instead of the method stopping.
                    keys = new ArrayList<>();

                    try {
                        keys = BackupKey.matchKeys(
                                messagePath, BackupKey.loadStoredKeys());
                    } catch (Exception ex) {
                        AppLog.warn(ex);
                    }
                }

                break;

                case 15: {
                    String suffix = holder.item.jidSuffix;
                    keys = new ArrayList<>();

                    try {
                        keys = BackupKey.loadKeysByIdentifier(suffix);
                    } catch (Exception ex) {
                        AppLog.warn(ex);
                    }
                }

                break;

                default: {
                    AppLog.debug(
                            "BackupActivity/LockedBackup/Decrypt/" +
                                    "unknown ver/path=" + holder.item.path);

                    this.host.appendFormattedMessage(
                            R.string.backup_packages_unlock_fail_key_version_error,
                            holder.item.version);

                    return;
                }
            }

            // The decryption runs on its own Thread, not on the executor used for the info tasks.
            if (keys.size() > 0) {
                // run decrypt task
                new Thread(new DecryptBackupTask(this, holder, keys, 0)).start();

            } else {
                switch (holder.item.version) {
                    case 14:
                        ((BackupPackagesActivity) host).showUnlockDialog(
                                holder.item.jidSuffix,
                                holder.item.path,
                                holder.item.appType);

                        break;

                    case 15:
                        ((BackupPackagesActivity) host).openCryptKeyActivity(
                                holder.item.path);

                        break;
                }
            }
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Queues DeferredCallTask with flag 1 on the same executor that loadUnlockInfoAsync uses.
     */
    public void loadSegmentedInfoAsync(@NonNull PackageRowViewHolder holder) {
        Runnable task = new DeferredCallTask(this, holder, 1);

        // execute into thread
        BackgroundTaskThread.executor.execute(task);
    }

    /**
     * Estimates the space needed as five times the backup file size and formats it for display. It
     * then posts a KeyErrorDialogTask to the main thread, with flag 1 for version 15 and flag 0
     * for version 14. For example, a 200 MB file is shown as about 1000 MB. An unknown version
     * only gets the version error message, and nothing is posted.
     */
    public void scheduleDecryptTask(BackupPackageViewHolder holder) {

        try {
            // Multiplying by the long literal 5L keeps the product in long arithmetic.
            long size = (holder.item.fileSize * 5L);

            String sizeText = DbQueries.formatSize(size);
            Runnable keyTask = null;

            switch (holder.item.version) {
                case 15:
                    keyTask = new KeyErrorDialogTask(this, sizeText, holder, 1);
                    break;

                case 14:
                    keyTask = new KeyErrorDialogTask(this, sizeText, holder, 0);
                    break;

                default:
                    this.host.appendFormattedMessage(
                            R.string.backup_packages_unlock_fail_key_version_error,
                            holder.item.version);
            }

            if (keyTask != null) {
                // Posting through the main handler lets this method be called from a worker thread
                // while the dialog still runs on the UI thread.
                UiThreadHelper.mainHandler.post(keyTask);
            }
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Returns 0 on success, -1 when no BackupFileReader can be built from the item, -2 when no key
     * decrypts the backup, and -3 when anything is thrown. Keys are tried in list order, and the
     * loop stops at the first one that works.
     */
    public int decryptWithKeys(BackupPackageViewHolder holder, List<BackupKey> keys) {

        int keyIndex, dbResult;
        boolean decrypted;

        try {
            BackupFileReader item = BackupFileReader.fromItem(holder.item);
            if (item == null) return -1;

            BackupHolder listener = new BackupHolder(this, holder);

            decrypted = false;

            ((BackupListAdapter) adapter).setLocked(
                    holder, true);

            for (keyIndex = 0; keyIndex < keys.size(); ++keyIndex) {

                dbResult = DbQueries.decryptBackup(
                        holder.item.path,
                        item.getChatDbPath(),
                        keys.get(keyIndex).key,
                        listener);

                // A result of 0 from DbQueries.decryptBackup means success. A result of 257 shows
                // the no_space message and moves to the next key without the failure log. Any
                // other result is logged and the next key is tried.
                if (dbResult == 0) {
                    decrypted = true;

                    AppLog.info(
                            "BackupActivity/LockedBackup/Decrypt Success/" +
                                    holder.item.path);

                    // item.path is used as a directory here. The stored size becomes the length of
                    // msgstore.db inside it, when that file exists.
                    File file = new File(item.path, "msgstore.db");

                    if (file.exists()) {
                        item.sizeBytes = file.length();
                    }
                    item.commitState();

                    ((BackupPackagesActivity) host).addUnlockItem(item);
                    break;

                } else if (dbResult == 257) {
                    this.host.appendMessageResource(R.string.no_space);
                    continue;
                }

                AppLog.debug(
                        "BackupActivity/LockedBackup/Decrypt Fail/" +
                                holder.item.path + "/key num=" + keys.size()
                );

            }
            ((BackupListAdapter) adapter).setLocked(holder, false);

            if (!decrypted) {
                // When every key failed, the reader is released before the method reports -2.
                item.release();
                return -2;
            }

        } catch (Exception | Error ex) {
            AppLog.error(ex);
            return -3;
        }
        return 0;
    }

    /**
     * The app name uses the wa or wb resource when appType is set and not UNKNOWN, and the generic
     * name resource otherwise. The description and hint are stored on the dialog and also pushed
     * to the input field when it exists. onValidateClick is the static entry that forwards to
     * validatePhoneAndTransfer.
     */
    public void showPhoneDialog(
            @NonNull ChatItem item, TransferMode mode) {

        try {
            String appName = host.getString(
                    item.appType != null && item.appType != AppType.UNKNOWN ?
                            (item.appType == AppType.WA ? R.string.wa : R.string.wb) :
                            R.string.whatsapp);

            CharSequence msg1 = DbQueries.toSpannable(
                    host.getString(R.string.transfer_to_android_input_phone_tip));

            CharSequence msg2 = DbQueries.toSpannable(
                    host.getString(R.string.transfer_to_android_input_phone_hint));

            String message = host.getString(
                    R.string.transfer_to_android_transfer_message_tip,
                    item.displayName, appName, appName);

            String okLbl = host.getString(R.string.yes);

            PopMessageDialog dlg = PopMessageDialog.newInstance(host);

            dlg.setMessage(message);
            dlg.inputDescription = msg1;

            InputTextEntity inputEntity = dlg.inputField;
            if (inputEntity != null) {
                inputEntity.setDescription(msg1);
            }
            dlg.inputHint = msg2;

            inputEntity = dlg.inputField;
            if (inputEntity != null) {
                inputEntity.setEditTextHint(msg2);
            }

            dlg.setOkButton(okLbl, 3,
                    new DialogClickListener(this, dlg, item, mode));
            dlg.setDefaultCancelButton();
            dlg.showDialog();

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Both branches build the same confirmation text from the display name and the app name, which
     * is passed twice. Only the OK listener differs: DialogClickListener for menuType 0, and
     * ConfirmClickListener for any other value.
     */
    public final void showRestoreDialog(final BackupFileReader backupFile, final TransferMode mode) {
        AppType type = AppType.WA;
        AppType unknown = AppType.UNKNOWN;

        switch (this.menuType) {
            case 0: {
                try {
                    String appName =
                            this.host.getString(
                                    backupFile.appType != null && backupFile.appType != unknown ?
                                            (backupFile.appType == type ? R.string.wa : R.string.wb) :
                                            R.string.whatsapp);

                    String message =
                            this.host.getString(
                                    R.string.backup_packages_unlock_restore_tip,
                                    backupFile.displayName, appName, appName);

                    String okLabel =
                            this.host.getString(R.string.yes);

                    PopMessageDialog dlg =
                            PopMessageDialog.newInstance(this.host);

                    dlg.setMessage(message);
                    dlg.setOkButton(okLabel, 3,
                            new DialogClickListener(this, backupFile, dlg, mode));

                    dlg.setDefaultCancelButton();
                    dlg.showDialog();

                } catch (Exception | Error ex) {
                    AppLog.error(ex);
                }
                break;
            }

            default: {
                try {
                    String appName =
                            this.host.getString(
                                    backupFile.appType != null && backupFile.appType != unknown ?
                                            (backupFile.appType == type ? R.string.wa : R.string.wb) :
                                            R.string.whatsapp);

                    String message =
                            this.host.getString(
                                    R.string.backup_packages_unlock_restore_tip,
                                    backupFile.displayName, appName, appName);

                    String okLabel =
                            this.host.getString(R.string.yes);

                    PopMessageDialog dlg =
                            PopMessageDialog.newInstance(this.host);

                    dlg.setMessage(message);
                    dlg.setOkButton(okLabel, 3,
                            new ConfirmClickListener(this, backupFile, dlg, mode));

                    dlg.setDefaultCancelButton();
                    dlg.showDialog();

                } catch (Exception | Error ex) {
                    AppLog.error(ex);
                }
            }
        }
    }

    /**
     * The container is emptied first, so calling this again does not add the items twice. Each
     * listener's index matches the item's display position: 0 to 2 in the three-item menu, and 0
     * to 4 in the five-item menu.
     */
    public final void buildMenuButtons() {
        String text;

        switch (this.menuType) {
            case 0: {
                try {
                    if (this.container != null) {
                        this.container.removeAllViews();
                    }

                    text = this.host.getString(R.string.transfer_to_iPhone);
                    addFormattedItem(text,
                            new LockedBackupMenuListener(this, 0));

                    text = this.host.getString(R.string.unlock);
                    addFormattedItem(text,
                            new LockedBackupMenuListener(this, 1));

                    text = this.host.getString(R.string.info);
                    addFormattedItem(text,
                            new LockedBackupMenuListener(this, 2));

                } catch (Exception | Error ex) {
                    AppLog.error(ex);
                }
                break;
            }

            default: {
                try {
                    if (this.container != null) {
                        this.container.removeAllViews();
                    }

                    text = this.host.getString(R.string.view);
                    addFormattedItem(text,
                            new MenuClickListener(this, 0));

                    text = this.host.getString(R.string.info);
                    addFormattedItem(text,
                            new MenuClickListener(this, 1));

                    text = this.host.getString(
                            R.string.transfer);
                    addFormattedItem(text,
                            new MenuClickListener(this, 2));

                    text = this.host.getString(
                            R.string.segmented_transfer);
                    addFormattedItem(text,
                            new MenuClickListener(this, 3));

                    text = this.host.getString(R.string.delete);
                    addFormattedItem(text,
                            new MenuClickListener(this, 4));

                } catch (Exception | Error ex) {
                    AppLog.error(ex);
                }
            }
        }
    }

    /**
     * Same setup as the other constructor, but it fixes menuType to 1 for the BackupPackageAdapter
     * list.
     */
    public UnlockMenuPopup(
            BaseActivity host,
            BackupPackageAdapter adapter,
            Context context,
            View anchorRoot
    ) {
        super(context, anchorRoot);

        this.menuType = 1;

        try {
            this.host = host;
            this.adapter = adapter;
            this.buildMenuButtons();
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Static forwarders give the listener classes a fixed entry point into private handlers. Each
     * one passes its arguments straight through and ignores the View.
     */
    public static void onStartTransferClick(UnlockMenuPopup instance, BackupFileReader backupFile,
            PopMessageDialog dlg, TransferMode mode, View v) {
        instance.startTransfer(backupFile, dlg, mode);
    }

    public static void onBackupInfoClick(UnlockMenuPopup instance, PackageRowViewHolder holder) {
        instance.showBackupInfoDialog(holder);
    }

    /**
     * The segment counters and the completed flag are cleared and committed before
     * BackupOptionListener runs with flag 1. Because of this, a full transfer does not carry over
     * progress from an earlier segmented run.
     */
    private void startTransfer(BackupFileReader backup, PopMessageDialog dlg, TransferMode mode) {
        // reset the Segments
        backup.segmentCount = 0;
        backup.segmentIndex = 0;

        backup.completed = false;
        backup.commitState();

        ConnectionActivity.runInBackground(
                new BackupOptionListener(this, dlg, backup, mode, 1));
    }

    public static void onDialogChoice(UnlockMenuPopup instance, PopMessageDialog dlg,
            BackupFileReader backup, TransferMode mode, int choice) {
        instance.handleDialogChoice(dlg, backup, mode, choice);
    }

    public static void onUnlockInfoClick(UnlockMenuPopup instance, PackageRowViewHolder holder) {
        instance.showUnlockInfoDialog(holder);
    }

    public static void onRestoreMediaClick(UnlockMenuPopup instance, BackupFileReader segment, PopMessageDialog dlg, View v) {
        instance.restoreMediaAndMessage(segment, dlg);
    }

    public static void onCancelClick(UnlockMenuPopup instance, PopMessageDialog dlg, View v) {
        instance.cancelAndDismiss(dlg);
    }

    public static void onViewClick(UnlockMenuPopup instance, View v) {
        instance.onViewClicked();
    }

    /**
     * Opens the subscribe activity and then dismisses the dialog. closeAndStopActivity and
     * cancelDialogAction do the same.
     */
    private void cancelAndDismiss(PopMessageDialog dlg) {
        ((BackupPackagesActivity) host).openSubscribeActivity();
        dlg.dismiss();
    }

    public static void onUnlockedInfoClick(UnlockMenuPopup instance, View v) {
        instance.onUnlockedInfoClicked();
    }

    public static void onChosenClick(UnlockMenuPopup instance, PopMessageDialog dlg,
            BackupFileReader backup, TransferMode mode, int which) {
        instance.openChosenActivity(dlg, backup, mode, which);
    }

    public static void onTransferClick(UnlockMenuPopup instance, View v) {
        instance.onTransferClicked();
    }

    /**
     * Opens MessageStore on the chat database, reads the statistics, closes the store and
     * dismisses the host dialog, all before building the text. Each count of -1 is replaced with
     * the unknown label. For example, imageCount 42 shows "42" and -1 shows the label. The eight
     * format arguments are, in order: text, image, audio, video, file, individual chat and group
     * chat counts, then the path.
     */
    private void showUnlockInfoDialog(PackageRowViewHolder holder) {
        String totalLabel;

        try {
            String dbPath = holder.item.getChatDbPath();

            this.host.updateDialogMessage(null);

            MessageStore messageStore = new MessageStore(dbPath);

            MsgStatistics stats = messageStore.getStatistics();
            messageStore.close();

            this.host.dismissDialog();

            totalLabel = AppShell.getStringRes(
                    R.string.backup_packages_unknown_info);

            String arg0 = stats.textCount != -1 ?
                    String.valueOf(stats.textCount) : totalLabel;

            String arg1 = stats.imageCount != -1 ?
                    String.valueOf(stats.imageCount) : totalLabel;

            String arg2 = stats.audioCount != -1 ?
                    String.valueOf(stats.audioCount) : totalLabel;

            String arg3 = stats.videoCount != -1 ?
                    String.valueOf(stats.videoCount) : totalLabel;

            String arg4 = stats.fileCount != -1 ?
                    String.valueOf(stats.fileCount) : totalLabel;

            String arg5 = stats.individualChatCount != -1 ?
                    String.valueOf(stats.individualChatCount) : totalLabel;

            String arg6 = stats.groupChatCount != -1 ?
                    String.valueOf(stats.groupChatCount) : totalLabel;

            String arg7 = holder.item.path != null ?
                    holder.item.path : totalLabel;

            totalLabel = AppShell.formatString(
                    R.string.backup_packages_unlock_info,
                    arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

            host.showMessage(totalLabel);

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    public static void onConnectClick(UnlockMenuPopup instance, PopMessageDialog dlg,
            BackupFileReader backup, TransferMode mode, View v) {
        instance.connectAndRestore(dlg, backup, mode);
    }

    /**
     * The dialog is dismissed first. A choice of 0 opens the transfer activity, and any other
     * value opens the connection activity, with the same path and mode in both cases.
     */
    private void openChosenActivity(PopMessageDialog dlg, BackupFileReader backup,
            TransferMode mode, int which) {
        dlg.dismiss();

        BackupPackagesActivity activity =
                (BackupPackagesActivity) host;

        String path = backup.path;
        if (which != 0) {
            activity.openConnectionActivity(path, mode);
        } else {
            activity.openTransferActivity(path, mode);
        }
    }

    /**
     * Unlike startTransfer, this path keeps the segment counters and passes flag 0 to
     * BackupOptionListener.
     */
    private void connectAndRestore(PopMessageDialog dlg, BackupFileReader backup, TransferMode mode) {
        ConnectionActivity.runInBackground(
                new BackupOptionListener(this, dlg, backup, mode, 0));
    }

    private void closeAndStopActivity(PopMessageDialog dlg) {
        ((BackupPackagesActivity) host).openSubscribeActivity();
        dlg.dismiss();
    }

    public static void onDeleteClick(UnlockMenuPopup instance, View v) {
        instance.onDeleteClicked();
    }

    public static void onSegmentedClick(UnlockMenuPopup instance, View v) {
        instance.onSegmentedTransferClicked();
    }

    public static void onValidateClick(UnlockMenuPopup instance, PopMessageDialog dlg, ChatItem item,
            TransferMode mode, View v) {
        instance.validatePhoneAndTransfer(dlg, item, mode);
    }

    /**
     * Same branching as openChosenActivity: 0 opens the transfer activity and any other value
     * opens the connection activity.
     */
    private void handleDialogChoice(PopMessageDialog dlg, BackupFileReader backup, TransferMode mode, int which) {
        dlg.dismiss();

        BackupPackagesActivity activity =
                (BackupPackagesActivity) host;

        String backupDir = backup.path;

        if (which != 0) {
            activity.openConnectionActivity(backupDir, mode);
        } else {
            activity.openTransferActivity(backupDir, mode);
        }
    }

    public static void onTransferMediaClick(UnlockMenuPopup instance, ChatItem item, PopMessageDialog dlg, View v) {
        instance.transferWithMediaAndMessage(item, dlg);
    }

    /**
     * Same as showUnlockInfoDialog, but reads the counts through MsgStoreAccessor instead of
     * MessageStore.
     */
    private void showBackupInfoDialog(PackageRowViewHolder holder) {
        String attr;

        try {
            this.host.updateDialogMessage(null);

            // The store is closed before the host dialog is dismissed, just as in
            // showUnlockInfoDialog.
            MsgStoreAccessor messageStore = new MsgStoreAccessor(
                    holder.item.getChatDbPath());

            MsgStatistics stats = messageStore.getStatistics();
            messageStore.close();

            this.host.dismissDialog();

            attr = AppShell.getStringRes(
                    R.string.backup_packages_unknown_info);

            String arg0 = stats.textCount != -1 ?
                    String.valueOf(stats.textCount) : attr;

            String arg1 = stats.imageCount != -1 ?
                    String.valueOf(stats.imageCount) : attr;

            String arg2 = stats.audioCount != -1 ?
                    String.valueOf(stats.audioCount) : attr;

            String arg3 = stats.videoCount != -1 ?
                    String.valueOf(stats.videoCount) : attr;

            String arg4 = stats.fileCount != -1 ?
                    String.valueOf(stats.fileCount) : attr;

            String arg5 = stats.individualChatCount != -1 ?
                    String.valueOf(stats.individualChatCount) : attr;

            String arg6 = stats.groupChatCount != -1 ?
                    String.valueOf(stats.groupChatCount) : attr;

            String arg7 = holder.item.path != null ?
                    holder.item.path : attr;

            attr = AppShell.formatString(
                    R.string.backup_packages_unlock_info,
                    arg0, arg1, arg2, arg3, arg4, arg5, arg6, arg7);

            host.showMessage(attr);

        } catch (Exception | Error e) {
            AppLog.error(e);
        }
    }

    public static void onCancelDialogClick(UnlockMenuPopup instance, PopMessageDialog dlg, View v) {
        instance.cancelDialogAction(dlg);
    }

    /**
     * The next dialog is shown before the current one is dismissed.
     */
    private void restoreMediaAndMessage(BackupFileReader backup, PopMessageDialog dlg) {
        showRestoreDialog(backup, TransferMode.MEDIA_AND_MESSAGE);
        dlg.dismiss();
    }

    /**
     * Opens the phone-number dialog for a full transfer, then dismisses the prompt that led here.
     */
    private void transferWithMediaAndMessage(ChatItem item, PopMessageDialog dlg) {
        showPhoneDialog(item, TransferMode.MEDIA_AND_MESSAGE);
        dlg.dismiss();
    }

    private void cancelDialogAction(PopMessageDialog dlg) {
        ((BackupPackagesActivity) host).openSubscribeActivity();
        dlg.dismiss();
    }

    public static void onCloseClick(UnlockMenuPopup instance, PopMessageDialog dlg, View v) {
        instance.closeAndStopActivity(dlg);
    }

    /**
     * Continues only when the file path contains the host's package name; otherwise it returns
     * without any message. The confirmation's OK button runs UnlockDeleteClickListener with the
     * list position and flag 0.
     */
    public void confirmDeleteWa(@NonNull PackageRowViewHolder holder, int position) {
        try {
            ChatItem item = (BackupFileReader) holder.item;

            String path = item.path;
            String name = item.displayName;

            if (!path.contains(this.host.getPackageName())) return;

            String message =
                    this.host.getString(
                            R.string.backup_packages_unlock_delete_tip, name);

            String okBtnLbl =
                    this.host.getString(R.string.yes);

            PopMessageDialog dlg =
                    PopMessageDialog.newInstance(this.host);

            dlg.setMessage(message);
            dlg.setOkAction(okBtnLbl,
                    new UnlockDeleteClickListener(this, position, dlg, 0));

            dlg.setDefaultCancelButton();
            dlg.showDialog();

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * The default size is 1000 MiB (1048576000 bytes), which is above the 500 MiB limit (524288000
     * bytes). An item of any other type is therefore refused. A WaIosBackupPackage is measured by
     * chatHistorySize and an original package by sizeBytes. For example, 300 MiB opens the chats
     * screen, while 600 MiB gets the over-size message.
     */
    public void viewBackupFile(@NonNull PackageRowViewHolder holder) {
        ChatItem item;
        long bak_size;

        try {
            item = holder.item;
            bak_size = 1024 * 1024 * 1000L;

            if (item instanceof WaIosBackupPackage) {
                bak_size = ((WaIosBackupPackage) item).chatHistorySize;

            } else if (item instanceof WaOriginalIosBackupPackage) {
                bak_size = ((WaOriginalIosBackupPackage) item).sizeBytes;
            }

            final long limit = 1024 * 1024 * 500L;

            if (bak_size < limit) {
                ((BackupPackagesActivity) host).
                        openChatsActivity(item.path);

            } else {
                this.host.appendMessageResource(
                        R.string.backup_packages_unlock_view_over_size);
            }
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Shows one image label whose text names the backup found by BackupFileReader.nameOf, and logs
     * that name.
     */
    public void showBackupExistsTip(BackupPackageViewHolder holder) {
        String title;
        LabelEntry label;

        try {
            title = BackupFileReader.nameOf(holder.item);

            label = new LabelEntry(
                    "img/en/en_backup_package_activity_restore.png",

                    DbQueries.toSpannable(
                            this.host.getString(
                                    R.string.backup_packages_unlock_backup_exist, title)),

                    "");

            host.showImageItems(new LabelEntry[]{label});

            AppLog.info("BackupActivity/LockedBackup/Backup Package exist/" + title);

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Uses the same 500 MiB cap as viewBackupFile, measured on the decrypted file's sizeBytes. The
     * early return skips the over-size message.
     */
    public void openViewer(@NonNull PackageRowViewHolder holder) {
        try {
            BackupFileReader backupFile = (BackupFileReader) holder.item;

            long bak_size = backupFile.sizeBytes;

            final long limit = 1024 * 1024 * 500L;

            if (bak_size < limit) {
                ((BackupPackagesActivity) host).
                        openChatsActivity(backupFile.path);

                return;
            }

            this.host.appendMessageResource(
                    R.string.backup_packages_unlock_view_over_size);

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Works like the gate in onTransferClicked, but the direct path opens the phone-number dialog.
     * The subscribe OK button passes flag 2, and the free button passes the package item to
     * BackupClickListener.
     */
    public void showSubscribePrompt(@NonNull ChatItem item) {
        try {
            boolean status = AppFlags.dismissRequested;
            if (status) {
                showPhoneDialog(item, TransferMode.MEDIA_AND_MESSAGE);

            } else {
                String message =
                        this.host.getString(
                                R.string.sub_activity_subscribe_tip);

                String okBtnLabel =
                        this.host.getString(
                                R.string.subscribe);

                String cancelBtnLabel =
                        this.host.getString(
                                R.string.free);

                PopMessageDialog dlg =
                        PopMessageDialog.newInstance(this.host);

                dlg.setMessage(message);
                dlg.setOkAction(okBtnLabel, new ActionClickListener(this, dlg, 2));

                dlg.setCancelButton(cancelBtnLabel,
                        new BackupClickListener(this, item, dlg));
                dlg.showDialog();
            }
        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * The message takes the segment count as its third argument instead of repeating the app name.
     * The OK listener here is built with the dialog before the backup, which is the other argument
     * order from showRestoreDialog.
     */
    public void showSegmentedRestoreDialog(
            @NonNull BackupFileReader backup, TransferMode mode) {

        try {
            String appName = host.getString(
                    backup.appType != null && backup.appType != AppType.UNKNOWN ?
                            (backup.appType == AppType.WA ? R.string.wa : R.string.wb) :
                            R.string.whatsapp);

            String message = host.getString(
                    R.string.backup_packages_unlock_segmented_restore_tip,
                    backup.displayName, appName, backup.segmentCount);

            String okLabel = host.getString(R.string.yes);
            PopMessageDialog dlg = PopMessageDialog.newInstance(host);

            dlg.setMessage(message);
            dlg.setOkButton(okLabel, 3,
                    new ConfirmClickListener(this, dlg, backup, mode));

            // show confirmation dialog
            dlg.setDefaultCancelButton();
            dlg.showDialog();

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }

    /**
     * Same checks as confirmDeleteWa for a WaIosBackupPackage row, except the delete listener gets
     * flag 1.
     */
    public void confirmDeleteWb(@NonNull PackageRowViewHolder holder, int position) {
        try {
            ChatItem item = (WaIosBackupPackage) holder.item;

            String path = item.path;
            String name = item.displayName;

            if (!path.contains(this.host.getPackageName())) return;

            String message =
                    this.host.getString(
                            R.string.backup_packages_unlock_delete_tip, name);

            String okBtnLbl =
                    this.host.getString(R.string.yes);

            PopMessageDialog dlg =
                    PopMessageDialog.newInstance(this.host);

            dlg.setMessage(message);
            dlg.setOkAction(okBtnLbl,
                    new UnlockDeleteClickListener(this, position, dlg, 1));

            dlg.setDefaultCancelButton();
            dlg.showDialog();

        } catch (Exception | Error ex) {
            AppLog.error(ex);
        }
    }
}
