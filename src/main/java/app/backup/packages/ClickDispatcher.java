/*
 * One click listener class serves three screens, picked by the constructor and stored in type. A
 * chat row click opens the conversation screen for that chat, and a package row click shows the
 * row's decrypt controller. A backup menu dialog click reads the chosen radio button, maps it to
 * an app type and starts the connection activity for a result. target and payload hold the owning
 * adapter or menu and the row data or dialog, and each branch casts them according to type.
 */
package app.backup.packages;

import android.content.Intent;
import android.view.View;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import java.util.Objects;

import app.backup.BackupMenu;
import app.backup.crypt.AppType;
import app.dialog.PopMessageDialog;
import app.log.AppLog;
import app.msgstore.ChatSession;
import app.ui.handlers.ChatsActivityHandler;

public class ClickDispatcher implements View.OnClickListener {
    // 0: open a chat, 1: decrypt a package row, 2: app type chosen in the backup menu dialog
    public final int type;
    public final Object target;
    public final Object payload;
    public ClickDispatcher(BackupListAdapter adapter, ChatSession chat) {
        this.type = 0;
        this.target = adapter;
        this.payload = chat;
    }
    public ClickDispatcher(BackupPackageAdapter adapter, PackageRowViewHolder vh) {
        this.type = 1;
        this.target = adapter;
        this.payload = vh;
    }
    public ClickDispatcher(BackupMenu menu, PopMessageDialog dlg) {
        this.type = 2;
        this.target = menu;
        this.payload = dlg;
    }

    @Override
    public void onClick(View v) {
        // Any type other than 0 and 1 takes the default branch, which handles the backup menu
        // dialog.
        switch (this.type) {
            default:
                int radioButtonId = ((PopMessageDialog) this.payload).radioGroup.getRadioButtonId();
                AppType appType;
                // Button id 0 selects WA and 1 selects WB; any other id shows the
                // choose-an-app-type tip and returns with the dialog still open.
                if (radioButtonId != 0) {
                    if (radioButtonId != 1) {
                        ((BackupMenu) this.target).host.appendMessageResource(R.string.trans_to_android_activity_tip_choice_app_type_pop);
                        return;
                    }
                    AppLog.log("Menu/ios backup/wb");
                    appType = AppType.WB;
                } else {
                    AppLog.log("Menu/ios backup/wa");
                    appType = AppType.WA;
                }
                BackupPackagesActivity host = (BackupPackagesActivity) ((BackupMenu) this.target).host;
                Objects.requireNonNull(host);
                try {
                    AppLog.log("BackupPackagesActivity/CreateConnectionActivity");
                    // The launch is skipped when the host's activity is null or finishing, but the
                    // dialog is still dismissed afterwards.
                    if (host.activity != null) {
                        if (!host.activity.isFinishing()) {
                            Intent intent = new Intent();
                            intent.setClassName(host.activity.getPackageName(), "com.obbera.wtransfer.UI.OTG.ConnectionActivity");
                            intent.putExtra("connect_type", 4098);
                            intent.putExtra("AppType", appType.code);
                            // The app type's code travels as an extra, and the result returns to
                            // the host activity under request code 8194.
                            host.activity.startActivityForResult(intent, 8194);
                        }
                    }
                } catch (Exception | Error e) {
                    AppLog.logError(e);
                }
                ((PopMessageDialog) this.payload).dismiss();
                return;
            case 1:
                ((PackageRowViewHolder) this.payload).decryptController.showAt();
                return;
            case 0:
                ChatSession session = (ChatSession) this.payload;
                // For type 0 the adapter's holders field holds the mode 0 listener, cast here to
                // ChatsActivityHandler.
                ChatsActivityHandler handler = (ChatsActivityHandler) ((BackupListAdapter) this.target).holders;
                // Both variants build the same intent: the backup's chat database path, the chat's
                // display name under two keys and its row id, aimed at ConversationActivity.
                switch (handler.variant) {
                    case 0:
                        Intent intent = new Intent();
                        intent.putExtra("msgstore_path", handler.activity.backupPackage.getChatDbPath());
                        intent.putExtra("raw_string", session.displayName);
                        intent.putExtra("chatName", session.displayName);
                        intent.putExtra("chat_row_id", session.chatId);
                        intent.setClassName(handler.activity.activity.getPackageName(), "com.obbera.wtransfer.UI.wa.ConversationActivity");
                        handler.activity.activity.startActivity(intent);
                        return;
                    default:
                        Intent intent2 = new Intent();
                        intent2.putExtra("msgstore_path", handler.activity.backupPackage.getChatDbPath());
                        intent2.putExtra("raw_string", session.displayName);
                        intent2.putExtra("chatName", session.displayName);
                        intent2.putExtra("chat_row_id", session.chatId);
                        intent2.setClassName(handler.activity.activity.getPackageName(), "com.obbera.wtransfer.UI.wa.ConversationActivity");
                        handler.activity.activity.startActivity(intent2);
                        return;
                }
        }
    }
}
