package app.backup;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import app.backup.packages.AppTypeChoiceListener;
import app.choice.ChoiceItem;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.host.BaseActivity;
import app.log.AppLog;
import app.log.StoragePermission;
import app.popup.PopMenuCenterDlg;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

/**
 * action picks the menu entry: 1 subscribe, 2 iOS backup, 3 help, 4 feedback, 5 data security; any
 * other value shows the already-subscribed tip.
 */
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
			default: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/already subscribed");
				dlg.host.showTip(R.string.bkg_menu_already_subscribed);
				return;
			}
			case 1: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/subscribe");
				boolean subscribed = AppFlags.isSubscribed;
				BaseActivity host = dlg.host;
				if (subscribed) {
					host.showTip(R.string.bkg_menu_already_subscribed);
				} else {
					((BackupPackagesActivity) host).startSubscribe();
				}
				return;
			}
			case 2: {
				BackupMenu backupMenu = menu;
				AppLog.info("Menu/ios backup");
				// The app-type choice opens only with storage access; otherwise the permission
				// explanation is shown and nothing else happens.
				if (StoragePermission.isGranted(backupMenu.host.getBaseContext())) {
					PopMessageDialog dialog = PopMessageDialog.create(backupMenu.dialogContext);
					ChoiceItem[] items = {new ChoiceItem("WhatsApp Messenger", 1),
							new ChoiceItem("WhatsApp Business", 1)};
					String title = backupMenu.getString(R.string.trans_to_android_activity_tip_choice_app_type);
					dialog.choiceItems = items;
					dialog.title = title;
					dialog.setPositiveButton("OK", new AppTypeChoiceListener(backupMenu, dialog));
					dialog.showDialog();
				} else {
					// without storage access, explain the permission request instead
					String message;
					// API 30 and above get a different storage-permission text.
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
				dlg.host.showHelp();
				return;
			}
			case 4: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/feedback");
				BackupPackagesActivity activity = (BackupPackagesActivity) dlg.host;
				try {
					AppLog.info("BackupPackagesActivity/CreateFeedbackActivity");
					Activity current = activity.hostActivity;
					// The feedback screen is started only while the host activity is alive. It is
					// named by class string, so a rename there fails only when launched.
					if (current != null && !current.isFinishing()) {
						Intent intent = new Intent();
						intent.setClassName(activity.hostActivity.getPackageName(),
								"com.obbera.wtransfer.UI.wa.FeedbackActivity");
						activity.hostActivity.startActivity(intent);
					}
				} catch (Exception | Error e) {
					AppLog.error(e);
				}
				return;
			}
			case 5: {
				PopMenuCenterDlg dlg = menu;
				AppLog.info("Menu/about data security");
				dlg.host.showTip(R.string.about_data_security_tip);
				return;
			}
		}
	}
}
