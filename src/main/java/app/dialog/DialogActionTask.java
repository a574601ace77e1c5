/*
 * Runs one deferred step for a PopMessageDialog, picked by kind: dismiss, a countdown on the ok
 * button, or show. Dismiss and show do nothing once the dialog's activity is gone, and the
 * countdown stops early in that case.
 */
package app.dialog;

import android.widget.TextView;

import androidx.fragment.app.FragmentManager;

import app.log.AppLog;

/**
 * Work for a PopMessageDialog: kind 0 replays dismiss on the main thread, kind 1 is the ok
 * button's countdown (run on a background thread: the label counts the seconds down, then the
 * button is enabled), kind 2 shows the dialog.
 */
public final class DialogActionTask implements Runnable {
    public final PopMessageDialog dialog;
    public final int kind;

    public DialogActionTask(PopMessageDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void run() {
        PopMessageDialog d = dialog;
        switch (kind) {
            case 0:
                if (d.isActivityAlive()) {
                    d.dismiss();
                }
                return;
            case 1:
                try {
                    TextView button = d.okButton;
                    CharSequence text = d.okText;
                    // Sleeps on the current thread, so this kind must not run on the main thread;
                    // e.g. 3 seconds shows the label with (3), (2) and (1), one second apart.
                    for (int left = d.countdownSeconds; left > 0 && d.isActivityAlive(); left--) {
                        UiThreadHelper.setTextOnUi(d.activity, button, text + " (" + left + ")", TextView.BufferType.NORMAL);
                        Thread.sleep(1000);
                    }
                    // The plain label is restored and the button made visible even when the loop
                    // stopped because the activity ended.
                    UiThreadHelper.setTextOnUi(d.activity, button, text, TextView.BufferType.NORMAL);
                    UiThreadHelper.setVisibleOnUi(d.activity, button, true);
                } catch (InterruptedException e) {
                    // An interrupt skips the restore, leaving the button as the last update left
                    // it.
                    AppLog.logException(e);
                }
                return;
            default:
                try {
                    if (!d.isActivityAlive()) {
                        return;
                    }
                    // A shown dialog is added again so that it takes its new settings.
                    FragmentManager fm = d.activity.getSupportFragmentManager();
                    if (d.isAdded()) {
                        // commitNow runs the removal before the add, so the same fragment is never
                        // added twice.
                        fm.beginTransaction().remove(d).commitNowAllowingStateLoss();
                    }
                    fm.beginTransaction().add(d, PopMessageDialog.class.getSimpleName()).commitNowAllowingStateLoss();
                } catch (Error | Exception e) {
                    AppLog.log("PopMessageDialog show " + e);
                }
        }
    }
}
