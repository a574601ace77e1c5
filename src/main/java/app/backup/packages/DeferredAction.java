/*
 * Runnable that packs three deferred jobs into one class: the constructor used sets kind, and run
 * casts target back to the matching type. Kind 0 removes the item at position from the remover's
 * adapter, refreshes the list and dismisses the activity's dialog; kind 1 hands remover and index
 * to RemoveItemCallback.removeItemOf; kind 2 finishes a SecurityCodeVerifyActivity with position
 * as its result code.
 */
package app.backup.packages;

import com.obbera.wtransfer.UI.wa.SecurityCodeVerifyActivity;

import app.billing.BillingEvent;
import app.log.AppLog;

public final class DeferredAction implements Runnable {

    public final int kind;
    public final Object target;
    public final int position;

    public DeferredAction(RemoveItemCallback remover, int index) {
        this.kind = 0;
        this.target = remover;
        this.position = index;
    }
    /**
     * The BillingEvent only selects kind 1 and is not kept.
     */
    public DeferredAction(RemoveItemCallback remover, int index, BillingEvent ignored) {
        this.kind = 1;
        this.target = remover;
        this.position = index;
    }


    public DeferredAction(SecurityCodeVerifyActivity a, int v) {
        this.kind = 2;
        this.target = a; this.position = v;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {

                RemoveItemCallback remover = (RemoveItemCallback) target;
                int index = this.position;
                try {
                    // An index no longer in the list throws IndexOutOfBoundsException, which is
                    // logged, and the remaining steps are skipped.
                    remover.adapter.items.remove(index);
                    remover.adapter.notifyItemRemoved(index);
                    remover.adapter.notifyDataSetChanged();
                    remover.adapter.activity.dismissDialog();
                } catch (Exception e) {
                    AppLog.logError(e);
                }
                break;
            }
            case 1: {

                RemoveItemCallback.removeItemOf((RemoveItemCallback) target, this.position);
                break;
            }
            default: {
                SecurityCodeVerifyActivity verifyActivity = (SecurityCodeVerifyActivity) target;
                int code = this.position;
                // No result is delivered once the activity is already finishing.
                if (!verifyActivity.activity.isFinishing()) {
                    ((SecurityCodeVerifyActivity) verifyActivity.activity).finishWithResult(code);
                }
                break;
            }
        }
    }
}
