/*
 * Watches text fields on three code-entry screens, chosen by the constructor. Mode 0 handles a key
 * typed across fields indexed 0 to 15, mode 1 a six-character security code, and mode 2 a code of
 * the screen's set SMS length. For the key, it clears the fields before a 64-character paste,
 * spreads a pasted key over the fields, and moves focus forward as each field reaches four
 * characters. For the two codes, it sends one request once the text reaches full length and
 * remembers the sent text on the activity, so the same code is not sent twice.
 */
package app.ui.handlers;

import android.text.Editable;
import android.text.TextWatcher;

import app.backup.crypt.NoiseSession;
import app.log.AppLog;
import com.obbera.wtransfer.AppShell;
import com.obbera.wtransfer.OTG.DbQueries;
import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.CryptKeyEnterActivity;
import com.obbera.wtransfer.UI.wa.SecurityCodeVerifyActivity;
import com.obbera.wtransfer.UI.wa.VerifyCodeActivity;

public class InputWatcher implements TextWatcher {
	public final int mode;
	public final Object host;

	public InputWatcher(CryptKeyEnterActivity activity) {
		mode = 0;
		host = activity;
	}

	public InputWatcher(SecurityCodeVerifyActivity activity) {
		mode = 1;
		host = activity;
	}

	public InputWatcher(VerifyCodeActivity activity) {
		mode = 2;
		host = activity;
	}

	@Override
	public void beforeTextChanged(CharSequence charSequence, int start, int offset, int count) {
		switch (mode) {
			default:
				break;
			case 0:
				// a full 64-character key is being pasted: clear all groups first
				if (count == 64) {
					// By the TextWatcher contract the last parameter is the length of the incoming
					// text, so this fires when 64 characters are about to replace the selection.
					CryptKeyEnterActivity easyActivity = (CryptKeyEnterActivity) host;
					if (easyActivity.hexInputs != null) {
						for (int i = 0; i < easyActivity.hexInputs.length; ++i) {
							easyActivity.hexInputs[i].setText("");
						}
					}
				}
				break;
		}
	}

	@Override
	public void onTextChanged(CharSequence charSequence, int start, int offset, int count) {
		String text;
		switch (mode) {
			default:
				// Mode 2 is the default branch, and nothing is sent until the length equals
				// smsLength.
				if (charSequence.length() == ((VerifyCodeActivity) host).smsLength) {
					text = charSequence.toString();
					// pendingText holds the last code sent. An equal text is ignored, while a
					// different one replaces it and is sent.
					if (((VerifyCodeActivity) host).pendingText == null || !((VerifyCodeActivity) host).pendingText.equals(text)) {
						((VerifyCodeActivity) host).pendingText = text;
						try {
							AppLog.debug("VerifyCodeActivity/request/Register/" + ((VerifyCodeActivity) host).appType);
							((VerifyCodeActivity) host).updatePending(null);
							NoiseSession regSession = new NoiseSession();
							regSession.sessionId = ((VerifyCodeActivity) host).sessionId;
							regSession.phone = ((VerifyCodeActivity) host).phone;
							regSession.appType = ((VerifyCodeActivity) host).appType;
							regSession.verifyCode = text;
							int ret = DbQueries.requestVerifyCode(regSession,
									new VerifyCodeResultCallback((VerifyCodeActivity) host, 1));
							// A nonzero return dismisses the dialog and shows the number in the
							// error text. A zero return leaves the rest to the callback.
							if (ret != 0) {
								((VerifyCodeActivity) host).dismissDialog();
								AppLog.info("VerifyCodeActivity/ret=" + ret);
								((VerifyCodeActivity) host).showMessage(
										AppShell.formatString(R.string.login_wa_err_wp_build, ret));
							}
						} catch (Exception | Error e) {
							AppLog.error(e);
						}
					}
				}
				break;
			case 0:
				try {
					text = charSequence.toString();
					int len = text.length();
					// Exactly 64 characters go straight to fillHexInputs and shorter text returns.
					// Longer text is cut from the insertion point: 64 chars pasted at start 2 into
					// a field holding 2 give 66, and substring(2) leaves the pasted 64.
					if (len != 64) {
						if (len <= 64) {
							return;
						}
						if (start < len) {
							text = text.substring(start);
						}
					}
					CryptKeyEnterActivity.fillHexInputs((CryptKeyEnterActivity) host, text);
				} catch (Exception | Error e) {
					AppLog.error(e);
				}
				break;
			case 1:
				// Unlike mode 2, the length that triggers a send is fixed at 6 here.
				if (charSequence.length() == 6) {
					text = charSequence.toString();
					if (((SecurityCodeVerifyActivity) host).placeholderText == null
							|| !((SecurityCodeVerifyActivity) host).placeholderText.equals(text)) {
						((SecurityCodeVerifyActivity) host).placeholderText = text;
						try {
							AppLog.debug("SecurityCodeVerifyActivity/request/Security/" + ((SecurityCodeVerifyActivity) host).appType);
							NoiseSession regSession = new NoiseSession();
							regSession.sessionId = ((SecurityCodeVerifyActivity) host).sessionId;
							regSession.phone = ((SecurityCodeVerifyActivity) host).phone;
							regSession.appType = ((SecurityCodeVerifyActivity) host).appType;
							regSession.securityCode = text;
							int ret = DbQueries.requestSecurityCode(regSession,
									new SecurityCodeResultCallback((SecurityCodeVerifyActivity) host, 0));
							// A failed send shows the error but, unlike mode 2, dismisses nothing;
							// a successful one calls setRequesting(null).
							if (ret != 0) {
								AppLog.info("SecurityCodeVerifyActivity/ret=" + ret);
								((SecurityCodeVerifyActivity) host).showMessage(AppShell.formatString(R.string.login_wa_err_wp_build, ret));
							} else {
								((SecurityCodeVerifyActivity) host).setRequesting(null);
							}
						} catch (Exception | Error e) {
							AppLog.error(e);
						}
					}
				}
				break;
		}
	}

	@Override
	public void afterTextChanged(Editable editable) {
		switch (mode) {
			default:
				break;
			case 0:
				try {
					String text = editable.toString();
					int len = text.length();
					// Exactly four characters with focusIndex in 0..15 advance focus. Otherwise
					// lengths 5 to 63 are cut back to the first four with the cursor at the end,
					// so typing a fifth char into abcd leaves abcd. A length of 64 or more is left
					// to onTextChanged.
					if (len != 4
							|| ((CryptKeyEnterActivity) host).focusIndex < 0
							|| ((CryptKeyEnterActivity) host).focusIndex >= 16) {
						if (len <= 4 || len >= 64) {
							break;
						}
						((CryptKeyEnterActivity) host).hexInputs[((CryptKeyEnterActivity) host).focusIndex].setText(text.substring(0, 4));
						((CryptKeyEnterActivity) host).hexInputs[((CryptKeyEnterActivity) host).focusIndex].setSelection(
								((CryptKeyEnterActivity) host).hexInputs[((CryptKeyEnterActivity) host).focusIndex].getText().length()
						);
					} else {
						// The last field, index 15, keeps focus when full. Otherwise, for example,
						// index 14 becomes 15 and that field takes focus.
						if (((CryptKeyEnterActivity) host).focusIndex == 15) {
							break;
						}
						((CryptKeyEnterActivity) host).focusIndex = (1 + ((CryptKeyEnterActivity) host).focusIndex) % 16;
						((CryptKeyEnterActivity) host).hexInputs[((CryptKeyEnterActivity) host).focusIndex].requestFocus();
					}
				} catch (Exception | Error e) {
					AppLog.error(e);
				}
				break;
		}
	}
}
