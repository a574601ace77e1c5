/*
 * Runnable that calls onTransferFail on the given Transfer2AndroidActivity with the stored message
 * each time it runs. It does nothing else, so the thread it is posted to decides where the call
 * runs.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

/**
 * Reports a failed transfer on the main thread.
 */
public final class MessageRunnable implements Runnable {
    public final Transfer2AndroidActivity activity;
    public final String message;

    public MessageRunnable(Transfer2AndroidActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public final void run() {
        activity.onTransferFail(message);
    }
}
