/*
 * Turns transfer events into UI changes on a Transfer2AndroidActivity. onMoveResult maps a move's
 * result code to either finishing the transfer or showing an error message. reportProgress updates
 * the copy progress bar and appends a log line, and other classes reach it only through
 * postProgress.
 */
package app.transfer2;

import android.app.Activity;

import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import task.MoveResult;

public class ProgressReporter {
    public final Transfer2AndroidActivity owner;

    public ProgressReporter(Transfer2AndroidActivity owner, int kind) {
        this.owner = owner;
    }

    public void onMoveResult(MoveResult mr) {
        try {
            AppLog.info("Transfer2AndroidActivity/MoveFiles/Done/" + mr.code);
            int code = mr.code;
            // Code 0 is success; 257 and 258 have their own messages, and any other code is shown
            // as a number in a generic failure message.
            if (code == 0) {
                // 成功，保存迁移到的媒体数量
                owner.transMediaNum = mr.value;

                // In media-only mode no messages were moved, so the message count is zeroed before
                // finishing.
                if (owner.transferType == TransferMode.ONLY_MEDIA) {
                    owner.transMsgNum = 0;
                }
                owner.finishTransfer();
            } else if (code == 257) {
                // android剩余空间不够
                owner.transferScreen.appendMessageResource(R.string.no_space);
            } else if (code == 258) {
                // 创建whatsapp文件失败
                owner.transferScreen.showMessage(owner.getString(R.string.i2a_create_wa_file_failed));
            } else {
                // 其他失败原因，直接显示失败的错误值
                owner.transferScreen.showMessage(owner.getString(R.string.trans_activity_move_file_failed, code));
            }
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    private void reportProgress(double progress, String info) {
        Activity act;
        try {
            if ((act = owner.transferScreen) != null && !act.isFinishing()) {
                if (owner.copyFileProgressBar != null && progress > 0) {
                    owner.copyFileProgressBar.setProgress((int) progress);
                }

                if (owner.detailedInfo != null) {
                    // Same format as the task classes: 42.5 gives "(42.50%) " before the message.
                    // A value of zero or less adds only a newline.
                    info = progress > 0 ? String.format("(%2.2f%%) ", progress) + info + "\n" : info + "\n";
                    owner.appendLog(info);
                }
            }
        } catch (Exception | Error e) {
            AppLog.logException(e);
        }
    }

    /**
     * Lets ProgressMessageTask reach the private reportProgress.
     */
    public static void postProgress(ProgressReporter pr, double value, String message) {
        pr.reportProgress(value, message);
    }
}
