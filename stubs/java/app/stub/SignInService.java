// Stands in for the registration / key-download service behind LoginActivity, VerifyCodeActivity
// and SecurityCodeVerifyActivity (the real one is reached over the Noise/XMPP transport).
// It answers from its own state: an account (PIN, backup key, google id salt) put there by
// putAccount, a code it issues per phone number, and the sessions it opened.
package app.stub;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.backup.crypt.NoiseSession;
import task.TaskCallback;

public final class SignInService {
    private static final class Account {
        String pin;
        byte[] key;
        byte[] googleIdSalt;
    }

    private static final Map<String, Account> accounts = new HashMap<>();
    private static final Map<String, String> codes = new HashMap<>();
    private static final Map<String, String> sessions = new HashMap<>();
    private static final Set<String> verifiedSessions = new HashSet<>();
    private static final SecureRandom random = new SecureRandom();
    private static final ExecutorService network = Executors.newSingleThreadExecutor();

    private SignInService() {
    }

    /** Start/test hook: the account of a phone number (digits, dial code first). */
    public static synchronized void putAccount(String phone, String pin, byte[] key, byte[] googleIdSalt) {
        Account account = new Account();
        account.pin = pin;
        account.key = key;
        account.googleIdSalt = googleIdSalt;
        accounts.put(phone, account);
    }

    /** Start/test hook: the code last sent to a phone number, as the SMS or call would tell it. */
    public static synchronized String lastCodeFor(String phone) {
        return codes.get(phone);
    }

    /** Test hook: forget every account, code and session. */
    public static synchronized void clear() {
        accounts.clear();
        codes.clear();
        sessions.clear();
        verifiedSessions.clear();
    }

    /** Is the phone registered? Opens a session for it. */
    public static void exists(NoiseSession session, TaskCallback cb) {
        reply(cb, () -> {
            if (!accounts.containsKey(session.phone)) {
                return fail("unknown");
            }
            String sessionId = Long.toHexString(random.nextLong());
            sessions.put(sessionId, session.phone);
            return new JSONObject().put("status", "ok").put("session_id", sessionId).put("sms_length", 6);
        });
    }

    /** Sends a new 6-digit code to the session's phone. */
    public static void requestCode(NoiseSession session, TaskCallback cb) {
        reply(cb, () -> {
            String phone = phoneOf(session);
            if (phone == null) {
                return fail("bad_session");
            }
            codes.put(phone, String.format("%06d", random.nextInt(1000000)));
            return new JSONObject().put("status", "sent").put("length", 6).put("sms_wait", 60).put("voice_wait", 60);
        });
    }

    /** Registers with the code; only the code last sent to this phone is accepted. */
    public static void register(NoiseSession session, TaskCallback cb) {
        reply(cb, () -> {
            String phone = phoneOf(session);
            if (phone == null) {
                return fail("bad_session");
            }
            String code = codes.get(phone);
            if (code == null || !code.equals(session.verifyCode)) {
                return fail("mismatch");
            }
            codes.remove(phone);
            verifiedSessions.add(session.sessionId);
            return new JSONObject().put("status", "ok").put("security_code", true);
        });
    }

    /** Checks the PIN of a registered session; on success hands back the stored backup key. */
    public static void verifySecurityCode(NoiseSession session, TaskCallback cb) {
        reply(cb, () -> {
            String phone = phoneOf(session);
            if (phone == null || !verifiedSessions.contains(session.sessionId)) {
                return fail("bad_session");
            }
            Account account = accounts.get(phone);
            if (account.pin == null || !account.pin.equals(session.securityCode)) {
                return fail("mismatch");
            }
            JSONObject ok = new JSONObject().put("status", "ok");
            if (account.key != null) {
                ok.put("key", Base64.encodeToString(account.key, Base64.NO_WRAP));
                ok.put("google_id_salt", Base64.encodeToString(account.googleIdSalt, Base64.NO_WRAP));
            }
            return ok;
        });
    }

    private interface Answer {
        JSONObject get() throws JSONException;
    }

    private static String phoneOf(NoiseSession session) {
        String phone = session.sessionId == null ? null : sessions.get(session.sessionId);
        return phone != null && phone.equals(session.phone) ? phone : null;
    }

    private static JSONObject fail(String reason) throws JSONException {
        return new JSONObject().put("status", "fail").put("reason", reason);
    }

    /** Answers on a background thread, as a network reply would. */
    private static void reply(TaskCallback cb, Answer answer) {
        network.execute(() -> {
            String json;
            try {
                synchronized (SignInService.class) {
                    json = answer.get().toString();
                }
            } catch (Exception e) {
                cb.onError(e);
                return;
            }
            cb.onSuccess(json);
        });
    }
}
