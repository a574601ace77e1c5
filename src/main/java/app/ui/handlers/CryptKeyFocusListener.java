/*
 * Records which key input field has focus. Each listener carries a fixed index and writes it into
 * the shared CryptKeyEnterActivity.focusIndex when its view gains focus. Losing focus leaves the
 * value unchanged.
 */
package app.ui.handlers;

import android.view.View;

import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;

public class CryptKeyFocusListener implements View.OnFocusChangeListener {
    public final CryptKeyEnterActivity activity;
    public final int index;

    public CryptKeyFocusListener(CryptKeyEnterActivity cryptKeyEnterActivity, int index) {
        this.activity = cryptKeyEnterActivity;
        this.index = index;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            this.activity.focusIndex = this.index;
        }
    }
}
