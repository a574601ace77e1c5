/*
 * Handles clicks on the transfer-done screen. Kind 0 finishes its activity. Kinds 1 and 2 log a
 * tag and append the tip for the message or media counts. Any other kind appends the tip about
 * chat names.
 */
package app.transfer2;

import android.view.View;

import app.log.AppLog;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.TransferDone;

import java.util.Objects;

public final class TransferDoneClickListener implements View.OnClickListener {
    public final int kind;
    public final TransferDone done;
   
    public TransferDoneClickListener(TransferDone target, int kind) {
        this.kind = kind;            this.done = target;
    }
    @Override public final void onClick(View view) {
        switch (kind) {
            case 0: {
                done.activity.finish();
            }break;
            case 1: {
                TransferDone transferDone = this.done;
                // requireNonNull fails fast with NullPointerException before any logging if the
                // target is null.
                Objects.requireNonNull(transferDone);
                AppLog.logInfo("TransferDoneActivity/trans_msg_num_help");
                transferDone.activity.appendMessageResource(R.string.trans_done_activity_msg_num_tip);
            }break;
            case 2: {
                TransferDone transferDone = this.done;
                Objects.requireNonNull(transferDone);
                AppLog.logInfo("TransferDoneActivity/trans_media_num_help");
                transferDone.activity.appendMessageResource(R.string.trans_done_activity_media_num_tip);
            }break;
            // Any kind other than 0, 1 or 2, including negative values, lands here.
            default: {
                TransferDone transferDone = this.done;
                Objects.requireNonNull(transferDone);
                AppLog.logInfo("TransferDoneActivity/trans_free_chat_name_help");
                transferDone.activity.appendMessageResource(R.string.trans_done_activity_free_chat_name_tip);
            }break;
        }
    }
};
