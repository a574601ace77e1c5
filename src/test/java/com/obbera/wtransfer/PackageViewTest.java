/*
 * Opens BackupPackagesActivity over packages written into the app's backup directories and checks
 * what the per-row popup menu does. Info shows counts for unlocked packages and lock details for
 * locked ones. View opens ChatsActivity and then ConversationActivity, and Delete asks first and
 * then removes the files. Helpers build an Android package from a msgstore or an iOS package from
 * a chat store and commit its state so the screen lists it. Tests then tap rows by index. Each
 * conversation is flattened to "sender|time|text" lines, and expected times go through
 * DbQueries.formatDate, so a whole conversation compares as one string in the screen's own date
 * format.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.ChatsActivity;
import com.obbera.wtransfer.UI.wa.ConversationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.backup.crypt.BackupFileReader;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.packages.BackupPackageViewHolder;
import app.backup.packages.ChatViewHolder;
import app.backup.packages.PackageRowViewHolder;
import app.log.StoragePaths;

/** Package info, the chats and one conversation, deleting a package. */
@RunWith(RobolectricTestRunner.class)
public class PackageViewTest {
    /**
     * The screen under test, set by open() and used by every helper.
     */
    BackupPackagesActivity a;

    @Before
    public void setUp() {
        allFilesAccess(true);
        BackupPackagesActivity.lockedBkgNotFoundTipShown = true;
    }

    /**
     * A size of zero or less uses the real msgstore length; a positive size overrides it, so a
     * test can claim 500 MiB without writing that much. commitState records the package so the
     * screen lists it.
     */
    BackupFileReader androidPackage(long size) {
        BackupFileReader p = new BackupFileReader(StoragePaths.getBackupDir() + "/WA_12_20240101_100000");
        long dbSize = msgstore(new File(p.getChatDbPath())).length();
        p.sizeBytes = size > 0 ? size : dbSize;
        p.commitState();
        return p;
    }

    WaIosBackupPackage iosPackage() {
        // The iOS package lives under the iOS backup directory, and its chat db is filled by the
        // one-argument chatStorage.
        WaIosBackupPackage p = new WaIosBackupPackage(StoragePaths.getIosBackupDir() + "/iPhone_2024_01_01_10_00_00");
        chatStorage(new File(p.getChatDbPath()));
        p.commitState();
        return p;
    }

    void open() throws Exception {
        a = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // The test waits until the locked list is visible before using the screen.
        waitFor(() -> a.lockList.getVisibility() == View.VISIBLE);
    }

    /** Taps the unlocked row's button, then an item of its popup. */
    void menu(int row, String item) {
        // The row index counts within the unlocked list only; the popup item is picked by its
        // label, and the idle lets its action run.
        PackageRowViewHolder vh = (PackageRowViewHolder) row(a.unlockList, row);
        vh.decryptButton.performClick();
        clickItem(vh.decryptController.container, item);
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    ChatsActivity view(int row) {
        menu(row, "View");
        // View must start ChatsActivity, and that intent builds the chats screen for the test.
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(ChatsActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(ChatsActivity.class, next).setup().get();
    }

    /** Taps chat i, opens the conversation and returns its rows as "sender|time|text". */
    String conversation(ChatsActivity chats, int i) {
        ((ChatViewHolder) row(chats.recyclerView, i)).chatView.performClick();
        // The intent the chat tap started builds the conversation screen, whose list is read row
        // by row.
        Intent next = shadowOf(chats).getNextStartedActivity();
        ListView list = Robolectric.buildActivity(ConversationActivity.class, next).setup().get().messageList;
        StringBuilder sb = new StringBuilder();
        for (int r = 0; r < list.getAdapter().getCount(); r++) {
            // Each row view is built with a null convertView, so every row is inflated fresh from
            // the adapter.
            View v = list.getAdapter().getView(r, null, list);
            sb.append(text(v, R.id.contact_name)).append('|').append(text(v, R.id.msg_date)).append('|')
                    .append(text(v, R.id.msg_text)).append('\n');
        }
        return sb.toString();
    }

    static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    /**
     * Names are joined with a trailing comma, so two chats read like "222,111,".
     */
    static String chatNames(RecyclerView list) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            sb.append(((ChatViewHolder) row(list, i)).name.getText()).append(',');
        }
        return sb.toString();
    }

    @Test
    public void infoOfLockedAndUnlockedPackages() throws Exception {
        // The crypt15 file is the locked package and the plain msgstore the unlocked one; the
        // locked Info must end the number in "34", the value given to writeCrypt.
        writeCrypt(new File(waDatabases(), "msgstore.db.crypt15"), null, new byte[32], true, "34");
        androidPackage(0);
        open();
        waitFor(() -> a.lockListAdapter.getItemCount() == 1);
        BackupPackageViewHolder locked = (BackupPackageViewHolder) row(a.lockList, 0);
        locked.decryptButton.performClick();
        clickItem(locked.decryptController.container, "Info");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // messages(a) is also the failure message, so a failed assert prints all the dialog text
        // that was shown.
        assertTrue(messages(a), messages(a).contains("Phone number ends in: 34\nApp version: 2.24.5.7\nEncryption version: 15"));

        menu(0, "Info");
        waitFor(() -> messages(a).contains("Text messages"));
        // These counts come from the msgstore the fixtures write: five text messages across two
        // individual chats and no media.
        assertTrue(messages(a), messages(a).contains("Text messages: 5\nImages: 0\nAudio: 0\nVideos: 0\nDocuments: 0\nIndividual chats: 2\nGroup chats: 0"));
    }

    @Test
    public void chatsNewestFirstThenOneConversation() throws Exception {
        androidPackage(0);
        open();
        ChatsActivity chats = view(0);
        // Chats are listed newest first, so 222 comes before 111, and index 1 opens 111's
        // conversation.
        assertEquals("222,111,", chatNames(chats.recyclerView));
        // Messages from the contact show its jid and the user's own show "Me", oldest first.
        assertEquals("111@s.whatsapp.net|" + DbQueries.formatDate(1700000000000L) + "|hi\n"
                + "Me|" + DbQueries.formatDate(1700000100000L) + "|hello\n"
                + "111@s.whatsapp.net|" + DbQueries.formatDate(1700000200000L) + "|bye\n", conversation(chats, 1));
    }

    @Test
    public void iosPackageCountsChatsAndDatesFrom2001() throws Exception {
        iosPackage();
        open();
        menu(0, "Info");
        waitFor(() -> messages(a).contains("Text messages"));
        // Info for the iOS package counts two text messages in one individual chat.
        assertTrue(messages(a), messages(a).contains("Text messages: 2\n"));
        assertTrue(messages(a), messages(a).contains("Individual chats: 1\n"));

        ChatsActivity chats = view(0);
        ChatViewHolder chat = (ChatViewHolder) row(chats.recyclerView, 0);
        assertEquals("Ann", chat.name.getText().toString());
        // Expected times are built from 978307200 seconds, so iOS times are read from that base
        // rather than from the Unix epoch. The last message sits 3600 seconds after it.
        assertEquals(DbQueries.formatDate(978307200000L), chat.date.getText().toString());
        assertTrue(conversation(chats, 0).endsWith("Me|" + DbQueries.formatDate((978307200L + 3600) * 1000) + "|evening\n"));
    }

    @Test
    public void oldSchemaIsReadFromTheMessagesTable() throws Exception {
        // The database is written by hand with the older messages table in place of newer tables,
        // and the reader must fall back to it.
        BackupFileReader p = new BackupFileReader(StoragePaths.getBackupDir() + "/WA_12_20230101_100000");
        SQLiteDatabase db = create(new File(p.getChatDbPath()));
        db.execSQL("create table jid(_id integer primary key, user text, raw_string text)");
        db.execSQL("create table chat(_id integer primary key, jid_row_id integer, hidden integer, subject text, display_message_row_id integer, sort_timestamp integer)");
        db.execSQL("create table messages(_id integer primary key, key_remote_jid text, key_from_me integer, key_id text, data text, timestamp integer, received_timestamp integer,"
                + " media_wa_type integer, thumb_image blob, raw_data blob, media_duration integer, media_name text, media_size integer)");
        db.execSQL("create table message_thumbnails(key_id text, thumbnail blob)");
        db.execSQL("insert into jid values(1,'777','777@s.whatsapp.net')");
        // The chat's display_message_row_id of 12 points at the second message, and the chat name
        // comes from the jid row's user "777".
        db.execSQL("insert into chat values(1,1,0,null,12,1000)");
        db.execSQL("insert into messages values(11,'777@s.whatsapp.net',0,'a','old one',1600000000000,1600000000000,0,null,null,0,null,0),"
                + "(12,'777@s.whatsapp.net',1,'b','old two',1600000100000,1600000100000,0,null,null,0,null,0)");
        db.close();
        p.commitState();
        open();
        ChatsActivity chats = view(0);
        assertEquals("777,", chatNames(chats.recyclerView));
        assertEquals("777@s.whatsapp.net|" + DbQueries.formatDate(1600000000000L) + "|old one\n"
                + "Me|" + DbQueries.formatDate(1600000100000L) + "|old two\n", conversation(chats, 0));
    }

    @Test
    public void packagesOf500MiBAreNotViewed() throws Exception {
        // A size of exactly 500 MiB is already refused: no screen starts, and the message mentions
        // 500 MB.
        androidPackage(500L * 1024 * 1024);
        open();
        menu(0, "View");
        assertNull(shadowOf(a).getNextStartedActivity());
        assertTrue(messages(a), messages(a).contains("larger than 500 MB"));
    }

    @Test
    public void deleteRemovesThePackageRowAndFiles() throws Exception {
        BackupFileReader p = androidPackage(0);
        open();
        menu(0, "Delete");
        // The confirmation names the package directory; OK must clear the row and delete the
        // directory.
        dialogWith(a, "Delete the backup WA_12_20240101_100000?").okButton.performClick();
        waitFor(() -> a.unlockAdapter.getItemCount() == 0);
        assertEquals(0, a.unlockAdapter.getItemCount());
        assertFalse(new File(p.path).exists());
    }

    @Test
    public void originalIosPackagesAreNotDeleted() throws Exception {
        // A chat store under OriginalIosBackupPackages is listed without commitState, yet Delete
        // must refuse it, keep the row and leave the file.
        File original = chatStorage(new File(StoragePaths.getExternalDir(), "OriginalIosBackupPackages/WA/MyPhone/ChatStorage.sqlite"));
        open();
        menu(0, "Delete");
        assertTrue(messages(a), messages(a).contains("Original iPhone backups cannot be deleted here."));
        assertEquals(1, a.unlockAdapter.getItemCount());
        assertTrue(original.isFile());
    }
}
