package com.obbera.wtransfer;

import static com.obbera.wtransfer.PackagesFixtures.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.protobuf.ByteString;
import com.obbera.wtransfer.UI.wa.BackupPackagesActivity;
import com.obbera.wtransfer.UI.wa.CountryPicker;
import com.obbera.wtransfer.UI.wa.LoginActivity;
import com.obbera.wtransfer.UI.wa.SecurityCodeVerifyActivity;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;
import com.obbera.wtransfer.wa.Protobuf.Backup;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import app.backup.crypt.AppType;
import app.backup.crypt.BackupFileReader;
import app.backup.crypt.BackupKey;
import app.backup.packages.BackupPackageViewHolder;
import app.dialog.PopMessageDialog;
import app.stub.SignInService;

/** Unlock a crypt14 backup by signing in (login, country, code, PIN) to download its key. */
@RunWith(RobolectricTestRunner.class)
public class AccountLoginTest {
    private static final String PHONE = "447700900123";

    @After
    public void clearService() {
        SignInService.clear();
    }

    @Test
    public void unlockCrypt14ByLoggingIn() throws Exception {
        byte[] key = filled(32, 7);
        SignInService.putAccount(PHONE, "135790", key, "salt".getBytes(StandardCharsets.UTF_8));
        PackagesFixtures.allFilesAccess(true);
        File db = PackagesFixtures.msgstore(new File(AppShell.context.getFilesDir(), "account.db"));
        File crypt = PackagesFixtures.writeCrypt(new File(PackagesFixtures.waDatabases(), "msgstore.db.crypt14"), db, key, false, "23");
        BackupPackagesActivity packages = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        waitFor(() -> packages.lockListAdapter.getItemCount() == 1);
        BackupPackageViewHolder row = (BackupPackageViewHolder) PackagesFixtures.row(packages.lockList, 0);
        row.decryptButton.performClick();
        PackagesFixtures.clickItem(row.decryptController.container, "Unlock");
        idle();
        dialog(packages, packages.getString(R.string.backup_packages_unlock_crypt14_tip)).okButton.performClick();
        Intent toLogin = next(packages, 1001);
        assertEquals("23", toLogin.getStringExtra("last_2_digits_phone"));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        login.countryName.performClick();
        Intent toPicker = next(login, 1000);
        CountryPicker picker = Robolectric.buildActivity(CountryPicker.class, toPicker).setup().get();
        pickCountry(picker, "GB");
        shadowOf(login).receiveResult(toPicker, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("44", login.countryCodeInput.getText().toString());

        login.phoneNumberInput.setText("7700 900123");
        login.findViewById(R.id.btn_next).performClick();
        idle();
        dialog(login, null).okButton.performClick();
        Intent toVerify = waitForNext(login, 1001);
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, toVerify).setup().get();

        verify.smsButton.performClick();
        waitFor(() -> SignInService.lastCodeFor(PHONE) != null && !verify.busy);
        verify.codeInput.setText(SignInService.lastCodeFor(PHONE));
        Intent toPin = waitForNext(verify, 1001);
        SecurityCodeVerifyActivity pin = Robolectric.buildActivity(SecurityCodeVerifyActivity.class, toPin).setup().get();

        pin.codeInput.setText("135790");
        waitFor(pin::isFinishing);
        assertEquals(1002, shadowOf(pin).getResultCode());
        shadowOf(verify).receiveResult(toPin, 1002, null);
        assertEquals(1002, shadowOf(verify).getResultCode());
        shadowOf(login).receiveResult(toVerify, 1002, null);
        assertEquals(1002, shadowOf(login).getResultCode());
        assertTrue(login.isFinishing());

        // The key is stored where the crypt14 lookup finds it for this backup only.
        List<BackupKey> found = BackupKey.matchKeys(crypt.getPath(), BackupKey.loadStoredKeys());
        assertEquals(1, found.size());
        assertTrue(Arrays.equals(key, found.get(0).key));
        assertTrue(BackupKey.matchKeys(writeCrypt14("other.db.crypt14", filled(16, 9)), BackupKey.loadStoredKeys()).isEmpty());

        shadowOf(packages).receiveResult(toLogin, 1002, null);
        waitFor(() -> packages.unlockAdapter.getItemCount() == 1);
        BackupFileReader unlocked = (BackupFileReader) packages.unlockAdapter.items.get(0);
        assertTrue(Arrays.equals(Files.readAllBytes(db.toPath()), Files.readAllBytes(new File(unlocked.getChatDbPath()).toPath())));
        assertNotNull(dialog(packages, packages.getString(R.string.download_key_success)));
    }

    @Test
    public void unknownPhoneEndsInTheFailDialog() throws Exception {
        SignInService.putAccount(PHONE, "135790", filled(32, 7), filled(16, 3));
        BackupPackagesActivity packages = Robolectric.buildActivity(BackupPackagesActivity.class).setup().get();
        packages.showUnlockDialog("99", writeCrypt14("msgstore.db.crypt14", filled(16, 3)), AppType.WA);
        idle();
        dialog(packages, null).okButton.performClick();
        Intent toLogin = next(packages, 1001);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, toLogin).setup().get();

        login.countryCodeInput.setText("44");
        login.phoneNumberInput.setText("7700900199");
        login.findViewById(R.id.btn_next).performClick();
        idle();
        dialog(login, null).okButton.performClick();
        waitFor(login::isFinishing);
        assertEquals(1003, shadowOf(login).getResultCode());

        shadowOf(packages).receiveResult(toLogin, 1003, null);
        idle();
        assertNotNull(dialog(packages, packages.getString(R.string.download_key_fail)));
    }

    @Test
    public void wrongCodeAndWrongPinAreRefused() throws Exception {
        SignInService.putAccount(PHONE, "135790", filled(32, 7), filled(16, 3));
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        login.countryCode = "44";
        login.phoneNumber = "7700900123";
        login.requestExists("44", "7700900123");
        VerifyCodeActivity verify = Robolectric.buildActivity(VerifyCodeActivity.class, waitForNext(login, 1001)).setup().get();

        verify.callButton.performClick();
        waitFor(() -> SignInService.lastCodeFor(PHONE) != null && !verify.busy);
        String code = SignInService.lastCodeFor(PHONE);
        verify.codeInput.setText(code.equals("000000") ? "111111" : "000000");
        PopMessageDialog codeError = waitForDialog(verify, verify.getString(R.string.verify_err_code));
        assertNotNull(codeError);
        assertNull(shadowOf(verify).peekNextStartedActivityForResult());
        assertFalse(verify.isFinishing());

        verify.codeInput.setText(code);
        SecurityCodeVerifyActivity pin = Robolectric.buildActivity(SecurityCodeVerifyActivity.class, waitForNext(verify, 1001)).setup().get();
        pin.codeInput.setText("246802");
        assertNotNull(waitForDialog(pin, pin.getString(R.string.security_code_err)));
        assertFalse(pin.isFinishing());
        assertTrue(BackupKey.loadStoredKeys().isEmpty());
    }

    @Test
    public void countryPickerListsJoinedRowsAndMarksTheGivenCountry() {
        Intent intent = new Intent().putExtra("country_iso", "DE");
        CountryPicker picker = Robolectric.buildActivity(CountryPicker.class, intent).setup().get();
        ListView list = picker.countryList;
        int de = position(list, "DE");
        TextView row = (TextView) list.getAdapter().getView(de, null, list).findViewById(R.id.country_second_name);
        assertEquals("Deutschland", row.getText().toString());
        TextView name = (TextView) list.getAdapter().getView(de, null, list).findViewById(R.id.country_first_name);
        assertEquals(picker.getColor(R.color.primary_color), name.getCurrentTextColor());
    }

    private static int position(ListView list, String iso) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (iso.equals(((app.ui.handlers.CountryInfo) list.getAdapter().getItem(i)).isoCode)) {
                return i;
            }
        }
        throw new AssertionError("no row " + iso);
    }

    private static void pickCountry(CountryPicker picker, String iso) {
        ListView list = picker.countryList;
        int i = position(list, iso);
        list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
    }

    private static String writeCrypt14(String name, byte[] googleIdSalt) throws Exception {
        File file = new File(AppShell.context.getFilesDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            Backup.BackupPrefix.newBuilder()
                    .setKeyType(Backup.BackupPrefix.KeyType.WA_PROVIDED)
                    .setWaProvidedKeyData(Backup.WaProvidedKeyData.newBuilder()
                            .setGoogleIdSalt(ByteString.copyFrom(googleIdSalt))
                            .setEncryptionIv(ByteString.copyFrom(new byte[16])))
                    .setBackupMetadata(Backup.BackupMetadata.newBuilder().setJidSuffix("23").setAppVersion("2.23.1"))
                    .build().writeDelimitedTo(out);
        }
        return file.getPath();
    }

    private static byte[] filled(int size, int value) {
        byte[] bytes = new byte[size];
        Arrays.fill(bytes, (byte) value);
        return bytes;
    }

    private static Intent next(Activity activity, int requestCode) {
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(started);
        assertEquals(requestCode, started.requestCode);
        return started.intent;
    }

    private static Intent waitForNext(Activity activity, int requestCode) throws InterruptedException {
        waitFor(() -> shadowOf(activity).peekNextStartedActivityForResult() != null);
        return next(activity, requestCode);
    }

    /** The shown PopMessageDialog with this text (any text if null), or null. */
    private static PopMessageDialog dialog(FragmentActivity activity, String text) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof PopMessageDialog && fragment.isAdded()) {
                PopMessageDialog dlg = (PopMessageDialog) fragment;
                if (text == null || (dlg.message != null && text.equals(dlg.message.toString()))) {
                    return dlg;
                }
            }
        }
        return null;
    }

    private static PopMessageDialog waitForDialog(FragmentActivity activity, String text) throws InterruptedException {
        waitFor(() -> dialog(activity, text) != null);
        return dialog(activity, text);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
