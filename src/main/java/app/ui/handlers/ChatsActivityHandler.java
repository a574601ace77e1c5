/*
 * Selection listener holding a chats activity and a variant number. Each branch of the
 * constructor's switch stores the activity in the same way.
 */
package app.ui.handlers;

import app.backup.packages.SelectionListener;

import com.obbera.wtransfer.UI.wa.ChatsActivity;

public class ChatsActivityHandler implements SelectionListener {
    public final ChatsActivity activity;
    public final int variant;

    public ChatsActivityHandler(ChatsActivity activity, int variant) {
        this.variant = variant;
        switch (variant){
            case 1:
                this.activity = activity;
                break;
            default:
                this.activity = activity;
        }
    }

}
