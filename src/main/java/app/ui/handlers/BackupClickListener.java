/*
 * Handles clicks on a backup-package screen, with the action set by the mode passed to the
 * constructor. The actions are hiding progress, asking for storage access with a retry counter
 * kept on the activity, showing the activity's loader popup, or checking manage-storage access
 * before listing packages. The listener keeps no state of its own: the counter and the loader live
 * on the wrapped activity, and mode 3 and any unlisted mode behave alike.
 */
package app.ui.handlers;

import android.os.Build;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import app.log.AppConfig;
import app.log.AppLog;
import app.popup.PopMenuCenterDlg;
import app.popup.PopMenuTask;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

public final class BackupClickListener implements View.OnClickListener {
	public final int mode;
	public final BackupPackagesActivity activity;

	public BackupClickListener(BackupPackagesActivity activity, int mode) {
		this.mode = mode;
		this.activity = activity;
	}

	@Override
	public final void onClick(View v) {
		switch (mode) {
			case 0:
				this.activity.hideProgress();
				break;
			case 1: {
				BackupPackagesActivity backupPackagesActivity = this.activity;
				int retryCount;
				// after two storage permission requests, stop asking and reset the counter
				if (backupPackagesActivity.retryCount >= 2) {
					retryCount = 0;
					backupPackagesActivity.showProgress(0, 9);
				} else {
					// When permission is granted, the list is shown and the counter is left
					// unchanged, because the break skips the store at the end.
					if (AppConfig.hasStoragePermission(backupPackagesActivity.activity.getBaseContext())) {
						backupPackagesActivity.showPackageList();
						break;
					}
					AppCompatActivity appCompatActivity = backupPackagesActivity.activity;
					AppLog.debug("PermissionUnits/requestStoragePermission.");
					int sdkInt = Build.VERSION.SDK_INT;
					// API 30 and up request the manage-storage permission with request code 11,
					// and API 23 to 29 request runtime read and write access with code 12. Older
					// versions grant these at install, so no request is made, but the counter
					// still rises.
					if (sdkInt >= 30) {
						String permission = AppConfig.manageStoragePermission;
						if (!AppConfig.hasPermission(appCompatActivity, permission)) {
							AppConfig.requestPermission(permission, appCompatActivity, 11);
						}
					} else if (sdkInt >= 23 && !AppConfig.hasStoragePermission(appCompatActivity)) {
						ActivityCompat.requestPermissions(appCompatActivity,
								new String[]{"android.permission.READ_EXTERNAL_STORAGE",
										"android.permission.WRITE_EXTERNAL_STORAGE"}, 12);
					}
					// Without permission, the first and second clicks each send a request and
					// raise the counter to 1 and then 2. The third click takes the branch above,
					// shows progress and stores 0, so the next click asks again.
					retryCount = backupPackagesActivity.retryCount + 1;
				}
				backupPackagesActivity.retryCount = retryCount;
				break;
			}
			case 2: {
				// A null loader makes the click do nothing. Otherwise a PopMenuTask is posted to
				// the host's UI thread only while the host is alive, and any exception is logged
				// instead of thrown.
				PopMenuCenterDlg popMenu = this.activity.loader;
				if (popMenu != null) {
					try {
						if (popMenu.isActivityAlive()) {
							popMenu.hostActivity.runOnUiThread(new PopMenuTask(popMenu, 1));
						}
					} catch (Exception e) {
						AppLog.info("PopMenuCenterDlg show " + e);
					}
				}
				break;
			}
			// Mode 3 and every unlisted mode run the same check: without manage-storage access the
			// request is made, and with it the package list is shown.
			case 3:
				if (!AppConfig.hasManageStorage(this.activity.activity.getBaseContext())) {
					AppConfig.requestManageStorage(this.activity.activity);
				} else {
					this.activity.showPackageList();
				}
				break;
			default:
				if (!AppConfig.hasManageStorage(this.activity.activity.getBaseContext())) {
					AppConfig.requestManageStorage(this.activity.activity);
				} else {
					this.activity.showPackageList();
				}
				break;
		}
	}
}
