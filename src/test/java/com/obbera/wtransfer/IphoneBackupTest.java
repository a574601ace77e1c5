/*
 * Walks the packages screen through the iPhone backup flow under Robolectric, from the menu to the
 * new package row. The test first writes a chat store and one media file into the ShadowJni device
 * directory. It then picks the app type and relays each started screen's result back to the
 * packages screen by hand. The packages screen only moves on from the connection step to the
 * backup step, and from the backup step to the new row, when receiveResult delivers a result. A
 * second test unloads the native layer and checks that the backup screen reports the failure and
 * stays open. Every screen started through OtgFixtures is destroyed after each test.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.OtgFixtures.chatStorage;
import static com.obbera.wtransfer.OtgFixtures.plugIn;
import static com.obbera.wtransfer.OtgFixtures.start;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static com.obbera.wtransfer.OtgFixtures.waitForDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.obbera.wtransfer.UI.OTG.BackupActivity;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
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
import app.backup.crypt.ChatItem;
import app.backup.crypt.WaIosBackupPackage;
import app.dialog.PopMessageDialog;
import app.host.AppFlags;
import app.msgstore.MessageStore;
import app.stub.ShadowJni;

/** The packages screen's "iOS backup" menu pulls the iPhone's WhatsApp data into a new iOS package. */
@RunWith(RobolectricTestRunner.class)
public class IphoneBackupTest {

    @Before
    public void freshDevice() {
        // Setting cancelRequested keeps the once-per-run connection help from opening, so dialog
        // lookups see only the dialogs under test; closeScreens sets it back to false.
        AppFlags.cancelRequested = true;
        PackagesFixtures.allFilesAccess(true);
    }

    @After
    public void closeScreens() {
        OtgFixtures.closeScreens();
    }

    @Test
    public void iosBackupMenuMakesANewIosPackage() throws Exception {
        // The store goes where ShadowJni.device() points, so the backup reads it from there. It
        // has two chats holding two messages and one message, which later load as the new
        // package's two chats.
        chatStorage(new File(ShadowJni.device(), "ChatStorage.sqlite"), new String[]{"Ann", "Bob"},
                new String[][]{{"hi", "how are you"}, {"see you"}});
        // A 1000-byte photo under Message/Media must come out as IOS_Backup/Message/Media/a.jpg
        // inside the package, as checked at the end.
        File photo = new File(ShadowJni.device(), "Message/Media/a.jpg");
        photo.getParentFile().mkdirs();
        Files.write(photo.toPath(), new byte[1000]);

        BackupPackagesActivity packages = start(BackupPackagesActivity.class, new Intent());
        // The tap opens a popup whose item views are kept in loader.viewsById; the idle lets it
        // build them before item 5 is clicked.
        packages.enumListView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((View) packages.loader.viewsById.get(5)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The app-type choice is the PopMessageDialog that has radio options; any other message
        // dialog among the fragments is skipped.
        PopMessageDialog choice = null;
        for (Fragment f : packages.getSupportFragmentManager().getFragments()) {
            if (f instanceof PopMessageDialog && ((PopMessageDialog) f).radioOptions != null) {
                choice = (PopMessageDialog) f;
            }
        }
        ((View) choice.radioGroup.optionList.get(0)).performClick();
        choice.okButton.performClick();

        // The app type is chosen, the iPhone connected and paired ...
        ShadowActivity.IntentForResult connect = shadowOf(packages).getNextStartedActivityForResult();
        // The connection screen also finishes with result code 8194 (see IphoneConnectionTest), so
        // the same number is both the request and the success answer.
        assertEquals(8194, connect.requestCode);
        ConnectionActivity connection = start(ConnectionActivity.class, connect.intent);
        // plugIn attaches the iPhone and grants permission; after pairing, the connection screen
        // finishes on its own, and its code and intent are passed on.
        plugIn(connection);
        waitFor(connection::isFinishing);
        shadowOf(packages).receiveResult(connect.intent, shadowOf(connection).getResultCode(), shadowOf(connection).getResultIntent());

        // ... then backed up.
        ShadowActivity.IntentForResult backup = shadowOf(packages).getNextStartedActivityForResult();
        // Request code 16385 starts the backup; on success the screen answers with result code
        // 16386 and a backup_dir extra.
        assertEquals(16385, backup.requestCode);
        BackupActivity backupScreen = start(BackupActivity.class, backup.intent);
        waitFor(backupScreen::isFinishing);
        // waitFor polls until the screen finishes; a completed backup must leave the bar at 100.
        assertEquals(100, backupScreen.progressBar.getProgress());
        Intent result = shadowOf(backupScreen).getResultIntent();
        assertEquals(16386, shadowOf(backupScreen).getResultCode());
        shadowOf(packages).receiveResult(backup.intent, 16386, result);
        // The idle lets the packages screen handle the result, add the new row and show the
        // success dialog.
        shadowOf(Looper.getMainLooper()).idle();

        // The package directory comes from the result's backup_dir. It must hold the copied
        // IOS_Backup tree with its Manifest.plist, and an ibackup.db beside it.
        File dir = new File(result.getStringExtra("backup_dir"));
        assertTrue(new File(dir, "IOS_Backup/Message/Media/a.jpg").isFile());
        assertTrue(new File(dir, "IOS_Backup/Manifest.plist").isFile());
        assertTrue(new File(dir, "ibackup.db").isFile());
        // The new package is appended, so it is the last item of the unlocked adapter.
        ChatItem row = (ChatItem) packages.unlockAdapter.items.get(packages.unlockAdapter.items.size() - 1);
        assertTrue(row instanceof WaIosBackupPackage);
        assertEquals(dir.getPath(), row.path);
        assertEquals(AppType.WA, row.appType);
        // Opening the package's chat db through MessageStore must give the two chats written at
        // the start.
        assertEquals(2, new MessageStore(row.getChatDbPath()).loadChats().size());
        assertNotNull(waitForDialog(packages, packages.getString(R.string.backup_packages_backup_succeed, row.displayName)));
    }

    @Test
    public void failingBackupShowsTheErrorAndStays() throws Exception {
        // With ShadowJni unloaded the native step fails, and the expected text is
        // native_step_failed formatted with -99.
        ShadowJni.setLoaded(false);
        BackupActivity backupScreen = start(BackupActivity.class, new Intent().putExtra("AppType", AppType.WB.code));
        PopMessageDialog failed = waitForDialog(backupScreen, backupScreen.getString(R.string.native_step_failed, -99));
        // The failure dialog must include the problem-feedback text. Visibility 0 is View.VISIBLE,
        // so the back button is offered while the screen stays open.
        assertTrue(String.valueOf(failed.message).contains(backupScreen.getString(R.string.problem_feedback)));
        assertFalse(backupScreen.isFinishing());
        assertEquals(0, backupScreen.backButton.getVisibility());
    }
}
