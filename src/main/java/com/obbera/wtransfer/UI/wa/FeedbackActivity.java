/*
 * Feedback form with a type spinner, an email field, a text field, a submit button and a back
 * button. The submit button is handled by ActivityClickListener and the back button by
 * ClickActionListener. The spinner starts on the last option.
 */
package com.obbera.wtransfer.UI.wa;

import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.annotation.Nullable;

import com.obbera.wtransfer.R;

import app.host.BaseActivity;

import app.log.AppLog;

import app.transfer2.ClickActionListener;

import app.ui.handlers.ActivityClickListener;

public class FeedbackActivity extends BaseActivity{
    public BaseActivity activity;
    public Spinner typeSpinner;
    public EditText emailAddress;
    public EditText feedbackText;
    public View backButton;
    public Button submitButton;

    /**
     * The last entry is the default selection, so reordering this array changes the preselected
     * type.
     */
    public final String[] typeOptions = new String[] {
            "Android to iPhone","iPhone to Android",
            "suggestion","Other"
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.activity_feedback);
            AppLog.info("FeedbackActivity/onCreate.");

            activity = this;
            typeSpinner = findViewById(R.id.feedback_type_spinner);
            emailAddress = findViewById(R.id.feedback_email_address);
            feedbackText = findViewById(R.id.feedback_text);
            submitButton = findViewById(R.id.submit);
            backButton = findViewById(R.id.toolbar_back);

            setupViews();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    private void setupViews() {
        // The buttons are null-checked before listeners are attached, but typeSpinner is used
        // without a check.
        if (submitButton != null) {
            submitButton.setOnClickListener(new ActivityClickListener(this));
        }
        if (backButton != null) {
            backButton.setOnClickListener(new ClickActionListener(this));
        }

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<>(this, R.layout.entity_spinner_item, typeOptions);
        arrayAdapter.setDropDownViewResource(R.layout.entity_spinner_item);

        typeSpinner.setAdapter(arrayAdapter);
        // With four options this selects index 3, "Other".
        typeSpinner.setSelection(typeOptions.length - 1);
    }

}
