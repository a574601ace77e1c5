/*
 * Tests unlocking a crypt15 backup end to end: setUp writes a known chat database and encrypts it
 * into the messenger's Databases folder with the key derived from HEX_KEY. Each test opens the
 * packages screen, taps Unlock and either feeds a key through CryptKeyEnterActivity or relies on a
 * stored key. The key screen's result intent is handed back to the packages activity with
 * receiveResult, after which the unlock runs asynchronously and waitFor polls the unlocked adapter
 * or the shown messages. Keys that worked are kept in the keys_15 shared preferences as the Base64
 * of the derived key followed by ",34", the last argument given to writeCrypt.
 */
package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.widget.EditText;

import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Set;

import app.backup.crypt.BackupFileReader;
import app.backup.crypt.BackupKey;
import app.backup.packages.BackupPackageViewHolder;
import app.log.StoragePaths;

/** Unlock a crypt15 backup with its 64-digit key. */
@RunWith(RobolectricTestRunner.class)
public class CryptUnlockTest {
    /**
     * Plaintext chat database the backup was encrypted from; the unlocked copy is compared with it
     * byte for byte.
     */
    File db;
    BackupPackagesActivity a;

    @Before
    public void setUp() throws Exception {
        allFilesAccess(true);
        db = msgstore(new File(AppShell.context.getCacheDir(), "source.db"));
        writeCrypt(new File(waDatabases(), "msgstore.db.crypt15"), db, BackupKey.deriveKeyFromHex(HEX_KEY), true, "34");
    }

    void open() throws Exception {
        a = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        // open() returns only once the scan has listed the single locked backup, so unlock()
        // always finds row 0 present.
        waitFor(() -> a.lockListAdapter.getItemCount() == 1);
    }

    /** Taps the locked row's button, then "Unlock" in its popup. */
    void unlock() {
        BackupPackageViewHolder vh = (BackupPackageViewHolder) row(a.lockList, 0);
        // The row button opens a popup, and clickItem picks its entry by visible text.
        vh.decryptButton.performClick();
        clickItem(vh.decryptController.container, "Unlock");
    }

    Intent enterKey(Intent request, String hex, String password) {
        CryptKeyEnterActivity k = Robolectric.buildActivity(CryptKeyEnterActivity.class, request).setup().get();
        // Each of the 16 fields takes four characters and the loop stops early for shorter input:
        // a 63-character key fills fields 0 to 14 and puts the last three characters in field 15.
        for (int i = 0; i < 16 && 4 * i < hex.length(); i++) {
            k.hexInputs[i].setText(hex.substring(4 * i, Math.min(hex.length(), 4 * i + 4)));
        }
        ((EditText) k.findViewById(R.id.key_input_activity_key_input_password)).setText(password);
        k.findViewById(R.id.btn_next).performClick();
        // Null means the key screen stayed open and refused the input; otherwise its result intent
        // is what the packages screen receives.
        return k.isFinishing() ? shadowOf(k).getResultIntent() : null;
    }

    Set<String> storedKeys() {
        // The empty set is the default when nothing has been stored, which the rejection test
        // relies on.
        return AppShell.context.getSharedPreferences("keys_15", Context.MODE_PRIVATE).getStringSet("keys_15", Collections.emptySet());
    }

    @Test
    public void enteredKeyUnlocksTheBackupIntoAPackage() throws Exception {
        open();
        unlock();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        assertEquals(4116, req.requestCode);
        Intent result = enterKey(req.intent, HEX_KEY, "");
        shadowOf(a).receiveResult(req.intent, 4117, result);

        waitFor(() -> a.unlockAdapter.getItemCount() == 1);
        BackupFileReader pkg = (BackupFileReader) a.unlockAdapter.items.get(0);
        // Byte equality shows that the unlock produced exactly the database encrypted in setUp.
        assertArrayEquals(Files.readAllBytes(db.toPath()), Files.readAllBytes(new File(pkg.getChatDbPath()).toPath()));
        assertEquals(Collections.singleton(Base64.encodeToString(BackupKey.deriveKeyFromHex(HEX_KEY), Base64.NO_WRAP) + ",34"), storedKeys());
        // readAllFiles reads the backup folder, so this shows one package was written there, not
        // only listed.
        assertEquals(1, BackupFileReader.readAllFiles().size());
    }

    @Test
    public void keyScreenReturnsOnlySixtyFourDigitsWithoutPassword() throws Exception {
        open();
        unlock();
        Intent req = shadowOf(a).getNextStartedActivityForResult().intent;
        // A 63-digit key keeps the screen open, and so does a full key entered with a password.
        assertNull(enterKey(req, HEX_KEY.substring(1), ""));
        assertNull(enterKey(req, HEX_KEY, "secret"));
        // 64 characters that are not all hex come back, but no key is stored from them.
        shadowOf(a).receiveResult(req, 4117, enterKey(req, HEX_KEY.replace('a', 'x'), ""));
        settle();
        // settle() waits for the result handling to end, so an empty set means nothing was stored
        // rather than that storing was still pending.
        assertTrue(storedKeys().isEmpty());
    }

    @Test
    public void wrongKeyShowsTheKeyErrorAndMakesNoPackage() throws Exception {
        open();
        unlock();
        ShadowActivity.IntentForResult req = shadowOf(a).getNextStartedActivityForResult();
        // The altered key keeps its length, so the key screen accepts it and it fails only when
        // the backup is decrypted.
        shadowOf(a).receiveResult(req.intent, 4117, enterKey(req.intent, HEX_KEY.replace('0', '1'), ""));
        waitFor(() -> messages(a).contains("did not unlock"));
        assertTrue(messages(a), messages(a).contains("The 64-digit key did not unlock this backup"));
        assertEquals(0, a.unlockAdapter.getItemCount());
        // A failed unlock leaves no package folder behind in the backup directory.
        assertEquals(0, new File(StoragePaths.getBackupDir()).list().length);
    }

    @Test
    public void storedKeyUnlocksWithoutAsking() throws Exception {
        // commit() writes synchronously, so the stored key is in place before the activity reads
        // it.
        AppShell.context.getSharedPreferences("keys_15", Context.MODE_PRIVATE).edit().putStringSet("keys_15",
                Collections.singleton(Base64.encodeToString(BackupKey.deriveKeyFromHex(HEX_KEY), Base64.NO_WRAP) + ",34")).commit();
        open();
        unlock();
        waitFor(() -> a.unlockAdapter.getItemCount() == 1);
        // No key screen was started, which shows the stored key alone unlocked the backup.
        assertNull(shadowOf(a).getNextStartedActivityForResult());
        assertEquals(1, a.unlockAdapter.getItemCount());
        assertTrue(new File(((BackupFileReader) a.unlockAdapter.items.get(0)).getChatDbPath()).isFile());
    }
}
