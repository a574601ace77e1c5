/*
 * Runnable that shows an unlock-failure dialog for one backup item through the popup's host
 * activity, quoting sizeText in the message; action 0 builds a two-button dialog for crypt14 and
 * every other value a one-button dialog for crypt15.
 */
package app.backup;

import android.app.Activity;

import app.backup.packages.BackupPackageViewHolder;
import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.R;

public final class KeyErrorDialogTask implements Runnable {
	public final UnlockMenuPopup owner;

	public final String sizeText;

	public final BackupPackageViewHolder info;
    public final int action;

	/**
	 * Both branches store the same fields, so the action only matters in run.
	 */
	public KeyErrorDialogTask(UnlockMenuPopup owner, String sizeText, BackupPackageViewHolder info, int action) {
        this.action = action;
        switch (action)
        {
            default:
                this.owner = owner;
                this.sizeText = sizeText;
                this.info = info;
                break;
            case 1:
                this.owner = owner;
                this.sizeText = sizeText;
                this.info = info;
                break;
        }
	}

	@Override
	public final void run() {
	    switch (action)
        {
            case 0: {
                UnlockMenuPopup popup = owner;
                Activity activity = popup.host;
                // Nothing is shown when the host is null or finishing, so a run after the activity
                // has closed does no work.
                if (activity != null && !activity.isFinishing()) {
                    String crypt15Text = popup.host.getString(R.string.backup_packages_unlock_crypt14_tip_crypt15);
                    String crypt14Text = popup.host.getString(R.string.backup_packages_unlock_crypt14_tip_crypt14);
                    PopMessageDialog dialog = PopMessageDialog.newInstance(popup.host);
                    dialog.setMessage(popup.host.getString(R.string.backup_packages_unlock_fail_key_error, sizeText));
                    // The OK button carries the crypt14 label and goes to UnlockKeyClickListener
                    // with action 0, while the cancel button carries the crypt15 label and goes to
                    // CancelClickListener with action 1.
                    dialog.setOkAction(crypt14Text, new UnlockKeyClickListener(popup, info, dialog, 0));
                    dialog.setCancelButton(crypt15Text, new CancelClickListener(popup, dialog, 1));
                    dialog.showDialog();
                }
                break;
            }
            default: {
                UnlockMenuPopup popup = owner;
                Activity activity = popup.host;
                if (activity != null && !activity.isFinishing()) {
                    PopMessageDialog dialog = PopMessageDialog.newInstance(popup.host);
                    String enterKeyText = popup.host.getString(R.string.backup_packages_unlock_crypt15_enter_key);
                    dialog.setMessage(popup.host.getString(R.string.backup_packages_unlock_fail_key_15_error, sizeText));
                    // The single button asks for the key and hands the same holder and dialog to
                    // UnlockKeyClickListener with action 1.
                    dialog.setOkAction(enterKeyText, new UnlockKeyClickListener(popup, info, dialog, 1));
                    dialog.showDialog();
                }
                break;
            }
        }
	}
}
