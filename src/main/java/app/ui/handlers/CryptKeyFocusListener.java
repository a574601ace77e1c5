package app.ui.handlers;

import android.view.View;

import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;

public class CryptKeyFocusListener implements View.OnFocusChangeListener {
    public final CryptKeyEnterActivity activity;
    public final int index;

    public CryptKeyFocusListener(CryptKeyEnterActivity cryptKeyEnterActivity, int i) {
        this.activity = cryptKeyEnterActivity;
        this.index = i;
    }

    @Override // android.view.View.OnFocusChangeListener
    public void onFocusChange(View view, boolean z) {
        // Only gaining focus updates focusIndex. Losing focus leaves it as is, so it keeps the
        // index of the last focused field.
        if (z) {
            this.activity.focusIndex = this.index;
        }
    }
}
