/*
 * Moves focus back through a row of key-entry fields on backspace, reading and updating the
 * focused index kept on the activity.
 */
package app.ui.handlers;

import android.view.KeyEvent;
import android.view.View;

import app.log.AppLog;
import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;

public class CryptKeyBackspaceListener implements View.OnKeyListener {
	public final CryptKeyEnterActivity activity;

	public CryptKeyBackspaceListener(CryptKeyEnterActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onKey(View view, int keyCode, KeyEvent event) {
		try {
			if (event.getKeyCode() == KeyEvent.KEYCODE_DEL && event.getAction() == KeyEvent.ACTION_DOWN) {
				// backspace in an empty group moves focus to the previous group
				if (this.activity.hexInputs[this.activity.focusIndex].getText().toString().isEmpty()) {
					// For example, index 3 becomes 2. Index 0 becomes -1, because % keeps the
					// sign, and is then clamped to 0 below.
					this.activity.focusIndex = (--this.activity.focusIndex % 16);
					if (this.activity.focusIndex < 0) {
						this.activity.focusIndex = 0;
					}
					this.activity.hexInputs[this.activity.focusIndex].requestFocus();
					// The cursor goes to the end of the previous field's text, so further
					// backspaces delete from there.
					this.activity.hexInputs[this.activity.focusIndex].setSelection(this.activity.hexInputs[this.activity.focusIndex].getText().length());
				}
			}
		} catch (Exception e) {
			AppLog.exception(e);
		}
		// Returning false lets the field handle the key too, so in a non-empty field the backspace
		// still deletes a character.
		return false;
	}
}
