/*
 * Screen for entering a backup key as hex text spread over 16 input boxes, with the "crypt_path"
 * extra kept in cryptPath. The boxes are collected from the table layout in initViews, and
 * bindListeners then attaches the listeners, so it must run after the views exist. readKey joins
 * the boxes back into one string, and fillHexInputs splits a key across them four characters per
 * box.
 */
package com.obbera.wtransfer.UI.wa;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obbera.wtransfer.R;

import java.util.Objects;

import app.host.BaseActivity;

import app.log.AppLog;

import app.ui.handlers.CryptKeyBackspaceListener;
import app.ui.handlers.CryptKeyClickListener;
import app.ui.handlers.CryptKeyFocusListener;
import app.ui.handlers.InputWatcher;

public class CryptKeyEnterActivity extends BaseActivity {
    public AppCompatActivity activity;
    public String cryptPath;
    public EditText keyInput;
    public TextView lostKeyLink;
    public TableLayout hexTable;
    public Button nextButton;
    public EditText[] hexInputs;
    public FloatingActionButton helpButton;
    public View backButton;
    /**
     * Starts at -1; no method in this class changes it.
     */
    public int focusIndex = -1;

    /**
     * The integer passed to CryptKeyClickListener picks the action: 0 for next, 1 for the lost-key
     * link, 2 for help and 3 for back. Each hex box gets its own text watcher, a focus listener
     * carrying its index, and a key listener.
     */
    private void bindListeners() {
        try {
            nextButton.setOnClickListener(new CryptKeyClickListener(this, 0));
            lostKeyLink.setOnClickListener(new CryptKeyClickListener(this, 1));
            helpButton.setOnClickListener(new CryptKeyClickListener(this, 2));

            if (backButton != null && backButton != null) {
                backButton.setOnClickListener(new CryptKeyClickListener(this, 3));
            }

            if (hexInputs != null) {
                for (int i = 0; i < hexInputs.length; i++) {
                    hexInputs[i].addTextChangedListener(new InputWatcher(this));
                    hexInputs[i].setOnFocusChangeListener(new CryptKeyFocusListener(this, i));
                    hexInputs[i].setOnKeyListener(new CryptKeyBackspaceListener(this));
                }
            }
        } catch (Exception | Error e) {
            AppLog.reportError(e);
        }
    }

    /**
     * Concatenates the boxes in order and stops at the first empty one, so text after a gap is
     * ignored. Example: "ab12", "", "cd34" gives "ab12". On an error the text gathered so far is
     * returned.
     */
    public final String readKey() {
        String key = "";
        try {
            if (hexInputs != null) {
                for (int i = 0; i < hexInputs.length; i++) {
                    String inputString = hexInputs[i].getText().toString();
                    if (inputString.isEmpty()) {
                        break;
                    }
                    key += inputString;
                }
            }
        } catch (Exception | Error e) {
            AppLog.reportError(e);
        }
        return key;
    }

    /**
     * After spaces are removed, box i gets the characters from i*4 up to i*4+4, clamped to the
     * key's length. Example: a 64-character key fills all 16 boxes. An 8-character key fills boxes
     * 0 and 1, then the empty slice at index 2 stops the loop. Each filled box takes focus with
     * the caret at its end, so focus ends on the last box filled.
     */
    public static void fillHexInputs(CryptKeyEnterActivity cryptKeyEnterActivity, String key) {
        Objects.requireNonNull(cryptKeyEnterActivity);
        try {
            if (cryptKeyEnterActivity.hexInputs != null && key != null) {
                key = key.replace(" ", "");
                for (int i = 0; i < cryptKeyEnterActivity.hexInputs.length; i++) {
                    int start = i * 4;
                    int end = start + 4;
                    if (end >= key.length()) {
                        end = key.length();
                    }

                    String part = key.substring(start, end);
                    if (part.isEmpty()) {
                        break;
                    }

                    cryptKeyEnterActivity.hexInputs[i].setText(part);
                    cryptKeyEnterActivity.hexInputs[i].requestFocus();
                    cryptKeyEnterActivity.hexInputs[i].setSelection(cryptKeyEnterActivity.hexInputs[i].getText().length());
                }
            }
        } catch (Exception | Error e) {
            AppLog.reportError(e);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        try {
            super.onCreate(null);
            setContentView(R.layout.activity_crypt_key_input);
            AppLog.info("CryptKeyEnterActivity/onCreate.");
            activity = this;
            Bundle extras = getIntent().getExtras();
            if (extras != null && extras.containsKey("crypt_path")) {
                cryptPath = extras.getString("crypt_path");
            }

            // Looked up here, before initViews, so that bindListeners can attach the help
            // listener.
            helpButton = findViewById(R.id.helper);

            initViews();

            bindListeners();
        } catch (Exception e) {
            AppLog.logException(e);
        }
    }

    /**
     * Collects the EditTexts row by row, left to right, into the 16 slots. Every TableRow child is
     * cast to EditText. Finding more or fewer than 16 throws, and onCreate catches and logs the
     * exception, so bindListeners is not reached.
     */
    private void initViews() {
        keyInput = findViewById(R.id.key_input_activity_key_input_password);
        lostKeyLink = findViewById(R.id.key_input_activity_lost_key);
        hexTable = findViewById(R.id.hex_input_table_layout);
        nextButton = findViewById(R.id.btn_next);

        backButton = findViewById(R.id.toolbar_back);

        this.hexInputs = new EditText[16];
        int rowCount = hexTable.getChildCount();
        int inputIndex = 0;
        for (int i = 0; i < rowCount; i++) {
            TableRow tableRow = (TableRow) hexTable.getChildAt(i);
            int rowChildCount = tableRow.getChildCount();
            for (int j = 0; j < rowChildCount; j++) {
                if (inputIndex >= 16) {
                    throw new RuntimeException("CryptKeyEnterActivity/Hex Input number Error.");
                }

                this.hexInputs[inputIndex++] = (EditText) tableRow.getChildAt(j);
            }
        }
        if (inputIndex != 16) {
            throw new RuntimeException("CryptKeyEnterActivity/Hex Input number Error.");
        }
    }
}
