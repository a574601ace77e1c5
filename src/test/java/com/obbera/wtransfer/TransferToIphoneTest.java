/*
 * Moves an unlocked Android package to the connected device and checks the result. androidPackage
 * writes a chat database and media files and commits the package's state. menu then opens the
 * package's popup item from the packages screen. From there the flow goes through the subscribe
 * tip or confirm dialog, the connection screen when no device is paired, TransferActivity and
 * TransferDone. The device side is checked through ShadowJni's device folder. The segmented test
 * needs a recorded purchase and checks that each run advances the segment window. The failure test
 * makes one native step answer differently and expects an error dialog.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.OtgFixtures.plugIn;
import static com.obbera.wtransfer.OtgFixtures.start;
import static com.obbera.wtransfer.OtgFixtures.started;
import static com.obbera.wtransfer.OtgFixtures.waitForDialog;
import static com.obbera.wtransfer.PackagesFixtures.clickItem;
import static com.obbera.wtransfer.PackagesFixtures.row;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;

import com.android.billingclient.api.PurchaseStore;
import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.OTG.TransferActivity;
import com.obbera.wtransfer.UI.OTG.TransferDone;
import com.obbera.wtransfer.UI.OTG.TransferMode;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup2.StorageDirs;
import app.billing.BillingSession;
import app.backup.packages.PackageRowViewHolder;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.log.StoragePaths;
import app.msgstore.MessageStore;
import app.stub.ShadowJni;
import app.stub.ShadowWaInfoJni;

/** An unlocked Android package goes to the iPhone; TransferDone shows the counts. */
@RunWith(RobolectricTestRunner.class)
public class TransferToIphoneTest {

    @Before
    public void freshDevice() {
        // These static flags and the tip flag persist across tests in one JVM, so each is set to
        // the same value before every test.
        AppFlags.cancelRequested = true;
        AppFlags.dismissRequested = false;
        BackupPackagesActivity.lockedBkgNotFoundTipShown = true;
        // This also adds a fresh external dir, so each test's files start in a new place.
        PackagesFixtures.allFilesAccess(true);
    }

    @After
    public void closeScreens() {
        OtgFixtures.closeScreens();
    }

    @Test
    public void freeTransferEndsWithTheCounts() throws Exception {
        BackupFileReader pkg = androidPackage();
        BackupPackagesActivity packages = menu(R.string.transfer);
        // With no subscription, the subscribe tip comes first. Cancelling it goes on to the
        // confirm dialog named for the package.
        waitForDialog(packages, packages.getString(R.string.sub_activity_subscribe_tip)).cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        waitForDialog(packages, pkg.displayName).okButton.performClick();

        // No iPhone yet: the connection screen comes first.
        waitFor(() -> shadowOf(packages).peekNextStartedActivityForResult() != null);
        ShadowActivity.IntentForResult connect = shadowOf(packages).getNextStartedActivityForResult();
        // The test fixes the request code the connection screen is started with.
        assertEquals(8193, connect.requestCode);
        ConnectionActivity connection = start(ConnectionActivity.class, connect.intent);
        plugIn(connection);
        waitFor(connection::isFinishing);
        // The connection screen's result is handed back by hand, as the framework would deliver
        // it. The packages screen then starts the transfer.
        shadowOf(packages).receiveResult(connect.intent, shadowOf(connection).getResultCode(), shadowOf(connection).getResultIntent());

        TransferActivity transfer = start(TransferActivity.class, shadowOf(packages).getNextStartedActivityForResult().intent);
        TransferDone done = start(TransferDone.class, started(transfer, TransferDone.class));
        // A free transfer sends one chat only. Its 5 messages and the 2 media of messages 4 and 5
        // are counted, not the other chat's sixth message.
        assertEquals("5", done.messagesNumText.getText().toString());
        assertEquals("2", done.mediaNumText.getText().toString());
        assertEquals("Ann", done.freeTransferChatName.getText().toString());
        assertTrue(transfer.isFinishing());

        // The iPhone holds the chats and the media now.
        MessageStore onIphone = new MessageStore(new File(ShadowJni.device(), "ChatStorage.sqlite").getPath());
        // The device's database holds one chat, matching the single chat a free transfer sends.
        assertEquals(1, onIphone.loadChats().size());
        onIphone.close();
        // IMG-2.jpg is the picture of message 5 (5 - 3 = 2) from androidPackage.
        assertTrue(new File(ShadowJni.device(), "Message/Media/IMG-2.jpg").isFile());
        // A new reader over the same path reads the committed state, so the flag must have been
        // saved, not just set in memory.
        assertTrue(new BackupFileReader(pkg.path).dataChangeDone);
    }

    @Test
    public void segmentedTransferIsForSubscribers() throws Exception {
        BackupFileReader pkg = androidPackage();
        // The device is paired up front, so no connection screen comes between the dialog and the
        // transfer.
        iphoneTrusts();
        BackupPackagesActivity packages = menu(R.string.segmented_transfer);
        // Unsubscribed, only the segmented tip appears and no screen is started.
        assertNotNull(waitForDialog(packages, packages.getString(R.string.sub_activity_subscribe_tip_segmented_transfer)));
        assertNull(shadowOf(packages).peekNextStartedActivity());

        // A new packages screen is built after the purchase so its startup check sees it. The
        // finally block clears both, so later tests start unsubscribed.
        PurchaseStore.recordPurchase(BillingSession.PRODUCT_ID);
        try {
            packages = start(BackupPackagesActivity.class, new Intent());
            waitFor(() -> AppFlags.dismissRequested);
            packages = menu(R.string.segmented_transfer);
            waitForDialog(packages, pkg.displayName).okButton.performClick();
            // A final copy for the lambda, since packages is reassigned above.
            BackupPackagesActivity screen = packages;
            waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
            Intent intent = shadowOf(packages).getNextStartedActivityForResult().intent;
            // The mode travels as its ordinal. A missing extra would read as -1.
            assertEquals(TransferMode.MEDIA_AND_MESSAGE_SEGMENTED.ordinal(), intent.getIntExtra("transfer_type", -1));
            TransferActivity transfer = start(TransferActivity.class, intent);
            Intent doneIntent = started(transfer, TransferDone.class);
            // The first segment: media 0 to 10000, with the messages of every chat.
            assertEquals(0, transfer.backupInfo.phaseStart);
            assertEquals(10000, transfer.backupInfo.phaseEnd);
            TransferDone done = start(TransferDone.class, doneIntent);
            // A segmented run counts every chat's messages: 5 plus 1 is 6.
            assertEquals("6", done.messagesNumText.getText().toString());
            // The free-transfer chat name is hidden for a segmented run.
            assertEquals(View.GONE, done.freeChatNameLayout.getVisibility());
            // The segment count is read back from the saved package state: 1 after the first run.
            assertEquals(1, new BackupFileReader(pkg.path).segmentCount);

            // The next run sends the next segment.
            transfer = start(TransferActivity.class, intent);
            started(transfer, TransferDone.class);
            assertEquals(10000, transfer.backupInfo.phaseStart);
            assertEquals(20000, transfer.backupInfo.phaseEnd);
            assertEquals(2, new BackupFileReader(pkg.path).segmentCount);
        } finally {
            PurchaseStore.clear();
            AppFlags.dismissRequested = false;
        }
    }

    @Test
    public void failingStepShowsItsError() throws Exception {
        BackupFileReader pkg = androidPackage();
        iphoneTrusts();
        // The native step gives 257 in place of its usual answer, and the test expects the
        // no_space text for it.
        ShadowWaInfoJni.setAnswer("AttachmentDB2ManifestDB", 257);
        // The transfer is started straight from extras, skipping the packages screen and its
        // dialogs.
        TransferActivity transfer = start(TransferActivity.class, new Intent().putExtra("backup_dir", pkg.path).putExtra("transfer_type", 3));
        PopMessageDialog failed = waitForDialog(transfer, transfer.getString(R.string.no_space));
        // On failure, the screen stays open with its back button shown and starts no next screen.
        assertFalse(transfer.isFinishing());
        assertEquals(View.VISIBLE, transfer.toolbarBack.getVisibility());
        assertNull(shadowOf(transfer).peekNextStartedActivity());
    }

    /** The packages screen with the popup item of its first unlocked row tapped. */
    static BackupPackagesActivity menu(int item) throws InterruptedException {
        BackupPackagesActivity packages = start(BackupPackagesActivity.class, new Intent());
        // Exactly one unlocked row is expected: the package androidPackage committed.
        waitFor(() -> packages.unlockAdapter.getItemCount() == 1);
        // row lays the list out first; without that, the holder at 0 would be null.
        PackageRowViewHolder vh = (PackageRowViewHolder) row(packages.unlockList, 0);
        vh.decryptButton.performClick();
        // The decrypt button opens the popup, and the item is found by its displayed text.
        clickItem(vh.decryptController.container, packages.getString(item));
        shadowOf(Looper.getMainLooper()).idle();
        return packages;
    }

    /** The iPhone is on the cable and trusts this phone already. */
    static void iphoneTrusts() {
        // Both calls go through the native shadows before any screen opens, so a device is present
        // and paired.
        Jni.UsbAddDevice(3);
        Jni.DevicePair(1, "", 0);
    }

    /** Ann's chat of five messages, two with a picture in WhatsApp's media folder, and Bob's older one. */
    static BackupFileReader androidPackage() throws Exception {
        BackupFileReader p = new BackupFileReader(StoragePaths.getBackupDir() + "/WA_12_20240101_100000");
        SQLiteDatabase db = PackagesFixtures.create(new File(p.getChatDbPath()));
        db.execSQL("create table jid(_id integer primary key, user text, raw_string text)");
        db.execSQL("create table chat(_id integer primary key, jid_row_id integer, hidden integer, subject text, display_message_row_id integer, sort_timestamp integer)");
        db.execSQL("create table message(_id integer primary key, chat_row_id integer, from_me integer, key_id text, sender_jid_row_id integer, text_data text, timestamp integer, message_type integer)");
        db.execSQL("create table message_media(message_row_id integer, file_path text)");
        db.execSQL("insert into jid values(1,'111','111@s.whatsapp.net'),(2,'222','222@s.whatsapp.net')");
        // Chat 1's last message is 5. Its sort_timestamp of 1000 is above 900, so chat 1 is the
        // newer one.
        db.execSQL("insert into chat values(1,1,0,'Ann',5,1000),(2,2,0,'Bob',6,900)");
        db.execSQL("insert into message values(6,2,0,'k6',2,'older chat',1600000000000,0)");
        for (int i = 1; i <= 5; i++) {
            // Odd i (1, 3, 5) are from me, and timestamps grow with i. message_type is 1 only for
            // 4 and 5, the two that get media rows below.
            db.execSQL("insert into message values(?,1,?,?,1,?,?,?)", new Object[]{i, i % 2, "k" + i, "m" + i, 1700000000000L + i, i > 3 ? 1 : 0});
        }
        for (int i = 4; i <= 5; i++) {
            // i = 4 gives IMG-1.jpg and i = 5 gives IMG-2.jpg. The files are 400 and 500 bytes
            // long.
            String path = "Media/WhatsApp Images/IMG-" + (i - 3) + ".jpg";
            db.execSQL("insert into message_media values(?,?)", new Object[]{i, path});
            // Each file goes under the media storage dir at the same relative path stored in
            // message_media, so the path in the row leads to the file.
            File media = new File(StorageDirs.getMediaStorageDir(), path);
            media.getParentFile().mkdirs();
            Files.write(media.toPath(), new byte[100 * i]);
        }
        db.close();
        p.appType = AppType.WA;
        // commitState saves appType and the rest, so readers opened later from the path, such as
        // the packages screen, see an unlocked package.
        p.commitState();
        return p;
    }
}
