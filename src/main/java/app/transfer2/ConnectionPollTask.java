/*
 * Timer-driven polling for two screens. Kind 0 tries to complete iOS device pairing. Kind 1
 * re-requests USB permissions and watches how often the device attaches and detaches. Any other
 * kind counts down the SMS and voice-call resend waits on the verification screen. Progress
 * between runs lives in public fields of the target activity, not in the task. Countdown UI
 * changes go through UiThreadHelper with verifyScreen because a TimerTask runs on the Timer's own
 * thread, and failures are logged rather than thrown, since an exception escaping run would end
 * that thread.
 */
package app.transfer2;

import android.view.View;

import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.OTG.Jni;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.OTG.ConnectionActivity;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;

import app.dialog.UiThreadHelper;
import app.log.AppLog;

import java.util.Objects;
import java.util.TimerTask;

public class ConnectionPollTask extends TimerTask {
    public final int kind;
    /**
     * Holds a VerifyCodeActivity for the countdown kind and a ConnectionActivity otherwise; run
     * casts it back per kind.
     */
    public final Object target;
   
    /**
     * Fixes kind at 2, which run handles in its default branch.
     */
    public ConnectionPollTask(VerifyCodeActivity target) {
        kind=2;            this.target = target;
    }
    /**
     * Kind 0 selects pairing and kind 1 the permission and attach-rate check; any other value
     * reaches the default branch, which expects a VerifyCodeActivity.
     */
    public ConnectionPollTask(ConnectionActivity target, int kind) {
        this.kind = kind;            this.target = target;
    }

    @Override public void run() {
        switch (kind) {
            case 0: {
                ConnectionActivity connectionActivity = (ConnectionActivity) target;
                int DEFAULT_STATE = ConnectionActivity.DEFAULT_STATE;
                Objects.requireNonNull(connectionActivity);
                try {
                    // Nothing happens until USB is ready; once iosPaired is set, each later run
                    // only calls onIosPairDone again and returns.
                    if (!connectionActivity.usbReady || connectionActivity.iosPaired) {
                        if (connectionActivity.iosPaired) {
                            connectionActivity.onIosPairDone();
                        }
                        return;
                    }
                    // When devicePair reports no pairing yet, a native pair attempt is made;
                    // otherwise pairing is treated as done.
                    if (!ConnectionActivity.devicePair()) {
                        // If DevicePair throws, this stays -1, so the pairing is not completed.
                        int lockdownRetval = -1;
                        try {
                            lockdownRetval = Jni.DevicePair(1, "", 0);
                            AppLog.logInfo("DevicePair/try/Pair ret=" + lockdownRetval);
                            // -18: the user denied the pairing request on the device
                            if (lockdownRetval == -18 && !connectionActivity.pairPending) {
                                connectionActivity.hostActivity.appendMessageResource(R.string.connection_activity_tip_user_denied_pairing);
                                connectionActivity.pairPending = true;
                            } else if (lockdownRetval != -18) {
                                connectionActivity.pairPending = false;
                            }
                        } catch (Error | Exception th) {
                            AppLog.logError("DevicePair/1/" + th.toString());
                        }
                        // A return of 0 completes pairing now; the iosPaired check below also
                        // catches pairing that was flagged elsewhere.
                        if (lockdownRetval == 0) {
                            connectionActivity.onIosPairDone();
                        }
                        if (connectionActivity.iosPaired) {
                            connectionActivity.onIosPairDone();
                        }
                    } else {
                        connectionActivity.onIosPairDone();
                    }
                } catch (Exception | Error e) {
                    AppLog.logException(e);
                }
            }break;

            case 1:
                ConnectionActivity.requestUsbPermissions((ConnectionActivity) target);
                ConnectionActivity connectionActivity = (ConnectionActivity) target;
                Objects.requireNonNull(connectionActivity);
                try {
                // Each run adds 3500 to stateCounter, so after nine runs (31500 > 30000) the
                // window closes. If more than 5 attaches or more than 5 detaches were counted in
                // it, a warning with both counts is shown. All three counters then restart from 0.
                connectionActivity.stateCounter += 3500;
                if (connectionActivity.stateCounter > 30000) {
                    if (connectionActivity.detachCount > 5 || connectionActivity.attachCount > 5) {
                        ConnectionActivity activity = connectionActivity;
                        activity.showFormattedMessage(R.string.connection_activity_tip_too_frequent_attache,
                                activity.attachCount, connectionActivity.detachCount);
                    }
                    connectionActivity.stateCounter = 0;
                    connectionActivity.detachCount = 0;
                    connectionActivity.attachCount = 0;
                }
                } catch (Exception | Error e ) {
                        AppLog.logException( e);
                }
            break;
                
                
            default: {
                VerifyCodeActivity verifyCodeActivity = (VerifyCodeActivity) target;
                try {
                    // smsWait has three states. Above 0, it counts down by one per run, shows the
                    // new value and turns the send button off. At exactly 0, it shows the layout,
                    // turns the button on and clears the text. Below 0, it hides the layout. For
                    // example, 3 becomes 2 and formatCountdown(2) is displayed; after the run that
                    // reaches 0, the next run restores the button.
                    if (verifyCodeActivity.smsWait > 0) {
                        verifyCodeActivity.smsWait--;
                        String formatCountdown = DbQueries.formatCountdown(verifyCodeActivity.smsWait);
                        UiThreadHelper.setTextOnUi(verifyCodeActivity.verifyScreen,
                                verifyCodeActivity.smsCountdownText, formatCountdown,null);
                        // Each update is posted only when the view is not already in the wanted
                        // state, which avoids repeated UI posts on every tick.
                        if (((VerifyCodeActivity) target).smsButton.isEnabled()) {
                            UiThreadHelper.setVisibleOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.smsButton, false);
                        }
                    } else if (verifyCodeActivity.smsWait == 0) {
                        if (verifyCodeActivity.smsLayout.getVisibility() != View.VISIBLE) {
                            UiThreadHelper.setVisibilityOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.smsLayout, View.VISIBLE);
                        }
                        if (!verifyCodeActivity.smsButton.isEnabled()) {
                            UiThreadHelper.setVisibleOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.smsButton, true);
                        }
                        if (verifyCodeActivity.smsCountdownText.getText().length() != 0) {
                            UiThreadHelper.setTextOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.smsCountdownText, "",null);
                        }
                    } else if (verifyCodeActivity.smsLayout.getVisibility() != View.GONE) {
                        UiThreadHelper.setVisibilityOnUi(verifyCodeActivity.verifyScreen,
                                verifyCodeActivity.smsLayout, View.GONE);
                    }
                    // The voice-call wait follows the same three states on its own, using
                    // callLayout, callButton and voiceCountdownText.
                    if (verifyCodeActivity.voiceWait > 0) {
                        verifyCodeActivity.voiceWait--;
                        String formatCountdown2 = DbQueries.formatCountdown(verifyCodeActivity.voiceWait);
                        UiThreadHelper.setTextOnUi(verifyCodeActivity.verifyScreen,
                                verifyCodeActivity.voiceCountdownText, formatCountdown2,null);
                        if (((VerifyCodeActivity) target).callButton.isEnabled()) {
                            UiThreadHelper.setVisibleOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.callButton, false);
                        }
                    } else if (verifyCodeActivity.voiceWait == 0) {
                        if (verifyCodeActivity.callLayout.getVisibility() != View.VISIBLE) {
                            UiThreadHelper.setVisibilityOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.callLayout, View.VISIBLE);
                        }
                        if (!verifyCodeActivity.callButton.isEnabled()) {
                            UiThreadHelper.setVisibleOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.callButton, true);
                        }
                        if (verifyCodeActivity.voiceCountdownText.getText().length() != 0) {
                            UiThreadHelper.setTextOnUi(verifyCodeActivity.verifyScreen,
                                    verifyCodeActivity.voiceCountdownText, "",null);
                        }
                    } else if (verifyCodeActivity.callLayout.getVisibility() != View.GONE) {
                        UiThreadHelper.setVisibilityOnUi(verifyCodeActivity.verifyScreen,
                                verifyCodeActivity.callLayout, View.GONE);
                    }
                } catch (Exception | Error e) {
                    AppLog.logException(e);
                }
                break;
            }
        }
    }
};
