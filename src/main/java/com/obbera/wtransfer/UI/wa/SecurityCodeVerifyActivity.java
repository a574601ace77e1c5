package com.obbera.wtransfer.UI.wa;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.R;

import org.json.JSONObject;

import app.backup.crypt.BackupKey;
import app.backup.packages.DeferredAction;
import app.dialog.UiThreadHelper;
import app.host.BaseActivity;
import app.log.AppLog;
import app.ui.handlers.InputWatcher;

/**
 * Last screen of the key download: the 6-digit PIN of two-step verification (InputWatcher sends
 * it). On success the backup key handed back is stored for BackupKey's crypt14 lookup and the
 * screen ends with 1002; a key that cannot be had ends it with 1003.
 */
public class SecurityCodeVerifyActivity extends BaseActivity {
    public String placeholderText;
    public int appType;
    public String sessionId;
    public String phone;
    public boolean requesting;
    public EditText codeInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_security_code);
            Intent intent = getIntent();
            phone = intent.getStringExtra("phone");
            sessionId = intent.getStringExtra("session_id");
            appType = intent.getIntExtra("AppType", 0);
            codeInput = findViewById(R.id.security_code_input);
            codeInput.addTextChangedListener(new InputWatcher(this));
            findViewById(R.id.toolbar_back).setOnClickListener(v -> finish());
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /** Marks the PIN as sent and shows the waiting dialog, with the given text or the default one. */
    public void setRequesting(String text) {
        requesting = true;
        updateDialogMessage(text != null ? text : getString(R.string.verify_sending));
    }

    public void finishWithResult(int code) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadHelper.mainHandler.post(new DeferredAction(this, code));
            return;
        }
        setResult(code);
        finish();
    }

    public static void handleVerifyResult(SecurityCodeVerifyActivity activity, String json) {
        try {
            activity.requesting = false;
            activity.dismissDialog();
            JSONObject reply = new JSONObject(json);
            String status = reply.optString("status");
            if ("fail".equals(status) && "mismatch".equals(reply.optString("reason"))) {
                activity.appendMessageResource(R.string.security_code_err);
                return;
            }
            boolean stored = "ok".equals(status) && reply.has("key")
                    && BackupKey.saveCrypt14Key(Base64.decode(reply.getString("key"), Base64.NO_WRAP),
                    Base64.decode(reply.getString("google_id_salt"), Base64.NO_WRAP));
            activity.finishWithResult(stored ? 1002 : 1003);
        } catch (Exception | Error e) {
            AppLog.logError(e);
            activity.finishWithResult(1003);
        }
    }
}
