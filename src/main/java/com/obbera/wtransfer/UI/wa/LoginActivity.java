package com.obbera.wtransfer.UI.wa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.R;

import org.json.JSONObject;

import app.backup.crypt.NoiseSession;
import app.host.BaseActivity;
import app.log.AppLog;
import app.stub.SignInService;
import app.ui.handlers.LoginClickHandler;
import app.ui.handlers.SecurityCodeResultCallback;

/**
 * First screen of the crypt14 key download: the phone number the backup was made with. Its
 * result (1002 key stored, 1003 failed) goes back to BackupPackagesActivity under 1001.
 */
public class LoginActivity extends BaseActivity {
    public String countryCode;
    public String countryIso;
    public String phoneNumber;
    public String phoneSuffix;
    public int appType;
    public TextView countryName;
    public EditText countryCodeInput;
    public EditText phoneNumberInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_login);
            phoneSuffix = getIntent().getStringExtra("last_2_digits_phone");
            appType = getIntent().getIntExtra("AppType", 0);
            countryName = findViewById(R.id.login_country_name);
            countryCodeInput = findViewById(R.id.login_country_code);
            phoneNumberInput = findViewById(R.id.login_phone_number);
            countryName.setOnClickListener(new LoginClickHandler(this, 0));
            findViewById(R.id.btn_next).setOnClickListener(new LoginClickHandler(this, 1));
            findViewById(R.id.toolbar_back).setOnClickListener(new LoginClickHandler(this, 2));
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK && data != null) {
            countryIso = data.getStringExtra("iso");
            countryName.setText(data.getStringExtra("country_name"));
            countryCodeInput.setText(data.getStringExtra("cc"));
        } else if (requestCode == 1001 && (resultCode == 1002 || resultCode == 1003)) {
            setResult(resultCode);
            finish();
        }
    }

    public void showError(String text) {
        showMessage(text);
    }

    /** Asks the sign-in service whether the number is registered; the answer goes to handleExistResult. */
    public void requestExists(String cc, String phone) {
        try {
            updateDialogMessage(getString(R.string.login_checking));
            NoiseSession session = new NoiseSession();
            session.phone = (cc + phone).replaceAll("\\D", "");
            session.appType = appType;
            SignInService.exists(session, new SecurityCodeResultCallback(this));
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /**
     * A registered number opens the code screen with the session; an unknown one ends the login
     * with 1003.
     */
    public static void handleExistResult(LoginActivity activity, String json) {
        try {
            activity.dismissDialog();
            JSONObject reply = new JSONObject(json);
            AppLog.info("LoginActivity/exist/" + reply.optString("status") + "/" + reply.optString("reason"));
            if (!"ok".equals(reply.optString("status"))) {
                activity.setResult(1003);
                activity.finish();
                return;
            }
            Intent intent = new Intent(activity, VerifyCodeActivity.class);
            intent.putExtra("phone", (activity.countryCode + activity.phoneNumber).replaceAll("\\D", ""));
            intent.putExtra("session_id", reply.getString("session_id"));
            intent.putExtra("sms_length", reply.optInt("sms_length", 6));
            intent.putExtra("AppType", activity.appType);
            activity.startActivityForResult(intent, 1001);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
