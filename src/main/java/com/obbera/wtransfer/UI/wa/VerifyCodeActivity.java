package com.obbera.wtransfer.UI.wa;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;

import org.json.JSONObject;

import java.util.Timer;

import app.backup.crypt.NoiseSession;
import app.dialog.UiThreadHelper;
import app.host.BaseActivity;
import app.log.AppLog;
import app.transfer2.ConnectionPollTask;
import app.ui.handlers.InputWatcher;
import app.ui.handlers.VerifyCodeClickListener;
import app.ui.handlers.VerifyCodeResultCallback;
import app.verify.CodeType;

/**
 * Second screen of the key download: a code is sent by SMS or call and entered here
 * (InputWatcher registers once smsLength digits are typed). A registered session goes on to
 * SecurityCodeVerifyActivity, whose result is passed back to LoginActivity.
 */
public class VerifyCodeActivity extends BaseActivity {
    public int smsLength = 6;
    public String pendingText;
    public int appType;
    public String sessionId;
    public String phone;
    public CodeType verifyType = CodeType.Sms;
    public boolean busy;
    /** Seconds until the SMS / call may be asked again; ConnectionPollTask counts them down. */
    public int smsWait;
    public int voiceWait;
    public Activity verifyScreen;
    public TextView smsCountdownText, voiceCountdownText;
    public View smsButton, callButton, smsLayout, callLayout;
    public EditText codeInput;
    public Timer timer;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            setContentView(R.layout.activity_verify_code);
            verifyScreen = this;
            Intent intent = getIntent();
            phone = intent.getStringExtra("phone");
            sessionId = intent.getStringExtra("session_id");
            smsLength = intent.getIntExtra("sms_length", 6);
            appType = intent.getIntExtra("AppType", 0);
            ((TextView) findViewById(R.id.verify_tip)).setText(getString(R.string.verify_code_tip, "+" + phone));
            codeInput = findViewById(R.id.verify_code_input);
            smsLayout = findViewById(R.id.verify_sms_layout);
            callLayout = findViewById(R.id.verify_call_layout);
            smsButton = findViewById(R.id.verify_sms_btn);
            callButton = findViewById(R.id.verify_call_btn);
            smsCountdownText = findViewById(R.id.verify_sms_countdown);
            voiceCountdownText = findViewById(R.id.verify_call_countdown);
            smsButton.setOnClickListener(new VerifyCodeClickListener(this, 0));
            callButton.setOnClickListener(new VerifyCodeClickListener(this, 1));
            findViewById(R.id.toolbar_back).setOnClickListener(new VerifyCodeClickListener(this, 2));
            codeInput.addTextChangedListener(new InputWatcher(this));
            timer = new Timer();
            timer.schedule(new ConnectionPollTask(this), 1000, 1000);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001 && (resultCode == 1002 || resultCode == 1003)) {
            finishWithResult(resultCode);
        }
    }

    /** Shows the waiting dialog, with the given text or the default one. */
    public void updatePending(String text) {
        updateDialogMessage(text != null ? text : getString(R.string.verify_sending));
    }

    /** Asks the service to send a code over the chosen channel. */
    public void requestCode(CodeType type) {
        if (busy) {
            return;
        }
        try {
            AppLog.debug("VerifyCodeActivity/request/Code/" + type + "/" + appType);
            busy = true;
            updatePending(null);
            NoiseSession session = new NoiseSession();
            session.sessionId = sessionId;
            session.phone = phone;
            session.appType = appType;
            int ret = DbQueries.requestVerifyCode(session, new VerifyCodeResultCallback(this, 0));
            if (ret != 0) {
                busy = false;
                dismissDialog();
                showMessage(AppShell.formatString(R.string.login_wa_err_wp_build, ret));
            }
        } catch (Exception | Error e) {
            busy = false;
            AppLog.error(e);
        }
    }

    public void finishWithResult(int code) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            UiThreadHelper.mainHandler.post(() -> finishWithResult(code));
            return;
        }
        setResult(code);
        finish();
    }

    /** The code was sent: the channel waits before it can be asked again. */
    public static void handleQuestResponse(VerifyCodeActivity activity, String json) {
        try {
            activity.busy = false;
            activity.dismissDialog();
            JSONObject reply = new JSONObject(json);
            if (!"sent".equals(reply.optString("status"))) {
                activity.showMessage(activity.getString(R.string.verify_err_request, reply.optString("reason")));
                return;
            }
            activity.smsLength = reply.optInt("length", activity.smsLength);
            if (activity.verifyType == CodeType.Voice) {
                activity.voiceWait = reply.optInt("voice_wait");
            } else {
                activity.smsWait = reply.optInt("sms_wait");
            }
            activity.codeInput.requestFocus();
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }

    /** The code was accepted: the PIN comes next. A wrong code is shown and the screen stays. */
    public static void handleSmsCodeResponse(VerifyCodeActivity activity, String json) {
        try {
            activity.dismissDialog();
            JSONObject reply = new JSONObject(json);
            if (!"ok".equals(reply.optString("status"))) {
                AppLog.info("VerifyCodeActivity/register/" + reply.optString("reason"));
                activity.appendMessageResource(R.string.verify_err_code);
                return;
            }
            Intent intent = new Intent(activity, SecurityCodeVerifyActivity.class);
            intent.putExtra("phone", activity.phone);
            intent.putExtra("session_id", activity.sessionId);
            intent.putExtra("AppType", activity.appType);
            activity.startActivityForResult(intent, 1001);
        } catch (Exception | Error e) {
            AppLog.logError(e);
        }
    }
}
