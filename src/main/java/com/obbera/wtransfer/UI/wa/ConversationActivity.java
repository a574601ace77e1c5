/*
 * Shows the messages of one chat in a ListView backed by a database cursor. The store path, chat
 * row id and chat name come from intent extras. ChatItem.detectPlatform on the path chooses both
 * the accessor class and the adapter's platform: types 3 and 4 mean MessageStore with WA_IOS, and
 * any other type means MsgStoreAccessor with WA_ANDROID. The two checks must stay in step. Every
 * cursor handed to the list is recorded so onDestroy can close it before closing the database.
 */
package com.obbera.wtransfer.UI.wa;

import android.database.Cursor;
import android.os.Bundle;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obbera.wtransfer.R;

import java.util.ArrayList;
import java.util.List;

import app.backup.crypt.ChatItem;

import app.backup.packages.MessageCursorAdapter;

import app.host.BaseActivity;

import app.log.AppLog;

import app.msgstore.DbAccessor;
import app.msgstore.MsgStoreAccessor;
import app.msgstore.MessageStore;
import app.msgstore.PlatformType;

import app.transfer2.ExceptionLogger;

import app.ui.handlers.ActivityClickListener;

public class ConversationActivity extends BaseActivity {
    public String msgStorePath;
    /**
     * If the intent has no "chat_row_id", this keeps the int default of 0.
     */
    public int chatRowId;
    public String chatName;
    public AppCompatActivity activity;
    public DbAccessor databasePackage;
    /**
     * Holds every cursor given to the adapter; onDestroy closes each one that is still open.
     */
    public List<Cursor> openedCursors = new ArrayList<>();
    public ListView messageList;
    public ImageView backIcon;

    private void initViews() {
        TextView chatName = activity.findViewById(R.id.conversation_chat_name);
        if (this.chatName != null) chatName.setText(this.chatName);
        backIcon = findViewById(R.id.ic_back);
        messageList = activity.findViewById(R.id.list_messages);
        messageList.setDividerHeight(0);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setStackFromEnd(true);
        mLayoutManager.setReverseLayout(true);
    }

    private void setupAdapter() {
        if (backIcon != null) {
            backIcon.setOnClickListener(new ActivityClickListener(this));
        }

        Cursor messageCursor = databasePackage.getMessagesCursor(chatRowId);
        // On an empty cursor this move returns false and leaves the cursor before the first row;
        // the result is not checked.
        messageCursor.moveToPosition(0);
        openedCursors.add(messageCursor);
        int type = ChatItem.detectPlatform(msgStorePath);
        // The adapter starts with no cursor, and changeCursor then attaches the message cursor.
        // Because the previous cursor is null, changeCursor has nothing to close.
        CursorAdapter adapter = new MessageCursorAdapter(this, null, false,
                (type == 3 || type == 4) ? PlatformType.WA_IOS : PlatformType.WA_ANDROID);
        messageList.setAdapter(adapter);
        adapter.changeCursor(messageCursor);
    }

    private void loadIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.containsKey("msgstore_path")) {
                msgStorePath = extras.getString("msgstore_path");
            }
            if (extras.containsKey("chat_row_id")) {
                chatRowId = extras.getInt("chat_row_id");
            }
            if (extras.containsKey("chatName")) {
                chatName = extras.getString("chatName");
            }
        }
        // A missing path or a negative row id is only logged. The accessor is still constructed
        // with whatever values were read.
        if (msgStorePath == null || chatRowId < 0) {
            AppLog.warn("ConversationActivity/Extras data is null");
        }

        int type = ChatItem.detectPlatform(msgStorePath);
        databasePackage = type == 3 || type == 4 ? new MessageStore(msgStorePath) :
                new MsgStoreAccessor(msgStorePath);

        // The failure message does not stop onCreate, which goes on to initViews and setupAdapter.
        if (!databasePackage.isOpen()) {
            showMessage("Invalid Backup Package.<br/> Database Open fail.");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.activity_conversation);
            activity = this;
            loadIntentData();

            initViews();

            setupAdapter();
        } catch (Exception e) {
            ExceptionLogger.logException("ConversationActivity/onCreate ", e);
        }
    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
            // Cursors are closed before the database they read from, and null or already-closed
            // entries are skipped.
            for (int i = 0; i < openedCursors.size(); i++) {
                Cursor cursor = openedCursors.get(i);
                if (cursor != null && !cursor.isClosed()) {
                    cursor.close();
                }
            }
            if (databasePackage != null) databasePackage.close();
        } catch (Exception | Error e) {
            AppLog.reportError(e);
        }
    }
}
