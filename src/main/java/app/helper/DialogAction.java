/*
 * Carries one show or dismiss step for a HelperDialog so it can run on the main thread. Mode 0
 * shows: when the host activity is live, it removes any fragment under the HelperDialog tag, adds
 * this dialog, commits at once and sets shown. Any other mode dismisses, but only while the
 * activity exists and is not finishing.
 */
package app.helper;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLog;

public final class DialogAction implements Runnable {
    public final HelperDialog dialog;
    public final int mode;
    public DialogAction(final HelperDialog tt, final int i) {
        mode = i;
        dialog = tt;
    }
    @Override
    public final void run() {
        if (mode == 0) {
            // Show: replace any previous instance, then add this dialog
            try {
                if (dialog.isActive()) {
                    final FragmentManager fragmentManager = dialog.listener.getSupportFragmentManager();
                    final Fragment existing = fragmentManager.findFragmentByTag(HelperDialog.class.getSimpleName());
                    final FragmentTransaction transaction = fragmentManager.beginTransaction();
                    if (existing != null) {
                        transaction.remove(existing);
                    }
                    if (!dialog.isAdded()) {
                        // Committing now while allowing state loss avoids an IllegalStateException
                        // when the activity has already saved its state.
                        transaction.add(dialog, HelperDialog.class.getSimpleName()).commitNowAllowingStateLoss();
                    } else {
                        transaction.show(dialog);
                    }
                    dialog.shown = true;
                }
            } catch (Error | Exception e) {
                AppLog.error("HelperDlg show" + e);
            }
        } else {
            final Activity activity = dialog.listener;
            if (activity != null && !activity.isFinishing()) {
                dialog.dismiss();
            }
        }
    }
}
