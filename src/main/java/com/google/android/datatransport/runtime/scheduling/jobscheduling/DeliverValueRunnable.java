/*
 * Carries one target and one value together with a kind number from 0 to 9, and run dispatches on
 * that number to a single call on the target. Kinds 0 to 3 go through the security-code and
 * verify-code callbacks, kind 4 replaces a menu item, kinds 5 and 6 act on a BaseActivity, and
 * kinds 7 to 9 hand a string or chat item to backup screens. Each instance does the same one thing
 * every time it runs.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.Intent;

import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.SecurityCodeVerifyActivity;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;

import app.backup.crypt.ChatItem;
import app.backup.packages.BackupListAdapter;
import app.dialog.LabelEntry;
import app.host.BaseActivity;
import app.popup.PopMenuCenterDlg;
import app.popup.PopMenuItem;
import app.ui.handlers.SecurityCodeResultCallback;
import app.ui.handlers.VerifyCodeResultCallback;

/**
 * Hands one value on to its owner, mostly on the main thread. Each constructor fixes kind, and run
 * casts target and value back to the types that constructor took. The unused third argument of
 * two constructors only selects the other handler of the same callback.
 */
public final class DeliverValueRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object value;

    public DeliverValueRunnable(SecurityCodeResultCallback target, Object value, Object unused) {
        this.kind = 0;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(SecurityCodeResultCallback target, Object value) {
        this.kind = 1;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(VerifyCodeResultCallback target, Object value) {
        this.kind = 2;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(VerifyCodeResultCallback target, Object value, Object unused) {
        this.kind = 3;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(PopMenuCenterDlg target, PopMenuItem value) {
        this.kind = 4;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(BaseActivity target, Intent value) {
        this.kind = 5;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(BaseActivity target, LabelEntry[] value) {
        this.kind = 6;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(BackupListAdapter target, String value) {
        this.kind = 7;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(BackupActivity target, String value) {
        this.kind = 8;
        this.target = target;
        this.value = value;
    }

    public DeliverValueRunnable(BackupPackagesActivity target, ChatItem value) {
        this.kind = 9;
        this.target = target;
        this.value = value;
    }

    @Override
    public final void run() {
        // run catches nothing, so a failed cast or an exception from a handler propagates to the
        // thread running it.
        switch (kind) {
            // Kinds 0 and 2 take the screen out of the callback and cast value to String. A
            // non-string value therefore fails here at run time, not at construction.
            case 0:
                SecurityCodeVerifyActivity.handleVerifyResult((SecurityCodeVerifyActivity) ((SecurityCodeResultCallback) target).target, (String) value);
                break;
            // Kinds 1 and 3 pass value on uncast to the callback's own deliverFrom.
            case 1:
                SecurityCodeResultCallback.deliverFrom((SecurityCodeResultCallback) target, value);
                break;
            case 2:
                VerifyCodeActivity.handleQuestResponse(((VerifyCodeResultCallback) target).activity, (String) value);
                break;
            case 3:
                VerifyCodeResultCallback.deliverFrom((VerifyCodeResultCallback) target, value);
                break;
            case 4:
                ((PopMenuCenterDlg) target).replaceMenuItem((PopMenuItem) value);
                break;
            case 5:
                ((BaseActivity) target).startActivity((Intent) value);
                break;
            case 6:
                ((BaseActivity) target).showImageItems((LabelEntry[]) value);
                break;
            case 7:
                // Goes through a static helper of BackupListAdapter rather than an instance
                // method, passing the adapter itself.
                BackupListAdapter.selectByPackageOf((BackupListAdapter) target, (String) value);
                break;
            case 8:
                ((BackupActivity) target).onTransferFail((String) value);
                break;
            // Kind 9 and any value outside 0 to 8 land here; only the BackupPackagesActivity
            // constructor sets 9.
            default:
                ((BackupPackagesActivity) target).addUnlockItem((ChatItem) value);
                break;
        }
    }
}
