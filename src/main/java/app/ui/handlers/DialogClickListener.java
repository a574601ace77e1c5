/*
 * One click listener serves three dialogs, and the constructor used sets both the mode and the
 * meaning of the untyped fields first, second and third, which onClick casts back by mode. Mode 0
 * opens the login screen for a result, mode 1 rewinds a backup reader and hands it to a background
 * task, and mode 2 forwards to UnlockMenuPopup's validate handler.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import app.backup.BackupOptionListener;
import app.backup.UnlockMenuPopup;
import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup.crypt.ChatItem;
import app.dialog.PopMessageDialog;
import app.log.AppLog;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

public final class DialogClickListener implements View.OnClickListener {
	public final int mode;
	/**
	 * The types stored here differ by constructor; for example, second is a String, a ChatItem or
	 * a BackupFileReader. A cast in onClick fails with ClassCastException if a constructor's
	 * assignments change without its branch changing too.
	 */
	public final Object first, second, third;
	public final PopMessageDialog fourth;

	public DialogClickListener(BackupPackagesActivity activity, String last2Digits, AppType appType, PopMessageDialog dialog) {
		mode = 0;
		first = activity;
		second = last2Digits;
		third = appType;
		fourth = dialog;
	}

	public DialogClickListener(UnlockMenuPopup menuPopup, PopMessageDialog dialog, ChatItem chatItem, TransferMode otgDevice) {
		mode = 2;
		first = menuPopup;
		fourth = dialog;
		second = chatItem;
		third = otgDevice;
	}

	public DialogClickListener(UnlockMenuPopup menuPopup, BackupFileReader reader, PopMessageDialog dialog, TransferMode otgDevice) {
		mode = 1;
		first = menuPopup;
		second = reader;
		fourth = dialog;
		third = otgDevice;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			// Mode 2, set only by the ChatItem constructor, is handled by this default branch.
			default:
				UnlockMenuPopup.onValidateClick((UnlockMenuPopup) first, fourth, (ChatItem) second, (TransferMode) third, v);
				break;
			case 1: {
				UnlockMenuPopup menuPopup = (UnlockMenuPopup) first;
				BackupFileReader reader = (BackupFileReader) second;
				TransferMode otgDevice = (TransferMode) third;
				// rewind the reader before handing it to the connection
				reader.segmentIndex = 0;
				reader.segmentCount = 0;
				reader.completed = false;
				reader.commitState();
				ConnectionActivity.runInBackground(new BackupOptionListener(menuPopup, fourth, reader, otgDevice));
				break;
			}
			case 0: {
				BackupPackagesActivity activity = (BackupPackagesActivity) first;
				String last2Digits = (String) second;
				AppType appType = (AppType) third;
				AppLog.debug("BackupPackagesActivity/CreateLoginActivity");
				Intent intent = new Intent();
				intent.putExtra("last_2_digits_phone", last2Digits);
				intent.putExtra("AppType", appType.id);
				intent.setClassName(activity.activity.getPackageName(), "com.obbera.wtransfer.UI.wa.LoginActivity");
				// Request code 1001 identifies this login result when it returns to the activity,
				// and the dialog is dismissed only after the launch call.
				activity.activity.startActivityForResult(intent, 1001);
				fourth.dismiss();
				break;
			}
		}
	}
}
