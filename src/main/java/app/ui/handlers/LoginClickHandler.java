/*
 * Handles clicks on the login screen, with behaviour chosen by an action number fixed at
 * construction. Action 0 launches a picker activity by class name and passes it the current
 * country ISO. Action 1 copies the country code and phone number from their inputs into
 * LoginActivity fields, validates them, and then shows either an error or a confirmation dialog
 * whose OK button hands off to LoginDialogClickListener. Exceptions and errors thrown by actions 0
 * and 1 are logged rather than rethrown.
 */
package app.ui.handlers;

import android.content.Intent;
import android.view.View;

import app.dialog.PopMessageDialog;
import app.log.AppLog;

import com.obbera.wtransfer.R;
import com.obbera.wtransfer.UI.wa.LoginActivity;

/**
 * Action 0 opens the country picker, 1 checks the phone input and asks for confirmation, and any
 * other value finishes LoginActivity.activity.
 */
public class LoginClickHandler implements View.OnClickListener {
    public final LoginActivity activity;
    public final int action;

    /**
     * Each branch assigns the same activity, so action only changes behaviour in onClick; case 2
     * there falls into the default.
     */
    public LoginClickHandler(LoginActivity activity, int action) {
        this.action = action;
        switch (action) {
            case 0: //pick country
                this.activity = activity;
                break;
            case 1: //next
                this.activity = activity;
                break;
            case 2:
                this.activity = activity;
                break;
            default: //close
                this.activity = activity;
        }
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0: //open country picker
                try {
                    // The picker is launched only while LoginActivity.activity exists and is not finishing.
                    // Its result returns to LoginActivity.activity under request code 1000.
                    if (this.activity.activity != null && !this.activity.activity.isFinishing()) {
                        AppLog.log("LoginActivity/Create/CountryPicker.");
                        Intent intent = new Intent();
                        // The target is named as a string in this app's package, so renaming that
                        // activity breaks the picker without a compile error.
                        intent.setClassName(this.activity.getPackageName(), "com.obbera.wtransfer.UI.wa.CountryPicker");
                        intent.putExtra("country_iso", this.activity.countryIso);
                        this.activity.activity.startActivityForResult(intent, 1000);
                    }
                } catch (Exception | Error e) {
                    AppLog.logError(e);
                }
                break;
            case 1: { //phone input, next
                try {
                    AppLog.log("LoginActivity/Next");
                    // The inputs are stored on the activity before validation, so they stay there
                    // even when validation fails.
                    this.activity.countryCode = this.activity.countryCodeInput.getText().toString();
                    this.activity.phoneNumber = this.activity.phoneNumberInput.getText().toString();
                    String ok = this.activity.getString(R.string.ok);
                    String cancel = this.activity.getString(R.string.cancel);
                    // The dialog is built before validation and is only shown when validation is
                    // 0.
                    PopMessageDialog dialog = PopMessageDialog.newInstance(this.activity.activity);
                    String countryCode = this.activity.countryCode;
                    String phoneNumber = this.activity.phoneNumber;

                    // 0 = valid, -1 = missing input, -2 = bad country code length, -3 = phone number empty or without digits
                    int validation;
                    if (countryCode != null && phoneNumber != null) {
                        int codeLength = countryCode.length();
                        int phoneLength = phoneNumber.length();
                        // Only the length of the code is checked, not its characters: "44" passes,
                        // while "1234" gives -2.
                        if (codeLength >= 1 && codeLength <= 3) {
                            // \D strips non-digits, so the number must contain at least one digit:
                            // "12-34" passes, while "--" gives -3.
                            if (phoneLength != 0 && phoneNumber.replaceAll("\\D", "").length() != 0) {
                                validation = 0;
                            } else {
                                validation = -3;
                            }
                        } else {
                            validation = -2;
                        }
                    } else {
                        validation = -1;
                    }

                    if (validation == 0) {
                        String message = this.activity.getString(R.string.phone_input_pop_message,
                                "+" + this.activity.countryCode + " " + this.activity.phoneNumber);
                        // Takes the last two characters of the phone number, or the whole of a
                        // shorter one. For example, "5551234" gives "34".
                        String lastDigits = this.activity.phoneNumber.substring(Math.max(0, this.activity.phoneNumber.length() - 2));
                        // When a non-empty expected suffix is known and the entered number ends
                        // differently, a warning dialog replaces the normal confirmation. For
                        // example, suffix "34" with number "5551299" compares "99" and warns.
                        String expectedLastDigits = this.activity.phoneSuffix;
                        if (expectedLastDigits != null && !expectedLastDigits.isEmpty()
                                && !this.activity.phoneSuffix.equals(lastDigits)) {
                            dialog.setMessage(this.activity.getString(R.string.phone_input_pop_message_number_incorrect,
                                    "+" + this.activity.countryCode + " " + this.activity.phoneNumber, this.activity.phoneSuffix));
                            dialog.setCancelButton(cancel, null);
                            // The mismatch path uses listener mode 0 through setOkButton with an
                            // extra argument, while the match path uses mode 1 through
                            // setOkAction.
                            dialog.setOkButton(ok, 5, new LoginDialogClickListener(this.activity, dialog, 0));
                        } else {
                            dialog.setMessage(message);
                            dialog.setOkAction(ok, new LoginDialogClickListener(this.activity, dialog, 1));
                            dialog.setCancelButton(cancel, null);
                        }
                        dialog.showDialog();
                    } else if (validation == -1) {
                        // Reached only when one of the input texts is null.
                        this.activity.showError("Mobile number or area code cannot be empty");
                    } else if (validation == -2) {
                        this.activity.showError("Bad Country Code");
                    } else {
                        // Reached only for -3, since validation takes no other values.
                        this.activity.showError("Bad Phone length");
                    }
                } catch (Exception | Error e) {
                    AppLog.logError(e);
                }
                break;
            }
            // Finishing is skipped when LoginActivity.activity is missing or already finishing.
            default: //close
                if (this.activity.activity != null && !this.activity.activity.isFinishing())
                    this.activity.activity.finish();
        }
    }

}
