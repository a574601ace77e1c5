package app.backup;

import android.view.View;

import app.backup.crypt.BackupFileReader;
import app.dialog.PopMessageDialog;
import com.obbera.wtransfer.UI.OTG.TransferMode;

public final class ConfirmClickListener implements View.OnClickListener {

	public final UnlockMenuPopup owner;

	public final BackupFileReader backupInfoReader;

	public final PopMessageDialog menu;

	public final TransferMode lockedMenu;

	public final int action;

	/**
	 * This overload (reader before menu) sets action 0. It differs from the other only by
	 * parameter order, so swapping arguments changes which confirm handler runs.
	 */
	public ConfirmClickListener(UnlockMenuPopup owner, BackupFileReader backupInfoReader, PopMessageDialog menu, TransferMode lockedMenu) {
		this.action = 0;
		this.owner = owner;
		this.backupInfoReader = backupInfoReader;
		this.menu = menu;
		this.lockedMenu = lockedMenu;
	}

	/**
	 * Menu before reader sets action 1, handled by confirmOwnerMenu.
	 */
	public ConfirmClickListener(UnlockMenuPopup owner, PopMessageDialog menu, BackupFileReader backupInfoReader, TransferMode lockedMenu) {
		this.action = 1;
		this.owner = owner;
		this.menu = menu;
		this.backupInfoReader = backupInfoReader;
		this.lockedMenu = lockedMenu;
	}

	@Override
	public final void onClick(View view) {
		switch(action) {
			case 0:
				UnlockMenuPopup.onStartTransferClick(owner, backupInfoReader, menu, lockedMenu, view);
				break;
			default:
				UnlockMenuPopup.onConnectClick(owner, menu, backupInfoReader, lockedMenu, view);
				break;
		}
	}
}
