/*
 * Drives the backup packages screen under Robolectric against fixture files written into the
 * simulated external storage. Each test grants or withholds all-files access, writes encrypted or
 * unlocked backups through PackagesFixtures, builds the activity and polls with waitFor until its
 * background scan fills the adapters. The screen's two static tip flags are reset before every
 * test, because building a new activity does not clear them and a stale true would hide the tips
 * that assertions read. Scans are throttled by DbQueries.getUpdateTime(), so the throttle test
 * waits on that clock instead of sleeping a fixed time.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Environment;
import android.provider.Settings;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

import app.backup.crypt.BackupFileReader;
import app.backup.packages.BackupPackageViewHolder;
import app.log.StoragePaths;

/** Listing backup packages and granting storage access. */
@RunWith(RobolectricTestRunner.class)
public class BackupPackagesTest {
    /**
     * The listing tests never unlock a backup, so this key is used only to write the fixture
     * files.
     */
    final byte[] key = new byte[32];

    @Before
    public void reset() {
        // Static fields outlive each activity instance, so each test clears them to see its first
        // tip again.
        BackupPackagesActivity.lockedBkgNotFoundTipShown = false;
        BackupPackagesActivity.lockedBkgFoundTipShown = false;
    }

    @Test
    public void listsLockedAndUnlockedPackages() throws Exception {
        allFilesAccess(true);
        File ext = Environment.getExternalStorageDirectory();
        // Three encrypted backups in two app folders give three locked rows; the dated crypt14
        // name shows that files other than msgstore.db.crypt15 are listed too.
        writeCrypt(new File(waDatabases(), "msgstore.db.crypt15"), null, key, true, "34");
        writeCrypt(new File(waDatabases(), "msgstore-2024-01-31.1.db.crypt14"), null, key, false, "34");
        writeCrypt(new File(ext, "WhatsApp Business/Databases/msgstore.db.crypt15"), null, key, true, "56");
        // An unlocked package is made by writing a chat database at the path the reader names and
        // then committing the reader's state.
        BackupFileReader unlocked = new BackupFileReader(StoragePaths.getBackupDir() + "/WA_12_20240101_100000");
        msgstore(new File(unlocked.getChatDbPath()));
        unlocked.commitState();
        File ios = new File(StoragePaths.getIosBackupDir(), "iPhone_2024_01_01_10_00_00");
        new app.backup.crypt.WaIosBackupPackage(ios.getPath()).commitState();
        // A ChatStorage.sqlite placed under OriginalIosBackupPackages counts as the third unlocked
        // entry that the final assertion expects.
        chatStorage(new File(StoragePaths.getExternalDir(), "OriginalIosBackupPackages/WB/MyPhone/ChatStorage.sqlite"));

        BackupPackagesActivity a = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // The scan runs off the main thread, so the test polls until all three locked rows are
        // present instead of asserting right after setup().
        waitFor(() -> a.lockListAdapter.getItemCount() == 3);

        StringBuilder rows = new StringBuilder();
        // Rows are joined with '|' and checked with contains, so the assertions do not depend on
        // the order in which the scan lists them.
        for (int i = 0; i < 3; i++) {
            BackupPackageViewHolder vh = (BackupPackageViewHolder) row(a.lockList, i);
            rows.append(vh.fromText.getText()).append(' ').append(vh.cryptVersionText.getText()).append(' ')
                    .append(vh.sizeText.getText()).append('|');
        }
        String text = rows.toString();
        assertTrue(text, text.contains("From: Android WhatsApp Messenger Encryption: crypt15"));
        assertTrue(text, text.contains("From: Android WhatsApp Messenger Encryption: crypt14"));
        assertTrue(text, text.contains("From: Android WhatsApp Business Encryption: crypt15"));
        assertTrue(text, text.contains("Size: "));
        assertEquals(View.VISIBLE, a.lockList.getVisibility());
        // the Android package, the iOS package and the original iOS backup
        assertEquals(3, a.unlockAdapter.getItemCount());
    }

    @Test
    public void notFoundTipThenOneScanPerSecondOfUpdateTime() throws Exception {
        allFilesAccess(true);
        BackupPackagesActivity a = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // With no backup written, the scan ends with the not-found tip; settle() then drains
        // remaining work so the observer registered below counts only later scans.
        waitFor(() -> messages(a).contains("No encrypted chat backup"));
        assertTrue(messages(a), messages(a).contains("No encrypted chat backup"));
        settle();

        // A one-element array lets the anonymous observer increment a counter that the test reads
        // afterwards.
        int[] scans = {0};
        a.lockListAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                // The test counts each onChanged call as one completed scan.
                scans[0]++;
            }
        });
        // Wait until a scan may run again, then call twice in one second.
        waitForNextScanTime(a);
        // Both calls fall within the same second of update time, so the throttle lets only one of
        // them scan.
        a.refreshList();
        a.refreshList();
        waitFor(() -> scans[0] > 0);
        // settle() lets any second scan finish before counting, so a throttle that let both
        // through would show as 2 here.
        settle();
        assertEquals(1, scans[0]);

        waitForNextScanTime(a);
        a.refreshList();
        waitFor(() -> scans[0] > 1);
        assertEquals(2, scans[0]);
    }

    @Test
    public void permissionButtonAsksForAllFilesAccessThenShowsTheList() throws Exception {
        // Without all-files access the screen still counts the backup files but shows the
        // permission button in place of the list.
        allFilesAccess(false);
        writeCrypt(new File(waDatabases(), "msgstore.db.crypt15"), null, key, true, "34");
        ActivityController<BackupPackagesActivity> c = Robolectric.buildActivity(BackupPackagesActivity.class).setup();
        BackupPackagesActivity a = c.get();
        waitFor(() -> messages(a).contains("were found"));
        assertTrue(messages(a), messages(a).contains("1 encrypted chat backups were found"));
        assertEquals(View.VISIBLE, a.requestPermissionBtn.getVisibility());
        assertEquals(View.GONE, a.lockList.getVisibility());

        // The clickable part of the permission button is its inner view with id btn; the click
        // must open the system screen for all-files access with request code 11.
        a.requestPermissionBtn.findViewById(R.id.btn).performClick();
        ShadowActivity.IntentForResult asked = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.intent.getAction());
        assertEquals(11, asked.requestCode);

        // Access is granted while the screen is in the background, and the result is delivered
        // between stop and restart, matching the order of a real return from settings; restart,
        // start and resume then trigger a fresh scan once the throttle allows it.
        allFilesAccess(true);
        c.pause().stop();
        shadowOf(a).receiveResult(asked.intent, 0, null);
        waitForNextScanTime(a); // time spent in the settings screen
        c.restart().start().resume();
        waitFor(() -> a.lockList.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, a.lockList.getVisibility());
        assertEquals(View.GONE, a.requestPermissionBtn.getVisibility());
        assertEquals(1, a.lockListAdapter.getItemCount());
    }

    /** refreshList scans only when the update time (real seconds) is more than one past the last scan's. */
    private static void waitForNextScanTime(BackupPackagesActivity a) throws InterruptedException {
        // Polling the two values keeps the wait as short as the throttle needs: with update time
        // 100 and last scan 99 the difference is 1, which is not enough, so the wait goes on until
        // the update time reaches 101.
        waitFor(() -> DbQueries.getUpdateTime() - a.lastShowLoadingTime > 1);
    }
}
