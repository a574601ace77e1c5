/*
 * Listener that removes one row from a BackupPackageAdapter after a successful state change. A
 * true result posts a DeferredAction with the stored position to the main thread; false leaves the
 * list alone.
 */
package app.backup.packages;

import app.dialog.UiThreadHelper;
import app.log.AppLog;
import app.log.StateListener;

public class RemoveItemCallback implements StateListener {
    public final int mode;
    public final BackupPackageAdapter adapter;
    public final int position;
    public RemoveItemCallback(BackupPackageAdapter adapter, int position, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = position;
    }

    /**
     * Removes the entry from the adapter's list, signals the single removal and then a full
     * refresh, and dismisses the activity's dialog; an out-of-range index or any other exception
     * is logged and skips the remaining steps.
     */
    private void removeItem(int index) {
        try {
            this.adapter.items.remove(index);
            this.adapter.notifyItemRemoved(index);
            this.adapter.notifyDataSetChanged();
            this.adapter.activity.dismissDialog();
        } catch (Exception e) {
            AppLog.logError(e);
        }
    }

    @Override
    public void onStateChange(boolean result) {
        switch (this.mode) {
            // Mode only selects which DeferredAction constructor is used; both carry the same
            // position.
            case 0:
                if (result) {
                    UiThreadHelper.mainHandler.post(new DeferredAction(this, this.position));
                    return;
                }
                return;
            default:
                if (result) {
                    UiThreadHelper.mainHandler.post(new DeferredAction(this, this.position, null));
                    return;
                }
                return;
        }
    }

    // Gives the posted action access to the private removal
    public static void removeItemOf(RemoveItemCallback callback, int index) {
        callback.removeItem(index);
    }
}
