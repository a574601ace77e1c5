/*
 * Routes a conversion task's RestoreResult to a TransferActivity according to kind, which the
 * chosen constructor fixes. A non-zero code stops the flow with a described error. Code 0 copies
 * counts into the activity and calls its next wait step. Any exception in that handling is logged
 * and swallowed.
 */
package app.transfer2;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferActivity;

import app.log.AppLog;
import task.RestoreResult;
import task.TaskCallback;

/**
 * Receives the result of a conversion task and moves its screen to the next step. Kind 0: the
 * Android-to-iOS data change of TransferActivity; kind 1: the attachment manifest step of a
 * TransferCallback.
 */
public class ConversionDoneCallback extends TaskCallback {
    public final int kind;
    public final Object target;

    public ConversionDoneCallback(TransferActivity target) {
        super(0);
        this.kind = 0;
        this.target = target;
    }

    public ConversionDoneCallback(TransferCallback target) {
        super(1);
        this.kind = 1;
        this.target = target;
    }

    /** The conversion tasks report only through onResult. */
    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onError(Exception error) {
    }

    @Override
    public void onResult(RestoreResult result) {
        try {
            // Kind 1 reaches default, which reads the activity through the TransferCallback held
            // in target.
            switch (kind) {
                case 0: {
                    TransferActivity activity = (TransferActivity) target;
                    AppLog.info("TransferActivity/DataChange/Done/" + result.code);
                    if (result.code != 0) {
                        activity.onTransferFailed(describe(activity, result.code));
                        return;
                    }
                    // The converted package is kept, so a later transfer skips the conversion.
                    activity.backupInfo.dataChangeDone = true;
                    activity.backupInfo.save();
                    activity.transMsgNum = result.count;
                    activity.freeTransChatName = result.text;
                    activity.waitForUsbConnection();
                }
                break;
                default: {
                    TransferActivity activity = ((TransferCallback) target).activity;
                    AppLog.info("TransferActivity/Manifest/Done/" + result.code);
                    if (result.code != 0) {
                        activity.onTransferFailed(describe(activity, result.code));
                        return;
                    }
                    activity.transMediaNum = result.total;
                    // Kind 1 records result.total as the media count and waits for the data-change
                    // connection, whereas kind 0 waits for USB.
                    activity.waitForDataChangeConnection();
                }
                break;
            }
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * Uses DbQueries' text for the code. When that text is null or empty, it uses the generic
     * restore-failed string with the code filled in; code 5, for example, formats that resource
     * with 5.
     */
    private static String describe(TransferActivity activity, int code) {
        String text = DbQueries.describeError(code);
        return text == null || text.isEmpty() ? activity.getString(R.string.trans_activity_IOS_restore_failed, code) : text;
    }
}
