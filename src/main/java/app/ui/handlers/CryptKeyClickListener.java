/*
 * Handles the buttons of the crypt key entry screen, one listener instance per button, chosen by
 * kind. The submit path reads the key through readKey and the password from keyInput. It then
 * either returns them to the caller as result 4117 with cryptPath, or appends a tip message. The
 * other kinds open or hide the helper, or close the screen.
 */
package app.ui.handlers;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;
import app.log.AppLog;

import java.util.Objects;

public class CryptKeyClickListener implements View.OnClickListener {
    public final CryptKeyEnterActivity activity;
    public final int kind;

    /**
     * Every branch stores the same activity, so only kind changes what onClick does.
     */
    public CryptKeyClickListener(CryptKeyEnterActivity cryptKeyEnterActivity, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.activity = cryptKeyEnterActivity;
                return;
            case 2:
                this.activity = cryptKeyEnterActivity;
                return;
            case 3:
                this.activity = cryptKeyEnterActivity;
                return;
            default:
                this.activity = cryptKeyEnterActivity;
                return;
        }
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Kind 0 submits the key, 1 opens helper (0, 7), 2 shows help, and any other value
        // finishes CryptKeyEnterActivity.activity.
        switch (this.kind) {
            case 0:
                CryptKeyEnterActivity cryptKeyEnterActivity = this.activity;
                Objects.requireNonNull(cryptKeyEnterActivity);
                try {
                    String readKey = cryptKeyEnterActivity.readKey();
                    String password = "";
                    try {
                        EditText editText = cryptKeyEnterActivity.keyInput;
                        if (editText != null) {
                            password = editText.getText().toString();
                        }
                    } catch (Exception | Error e) {
                        AppLog.logException(e);
                    }
                    // A result is returned only when the password is empty. A non-empty password
                    // logs both lengths and shows the 64-digit-key tip instead.
                    if (password == null || password.isEmpty()) {
                        // Password is empty here, so the right-hand test never holds. Only a key
                        // of exactly 64 characters passes; a 63-character key gets the invalid-key
                        // message.
                        if (!readKey.isEmpty() && readKey.length() == 64 || !password.isEmpty()) {
                            Intent intent = new Intent();
                            intent.putExtra("hex_key", readKey);
                            intent.putExtra("password", password);
                            intent.putExtra("crypt_path", cryptKeyEnterActivity.cryptPath);
                            // The caller receives result code 4117 with the extras hex_key,
                            // password and crypt_path.
                            cryptKeyEnterActivity.setResult(4117, intent);
                            cryptKeyEnterActivity.finish();
                            return;
                        }
                        cryptKeyEnterActivity.appendMessageResource(R.string.key_input_activity_invalid_key_password);
                        return;
                    }
                    // Only the lengths are logged, never the values.
                    AppLog.logInfo("enter password, size: " + password.length());
                    AppLog.logInfo("64-digits key size: " + readKey.length());
                    cryptKeyEnterActivity.appendMessageResource(R.string.key_input_activity_64_key_supports);
                    return;
                } catch (Exception | Error e2) {
                    AppLog.logException(e2);
                    return;
                }
            case 1:
                AppLog.logInfo("Helper/lost_key");
                this.activity.showProgress(0, 7);
                return;
            case 2:
                this.activity.hideProgress();
                return;
            default:
                Activity activity = this.activity.activity;
                // Finishing is skipped when CryptKeyEnterActivity.activity is null or already finishing.
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                this.activity.activity.finish();
                return;
        }
    }
}
