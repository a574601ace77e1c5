/*
 * Dismisses or shows a LoadingDialog on the main thread, doing nothing once its activity is gone;
 * every kind but 0 shows it.
 */
package app.dialog;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.log.AppLog;

/**
 * Main-thread work for a LoadingDialog: kind 1 shows it, kind 0 dismisses it.
 */
public final class DismissOrShowTask implements Runnable {
    public final LoadingDialog dialog;
    public final int kind;

    public DismissOrShowTask(LoadingDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        LoadingDialog d = dialog;
        try {
            if (!d.isActivityAlive()) {
                return;
            }
            if (kind == 0) {
                d.dismiss();
                return;
            }
            // An already shown dialog stays as it is; setMessage has updated its text.
            if (d.isAdded()) {
                return;
            }
            FragmentManager fm = d.activity.getSupportFragmentManager();
            String tag = LoadingDialog.class.getSimpleName();
            // Another fragment under the same tag is removed in the same transaction, so only one
            // loading dialog is shown.
            Fragment old = fm.findFragmentByTag(tag);
            FragmentTransaction transaction = fm.beginTransaction();
            if (old != null) {
                transaction.remove(old);
            }
            // commitNowAllowingStateLoss adds the dialog at once without throwing if the
            // activity's state was already saved; other errors are caught and logged.
            transaction.add(d, tag).commitNowAllowingStateLoss();
        } catch (Error | Exception e) {
            AppLog.log("LoadingDialog show " + e);
        }
    }
}
