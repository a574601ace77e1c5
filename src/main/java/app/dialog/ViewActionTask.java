/*
 * Wraps one of two UI actions as a Runnable. The first constructor stores an activity, a view and
 * a flag with kind 0. The second stores an adapter, a view holder and an unlock flag with kind 1.
 * run switches on kind to apply the matching action.
 */
package app.dialog;

import android.app.Activity;
import android.view.View;

import app.backup.packages.BackupListAdapter;
import app.backup.packages.BackupPackageViewHolder;

public final class ViewActionTask implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;
    public final boolean enabled;

    public ViewActionTask(Activity activity, View view, boolean enabled) {
        this.kind = 0;
        this.first = activity;
        this.second = view;
        this.enabled = enabled;
    }

    public ViewActionTask(BackupListAdapter adapter, BackupPackageViewHolder holder, boolean isUnlocked) {
        this.kind = 1;
        this.first = adapter;
        this.second = holder;
        this.enabled = isUnlocked;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                // activity != null && !activity.isFinishing() -> view.setEnabled(enabled)
                Activity activity = (Activity) first;
                View view = (View) second;
                boolean enabled = this.enabled;
                // The view is changed only while the activity exists and is not finishing.
                if (activity != null && !activity.isFinishing()) {
                    view.setEnabled(enabled);
                }
                break;
            default:
                // BackupListAdapter.applyLock(adapter, holder, isUnlocked)
                BackupListAdapter.setLockIfActiveOf((BackupListAdapter) first, (BackupPackageViewHolder) second, this.enabled);
                break;
        }
    }
}
