/*
 * Runnable that holds one TransferActivity and calls its openTransferDone when run. Which thread
 * that is depends on where it is posted or started.
 */
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.obbera.wtransfer.UI.OTG.TransferActivity;

/**
 * Opens the summary screen on the main thread.
 */
public final class OpenTransferDoneRunnable implements Runnable {
    public final TransferActivity activity;

    public OpenTransferDoneRunnable(TransferActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        activity.openTransferDone();
    }
}
