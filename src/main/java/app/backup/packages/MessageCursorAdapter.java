/*
 * Binds each cursor row of a conversation to one message row view. The platform chosen at
 * construction decides which reader parses the row and how its time is converted, then sender,
 * date and text are filled in.
 */
package app.backup.packages;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import app.msgstore.Message;
import app.msgstore.MessageStore;
import app.msgstore.MsgStoreAccessor;
import app.msgstore.PlatformType;

/**
 * Rows of one conversation (ConversationActivity): each cursor row is read by the store of its
 * platform and shown with its sender, time and text.
 */
public class MessageCursorAdapter extends CursorAdapter {
    public final PlatformType platform;

    public MessageCursorAdapter(Context context, Cursor c, boolean autoRequery, PlatformType platform) {
        super(context, c, autoRequery);
        this.platform = platform;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        // The row is inflated without attaching; the list view attaches it itself.
        return LayoutInflater.from(context).inflate(R.layout.entity_message, parent, false);
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Message m;
        long millis;
        if (platform == PlatformType.WA_IOS) {
            // For WA_IOS the stored seconds are shifted and scaled: a stored 100 becomes (100 +
            // 978307200) * 1000 = 978307300000 ms.
            m = MessageStore.readMessage(cursor);
            // ZMESSAGEDATE counts seconds from 2001-01-01.
            millis = (m.timestamp + 978307200L) * 1000L;
        } else {
            m = MsgStoreAccessor.readMessage(cursor);
            // Other platforms are read as milliseconds already; a time of 0 or less later leaves
            // the date blank.
            millis = m.timestamp;
        }
        ((TextView) view.findViewById(R.id.contact_name)).setText(m.fromMe ? "Me" : (m.remoteJid != null ? m.remoteJid : ""));
        ((TextView) view.findViewById(R.id.msg_date)).setText(millis > 0 ? DbQueries.formatDate(millis) : "");
        String text = m.text;
        // An empty non-text message shows its type name in lower case in brackets, so media rows
        // are not blank; a text type with no text shows nothing.
        if ((text == null || text.isEmpty()) && m.type != app.msgstore.MediaType.TEXT) {
            text = "[" + m.type.name().toLowerCase() + "]";
        }
        ((TextView) view.findViewById(R.id.msg_text)).setText(text != null ? text : "");
    }
}
