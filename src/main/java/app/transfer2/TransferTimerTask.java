/*
 * TimerTask that, each time it fires, wraps itself with the source and target paths in a
 * BackgroundTask and posts that task to the main handler.
 */
package app.transfer2;

import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;

import app.dialog.UiThreadHelper;

import java.util.TimerTask;

public class TransferTimerTask extends TimerTask {

    /**
     * ClickActionListener also reads this field to reach the screen's tap counter, app type and
     * helper dialog.
     */
    public final Transfer2AndroidActivity activity;
    public final String sourcePath;
    public final String targetPath;

    public TransferTimerTask(Transfer2AndroidActivity activity, String source, String target) {
        this.activity = activity;
        this.sourcePath = source;
        this.targetPath = target;
    }

    @Override
    public void run() {
        // timer task是在非UI线程，必须post到UI线程执行。
        String src = sourcePath;
        String trg = targetPath;
        BackgroundTask task = new BackgroundTask(this, src, trg);
        UiThreadHelper.mainHandler.post(task);
    }
}
