/*
 * Runs fragment work for a PopMenuCenterDlg as a Runnable. Kind 0 dismisses the dialog while its
 * host activity exists and is not finishing. Any other kind adds the dialog to the host's fragment
 * manager.
 */
package app.popup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLog;

public final class PopMenuTask implements Runnable {

    public final int kind;
    public final PopMenuCenterDlg owner;

    public PopMenuTask(PopMenuCenterDlg owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // dismiss the dialog while the host activity is alive
                PopMenuCenterDlg dlg = owner;
                if (dlg.hostActivity != null && !dlg.hostActivity.isFinishing()) {
                    dlg.dismiss();
                }
                break;
            default:
                // show the dialog, replacing any fragment with the same tag
                PopMenuCenterDlg self = owner;
                try {
                    if (self.isActivityAlive()) {
                        FragmentManager fm = self.hostActivity.getSupportFragmentManager();
                        // The tag is the runtime class's simple name. An existing fragment under
                        // that tag, such as an earlier instance of the same subclass, is therefore
                        // removed in the same transaction.
                        Fragment fragment = fm.findFragmentByTag(self.getClass().getSimpleName());
                        FragmentTransaction transaction = fm.beginTransaction();
                        if (null != fragment) {
                            transaction.remove(fragment);
                        }
                        if (!self.isAdded()) {
                            // commitNowAllowingStateLoss runs the transaction at once and does not
                            // throw when the activity state is already saved.
                            transaction.add(self, self.getClass().getSimpleName()).commitNowAllowingStateLoss();
                        } else {
                            transaction.show(self);
                        }
                    }
                } catch (Error | Exception e) {
                    AppLog.log("PopMenuCenterDlg show " + e);
                }
                break;
        }
    }
}
