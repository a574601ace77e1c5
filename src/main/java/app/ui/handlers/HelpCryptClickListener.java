/*
 * Serves the buttons of HelpCrypt15Activity. Each instance is fixed to one action by kind and
 * keeps no state besides the activity and that kind.
 */
package app.ui.handlers;

import android.view.View;

import com.obbera.wtransfer.UI.wa.HelpCrypt15Activity;

public class HelpCryptClickListener implements View.OnClickListener {
    public final HelpCrypt15Activity activity;
    public final int kind;

    /**
     * Every value of i reaches the same assignment, kind 0 included through default, so only kind
     * decides the action in onClick.
     */
    public HelpCryptClickListener(HelpCrypt15Activity helpCrypt15Activity, int i) {
        this.kind = i;
        switch (i) {
            case 1:
            default:
                this.activity = helpCrypt15Activity;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Kind 0 finishes helpScreen of the activity. Any other kind toggles the image instead.
        switch (this.kind) {
            case 0:
                this.activity.helpScreen.finish();
                return;
            default:
                this.activity.toggleImage();
                return;
        }
    }
}
