/*
 * Compound view that pairs a description label with an edit field, both inflated from one layout.
 * Callers read the typed text through getEditText, which returns an empty string when the field is
 * missing. They can also set the label, the hint and the hint colour; each setter is skipped when
 * its view was not found.
 */
package com.obbera.wtransfer.UI.common;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.SpannedString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbera.wtransfer.R;

public class InputTextEntity extends LinearLayout {

	public EditText editText;
	public TextView description;
	
	public InputTextEntity(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSaveEnabled(true);
		LinearLayout.inflate(context, R.layout.entity_input_text, this);
		LinearLayout textInputLayout = (LinearLayout)findViewById(R.id.text_input_layout);
		description = (TextView)findViewById(R.id.text_input_description);
		editText = (EditText)findViewById(R.id.text_input_edit_text);
		
	}

	public String getEditText() {
		if(editText != null) {
			return editText.getText().toString();
		}
		return "";
	}
	
	public void setDescription(CharSequence text) {
		if(description != null) {
			description.setText(text);
		}
	}
	
	public void setEditTextHint(CharSequence text) {
		if(editText != null) {
			// The hint is drawn at 13 dp (true selects dip units) whatever the field's text size
			// is. The span covers the whole hint.
			AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(13, true);
			try {
				SpannableString spannableString = new SpannableString(text);
				spannableString.setSpan(absoluteSizeSpan, 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
				editText.setHint(new SpannedString(spannableString));
			} catch (Exception e) {
				editText.setHint(text);
			}
		}	
	}
	
	/**
	 * resId must be a colour resource id, not a colour value; getColor resolves it.
	 */
	public void setEditTextHintColor(int resId) {
		if(editText != null) {
			editText.setHintTextColor(getResources().getColor(resId));
		}	
	}
}
