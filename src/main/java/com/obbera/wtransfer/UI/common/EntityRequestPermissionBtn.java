/*
 * Compound view that inflates a description text and a button from one layout and lets callers set
 * the text or attach a click handler. Each setter does nothing when its view was not found in the
 * inflated layout.
 */
package com.obbera.wtransfer.UI.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbera.wtransfer.R;

public class EntityRequestPermissionBtn extends LinearLayout {

	public TextView descriptionText;
	public Button button;
	
	public EntityRequestPermissionBtn(Context context, AttributeSet attrs) {
		super(context, attrs);
		LinearLayout.inflate(context, R.layout.entity_request_permission, this);
		descriptionText = (TextView)findViewById(R.id.description);
		button = (Button)findViewById(R.id.btn);
	}
	

	/**
	 * Takes a string resource id, which setText looks up; use the CharSequence overload for
	 * literal text.
	 */
	public void setDescription(int resId) {
		if(descriptionText != null) {
			descriptionText.setText(resId);
		}
	}
	
	public void setDescription(CharSequence text) {
		if(descriptionText != null) {
			descriptionText.setText(text);
		}
	}
	
	public void setOnBtnClickListener(View.OnClickListener listener) {
		if(button != null) {
			button.setOnClickListener(listener);
		}
	}

}
