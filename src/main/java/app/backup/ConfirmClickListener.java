package app.backup;

import android.view.View;

import app.backup.crypt.BackupFileReader;
import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.UI.OTG.TransferMode;

public final class ConfirmClickListener implements View.OnClickListener {

	public final UnlockMenuPopup owner;

	public final BackupFileReader backupInfoReader;

	public final PopMessageDialog dialog;

	public final TransferMode mode;

	public final int action;

	/**
	 * This overload (reader before dialog) sets action 0. It differs from the other only by
	 * parameter order, so swapping arguments changes which confirm handler runs.
	 */
	public ConfirmClickListener(UnlockMenuPopup owner, BackupFileReader backupInfoReader, PopMessageDialog dialog, TransferMode mode) {
		this.action = 0;
		this.owner = owner;
		this.backupInfoReader = backupInfoReader;
		this.dialog = dialog;
		this.mode = mode;
	}

	/**
	 * Dialog before reader sets action 1, handled by onConnectClick.
	 */
	public ConfirmClickListener(UnlockMenuPopup owner, PopMessageDialog dialog, BackupFileReader backupInfoReader, TransferMode mode) {
		this.action = 1;
		this.owner = owner;
		this.dialog = dialog;
		this.backupInfoReader = backupInfoReader;
		this.mode = mode;
	}

	@Override
	public final void onClick(View view) {
		switch(action) {
			case 0:
				UnlockMenuPopup.onStartTransferClick(owner, backupInfoReader, dialog, mode, view);
				break;
			default:
				UnlockMenuPopup.onConnectClick(owner, dialog, backupInfoReader, mode, view);
				break;
		}
	}
}
