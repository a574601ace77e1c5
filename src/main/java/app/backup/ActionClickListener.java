/*
 * Forwards a click to one of three static UnlockMenuPopup handlers, passing the owning popup, the
 * dialog and the clicked view; the action code fixed at construction picks the handler.
 */
package app.backup;

import android.view.View;

import app.dialog.PopMessageDialog;

public final class ActionClickListener implements View.OnClickListener {

	public final UnlockMenuPopup owner;

	public final PopMessageDialog dialog;
	
	public final int action;

	/**
	 * Every branch stores the same three fields, so any action value is accepted here and only
	 * matters in onClick.
	 */
	public ActionClickListener(UnlockMenuPopup owner, PopMessageDialog dialog, int action) {
		switch(action) {
			default:
				this.owner = owner;
				this.dialog = dialog;
				this.action = action;
				break;
			case 1:
				this.owner = owner;
				this.dialog = dialog;
				this.action = action;
				break;
			case 2:
				this.owner = owner;
				this.dialog = dialog;
				this.action = action;
				break;
		}

	}

	@Override
	public final void onClick(View view) {
		// Each action (0, 1, and every other value, including 2) opens the subscribe screen from its
		// subscribe dialog and closes that dialog.
		switch(action) {
			case 0:
				UnlockMenuPopup.onCancelClick(owner, dialog, view);
				break;
			case 1:
				UnlockMenuPopup.onCloseClick(owner, dialog, view);
				break;
			// Any value other than 0 or 1, such as 2 or -1, reaches onCancelDialogClick.
			default:
				UnlockMenuPopup.onCancelDialogClick(owner, dialog, view);
				break;
		}
	}
}
