/*
 * Serves several entries of a backup menu from one listener: the action index given at
 * construction selects the entry, and each branch logs a tag and then works through the menu's
 * host activity by showing a message, opening a screen or opening a choice dialog. Because menu is
 * assigned to a PopMenuCenterDlg variable, BackupMenu is a subtype of it, and hostActivity comes
 * from that type.
 */
package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.backup.packages.ClickDispatcher;
import app.choice.ChoiceItem;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.log.AppConfig;
import app.popup.PopMenuCenterDlg;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

public final class BackupMenuClickListener implements View.OnClickListener {
	public final int action;

	public final BackupMenu menu;

	public BackupMenuClickListener(BackupMenu menu, int action) {
		switch (action) {
			default:
				this.menu = menu;
				this.action = action;
		}
	}

	@Override
	public final void onClick(View view) {
		switch (action) {
			// Action 0 and any value outside 1 to 5 only report that the user is already
			// subscribed.
			default: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/already subscribed");
				dlg.hostActivity.appendMessageResource(R.string.bkg_menu_already_subscribed);
				return;
			}
			case 1: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/subscribe");
				// When AppFlags.dismissRequested is true the same already-subscribed message is
				// shown; otherwise the host, which must be a BackupPackagesActivity for the cast
				// to succeed, opens the subscribe screen.
				boolean subscribed = AppFlags.dismissRequested;
				BaseActivity host = dlg.hostActivity;
				if (subscribed) {
					host.appendMessageResource(R.string.bkg_menu_already_subscribed);
				} else {
					((BackupPackagesActivity) host).openSubscribeActivity();
				}
				return;
			}
			case 2: {
				BackupMenu backupMenu = menu;
				AppLog.info("Menu/ios backup");
				// With storage access, a radio dialog offers the two app types; its options and
				// title are set before setOkAction and showDialog, and the OK press goes to
				// ClickDispatcher with this menu and dialog.
				if (AppConfig.hasStoragePermission(backupMenu.host.getBaseContext())) {
					PopMessageDialog dialog = PopMessageDialog.newInstance(backupMenu.host);
					ChoiceItem[] items = {new ChoiceItem("WhatsApp Messenger", 1),
							new ChoiceItem("WhatsApp Business", 1)};
					String title = backupMenu.getString(R.string.trans_to_android_activity_tip_choice_app_type);
					dialog.radioOptions = items;
					dialog.radioTitle = title;
					dialog.setOkAction("OK", new ClickDispatcher(backupMenu, dialog));
					dialog.showDialog();
				} else {
					// without storage access, explain the permission request instead
					String message;
					// API 30 and above get a separate storage-permission string; both strings
					// receive the request_permission text as their format argument.
					if (Build.VERSION.SDK_INT >= 30) {
						Activity activity = backupMenu.host;
						message = activity.getString(R.string.entity_request_permission_storage_sdk30,
								activity.getString(R.string.request_permission));
					} else {
						Activity activity = backupMenu.host;
						message = activity.getString(R.string.entity_request_permission_storage,
								activity.getString(R.string.request_permission));
					}
					backupMenu.host.showMessage(message);
				}
				return;
			}
			case 3: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/help");
				dlg.hostActivity.hideProgress();
				return;
			}
			case 4: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/feedback");
				// The cast sits outside the try, so it needs a BackupPackagesActivity host; inside
				// the try, the feedback screen is started by class name only while the inner
				// activity exists and is not finishing, and any Exception or Error is logged
				// instead of thrown.
				BackupPackagesActivity activity = (BackupPackagesActivity) dlg.hostActivity;
				try {
					AppLog.info("BackupPackagesActivity/CreateFeedbackActivity");
					Activity current = activity.activity;
					if (current != null && !current.isFinishing()) {
						Intent intent = new Intent();
						intent.setClassName(activity.activity.getPackageName(),
								"com.obbera.wtransfer.UI.wa.FeedbackActivity");
						activity.activity.startActivity(intent);
					}
				} catch (Exception | Error e) {
					AppLog.error(e);
				}
				return;
			}
			case 5: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/about data security");
				dlg.hostActivity.appendMessageResource(R.string.about_data_security_tip);
				return;
			}
		}
	}
}
