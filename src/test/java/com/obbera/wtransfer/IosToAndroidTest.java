/*
 * Tests moving a converted iOS backup package into the messaging app's folders on the phone and
 * the summary screen that follows. setUp grants storage access, suppresses the not-found tip,
 * clears cached directories, registers a roomy file system with ShadowStatFs and builds a package
 * whose ChatStorage.sqlite holds three messages in one chat, the last pointing at a 700-byte photo
 * stored in the package. Tests start Transfer2AndroidActivity with the extras the packages screen
 * sends (transfer type, package path, last phone digits), confirm the uninstall prompt, wait for
 * the screen to finish, then inspect the target folder and the intent for TransferDone.
 * closeScreens runs after each test so no screen carries over.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.OtgFixtures.chatStorage;
import static com.obbera.wtransfer.OtgFixtures.start;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static com.obbera.wtransfer.OtgFixtures.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Environment;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.OTG.Transfer2AndroidActivity;
import com.obbera.wtransfer.UI.OTG.TransferDone;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.backup.crypt.AppType;
import app.backup.crypt.WaIosBackupPackage;
import app.backup.packages.PackageRowViewHolder;
import app.backup2.BackupFinder;
import app.backup2.StorageDirs;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.log.StoragePaths;

/** An iOS package's chats and media moved into WhatsApp's folders on this phone; then the summary. */
@RunWith(RobolectricTestRunner.class)
public class IosToAndroidTest {
    WaIosBackupPackage pkg;

    @Before
    public void setUp() throws Exception {
        PackagesFixtures.allFilesAccess(true);
        BackupPackagesActivity.lockedBkgNotFoundTipShown = true;
        AppFlags.dismissRequested = false; // unsubscribed: the free way
        StoragePaths.cachedLogDir = null;
        StorageDirs.cachedDir = null;
        // The phone's storage: plenty of room unless a test fills it.
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        pkg = iosPackage(AppType.WA, "iPhone_2024_01_01_10_00_00");
        // The external storage outlives a test here: WhatsApp's folder starts empty.
        app.log.FileUtils.deletePath(target().getPath());
    }

    @After
    public void closeScreens() {
        OtgFixtures.closeScreens();
    }

    /** Three messages from Ann, the last a photo kept in the backup's Message/Media folder. */
    static WaIosBackupPackage iosPackage(AppType type, String name) throws Exception {
        // The package folder sits under the iOS backup directory with the given name, and its chat
        // database path comes from the package object.
        WaIosBackupPackage p = new WaIosBackupPackage(StoragePaths.getIosBackupDir() + "/" + name);
        // The helper writes one chat with three messages, so row Z_PK 3 updated below is its last
        // message.
        chatStorage(new File(p.getChatDbPath()), new String[]{"Ann"}, new String[][]{{"hi", "how are you", "photo"}});
        SQLiteDatabase db = SQLiteDatabase.openDatabase(p.getChatDbPath(), null, 0);
        // Media row 1 gets a relative local path and size 700, and message 3 is set to type 1 and
        // linked to that row.
        db.execSQL("insert into ZWAMEDIAITEM (Z_PK, ZMEDIALOCALPATH, ZFILESIZE) values (1, 'Media/4912345/a.jpg', 700)");
        db.execSQL("update ZWAMESSAGE set ZMESSAGETYPE = 1, ZMEDIAITEM = 1 where Z_PK = 3");
        db.close();
        // The photo is stored under Message/Media with the path the media row names after its
        // Media/ prefix, and its 700 bytes match the row's ZFILESIZE.
        File photo = new File(p.inputDir, "Message/Media/4912345/a.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[700]);
        p.appType = type;
        // commitState records the package with its app type, so the packages screen lists it as an
        // unlocked entry.
        p.commitState();
        return p;
    }

    static File target() {
        // StorageDirs caches this folder in cachedDir, which setUp clears so the path fits the
        // current storage.
        return new File(StorageDirs.getBackupDir());
    }

    /** The screen as the packages screen opens it (request 0x3001). */
    Transfer2AndroidActivity open(int type, String digits) {
        return start(Transfer2AndroidActivity.class, new Intent().putExtra("transfer_type", type)
                .putExtra("backup_dir", pkg.path).putExtra("last_2_phone_num", digits));
    }

    /** Waits for the uninstall prompt and confirms it (the app is not installed here). */
    static void confirmUninstall(Transfer2AndroidActivity t) throws InterruptedException {
        // The prompt text is the uninstall resource formatted with the app-name string, and the
        // dialog is found by that text.
        String prompt = t.getString(R.string.trans_to_android_activity_uninstall_whatsapp, t.getString(R.string.wa));
        waitForDialog(t, prompt).okButton.performClick();
    }

    static String messages(Transfer2AndroidActivity t) {
        // Posted main-thread work runs first, so dialogs queued by the move are included in the
        // messages.
        shadowOf(Looper.getMainLooper()).idle();
        return PackagesFixtures.messages(t);
    }

    @Test
    public void toAndroidMovesChatsAndMediaAndShowsTheSummary() throws Exception {
        BackupPackagesActivity packages = start(BackupPackagesActivity.class, new Intent());
        // The package built in setUp is the only unlocked entry.
        waitFor(() -> packages.unlockAdapter.getItemCount() == 1);
        PackageRowViewHolder row = (PackageRowViewHolder) PackagesFixtures.row(packages.unlockList, 0);
        row.decryptButton.performClick();
        PackagesFixtures.clickItem(row.decryptController.container, packages.getString(R.string.transfer));
        shadowOf(Looper.getMainLooper()).idle();
        // Unsubscribed: the free way on, then the phone number's last digits.
        PackagesFixtures.dialogWith(packages, packages.getString(R.string.sub_activity_subscribe_tip)).cancelButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopMessageDialog phone = phoneDialog(packages);
        // Four digits are typed, and the request below carries only the last two, "12"; idleFor
        // advances the looper clock four seconds before OK is tapped.
        phone.inputField.editText.setText("5512");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        phone.okButton.performClick();
        ShadowActivity.IntentForResult next = shadowOf(packages).getNextStartedActivityForResult();
        assertEquals(0x3001, next.requestCode);
        assertEquals("12", next.intent.getStringExtra("last_2_phone_num"));
        // The packages screen sends transfer type 3, and the done intent later carries the same
        // value.
        assertEquals(3, next.intent.getIntExtra("transfer_type", 0));

        Transfer2AndroidActivity t = start(Transfer2AndroidActivity.class, next.intent);
        confirmUninstall(t);
        // The screen finishes once the move is done, having started the summary screen.
        waitFor(t::isFinishing);
        Intent done = shadowOf(t).getNextStartedActivity();
        assertEquals(3, done.getIntExtra("transfer_type", 0));

        // WhatsApp finds a crypt15 backup for a number ending in 12, with the 64 zeros key.
        File crypt = new File(target(), "Databases/msgstore.db.crypt15");
        File db = new File(pkg.path, "restored.db");
        // A 0 result means the backup written into the target folder decrypts into a readable
        // database.
        assertEquals(0, DbQueries.decryptBackup(crypt.getPath(), db.getPath(), new byte[32], null));
        // The backup's file info records the two phone digits from the dialog.
        assertEquals("12", app.backup.crypt.BackupInfo.fromPath(crypt.getPath()).jidSuffix);
        SQLiteDatabase restored = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READONLY);
        assertEquals(3, DbQueries.queryCount("select count(*) from message", restored, 0, -1));
        restored.close();
        // The photo lands in the images media folder with its 700 bytes intact.
        assertEquals(700, new File(target(), "Media/WhatsApp Images/a.jpg").length());

        TransferDone summary = start(TransferDone.class, done);
        // The summary shows the counts and chat name from the done intent: three messages, one
        // media file and the chat's contact.
        assertEquals("3", summary.messagesNumText.getText().toString());
        assertEquals("1", summary.mediaNumText.getText().toString());
        assertEquals("Ann", summary.freeTransferChatName.getText().toString());
    }

    static PopMessageDialog phoneDialog(BackupPackagesActivity packages) {
        for (Fragment f : packages.getSupportFragmentManager().getFragments()) {
            // The phone dialog is told apart from other message dialogs by being added and having
            // an input field.
            if (f instanceof PopMessageDialog && f.isAdded() && ((PopMessageDialog) f).inputField != null) {
                return (PopMessageDialog) f;
            }
        }
        throw new AssertionError("no phone dialog");
    }

    @Test
    public void beforeAndroid11TheBackupDirIsTheOneHoldingABackup() throws Exception {
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is static and shared by later tests, so it is lowered to 29 through reflection
        // and restored in finally.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 29);
        File[] media = {StorageDirs.getMediaStorageDir(), BackupFinder.getMediaStorageDir()};
        try {
            // Only a crypt15 backup, and only in each app's media folder, none in its old folder.
            for (File dir : media) {
                // For each app the old Databases folder under external storage is removed and a
                // one-byte crypt15 file is written only in the media folder, so both finders must
                // pick the media folder.
                app.log.FileUtils.deletePath(new File(Environment.getExternalStorageDirectory(), dir.getName() + "/Databases").getPath());
                Files.createDirectories(new File(dir, "Databases").toPath());
                Files.write(new File(dir, "Databases/msgstore.db.crypt15").toPath(), new byte[1]);
            }
            // Both finders cache their folder; clearing cachedDir forces a new lookup under the
            // lowered SDK level.
            StorageDirs.cachedDir = null;
            BackupFinder.cachedDir = null;
            assertEquals(media[0].getAbsolutePath(), StorageDirs.getBackupDir());
            assertEquals(media[1].getAbsolutePath(), BackupFinder.getBackupDir());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
            StorageDirs.cachedDir = null;
            BackupFinder.cachedDir = null;
            for (File dir : media) {
                app.log.FileUtils.deletePath(new File(dir, "Databases").getPath());
            }
        }
    }

    @Test
    public void oneDigitIsRefused() throws Exception {
        BackupPackagesActivity packages = start(BackupPackagesActivity.class, new Intent());
        waitFor(() -> packages.unlockAdapter.getItemCount() == 1);
        PackageRowViewHolder row = (PackageRowViewHolder) PackagesFixtures.row(packages.unlockList, 0);
        // The phone dialog is opened straight from the row's controller for media and messages,
        // skipping the menu and the subscription prompt.
        row.decryptController.showPhoneDialog(pkg, com.obbera.wtransfer.UI.OTG.TransferMode.MEDIA_AND_MESSAGE);
        shadowOf(Looper.getMainLooper()).idle();
        PopMessageDialog phone = phoneDialog(packages);
        phone.inputField.editText.setText("7");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        phone.okButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // A single digit is refused by the dialog with its input error, and no transfer screen is
        // started.
        assertTrue(PackagesFixtures.messages(packages).contains(packages.getString(R.string.transfer_to_android_input_phone_err)));
        assertNull(shadowOf(packages).getNextStartedActivityForResult());

        // The screen itself refuses a single digit too.
        Transfer2AndroidActivity t = open(3, "7");
        // Opening the screen directly with "7" makes it show its own two-digit error.
        assertTrue(messages(t).contains(t.getString(R.string.last_2_digits_phone_error)));
    }

    @Test
    public void moveFailuresAreShown() throws Exception {
        // 257: the phone's storage is full.
        ShadowStatFs.registerStats("/", 0, 0, 0);
        // With zero free blocks the move stops with the no-space message, the screen stays open
        // and no backup is written.
        Transfer2AndroidActivity t = open(3, "12");
        confirmUninstall(t);
        waitFor(() -> messages(t).contains(t.getString(R.string.no_space)));
        assertFalse(t.isFinishing());
        assertFalse(new File(target(), "Databases/msgstore.db.crypt15").exists());

        // 258: WhatsApp's folder can't be made (a file stands in its place).
        ShadowStatFs.registerStats("/", 1 << 20, 1 << 20, 1 << 20);
        // A regular file at the target path makes creating the folder fail; it is deleted
        // afterwards so the next case can create the folder.
        target().getParentFile().mkdirs();
        Files.write(target().toPath(), new byte[1]);
        Transfer2AndroidActivity t2 = open(3, "12");
        confirmUninstall(t2);
        waitFor(() -> messages(t2).contains(t2.getString(R.string.i2a_create_wa_file_failed)));
        Files.delete(target().toPath());

        // 259: a package of no known app has no package to move into.
        pkg = iosPackage(AppType.UNKNOWN, "iPhone_2024_02_02_10_00_00");
        Transfer2AndroidActivity t3 = open(3, "12");
        // For a package of no known app the uninstall prompt is formatted with a different
        // app-name string.
        waitForDialog(t3, t3.getString(R.string.trans_to_android_activity_uninstall_whatsapp, t3.getString(R.string.whatsapp))).okButton.performClick();
        // The move failure message is formatted with the code 259.
        waitFor(() -> messages(t3).contains(t3.getString(R.string.trans_activity_move_file_failed, 259)));
    }

    @Test
    public void mediaOnlyOfAnOriginalPackageSkipsTheUninstallAndTheMessages() throws Exception {
        // A backup the user placed: its folder is the input and the converter's work folder.
        File original = new File(StoragePaths.getOriginalIosBackupPackages()[0], "iPhone");
        chatStorage(new File(original, "ChatStorage.sqlite"), new String[]{"Ann"}, new String[][]{{"photo"}});
        SQLiteDatabase db = SQLiteDatabase.openDatabase(new File(original, "ChatStorage.sqlite").getPath(), null, 0);
        db.execSQL("insert into ZWAMEDIAITEM (Z_PK, ZMEDIALOCALPATH) values (1, 'Media/a.jpg')");
        db.execSQL("update ZWAMESSAGE set ZMESSAGETYPE = 1, ZMEDIAITEM = 1");
        db.close();
        Files.createDirectories(new File(original, "Message/Media").toPath());
        Files.write(new File(original, "Message/Media/a.jpg").toPath(), new byte[700]);
        pkg = new WaIosBackupPackage();
        pkg.path = original.getPath();

        // Type 2 is opened with no phone digits and no prompt is answered, yet the screen finishes
        // by itself.
        Transfer2AndroidActivity t = open(2, null);
        waitFor(t::isFinishing);
        Intent done = shadowOf(t).getNextStartedActivity();
        // The done intent reports type 4, zero messages and one media file.
        assertEquals(4, done.getIntExtra("transfer_type", 0));
        assertEquals(0, done.getIntExtra("trans_msg_num", -1));
        assertEquals(1, done.getIntExtra("trans_media_num", -1));
        assertTrue(new File(target(), "Media/WhatsApp Images/a.jpg").isFile());
        assertFalse(new File(target(), "Databases/msgstore.db.crypt15").exists());
        // The photo is still in the placed backup after the move, so its files are copied, not
        // moved.
        assertTrue(new File(original, "Message/Media/a.jpg").isFile());
        // The uninstall layout exists but stays hidden in this mode.
        assertNotNull(t.uninstallWhatsappLayout);
        assertEquals(android.view.View.GONE, t.uninstallWhatsappLayout.getVisibility());
    }
}
