/*
 * Checks the app's entry points. Launching shows the start button, the start task makes the app's
 * folders, and the button opens the packages screen and finishes the launcher. Logging one line
 * also writes it to a log file in a folder named for the current day.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.textOf;
import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.log.AppLog;
import app.log.StoragePaths;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void launcherShowsItsButtonWhichOpensThePackagesScreen() throws Exception {
        Activity activity = AppStart.launch();
        assertTrue(activity instanceof WTransfer);
        String screen = AppStart.describe(activity.getWindow().getDecorView());
        assertTrue(screen, screen.contains("start_button \"Start\""));
        // AppStartTask made the app's folders.
        assertTrue(new File(StoragePaths.getExternalDir(), "OriginalIosBackupPackages/WB").isDirectory());

        activity.findViewById(R.id.start_button).performClick();
        // getNextStartedActivity takes the intent the shadow recorded for the click. The button
        // must both start the packages screen and finish this activity.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.obbera.wtransfer.UI.wa.BackupPackagesActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedLineLandsInTheDaysLogFile() throws Exception {
        StoragePaths.cachedLogDir = null; // a path of an earlier test's app
        // The log file is written off the test thread, so the check below polls with waitFor. The
        // date pattern is formatted in Locale.US so the folder name is compared in ASCII digits.
        AppLog.info("a line for today's log");
        // Read after the writer made the folder: a racing first call returns "".
        waitFor(() -> textOf(new File(StoragePaths.cachedLogDir + "", AppLog.FILE_NAME)).contains("a line for today's log"));
        // The folder is named for today's real date.
        assertEquals(new SimpleDateFormat("yyyy_MM_dd", Locale.US).format(new Date()), new File(StoragePaths.cachedLogDir).getName());
    }
}
