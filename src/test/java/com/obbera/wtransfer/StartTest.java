package com.obbera.wtransfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import com.obbera.wtransfer.OTG.DbQueries;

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
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.obbera.wtransfer.UI.wa.BackupPackagesActivity", next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void loggedLineLandsInTheDaysLogFile() throws Exception {
        StoragePaths.cachedLogDir = null; // a path of an earlier test's app
        AppLog.info("a line for today's log");
        File log = null;
        String text = "";
        for (long end = System.currentTimeMillis() + 30000; !text.contains("a line for today's log") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            // Read after the writer made the folder: a racing first call returns "".
            log = new File(StoragePaths.cachedLogDir + "", AppLog.FILE_NAME);
            text = log.isFile() ? new String(Files.readAllBytes(log.toPath()), StandardCharsets.UTF_8) : "";
        }
        assertTrue(text, text.contains("a line for today's log"));
        assertEquals(DbQueries.getLogName("_"), log.getParentFile().getName());
    }
}
