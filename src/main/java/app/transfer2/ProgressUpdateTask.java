/*
 * Runnable that applies one progress report to one of two transfer screens, chosen by the
 * constructor: the TransferActivity overload sets kind 1 and the Transfer2AndroidActivity overload
 * sets kind 0. Both branches compute a percentage from done over total and move the progress bar
 * when it is above zero. They also append a formatted line, plus any optional detail, to the
 * screen's log view. The values are final fields captured at construction, so they cannot change
 * between building the task and running it.
 */
package app.transfer2;

import app.log.AppLog;

import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;
import com.obbera.wtransfer.UI.OTG.TransferActivity;

import java.util.Objects;

public final class ProgressUpdateTask implements Runnable {

    public final int kind;
    public final Object target;
    /**
     * total may be zero; run then treats the percentage as 0 and does not divide.
     */
    public final int total;
    public final int done;
    public final String message;
    public final String detail;

    public ProgressUpdateTask(TransferActivity target, int total, int done, String message, String detail) {
        this.kind = 1;
        this.target = target;
        this.total = total;
        this.done = done;
        this.message = message;
        this.detail = detail;
    }

    public ProgressUpdateTask(Transfer2AndroidActivity target, int total, int done, String message, String detail) {
        this.kind = 0;
        this.target = target;
        this.total = total;
        this.done = done;
        this.message = message;
        this.detail = detail;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                TransferActivity activity = (TransferActivity) target;
                int totalItems = total;
                int currentItem = done;
                String coreMessage = message;
                String sourceDetail = detail;
                Objects.requireNonNull(activity);
                try {
                    // Returns early when the screen is missing or finishing, so no view of a
                    // closing screen is touched.
                    if (activity.activity == null || activity.activity.isFinishing()) return;
                    // Both operands are cast to double so the division is not an integer division;
                    // for example, done 3 of total 8 gives 37.5, and total 0 gives 0 rather than
                    // infinity or NaN.
                    double percentage = totalItems != 0 ? ((double) currentItem / (double) totalItems) * 100.0 : 0;
                    // A zero percentage leaves the bar at its previous value.
                    if (activity.dataChangeProgress != null && percentage > 0.0) {
                        // The cast truncates, so 37.5 is shown as 37.
                        activity.dataChangeProgress.setProgress((int) percentage);
                    }

                    if (activity.detailedInfo != null) {
                        StringBuilder message = new StringBuilder();
                        if (percentage > 0.0) {
                            // For 3 of 8, the line starts with (37.50%)[3/8] and is followed by
                            // the message and a newline; %2.2f means a minimum width of 2 with two
                            // decimals.
                            message.append(String.format(("(%2.2f%%)[" + "%d" + "/%d] "), percentage, currentItem, totalItems) + coreMessage + "\n");
                        } else {
                            // Without a positive percentage, the message is shown alone with no
                            // count prefix.
                            message.append(coreMessage);
                            message.append("\n");
                        }
                        // The detail is added on its own line only when it is non-null and
                        // non-empty.
                        if (sourceDetail != null && !sourceDetail.isEmpty()) {
                            message.append(sourceDetail).append("\n");
                        }
                        activity.appendDetailedInfo(message.toString());
                    }
                } catch (Exception | Error e) {
                    // Exceptions and errors from the UI update are logged and swallowed, so the
                    // runnable never throws out of run.
                    AppLog.logMessage("JNICALLBACK_DataChangeProgress" + e);
                }
                break;
            default:
                // Same flow as the branch above, but it checks transferScreen, updates
                // dataChangeProgressBar, writes through appendLog and logs failures with
                // logThrowable.
                Transfer2AndroidActivity activity2 = (Transfer2AndroidActivity) target;
                int totalItems2 = total;
                int currentItem2 = done;
                String coreMessage2 = message;
                String sourceDetail2 = detail;
                Objects.requireNonNull(activity2);
                try {
                    if (activity2.transferScreen == null || activity2.transferScreen.isFinishing()) return;

                    double percentage2 = totalItems2 != 0 ? ((double) currentItem2 / (double) totalItems2) * 100.0 : 0;
                    if (activity2.dataChangeProgressBar != null && percentage2 > 0.0) {
                        activity2.dataChangeProgressBar.setProgress((int) percentage2);
                    }

                    if (activity2.detailedInfo != null) {
                        StringBuilder message2 = new StringBuilder();
                        if (percentage2 > 0.0) {
                            message2.append(String.format(("(%2.2f%%)[" + "%d" + "/%d] "), percentage2, currentItem2, totalItems2) + coreMessage2 + "\n");
                        } else {
                            message2.append(coreMessage2);
                            message2.append("\n");
                        }
                        if (sourceDetail2 != null && !sourceDetail2.isEmpty()) {
                            message2.append(sourceDetail2).append("\n");
                        }
                        activity2.appendLog(message2.toString());
                    }
                } catch (Exception | Error e) {
                    AppLog.logThrowable(e);
                }
                break;
        }
    }
}
